/*
 * Builds rectangular PaintDrawables filled with a two-stop linear gradient between opaque black
 * and a lightened, opaque version of a given color. The public overloads pass the color through
 * shift and choose the direction and which end is black. The private factory installs a
 * ShaderFactory, so the gradient is rebuilt from the drawable's bounds whenever they change
 * instead of being fixed to one size.
 */
package com.ralvolin.moov.base.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Log;

/**
 * Gradient Background
 */
public class GradientBackground {
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ARTIST = 1;

    private static final int UPPER = 200;
    private static final int LOWER = 100;
    private static final int SHIFT = 20;

    /**
     * The gradient runs from start at the top-left corner to end at the bottom-right corner when
     * diagonal, or to the bottom edge otherwise.
     */
    private static PaintDrawable createDrawable(int start, int end, final boolean diagonal) {
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {

            // Called by the drawable with its current bounds, so the gradient always spans the
            // full width and height it is drawn at.
            @Override
            public Shader resize(int width, int height) {
                LinearGradient lg;
                if (diagonal) {
                    lg = new LinearGradient(0, 0, width, height,
                            new int[]{
                                    start,
                                    end
                            },
                            new float[]{0, 1},
                            Shader.TileMode.REPEAT);
                } else {
                    // Both x coordinates are 0, so the color changes only with height and every
                    // row is one flat color.
                    lg = new LinearGradient(0, 0, 0, height,
                            new int[]{
                                    start,
                                    end
                            },
                            new float[]{0, 1},
                            Shader.TileMode.REPEAT);
                }
                return lg;
            }
        };

        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(sf);
        return paintDrawable;
    }

    /**
     * Diagonal from black at the top-left to the shifted color at the bottom-right; for example,
     * 0xFF3050C8 ends at 0xFF4464DC.
     */
    public static PaintDrawable createDrawable(int backgroundColor) {
        return createDrawable(0xFF000000, shift(backgroundColor), true);
    }

    /**
     * Only STYLE_ARTIST gets the vertical fade from the shifted color at the top down to black.
     * Any other value, including STYLE_DEFAULT, gives the same drawable as the one-argument
     * overload.
     */
    public static PaintDrawable createDrawable(int backgroundColor, int style) {
        int startColor = shift(backgroundColor);
        if (style == STYLE_ARTIST) {
            return createDrawable(startColor, 0xFF000000, false);
        } else {
            return createDrawable(0xFF000000, startColor, true);
        }
    }

    /**
     * If any channel is below LOWER, all three channels are raised by SHIFT, capped at 255, so
     * dark colors don't vanish into the black stop. For example, (50, 120, 200) becomes (70, 140,
     * 220), (250, 50, 50) becomes (255, 70, 70), and (150, 160, 170) is left as is. Alpha is
     * dropped, so the result is always opaque.
     */
    public static int shift(int startColor) {
        int r = Color.red(startColor);
        int g = Color.green(startColor);
        int b = Color.blue(startColor);
        if (r < LOWER || g < LOWER || b < LOWER) {
            r = Math.min(r + SHIFT, 255);
            g = Math.min(g + SHIFT, 255);
            b = Math.min(b + SHIFT, 255);
        }

        return Color.rgb(r, g, b);
    }

    /**
     * Writes the four channels of a color to the error log under this class's tag.
     */
    private static void print(int color) {
        Log.e("GradientBackground", "A = " + Color.alpha(color) + "/ R = " + Color.red(color) + "/ G = " + Color.green
                (color) + "/ B = " + Color.blue(color));
    }
}
