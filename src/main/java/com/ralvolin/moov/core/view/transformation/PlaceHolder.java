/*
 * Picasso transformation that turns a loaded icon into a placeholder tile. The constructor picks
 * shape, fill colour, icon size and tile size from a style number. transform stretches the source
 * onto a square icon bitmap, paints the tile shape in the fill colour, draws the icon onto it and
 * recycles the source. The cache key depends on the style alone.
 */
package com.ralvolin.moov.core.view.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

public class PlaceHolder implements Transformation {
    /**
     * Style values are not contiguous, and any value without a case, such as 3, gets the default
     * look.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ARTIST_DEFAULT = 1;
    public static final int STYLE_ARTIST_ALL = 2;
    public static final int STYLE_LANDING_MORE_LIGHT = 4;
    public static final int STYLE_LANDING_MORE_DARK = 5;
    public static final int STYLE_LANDING_BANNER_LIGHT = 10;
    public static final int STYLE_LANDING_BANNER_DARK = 11;

    /**
     * Multiplier for the icon and tile sizes in transform; at 1, the sizes are used directly as
     * pixels.
     */
    private static final int SCALE = 1;

    private static final int DEFAULT_ICON_SIZE = 88;
    private static final int DEFAULT_SHAPE_SIZE = 192;

    private static final String COLOR_LIGHT_GREY = "#EFEFEF";
    private static final String COLOR_GREEN = "#39D1B3";
    private static final String COLOR_GREY = "#A1A1A1";
    private final static String COLOR_BLACK_60 = "#96000000";

    private final int mIconSize;
    private final int mShapeWidth;
    private final int mShapeHeight;
    /**
     * Shape flags read by transform: isCircular wins over isRounded, and with both false the whole
     * rectangle is filled.
     */
    private final boolean isCircular;
    private final boolean isRounded;
    /**
     * When set, the icon sits a fixed 28 pixels from the top instead of being centred vertically.
     */
    private final boolean showMore;
    private final String mColorString;
    private final int mStyle;

    /**
     * Every branch assigns every final field, as the compiler requires. The two banner styles
     * share one branch and so both draw a 384x192 rounded tile.
     */
    public PlaceHolder(int style) {
        mStyle = style;
        switch (mStyle) {
            case STYLE_ARTIST_DEFAULT:
                isCircular = true;
                isRounded = false;
                showMore = false;
                mColorString = COLOR_GREY;
                mIconSize = 66;
                mShapeWidth = DEFAULT_SHAPE_SIZE;
                mShapeHeight = DEFAULT_SHAPE_SIZE;
                break;

            case PlaceHolder.STYLE_ARTIST_ALL:
                isCircular = true;
                isRounded = false;
                showMore = false;
                mColorString = COLOR_GREEN;
                mIconSize = 66;
                mShapeWidth = DEFAULT_SHAPE_SIZE;
                mShapeHeight = DEFAULT_SHAPE_SIZE;
                break;

            case STYLE_LANDING_MORE_LIGHT:
                isCircular = false;
                isRounded = false;
                showMore = true;
                mColorString = COLOR_LIGHT_GREY;
                mIconSize = DEFAULT_ICON_SIZE;
                mShapeWidth = DEFAULT_SHAPE_SIZE;
                mShapeHeight = DEFAULT_SHAPE_SIZE;
                break;

            case STYLE_LANDING_MORE_DARK:
                isCircular = false;
                isRounded = false;
                showMore = true;
                mColorString = COLOR_BLACK_60;
                mIconSize = DEFAULT_ICON_SIZE;
                mShapeWidth = DEFAULT_SHAPE_SIZE;
                mShapeHeight = DEFAULT_SHAPE_SIZE;
                break;

            case STYLE_LANDING_BANNER_DARK:
            case STYLE_LANDING_BANNER_LIGHT:
                isCircular = false;
                isRounded = true;
                showMore = false;
                mColorString = COLOR_GREY;
                mIconSize = DEFAULT_ICON_SIZE;
                mShapeWidth = DEFAULT_SHAPE_SIZE * 2;
                mShapeHeight = DEFAULT_SHAPE_SIZE;
                break;

            case STYLE_DEFAULT:
            default:
                isCircular = false;
                isRounded = false;
                showMore = false;
                mColorString = COLOR_GREY;
                mIconSize = DEFAULT_ICON_SIZE;
                mShapeWidth = DEFAULT_SHAPE_SIZE;
                mShapeHeight = DEFAULT_SHAPE_SIZE;
                break;
        }
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int sourceW = source.getWidth();
        int sourceH = source.getHeight();

        int iconSize = mIconSize * SCALE;
        Bitmap iconBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);

        int viewWidth = mShapeWidth * SCALE;
        int viewHeight = mShapeHeight * SCALE;

        Bitmap targetBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);

        // Each axis has its own scale, so the source fills the icon exactly and its aspect ratio
        // is not kept: a 176x44 source into an 88 icon gives scaleX 0.5 and scaleY 2.
        float scaleX = iconSize * 1f / sourceW;
        float scaleY = iconSize * 1f / sourceH;
        // The pivot is the icon centre and the source is drawn centred on it, so scaling about
        // that point maps the source onto the whole icon.
        float px = iconSize * 1f / 2;
        float py = iconSize * 1f / 2;

        try {
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scaleX, scaleY, px, py);

            Canvas canvas = new Canvas(iconBitmap);
            canvas.setMatrix(scaleMatrix);

            // A source that was recycled elsewhere cannot be drawn, so the blank, unpainted target
            // is returned instead of throwing.
            if (source.isRecycled()) {
                return targetBitmap;
            }

            canvas.drawBitmap(source, px - sourceW / 2, py - sourceH / 2, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

            canvas = new Canvas(targetBitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor(mColorString));

            if (isCircular) {
                // The circle takes its centre and radius from the height, which works because
                // circular styles use a square 192 tile: centre (96, 96), radius 96.
                canvas.drawCircle(viewHeight / 2, viewHeight / 2, viewHeight / 2, paint);
            } else if (isRounded) {
                canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), 12, 12, paint);
            } else {
                canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
            }

            // For the default 192 shape with an 88 icon, left = 52; top is found the same way from
            // the height, so the icon is centred on any shape.
            int left = (viewWidth - iconSize) / 2;
            int top = showMore ? 28 : (viewHeight - iconSize) / 2;
            canvas.drawBitmap(iconBitmap, left, top, null);

            // The source is recycled on both the success and the failure path, because the
            // returned bitmap takes its place.
            if (!source.isRecycled()) {
                source.recycle();
            }
        } catch (Exception ex) {
            // Any failure is printed and swallowed, and the target is still returned, drawn only
            // as far as the failure allowed.
            ex.printStackTrace();

            if (!source.isRecycled()) {
                source.recycle();
            }
        }

        return targetBitmap;
    }

    @Override
    public String key() {
        // Each style number gives its own key, so the light and dark banner styles are cached
        // separately even though they draw the same tile.
        return "placeholder_" + mStyle;
    }
}
