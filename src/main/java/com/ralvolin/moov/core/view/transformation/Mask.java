/*
 * Picasso transformation that tints an image by multiplying its pixels with one color. It works on
 * a mutable copy of the source and draws that copy onto itself through a MULTIPLY color filter. It
 * recycles the source on both the normal and the exception path and returns the copy in either
 * case.
 */
package com.ralvolin.moov.core.view.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.squareup.picasso.Transformation;

public class Mask implements Transformation {

    private int mColor;

    public Mask(int color) {
        mColor = color;
    }

    @Override
    public Bitmap transform(Bitmap src) {
        Bitmap result = src.copy(src.getConfig(), true);
        try {
            Paint paint = new Paint();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(mColor, PorterDuff.Mode.MULTIPLY);
            paint.setColorFilter(filter);
            Canvas canvas = new Canvas(result);
            if (result.isRecycled()) {
                return Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
            }
            canvas.drawBitmap(result, 0, 0, paint);

            if (!src.isRecycled()) {
                src.recycle();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();

            if (!src.isRecycled()) {
                src.recycle();
            }
            return result;
        }
    }

    @Override
    public String key() {
        // Includes the color so each tint color gets its own cache entry.
        return "mask" + mColor;
    }
}
