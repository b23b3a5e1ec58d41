package com.calnobex.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 *  PureLookAndFeel Button UI class
 */
public class PureButtonUI extends BasicButtonUI {

    public static ComponentUI createUI(JComponent c) {
        return new PureButtonUI();
    }

    /**
     * Fills the pressed button with the theme's focus color
     * @param g graphics object
     * @param b button
     */
    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        g.setColor(PureLookAndFeel.getCurrentTheme().getFocusColor());
        g.fillRect(0, 0, b.getWidth(), b.getHeight());
    }
}
