package com.ralvolin.moov.fragment.lyricsnap.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolin.moov.fragment.lyricsnap.LyricSnapVM;

/**
 * The lyric snap canvas: a background image, the chosen lyrics on top of it and a watermark in
 * the corner. One layer at a time can be dragged (the image or the text); what is shown is what
 * lyricSnapBitmap saves.
 */
public class LyricSnapView extends FrameLayout {
    private final ImageView mImage;
    private final TextView mText;
    private final WatermarkView mWatermark;

    private final Matrix mImageMatrix = new Matrix();
    /**
     * Both flags may be set at once. A drag then moves the image and the text by the same amount.
     */
    private boolean mImageDraggable = false;
    private boolean mTextDraggable = false;
    /**
     * The last pointer position in view coordinates. Each move applies only the step since the
     * previous event.
     */
    private float mLastX;
    private float mLastY;

    public LyricSnapView(Context context, AttributeSet attr) {
        super(context, attr);
        mImage = new ImageView(context);
        // With the MATRIX scale type, mImageMatrix alone places the image, which lets initImage
        // crop and a drag pan it.
        mImage.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Added after the image, so the text draws above it. The watermark, added last, draws
        // above both.
        mText = new TextView(context);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mWatermark = new WatermarkView(context);
        addView(mWatermark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * The height spec is ignored. An exact width of 1080 gives a 1080 by 1080 view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The snap is square: as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A sixth of the width: a view 1080 px wide gets a 180 px watermark.
        mWatermark.setSize(w / 6);
        // A new size re-fits the image and clears any drag offsets of the image and the text.
        initImage();
    }

    /**
     * Fits the current image to fill the square (centre crop) and puts the text back in the middle.
     */
    public void initImage() {
        mImageMatrix.reset();
        // With no drawable, or before layout, the matrix stays the identity.
        if (mImage.getDrawable() != null && getWidth() > 0) {
            float dw = mImage.getDrawable().getIntrinsicWidth();
            float dh = mImage.getDrawable().getIntrinsicHeight();
            // A drawable with no intrinsic size reports -1 (a ColorDrawable does), so it keeps the
            // identity matrix.
            if (dw > 0 && dh > 0) {
                // Taking the larger ratio makes the image cover the whole square and crops the
                // overflow. A 2000x1000 image in a 1000 px square scales by max(0.5, 1) = 1 and
                // shifts left by (1000 - 2000) / 2 = -500.
                float scale = Math.max(getWidth() / dw, getHeight() / dh);
                mImageMatrix.setScale(scale, scale);
                mImageMatrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
            }
        }
        mImage.setImageMatrix(mImageMatrix);
        mText.setTranslationX(0f);
        mText.setTranslationY(0f);
    }

    public void setImageDraggable(boolean draggable) {
        mImageDraggable = draggable;
    }

    public void setTextDraggable(boolean draggable) {
        mTextDraggable = draggable;
    }

    /**
     * Shows the editor state: its image, the selected lyrics and their colour, size, alignment and
     * shadow.
     */
    public void update(LyricSnapVM lyricSnap) {
        if (lyricSnap == null) {
            return;
        }
        Bitmap bitmap = lyricSnap.getBitmap();
        // Compared by reference. Only a different Bitmap object resets the image and loses the
        // drag offsets; the same bitmap keeps them.
        if (bitmap != mImageBitmap) {
            mImageBitmap = bitmap;
            mImage.setImageBitmap(bitmap);
            initImage();
        }
        mText.setText(lyricSnap.getSelectedText());
        mText.setTextColor(lyricSnap.getTextColor());
        // The size is in sp, so it follows the user's font scale.
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, lyricSnap.getTextSize());
        switch (lyricSnap.getTextAlign()) {
            case LyricSnapVM.Align.LEFT:
                mText.setGravity(Gravity.START);
                break;
            case LyricSnapVM.Align.RIGHT:
                mText.setGravity(Gravity.END);
                break;
            default:
                mText.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
        }
        if (lyricSnap.isTextShadow()) {
            mText.setShadowLayer(4f, 2f, 2f, Color.BLACK);
        } else {
            // A radius of 0 removes the shadow layer.
            mText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        }
    }

    private Bitmap mImageBitmap;

    /**
     * What the view shows, drawn into a new bitmap of the view's size.
     */
    public Bitmap getLyricSnapBitmap() {
        // Clamped to 1 px, because createBitmap throws on a width or height of 0, as happens
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Draws the children as shown, including the image matrix, the text translation and the
        // watermark.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With neither flag set, FrameLayout handles the touch as usual.
        if (!mImageDraggable && !mTextDraggable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                // Returning true on ACTION_DOWN is what makes the following MOVE events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                if (mImageDraggable) {
                    mImageMatrix.postTranslate(dx, dy);
                    mImage.setImageMatrix(mImageMatrix);
                }
                if (mTextDraggable) {
                    mText.setTranslationX(mText.getTranslationX() + dx);
                    mText.setTranslationY(mText.getTranslationY() + dy);
                }
                return true;
            default:
                // Every other action is consumed too, so the gesture stays with this view until it
                // ends.
                return true;
        }
    }
}
