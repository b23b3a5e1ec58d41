/*
 * Widens the divider to 8 pixels after the basic defaults unless the application set dividerSize
 * itself; the divider and the cached field then take the pane's value.
 */
package com.calnobex.plaf;

import javax.swing.LookAndFeel;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 *  PureLookAndFeel SplitPane UI class, with an 8 pixel wide divider
 */
public class PureSplitPaneUI extends BasicSplitPaneUI {

    @Override
    protected void installDefaults() {
        super.installDefaults();
        LookAndFeel.installProperty(splitPane, "dividerSize", 8);
        divider.setDividerSize(splitPane.getDividerSize());
        dividerSize = divider.getDividerSize();
    }
}
