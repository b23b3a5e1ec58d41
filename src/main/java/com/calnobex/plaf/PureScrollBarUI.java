/*
 * Draws a flat, themed scroll bar. installUI gives the bar a one-pixel empty border on three
 * sides, getPreferredSize fixes its thickness at 12 pixels, and installComponents replaces the
 * arrow buttons with zero-size ones. paintTrack fills the track with the theme background and
 * outlines it. paintThumb fills and outlines the thumb in colors chosen from two flags, hover and
 * isPressed. The nested track listener sets those flags on mouse events and repaints just the
 * thumb area so the new colors show.
 */
package com.calnobex.plaf;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 *  PureLookAndFeel ScrollBar UI class
 */
public class PureScrollBarUI extends BasicScrollBarUI {

    /**
     * Set true on enter or move anywhere over the bar, since the listener is on the whole scroll
     * bar, and false on exit; it picks the thumb's fill and outline colors.
     */
    private boolean hover;
    /**
     * True from press to release; while set, the outline uses the theme focus color whatever hover
     * is.
     */
    private boolean isPressed;

    public static ComponentUI createUI(JComponent c) {
        return new PureScrollBarUI();
    }

    /**
     * Installs defaults for PureLookAndFeel
     * @param c component
     */
    public void installUI(JComponent c) {
        super.installUI(c);
        // A vertical bar gets no gap on its left edge, and a horizontal bar gets none on its top
        // edge; the other sides get one pixel.
        final Adjustable scrollBar = (Adjustable)c;
        Border border;

        if (scrollBar.getOrientation() == Adjustable.VERTICAL) {
            border = new EmptyBorder(1, 0, 1, 1);
        } else {
            border = new EmptyBorder(0, 1, 1, 1);
        }

        c.setBorder(border);
    }

    /**
     * Returns preferred size of the scroll bar
     * @param c JComponent
     * @return preferred dimension
     */
    public Dimension getPreferredSize(JComponent c) {
        // Keeps the length computed by the superclass and overrides only the thickness; for
        // example, a vertical bar becomes 12 pixels wide whatever width super returned.
        Dimension dimension = super.getPreferredSize(c);

        if (scrollbar.getOrientation() == Adjustable.VERTICAL) {
            dimension.width = 12;
        } else {
            dimension.height = 12;
        }

        return dimension;
    }

    /**
     * Custom repaint method for the scroll bar track
     * @param g graphics object
     * @param c JComponent
     * @param trackBounds bounds
     */
    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        // Moves the origin to the track's corner so the drawing below uses track-relative
        // coordinates; the reverse translate at the end undoes this, and later painting would be
        // offset without it.
        g.translate(trackBounds.x, trackBounds.y);

        Graphics2D g2d = (Graphics2D)g;
        // Saved so the caller's color is restored after the outline is drawn.
        Color oldColor = g2d.getColor();

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        g2d.setPaint(PureLookAndFeel.getCurrentTheme().getBackgroundColor());

        int height = trackBounds.height;
        int width = trackBounds.width;
    
        g2d.fillRect(0, 0, width, height);

        g2d.setColor(PureLookAndFeel.getCurrentTheme().getAcceleratorSelectedForeground());

        // The outline sits just outside the filled area: fillRect covers 0 to width-1, so lines at
        // width, height and -1 fall one pixel beyond it; for example, on a 12 by 100 track the
        // bottom line is at y = 100.
        if (scrollbar.getOrientation() == Adjustable.VERTICAL) {
            //top
            g2d.drawLine(0, -1, width, -1);
            //bottom
            g2d.drawLine(0, height, width, height);
            //left
            g2d.drawLine(0, 0, 0, height);
            //right
            g2d.drawLine(width, 0, width, height);
        } else {
            //top
            g2d.drawLine(-1, 0, width, 0);
            //bottom
            g2d.drawLine(-1, height, width, height);
            //left
            g2d.drawLine(-1, 0, -1, height);
            //right
            g2d.drawLine(width, 0, width, height);
        }

        g2d.setColor(oldColor);

        g.translate(-trackBounds.x, -trackBounds.y);
    }

    /**
     * Custom repaint method for the scroll bar thumb
     * @param g graphics object
     * @param c JComponent
     * @param thumbBounds thumb bounds
     */
    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
  
        // The thumb is inset one pixel on each long side. drawRect covers one pixel more than its
        // size, so the length is cut by one; for example, a height of 40 at y 0 makes both fill
        // and outline span rows 0 to 39.
        if (scrollbar.getOrientation() == Adjustable.VERTICAL) {
            g2d.setPaint(getFillRectThumbColor());
            g2d.fillRect(thumbBounds.x + 1, thumbBounds.y, thumbBounds.width - 2, thumbBounds.height);
            g2d.setPaint(getDrawRectThumbColor());
            g2d.drawRect(thumbBounds.x + 1, thumbBounds.y, thumbBounds.width - 2, thumbBounds.height - 1);
        } else {
            g2d.setPaint(getFillRectThumbColor());
            g2d.fillRect(thumbBounds.x, thumbBounds.y + 1, thumbBounds.width, thumbBounds.height - 2);
            g2d.setPaint(getDrawRectThumbColor());
            g2d.drawRect(thumbBounds.x, thumbBounds.y + 1, thumbBounds.width - 1, thumbBounds.height - 2);        
        }
    }

    /**
     * Pressed takes precedence over hover; when the thumb is idle, the outline matches the idle
     * fill, so the thumb shows as one solid block.
     */
    protected Paint getDrawRectThumbColor() {
        Color color;
        if (isPressed) {
            color = PureLookAndFeel.getCurrentTheme().getFocusColor();
        } else if (hover) {
            color = PureLookAndFeel.getCurrentTheme().getPrimaryControl();
        } else {
            color = PureLookAndFeel.getCurrentTheme().getTableHeaderSortedColor();
        }
        return color;
    }

    /**
     * Pressing does not change the fill, only the outline.
     */
    protected Paint getFillRectThumbColor() {
        return hover ? PureLookAndFeel.getCurrentTheme().getPrimaryControl() : PureLookAndFeel.getCurrentTheme().getTableHeaderSortedColor();
    }

    protected void installComponents() {
        super.installComponents();
        incrButton = new JButton();
        // A zero preferred size lets the layout give the arrows no room, so the track spans the
        // whole bar.
        incrButton.setPreferredSize(new Dimension(0, 0));
        decrButton = new JButton();
        decrButton.setPreferredSize(new Dimension(0, 0));
    }

    /**
     * BasicScrollBarUI calls this when installing listeners; returning the subclass routes the
     * bar's mouse events through the hover and press flags.
     */
    protected TrackListener createTrackListener() {
        return new PureTrackListener();    
    }

    /**
     * Each handler calls super first so that dragging and paging keep working, then updates a flag
     * and repaints getThumbBounds().
     */
    private class PureTrackListener extends TrackListener {
        @Override
        public void mouseExited(MouseEvent e) {
            super.mouseExited(e);

            hover = false;
            // Repainting only the thumb rectangle is enough, because only the thumb's colors
            // depend on the flags.
            scrollbar.repaint(getThumbBounds());
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            super.mouseEntered(e);

            hover = true;
            scrollbar.repaint(getThumbBounds());
        }

        @Override
        public void mousePressed(MouseEvent e) {
            super.mousePressed(e);

            isPressed = true;
            scrollbar.repaint(getThumbBounds());
        }

        @Override
        public void mouseMoved(MouseEvent e) {
            super.mouseMoved(e);

            hover = true;
            scrollbar.repaint(getThumbBounds());
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            super.mouseReleased(e);

            isPressed = false;
            scrollbar.repaint(getThumbBounds());
        }
    }
}
