/*
 * Checks that the Pure look and feel's UI delegates paint in theme colours by rendering components
 * into off-screen ARGB images and reading single pixels. The look and feel is installed once
 * before any test, so the scroll bar's constructor picks up its delegate, while the button and
 * split pane have theirs set directly. The paint helper sizes its image from the component, so
 * each test sizes or lays out its component first. The mouse helper dispatches synthetic button-1
 * events to move rollover and press state between paints.
 */
package com.calnobex.plaf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.utils.StyleConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicSplitPaneUI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PureDelegatesTest {

    /**
     * Expected colours come from the theme object rather than literals, so the assertions follow
     * whatever values the theme holds.
     */
    private static final PureLookAndFeel.PureTheme theme = PureLookAndFeel.getCurrentTheme();

    @BeforeAll
    static void installLookAndFeel() throws Exception {
        UIManager.setLookAndFeel(new PureLookAndFeel());
    }

    private static BufferedImage paint(JComponent c) {
        // A zero width or height makes BufferedImage throw IllegalArgumentException, which is why
        // callers must size the component before painting.
        BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        c.paint(g);
        g.dispose();
        return image;
    }

    private static void mouse(Component c, int id, int x, int y) {
        // Dispatch is synchronous, so the delegate's mouse listeners have updated their state
        // before the next paint runs.
        c.dispatchEvent(new MouseEvent(c, id, 0L, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    void scrollBarPaintsTrackAndThumbInThemeColors() {
        JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 0, 20, 0, 100);
        assertTrue(bar.getUI() instanceof PureScrollBarUI);
        bar.setSize(bar.getPreferredSize().width, 100);
        // Without layout the thumb has no bounds and nothing would be painted at the sampled
        // points.
        bar.doLayout();
        assertEquals(12, bar.getWidth());

        BufferedImage idle = paint(bar);
        // track fill below the thumb, its outline in the border insets
        assertEquals(theme.getBackgroundColor().getRGB(), idle.getRGB(5, 80));
        // Row 0 and column 11, the last of the 12 columns, lie in the border insets and carry the
        // track outline.
        assertEquals(theme.getAcceleratorSelectedForeground().getRGB(), idle.getRGB(5, 0));
        assertEquals(theme.getAcceleratorSelectedForeground().getRGB(), idle.getRGB(11, 80));
        // thumb at the top: fill at (5, 8), outline at (1, 8)
        assertEquals(theme.getTableHeaderSortedColor().getRGB(), idle.getRGB(5, 8));
        assertEquals(theme.getTableHeaderSortedColor().getRGB(), idle.getRGB(1, 8));

        // Hovering recolours both the thumb fill and its outline.
        mouse(bar, MouseEvent.MOUSE_ENTERED, 5, 8);
        BufferedImage hover = paint(bar);
        assertEquals(theme.getPrimaryControl().getRGB(), hover.getRGB(5, 8));
        assertEquals(theme.getPrimaryControl().getRGB(), hover.getRGB(1, 8));

        mouse(bar, MouseEvent.MOUSE_PRESSED, 5, 8);
        BufferedImage pressed = paint(bar);
        // Pressing keeps the hover fill but switches only the outline to the focus colour.
        assertEquals(theme.getPrimaryControl().getRGB(), pressed.getRGB(5, 8));
        assertEquals(theme.getFocusColor().getRGB(), pressed.getRGB(1, 8));

        mouse(bar, MouseEvent.MOUSE_RELEASED, 5, 8);
        mouse(bar, MouseEvent.MOUSE_EXITED, 5, 8);
        // Releasing then exiting must restore the idle outline.
        assertEquals(theme.getTableHeaderSortedColor().getRGB(), paint(bar).getRGB(1, 8));
    }

    @Test
    void toolBarButtonPaintsHoverGradientAndOutline() {
        JButton button = new JButton();
        button.setUI(new PureToolBarButtonUI());
        button.setSize(40, 100);
        button.getModel().setRollover(true);
        BufferedImage image = new BufferedImage(40, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        button.getUI().update(g, button);

        GradientPaint gradient = (GradientPaint) StyleConstants.createButtonGradientHover(0.0f, 100.0f);
        // Rows 1 and 98 sit just inside the outline on rows 0 and 99, so they are near but not
        // exactly the gradient endpoints; assertClose allows for that offset.
        assertClose(gradient.getColor1(), new Color(image.getRGB(20, 1)));
        assertClose(gradient.getColor2(), new Color(image.getRGB(20, 98)));
        assertEquals(theme.getPrimaryControl().getRGB(), image.getRGB(0, 0));
        assertEquals(theme.getPrimaryControl().getRGB(), image.getRGB(39, 99));

        // Armed and pressed together give the pressed look, painted over the hover image on the
        // same Graphics.
        button.getModel().setArmed(true);
        button.getModel().setPressed(true);
        button.getUI().update(g, button);
        assertEquals(theme.getFocusColor().getRGB(), image.getRGB(20, 50));
        g.dispose();
    }

    private static void assertClose(Color expected, Color actual) {
        // Each RGB channel may differ by at most 3; alpha is not compared.
        assertTrue(Math.abs(expected.getRed() - actual.getRed()) < 4
                && Math.abs(expected.getGreen() - actual.getGreen()) < 4
                && Math.abs(expected.getBlue() - actual.getBlue()) < 4, expected + " ~ " + actual);
    }

    @Test
    void splitPaneDividerPaintsOnlyItsIcon() {
        JSplitPane pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JPanel(), new JPanel());
        pane.setUI(new StreamSplitPaneUI());
        pane.setSize(200, 100);
        pane.setDividerLocation(100);
        pane.doLayout();
        Component divider = ((BasicSplitPaneUI) pane.getUI()).getDivider();
        // The asserted width of 8 fixes the column range that the pixel loop below walks.
        assertEquals(8, divider.getWidth());

        BufferedImage image = paint(pane);
        int background = pane.getBackground().getRGB();
        // Every pixel inside the divider's bounds must equal the pane background.
        for (int x = divider.getX(); x < divider.getX() + 8; x++) {
            for (int y = divider.getY(); y < divider.getY() + divider.getHeight(); y++) {
                assertEquals(background, image.getRGB(x, y), "divider pixel " + x + "," + y);
            }
        }
    }
}
