package com.ralvolin.moov.core.running.utils.unit;

import android.content.res.Resources;

/**
 * Density-independent pixels to pixels on the screen's density, rounded to whole pixels.
 */
public class Dp {

    public static int toPx(float dp) {
        // Uses the system density, not a context's. Example: density 1.5, 10dp gives 15px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
