/*
 * Picasso transformation that turns an image into a placeholder by stretching the source into a
 * 66-pixel square and painting that square over a green 192-pixel circle. The icon and result
 * bitmaps are created first. The source is then drawn into the icon, and the icon is composited
 * onto the circle. The source is recycled both on success and on failure.
 */
package com.ralvolin.moov.search.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

import com.squareup.picasso.Transformation

class MoreArtistPlaceHolder : Transformation {

    private var showMore = false
    private val mColorString = COLOR_GREEN

    private var isRounded = false
    private val mIconSize = 66
    private val mShapeWidth = DEFAULT_SHAPE_SIZE
    private val mShapeHeight = DEFAULT_SHAPE_SIZE
    private val isCircular = true

    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height

        // SCALE is 1, so the icon bitmap is 66 by 66 and the result bitmap is 192 by 192.
        val bgBitmap = Bitmap.createBitmap(mIconSize * SCALE, mIconSize * SCALE, Bitmap.Config.ARGB_8888)
        val resultBitmap = Bitmap.createBitmap(mShapeWidth * SCALE, mShapeHeight * SCALE, Bitmap.Config.ARGB_8888)

        // Width and height scale independently, so a 132 by 33 source gets factors of 0.5 and 2
        // and loses its aspect ratio.
        val scaleWidth = (mIconSize * SCALE).toFloat() / width
        val scaleHeight = (mIconSize * SCALE).toFloat() / height
        val cX = (mIconSize * SCALE).toFloat() / 2f
        val cY = (mIconSize * SCALE).toFloat() / 2f

        try {
            val matrix = Matrix()
            matrix.setScale(scaleWidth, scaleHeight, cX, cY)
            val canvas = Canvas(bgBitmap)
            canvas.setMatrix(matrix)
            if (!source.isRecycled) {
                canvas.drawBitmap(source, cX - width / 2, cY - height / 2, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            } else {
                // A source that is already recycled yields an empty result bitmap with no circle
                // drawn.
                return resultBitmap
            }

            val bgCanvas = Canvas(resultBitmap)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = Color.parseColor(mColorString)
            if (isCircular) {
                val radius = (mShapeHeight * SCALE / 2).toFloat()
                bgCanvas.drawCircle(radius, radius, radius, paint)
            } else {
                if (isRounded) {
                    val rect = RectF(0f, 0f, (mShapeWidth * SCALE).toFloat(), (mShapeHeight * SCALE).toFloat())
                    val rx = 12f
                    val ry = 12f
                    bgCanvas.drawRoundRect(rect, rx, ry, paint)
                } else {
                    bgCanvas.drawRect(0f, 0f, (mShapeWidth * SCALE).toFloat(), (mShapeHeight * SCALE).toFloat(), paint)
                }
            }

            // Centers the icon horizontally at (192 - 66) / 2 = 63; it is centered vertically too,
            // unless showMore fixes its top at 28.
            val rectX = (mShapeWidth * SCALE - mIconSize * SCALE) / 2
            val rectY = if (showMore) {
                28
            } else {
                rectX
            }
            bgCanvas.drawBitmap(bgBitmap, rectX.toFloat(), rectY.toFloat(), null)

            if (!source.isRecycled) source.recycle()
        } catch (e: Exception) {
            // On any failure, the result bitmap is returned with whatever had been drawn on it so
            // far.
            e.printStackTrace()
            if (!source.isRecycled) source.recycle()
            return resultBitmap
        }

        return resultBitmap
    }

    override fun key(): String {
        // Because the key is constant, Picasso treats every instance as the same transformation
        // when caching its output.
        return "artist_placeholder"
    }

    companion object {
        private const val SCALE = 1

        private const val DEFAULT_ICON_SIZE = 88
        private const val DEFAULT_SHAPE_SIZE = 192

        private const val COLOR_GREEN = "#39D1B3"
        private const val COLOR_BLACK_60 = "#96000000"
        private const val COLOR_LIGHT_GREY = "#EFEFEF"
        private const val COLOR_GREY = "#A1A1A1"
    }

}
