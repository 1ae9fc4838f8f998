/*
 * Picasso transformation that keeps the top-left square of an image, its side equal to the shorter
 * edge, then scales it to mSize by mSize (350 unless given) and recycles each bitmap it replaces.
 */
package com.ralvolin.moov.core.view.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class CropTop implements Transformation {

    int mSize = 350;

    public CropTop() {
        mSize = 350;
    }

    public CropTop(int size) {
        mSize = size;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // For example, an 800x600 source keeps the 600x600 square from the top-left corner.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap cropped = Bitmap.createBitmap(source, 0, 0, size, size);
        if (cropped != source) {
            source.recycle();
        }
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, mSize, mSize, false);
        if (scaled != cropped) {
            cropped.recycle();
        }
        return scaled;
    }

    @Override
    public String key() {
        return "crop_top_" + mSize;
    }
}
