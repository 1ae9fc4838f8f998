/*
 * Picasso transformation that resizes a decoded bitmap toward the default display's aspect ratio.
 * Each transform call reads the current display size. When the image's shorter side fits on
 * screen, it keeps that side and derives the other from the window ratio. Otherwise it scales to
 * the exact window size. It recycles the source once a new bitmap is produced.
 */
package com.ralvolin.moov.core.view.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.squareup.picasso.Transformation;

public class AutoFit implements Transformation {

    private Context mContext;

    public AutoFit(Context context) {
        mContext = context;
    }

    @Override
    public Bitmap transform(Bitmap src) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int windowWidth = size.x;
        int windowHeight = size.y;

        // Width over height, so a 1080x1920 display gives 0.5625.
        double windowRatio = (double) windowWidth / (double) windowHeight;
        double bitmapWidth = src.getWidth();
        double bitmapHeight = src.getHeight();

        if (bitmapWidth > bitmapHeight) {
            if (bitmapHeight <= windowHeight) {
                // Keeps the height and matches the window ratio: on that display an 800x600 bitmap
                // becomes 337x600 after the int cast.
                bitmapWidth = bitmapHeight * windowRatio;
            } else {
                bitmapWidth = windowWidth;
                bitmapHeight = windowHeight;
            }
        } else {
            if (bitmapWidth <= windowWidth) {
                bitmapHeight = bitmapWidth / windowRatio;
            } else {
                bitmapWidth = windowWidth;
                bitmapHeight = windowHeight;
            }
        }

        Bitmap result = Bitmap.createScaledBitmap(src, (int) bitmapWidth, (int) bitmapHeight, false);
        if (result != src) {
            // Same bitmap is returned if sizes are the same
            src.recycle();
        }

        return result;
    }

    @Override
    public String key() {
        return "auto_fit";
    }
}
