/*
 * Defines a Swing look and feel named "Pure" on top of the basic look and feel. It maps the scroll
 * bar and button delegate keys to the Pure UI classes and adds two transparent split-pane divider
 * icons after the basic defaults. All delegates read their colors from one static theme object,
 * whose getters build a new Color on every call.
 */
package com.calnobex.plaf;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.UIDefaults;
import javax.swing.plaf.basic.BasicLookAndFeel;

/**
 *  Look and feel that installs the Pure delegates
 */
public class PureLookAndFeel extends BasicLookAndFeel {

    /**
     * One instance serves every caller of getCurrentTheme; it holds no fields, so sharing it
     * carries no state between delegates.
     */
    private static final PureTheme currentTheme = new PureTheme();

    public static PureTheme getCurrentTheme() {
        return currentTheme;
    }

    public String getName() {
        return "Pure";
    }

    public String getID() {
        return "Pure";
    }

    public String getDescription() {
        return "Pure look and feel";
    }

    public boolean isNativeLookAndFeel() {
        return false;
    }

    public boolean isSupportedLookAndFeel() {
        return true;
    }

    protected void initClassDefaults(UIDefaults table) {
        super.initClassDefaults(table);
        // The super call fills the basic delegate mappings first, so these two entries, put after
        // it, replace the basic scroll bar and button delegates.
        table.putDefaults(new Object[] {
            "ScrollBarUI", PureScrollBarUI.class.getName(),
            "ButtonUI", PureButtonUI.class.getName()
        });
    }

    protected void initComponentDefaults(UIDefaults table) {
        // Runs first so the two icon keys below are added after, and win over, the basic component
        // defaults.
        super.initComponentDefaults(table);
        // The divider art is missing: both icons are blank placeholders.
        table.putDefaults(new Object[] {
            "SplitPane.streamVerticalDividerIcon", blankIcon(4, 24),
            "SplitPane.streamHorizontalDividerIcon", blankIcon(24, 4)
        });
    }

    private static ImageIcon blankIcon(int width, int height) {
        // A new ARGB image has every pixel zero, so the icon is fully transparent at the given
        // size.
        return new ImageIcon(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
    }

    /**
     * The colors the Pure delegates paint with
     */
    public static class PureTheme {

        public Color getBackgroundColor() {
            return new Color(236, 236, 236);
        }

        public Color getAcceleratorSelectedForeground() {
            return new Color(128, 128, 128);
        }

        public Color getFocusColor() {
            return new Color(51, 102, 204);
        }

        public Color getPrimaryControl() {
            return new Color(153, 187, 232);
        }

        public Color getTableHeaderSortedColor() {
            return new Color(200, 200, 200);
        }
    }
}
