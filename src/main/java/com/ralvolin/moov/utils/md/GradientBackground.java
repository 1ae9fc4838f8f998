/*
 * Builds rectangular gradient backgrounds that blend pure black with a palette colour, after
 * nudging that colour away from very dark or very bright values. shift adjusts the colour, and the
 * public createDrawable overloads choose the gradient's direction and which end is black. The
 * private createDrawable wires in a ShaderFactory so the gradient is rebuilt for whatever size the
 * drawable is given.
 */
package com.ralvolin.moov.utils.md;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.ralvolin.moov.utils.L;

/**
 * 處理 Material Design 背景漸層色
 */

public class GradientBackground {

    public static final int STYLE_DEFAULT   = 0;
    public static final int STYLE_ARTIST    = 1;

    private final static int SHIFT = 20;

    private static final int UPPER = 200;
    private static final int LOWER = 100;

    /**
     * Gives the same result as the two-argument overload with STYLE_DEFAULT.
     */
    public static PaintDrawable createDrawable(int darkMuted) {
        darkMuted = shift(darkMuted);

        return createDrawable(Color.BLACK, darkMuted, true);
    }

    public static PaintDrawable createDrawable(int darkMuted, int style) {
        darkMuted = shift(darkMuted);

        PaintDrawable drawable;

        // STYLE_ARTIST runs straight down, from the shifted colour at the top to black at the
        // bottom. Any other value, unknown ones included, gets the default diagonal from black at
        // the top-left to the colour at the bottom-right.
        switch (style) {
            case STYLE_ARTIST:
                drawable = createDrawable(darkMuted, Color.BLACK, false);
                break;

            case STYLE_DEFAULT:
            default:
                drawable = createDrawable(Color.BLACK, darkMuted, true);
                break;
        }

        return drawable;
    }

    private static PaintDrawable createDrawable(final int startColor, final int endColor, final boolean diagonal) {
        ShapeDrawable.ShaderFactory shaderfactory = new ShapeDrawable.ShaderFactory() {
            // resize is called with the drawable's current size, so the gradient always spans
            // exactly the drawable's width and height.
            public Shader resize(int width, int height) {
                LinearGradient lineargradient;
                if (diagonal) {
                    lineargradient = new LinearGradient(0.0F, 0.0F, width, height,
                            new int[]{startColor, endColor},
                            new float[]{0.0F, 1.0F}, Shader.TileMode.REPEAT);
                } else {
                    lineargradient = new LinearGradient(0.0F, 0.0F, 0.0F, height,
                            new int[]{startColor, endColor},
                            new float[]{0.0F, 1.0F}, Shader.TileMode.REPEAT);
                }
                return lineargradient;
            }
        };

        PaintDrawable drawable = new PaintDrawable();
        drawable.setShape(new RectShape());
        drawable.setShaderFactory(shaderfactory);
        return drawable;
    }

    /**
     * Red, then green, then blue is each tested against LOWER and UPPER, and each test that fires
     * moves all three channels by SHIFT, so up to three moves add up. For example, rgb(30,40,50)
     * becomes 50,60,70 after the red test, 70,80,90 after green and 90,100,110 after blue.
     * Color.rgb also forces full alpha, so any alpha in the input is dropped.
     */
    public static int shift(int darkMuted) {
        int r = Color.red(darkMuted);
        int g = Color.green(darkMuted);
        int b = Color.blue(darkMuted);

        if (r > UPPER) {
            r = r - SHIFT;
            g = g - SHIFT;
            b = b - SHIFT;
        } else if (r < LOWER) {
            r = r + SHIFT;
            g = g + SHIFT;
            b = b + SHIFT;
        }

        if (g > UPPER) {
            r = r - SHIFT;
            g = g - SHIFT;
            b = b - SHIFT;
        } else if (g < LOWER) {
            r = r + SHIFT;
            g = g + SHIFT;
            b = b + SHIFT;
        }

        if (b > UPPER) {
            r = r - SHIFT;
            g = g - SHIFT;
            b = b - SHIFT;
        } else if (b < LOWER) {
            r = r + SHIFT;
            g = g + SHIFT;
            b = b + SHIFT;
        }

        // Channels are clamped to 0-255 so one cannot spill into its neighbour when packed.
        darkMuted = Color.rgb(Math.max(0, Math.min(r, 255)), Math.max(0, Math.min(g, 255)),
                Math.max(0, Math.min(b, 255)));

        return darkMuted;
    }

    private static void print(int color) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        L.e("A = " + a + "/ R = " + r + "/ G = " + g + "/ B = " + b);
    }
}
