/*
 * Builds a square, circular selectable bubble by stacking four children in draw order: an image, a
 * dimming circle, a highlight disc with outline and tick, and a centred bold title. Selection
 * state drives only the highlight, which `setSelected` scales between 0 (hidden) and 1 (full size)
 * through `animateSelectionView`. `onMeasure` forces the height to equal the measured width and
 * measures every child at that size, so each child's circle fills the whole bubble.
 */
package com.ralvolin.moov.core.running.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.utils.unit.Dp;

public class BubbleView extends FrameLayout {

    private static final int DEFAULT_START_GRADIENT_COLOR = Color.parseColor("#B2208d79");
    private static final int DEFAULT_END_GRADIENT_COLOR = Color.parseColor("#B239d0b2");
    private static final int DEFAULT_OUTLINE_COLOR = Color.parseColor("#39d0b2");
    private static final int DEFAULT_DIM_COLOR = Color.parseColor("#4C000000");
    private static final int DEFAULT_TITLE_COLOR = Color.parseColor("#FFFFFF");

    private static final int OUTLINE_STROKE_WIDTH = 3;
    private static final int TITLE_TEXT_SIZE = 16;

    private CircleView mCircleView;
    private HighlightView mHighlightView;
    private ImageView mImageView;
    private TextView mTitleView;
    private AnimatorSet mAnimatorSet;

     public ImageView getImageView(){
        return this.mImageView;
    }

    public BubbleView(Context context) {
        super(context);
        init(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateView(true);
    }

    /**
     * Passing false snaps the highlight straight to its end scale, while true animates it over 150
     * ms.
     */
    private void updateView(boolean isAnimate) {
        animateSelectionView(mHighlightView, isSelected(), isAnimate);
    }

    public void setImageRes(int res){
        mImageView.setImageResource(res);
    }
    public TextView getTitleView(){
        return mTitleView;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // Keep the bubble square, using the measured width for both sides
        setMeasuredDimension(w, w);
        measureChildren(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
        );

    }

    /**
     * Children are added in z-order, so the title added last draws above the highlight, and the
     * image added first stays at the bottom.
     */
    private void init(Context context, AttributeSet attrs) {
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mCircleView = new CircleView(context, attrs);
        addView(mCircleView);

        mHighlightView = new HighlightView(context, attrs);
        addView(mHighlightView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // `setSelected(false)` starts a 150 ms animation. The `updateView(false)` call right after
        // it cancels that animation and sets the highlight's scale to 0, so the bubble starts
        // unselected with no visible shrink.
        setSelected(false);
        updateView(false);


        mTitleView = new TextView(context, attrs);
        mTitleView.setTextColor(DEFAULT_TITLE_COLOR);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TITLE_TEXT_SIZE);
        mTitleView.setTypeface(mTitleView.getTypeface(), Typeface.BOLD);

        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));


    }




    /**
     * Any running set is cancelled before a new one starts, so quick repeated toggles never leave
     * two animators fighting over the scale. Because each `ofFloat` is given only a target value,
     * a new animation starts from whatever scale the view has at that moment.
     */
    private void animateSelectionView(View view,
                                      boolean selected, boolean isAnimate) {

        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }

        if (isAnimate) {
            mAnimatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", selected ? 1 : 0);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", selected ? 1 : 0);
            mAnimatorSet.setDuration(150L);
            mAnimatorSet.playTogether(animator1, animator2);
            mAnimatorSet.start();
        } else {
            view.setScaleX(selected ? 1 : 0);
            view.setScaleY(selected ? 1 : 0);
        }

    }

    /**
     * Fills a circle inscribed in the view with the dim colour, darkening the image underneath.
     */
    private static class CircleView extends View {

        private final Paint mFillPaint = new Paint();

        public CircleView(Context context) {
            super(context);
            init(context, null);
        }

        public CircleView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context, attrs);
        }

        private void init(Context context, AttributeSet attrs) {
            mFillPaint.setAntiAlias(true);
            mFillPaint.setStyle(Paint.Style.FILL);
            mFillPaint.setColor(DEFAULT_DIM_COLOR);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int w = getWidth();
            int h = getHeight();
            canvas.drawCircle(w * 0.5f, h * 0.5f, Math.min(w, h) * 0.5f, mFillPaint);
        }

    }

    /**
     * Draws the selected look: a gradient-filled circle, an outline ring just inside its edge, and
     * a tick icon near the bottom-right corner.
     */
    public static class HighlightView extends View {

        private final Paint mFillPaint = new Paint();
        private final Paint mStrokePaint = new Paint();

        public HighlightView(Context context) {
            super(context);
            init(context, null);
        }

        public HighlightView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context, attrs);
        }

        private void init(Context context, AttributeSet attrs) {
            mFillPaint.setAntiAlias(true);
            mFillPaint.setStyle(Paint.Style.FILL);

            mStrokePaint.setAntiAlias(true);
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setColor(DEFAULT_OUTLINE_COLOR);
            mStrokePaint.setStrokeWidth(Dp.toPx(OUTLINE_STROKE_WIDTH));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int w = getWidth();
            int h = getHeight();
            float radius = Math.min(w, h) * 0.5f;

            // The gradient is built once, spanning the width the view had on its first draw, and
            // is reused on later draws.
            if (mFillPaint.getShader() == null) {
                mFillPaint.setShader(
                        new LinearGradient(0, 0, w, 0,
                                DEFAULT_START_GRADIENT_COLOR, DEFAULT_END_GRADIENT_COLOR,
                                Shader.TileMode.MIRROR));
            }

            canvas.drawCircle(w * 0.5f, h * 0.5f, radius, mFillPaint);
            // The ring's radius is reduced by half the stroke width because a stroke is centred on
            // its path. With a radius of 60 and a 9 px stroke, the path radius becomes 55.5 and
            // the ring covers 51 to 60, staying inside the view.
            canvas.drawCircle(w * 0.5f, h * 0.5f, radius - mStrokePaint.getStrokeWidth() * 0.5f, mStrokePaint);

            Drawable drawable = getResources().getDrawable(R.drawable.ico_general_bubble_tick);
            // The bounds run from 75% to 95% of each side. On a 120 px view, that is 90 to 114 on
            // both axes.
            drawable.setBounds(((int) (w * 0.75f)), ((int) (h * 0.75f)),
                    ((int) (w * 0.95f)), ((int) (h * 0.95f)));
            drawable.draw(canvas);
        }

    }

}
