/*
 * Picasso transformation that crops the top-left square of the source, with the shorter dimension
 * as its side, and scales it to size by size pixels, recycling each input bitmap it replaces.
 */
package com.ralvolin.moov.search.transformation

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

class CropTop(private var size: Int = 350) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val length = if (source.width > source.height) source.height else source.width
        /* Crop top-left square */
        val square = Bitmap.createBitmap(source, 0, 0, length, length)
        if (square != source) source.recycle()

        val resize = Bitmap.createScaledBitmap(square, size, size, false)
        if (resize != square) square.recycle()

        return resize
    }

    override fun key(): String {
        return "crop_top_$size"
    }

}
