/*
 * Toolbar-button variant of PureButtonUI. installUI switches the button to a plain 11-point font,
 * and update paints a state-dependent background before handing off to paint. For HTML labels,
 * update also resets the foreground from the enabled state. The preferred size comes straight from
 * BasicGraphicsUtils.
 */
package com.calnobex.plaf;

import com.calnobex.utils.StyleConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

public class PureToolBarButtonUI extends PureButtonUI {

    public static ComponentUI createUI(JComponent c) {
        return new PureToolBarButtonUI();
    }

    public void installUI(JComponent c) {
        super.installUI(c);
        // Keeps the font family and changes only the style and size.
        c.setFont(c.getFont().deriveFont(Font.PLAIN, 11.0f));
    }

    @Override
    public void update(Graphics g, JComponent c) {
        Graphics2D g2d = (Graphics2D) g;

        AbstractButton b = (AbstractButton) c;
        ButtonModel model = b.getModel();

        // Pressed and enabled uses PureButtonUI's paintButtonPressed, and rollover gets a gradient
        // with a primary-control outline. Otherwise only opaque buttons get the theme background,
        // so an idle non-opaque button paints nothing behind its content.
        if (model.isPressed() && model.isEnabled()) {
            paintButtonPressed(g, b);
        } else if (model.isRollover() && model.isEnabled()) {
            g2d.setPaint(getRolloverGradient(c));
            g2d.fillRect(0, 0, c.getWidth(), c.getHeight());
            g2d.setPaint(PureLookAndFeel.getCurrentTheme().getPrimaryControl());
            // The size is reduced by one because drawRect covers one pixel more than its width and
            // height, which keeps the outline inside the button.
            g2d.drawRect(0, 0, c.getWidth() - 1, c.getHeight() - 1);
        } else if (c.isOpaque()) {
            g2d.setPaint(PureLookAndFeel.getCurrentTheme().getBackgroundColor());
            g2d.fillRect(0, 0, b.getWidth(), b.getHeight());
        }

        // Draws the icon and text over the background painted above.
        paint(g2d, c);

        // The color is set after painting, so the HTML text drawn in this pass used the earlier
        // foreground; the new color shows on a later paint.
        final View view = (View) c.getClientProperty(BasicHTML.propertyKey);

        if (view != null) {
            Color color;
            if (!model.isEnabled()) {
                color = b.getBackground().darker();
            } else {
                color = UIManager.getColor("Label.foreground");
            }
            c.setForeground(color);
        }    
    }

    public static Paint getRolloverGradient(JComponent c) {
        // The gradient runs from y 0 to the button's current height, so it always spans the full
        // button.
        return StyleConstants.createButtonGradientHover(0.0f, c.getHeight());
    }

    public Dimension getPreferredSize(JComponent c) {
        AbstractButton b = (AbstractButton) c;
        // Uses the text, icon, icon-text gap and insets as BasicGraphicsUtils measures them,
        // rather than the superclass's sizing.
        return BasicGraphicsUtils.getPreferredButtonSize(b, b.getIconTextGap());
    }
}
