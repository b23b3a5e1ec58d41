/*
 * Split pane UI whose divider paints only a centered grip icon and has no border. installDefaults
 * reads one icon for each orientation from UIManager, and the divider's paint picks between them
 * by the split orientation.
 */
package com.calnobex.plaf;

import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class StreamSplitPaneUI extends PureSplitPaneUI {

    /**
     * Loaded in installDefaults and used without a null check in paint, so both UIManager keys
     * must hold icons before the divider paints.
     */
    private Icon horizontalDividerIcon;
    private Icon verticalDividerIcon;

    public BasicSplitPaneDivider createDefaultDivider() {
        return new Divider(this);
    }

    @Override
    protected void installDefaults() {
        super.installDefaults();
        horizontalDividerIcon = UIManager.getIcon("SplitPane.streamHorizontalDividerIcon");
        verticalDividerIcon = UIManager.getIcon("SplitPane.streamVerticalDividerIcon");
    }

    class Divider extends BasicSplitPaneDivider {
        /**
         * Kept so that paint can read the split orientation each time it runs.
         */
        private final BasicSplitPaneUI ui;

        Divider(BasicSplitPaneUI splitPaneUI) {
            super(splitPaneUI);
            ui = splitPaneUI;
        }

        public void paint(final Graphics g) {
            // icons are centred within the 8 pixel wide divider
            if (ui.getOrientation() == JSplitPane.HORIZONTAL_SPLIT) {
                // In a horizontal split the divider is a vertical strip. The icon is centered
                // against the divider's height and against a fixed width of 8; for example, a 4 by
                // 20 icon on a 300-high divider lands at x 2, y 140.
                final int y = (getHeight() - verticalDividerIcon.getIconHeight()) / 2;

                verticalDividerIcon.paintIcon(this, g,
                        (8 - verticalDividerIcon.getIconWidth()) / 2, y);
            } else {
                // This mirrors the horizontal case, with centering on the divider's width and a
                // fixed height of 8.
                final int x = (getWidth() - horizontalDividerIcon.getIconWidth()) / 2;

                horizontalDividerIcon.paintIcon(this, g, x,
                        (8 - horizontalDividerIcon.getIconHeight()) / 2);
            }
        }

        public Border getBorder() {
            // Returns a new empty border on each call, so nothing is drawn around the icon.
            return BorderFactory.createEmptyBorder(0, 0, 0, 0);
        }
    }
}
