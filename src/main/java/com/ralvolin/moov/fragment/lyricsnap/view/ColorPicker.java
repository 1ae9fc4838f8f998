/*
 * A seek bar that picks a color by sampling a bitmap decoded from its own track drawable. Moving
 * the thumb maps the progress onto a pixel column of that bitmap. The sampled color is shown in a
 * popup that follows the finger above the bar and is reported to an optional listener. The popup's
 * size is measured once in the constructor and reused to position it on every touch.
 */
package com.ralvolin.moov.fragment.lyricsnap.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.ralvolin.moov.R;

public class ColorPicker extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    /**
     * Decoded copy of the track drawable, used only for pixel sampling and recycled on detach.
     */
    private Bitmap progressBitmap;

    /**
     * Upper bound of progress, so progress divided by this value is the fraction of the bitmap
     * width to sample.
     */
    public static final int numOfColor = 1000;
    private Listener mListener;

    private PopupWindow mPopup;
    /**
     * Last computed popup position, used by showAtLocation on the next touch down.
     */
    private int mPosX = 0;
    private int mPosY = 0;

    private int popupWidth = 0;
    private int popupHeight = 0;
    private ImageView popupView;

    public interface Listener {
        void onColorChanged(int color, int progress);
    }

    public ColorPicker(Context context, AttributeSet attr) {
        super(context, attr);
        try {
            setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.color_picker));
            progressBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.color_picker);

            setThumb(ContextCompat.getDrawable(context, R.drawable.color_picker_thumb));

            setMax(numOfColor);
            setOnSeekBarChangeListener(this);

            mPopup = new PopupWindow();

            LayoutInflater inflater = LayoutInflater.from(context);

            popupView = (ImageView) inflater.inflate(R.layout.popup, null);
            // Measuring with UNSPECIFIED specs gives the popup image its natural size. That size
            // is stored because the offsets in onTouchEvent are needed before the popup is first
            // shown.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popupWidth = popupView.getMeasuredWidth();
            popupHeight = popupView.getMeasuredHeight();

            mPopup.setContentView(popupView);
            // Lets the popup window size itself to its content.
            mPopup.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressBitmap.recycle();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (null != progressBitmap) {
                // Progress scales linearly to a pixel column: with a 600 px wide bitmap and
                // progress 250, x = 600 * 250 / 1000 = 150, and the sample comes from the bitmap's
                // middle row.
                int x = (int) ((progressBitmap.getWidth() * ((double) progress)) / ((double) numOfColor));
                int color = progressBitmap.getPixel(x, progressBitmap.getHeight() / 2);
                // Fully transparent pixels are skipped, so the preview and the listener keep the
                // last color that was not transparent.
                if (color != Color.TRANSPARENT) {
                    ShapeDrawable oval = new ShapeDrawable(new OvalShape());
                    oval.getPaint().setColor(color);
                    oval.getPaint().setAntiAlias(true);
                    // Draws the sampled color as a filled anti-aliased circle beneath the viewer
                    // overlay drawable; a new LayerDrawable is built on every change.
                    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{oval, ContextCompat.getDrawable(getContext(), R.drawable.color_picker_viewer)});
                    popupView.setImageDrawable(layerDrawable);
                    if (null != mListener) {
                        // Passes getProgress, which equals the progress argument here, so
                        // listeners receive the slider position together with the color.
                        mListener.onColorChanged(color, getProgress());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN has no return and falls through into the move branch, so the popup is shown
        // at the previous position and then moved at once to the touch. ACTION_UP falls through to
        // the default in the same way, dismissing the popup before the base class handles the
        // event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mPopup.showAtLocation(this, Gravity.NO_GRAVITY, mPosX, mPosY);
            }
            case MotionEvent.ACTION_MOVE: {
                try {
                    int[] local = new int[]{0,0};
                    getLocationOnScreen(local);
                    // Places the popup above the bar's top on screen, overlapping it by 5 pixels,
                    // and centers it horizontally on the touch x; -1 for width and height keeps
                    // the popup's current size.
                    mPosY = local[1] - popupHeight + 5;
                    mPosX = (int) event.getX() - popupWidth / 2;

                    mPopup.update(mPosX, mPosY, -1, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_UP: {
                mPopup.dismiss();
            }
            default: {
                return super.onTouchEvent(event);
            }
        }
    }

    /**
     * Dismisses the preview popup without changing the progress.
     */
    public void reset() {
        mPopup.dismiss();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
