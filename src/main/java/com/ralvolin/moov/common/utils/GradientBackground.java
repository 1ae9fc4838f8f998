/*
 * Builds rectangle drawables filled with a two-stop linear gradient between black and a lightened
 * form of a given color. The public createDrawable overloads pass the color through shift, then
 * choose the direction and order of the stops. The private overload wraps that choice in a
 * ShaderFactory, so the gradient is rebuilt to span the drawable's bounds whenever they change.
 */
package com.ralvolin.moov.common.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Log;

public class GradientBackground {

    /**
     * Amount added to every RGB channel by shift when any channel is below LOWER.
     */
    private static final int SHIFT = 20;

    private static final int LOWER = 100;
    private static final int UPPER = 200;

    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ARTIST = 1;

    public static PaintDrawable createDrawable(int rawColor) {

        int startColor = Color.BLACK;
        int endColor = rawColor;
        endColor = shift(endColor);

        return createDrawable(startColor, endColor, true);
    }

    public static PaintDrawable createDrawable(int rawColor, int style) {

        int color = rawColor;
        color = shift(color);

        // STYLE_ARTIST gives a vertical fade from the color at the top to black at the bottom; any
        // other value gives a diagonal fade from black at the top-left to the color at the
        // bottom-right, the same as the one-argument overload.
        switch (style) {
            case STYLE_ARTIST:
                int c1 = color;
                int c2 = Color.BLACK;
                return createDrawable(c1, c2, false);
            default:
                int startColor = Color.BLACK;
                int endColor = color;
                return createDrawable(startColor, endColor, true);
        }
    }

    private static PaintDrawable createDrawable(final int start, final int end, final boolean diagonal) {
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                LinearGradient lg;
                if (diagonal) {
                    lg = new LinearGradient(0, 0, width, height, new int[]{
                            start, end}, new float[]{0, 1}, Shader.TileMode.REPEAT);
                } else {
                    lg = new LinearGradient(0, 0, 0, height, new int[]{
                        start, end}, new float[]{0, 1}, Shader.TileMode.REPEAT);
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
     * Lightens a color with any channel under 100 by adding 20 to every channel, capped at 255; if
     * all channels are 100 or more, the RGB is kept. For example (40, 120, 250) becomes (60, 140,
     * 255). The result is always fully opaque, since Color.rgb drops the input alpha.
     */
    public static int shift(int rawColor) {
        int color = rawColor;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        if (red >= LOWER && green >= LOWER && blue >= LOWER) {

        } else {
            // keep each channel within 0..255 so it doesn't spill into the next one
            red = Math.min(red + SHIFT, 255);
            green = Math.min(green + SHIFT, 255);
            blue = Math.min(blue + SHIFT, 255);
        }

        return Color.rgb(red, green, blue);
    }

    private static void print(int color) {
        Log.e("GradientBackground", "A = " + Color.alpha(color) + "/ R = " + Color.red(color) + "/ G = " + Color.green(color) + "/ B = " + Color.blue(color));
    }
}
