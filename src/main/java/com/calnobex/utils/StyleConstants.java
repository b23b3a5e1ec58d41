package com.calnobex.utils;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;

public final class StyleConstants {

    private StyleConstants() {
    }

    /**
     * Returns the hover paint of buttons, a vertical gradient from y1 to y2
     * @param y1 top of the gradient
     * @param y2 bottom of the gradient
     * @return gradient paint
     */
    public static Paint createButtonGradientHover(float y1, float y2) {
        return new GradientPaint(0.0f, y1, new Color(255, 255, 255), 0.0f, y2, new Color(176, 204, 240));
    }
}
