/*
 * Draws a step chart of per-segment values over time as a FrameLayout holding seven full-size
 * child views, stacked in add order, which all paint from state kept in the outer class. That
 * state is the point list and its summed duration, the size recorded in onSizeChanged, the
 * min/max/step scale and the display mode. Each point gets a horizontal run proportional to its
 * duration between two LINE_LEFT_MARGIN insets. Its height maps linearly from mMinValue at the
 * lowest label row to mMaxValue at the top row. The shape view's display percentage is the single
 * playhead: it clips the fill and moves both pointer dots and the popover. The start and finish
 * animations and setProgress all drive it.
 */
package com.ralvolin.moov.core.running.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.utils.TypefaceUtil;
import com.ralvolin.moov.core.running.utils.UnitUtil;
import com.ralvolin.moov.core.running.utils.unit.Dp;
import com.ralvolin.moov.network.old.ChartPoint;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChartView extends FrameLayout {

    /**
     * Int constants for setDisplayMode. ProfileResult hides both pointers and the popover. Player
     * shows them, fading them in after the start animation. RunResult shows only the inner
     * pointer.
     */
    public abstract class DisplayMode {
        public static final int Player = 0;
        public static final int RunResult = 1;
        public static final int ProfileResult = 2;
    }

    private final Paint mTextPaint = new Paint();

    private static final String TAG = "ChartView";

    private static final int DEFAULT_MIN_VALUE = 90;
    private static final int DEFAULT_MAX_VALUE = 190;
    private static final int DEFAULT_STEP = 6;
    /**
     * Pixel-free size constants below are in dp and go through Dp.toPx at draw time.
     * LINE_LEFT_MARGIN is the inset applied at both ends of the time axis.
     */
    private static final int TWO_DOT_DURATION = 60; // apply the 2 dots mode if duration <= 60
    private static final String DEFAULT_STEP_MIN_LABEL = "STEPS/MIN";

    private static final boolean DEFAULT_HAS_LEADING = true;

    private static final int DEFAULT_AXIS_COLOR = Color.parseColor("#FFFFFF");
    private static final int DEFAULT_AXIS_TRANSPARENT_COLOR = Color.parseColor("#4CFFFFFF");
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#39D1B3");
    private static final int DEFAULT_BACKGROUND_SHAPE_COLOR = Color.parseColor("#3339D1B3");
    private static final int DEFAULT_START_GRADIENT_COLOR = Color.parseColor("#39D1B3");
    private static final int DEFAULT_END_GRADIENT_COLOR = Color.parseColor("#CC005078");
    private static final int DEFAULT_POPOVER_TITLE_COLOR = Color.parseColor("#4B4B4B");
    private static final FrameLayout.LayoutParams MATCH_PARENT = new FrameLayout.LayoutParams
            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private static final int LINE_LEFT_MARGIN = 36;
    private static final int DEFAULT_CORNER_RADIUS = 2;
    private static final int DOT_RADIUS = 2;
    private static final int POINTER_DOT_RADIUS = 3;
    private static final int POINTER_OUTER_DOT_RADIUS = 8;
    private static final int POP_OVER_BOTTOM_MARGIN = 10;
    private static final int POPOVER_LABEL_PADDING = 5;
    private static final int POP_OVER_RECT_CORNER_RADIUS = 3;
    private static final int POP_OVER_POINTER_WIDTH = 8;
    private static final int POP_OVER_POINTER_HEIGHT = 5;

    private static final int LABEL_HPAD = 10;
    private static final int LABEL_TOP = 8;  // in dp, paddingtop to label
    private static final int LABEL_BOTTOM = 16; // in dp, paddingbottom to label
    private static final int SPET_MIN_LABEL_TOP = 12; // in dp

    private static final int SHADOW_OFFSET = 3;

    private static final int STEP_SIZE = 24; // in dp, label segment step

    /**
     * Width and height from the last onSizeChanged. Every child draws from these instead of its
     * own size, which works because each child is added with MATCH_PARENT.
     */
    private int mWidthRef;
    private int mHeightRef;
    private Context mContext;
    private LabelView mLabelView;
    private LineShapeView mLineView;
    private ChartLineMarkView mLineMarkView;
    private LineShapeView mShapeView;
    private PointerDotView mPointerView;
    private PointerDotView mOuterPointerView;
    private PopOverSpeedView mPopOverSpeedView;

    /**
     * Never null, because setData swaps null for the empty list. The drawing code relies on this
     * when it calls isEmpty and get directly.
     */
    private List<? extends ChartPoint> mChartPoints = Collections.emptyList();
    /**
     * Sum of all point durations, recomputed by updateDuration on each setData. Time labels format
     * it as seconds.
     */
    private int mChartDuration;
    /**
     * Cached text height of the label font; 0 means it has not been measured yet.
     */
    private int mLineHeight;

    // Options initialization

    private boolean mHasLeadingMargin;
    private int mMinValue;
    private int mMaxValue;
    private int mStep;
    private String mYAxisLabel;
    private int mLineColor;
    private int mStartGradientColor;
    private int mEndGradientColor;
    private int mPopOverTitleColor;
    private float mCornerRadius;
    private String mFontName;
    private String mSpeedValueFontName;
    private String mSpeedTitleFontName;
    /**
     * Defaults to ProfileResult until setDisplayMode is called; init applies it once through
     * updateDisplayMode.
     */
    private int mDisplayMode = DisplayMode.ProfileResult;
    private boolean mRunningAnimation;
    /**
     * The start or finish AnimatorSet in flight, kept so stopAnimation can cancel it before a new
     * one begins.
     */
    private AnimatorSet mCurrentAnimation;
    private int mProgress;
    /**
     * Infinite alpha pulse on the outer pointer, created lazily by setRunningAnimation and reused
     * afterwards.
     */
    private ObjectAnimator mAnimator;
    /**
     * Passed to UnitUtil.getValue whenever a value is turned into label or popover text.
     */
    private int mUnitType;

    public ChartLineMarkView getLineMarkView() {
        return mLineMarkView;
    }

    public LabelView getLabelView() {
        return mLabelView;
    }

    public LineShapeView getLineView() {
        return mLineView;
    }

    public LineShapeView getShapeView() {
        return mShapeView;
    }

    public PointerDotView getPointerView() {
        return mPointerView;
    }

    public PopOverSpeedView getPopOverSpeedView() {
        return mPopOverSpeedView;
    }

    private static void LOG(String msg) {
        Log.d(TAG, msg);
    }

    public ChartView(Context context) {
        super(context);
        init(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Attributes must be read before the children are built, because the child init methods copy
     * colours, corner radius and font names from the fields. updateDisplayMode must run after
     * setupViews, since it touches the pointer and popover views.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        extractAttrs(context, attrs);
        setupViews();
        createPaints();
        updateDisplayMode();
    }

    private void createPaints() {
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mContext.getResources().getDimension(R.dimen.rcv_fontSize));
        mTextPaint.setTypeface(Typeface.SANS_SERIF);
        mTextPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // TODO calc real content height + padding
        int widthMeasuredSize = getMeasuredWidth();
        // Height is two label heights plus mStep rows of STEP_SIZE plus one LINE_LEFT_MARGIN. With
        // the defaults that is 2 × label height + Dp.toPx(24 × 6 + 36) = 2 × label height + 180dp,
        // whatever height the parent offered.
        int heightMeasuredSize = getLabelHeight() * 2 + Dp.toPx(STEP_SIZE * mStep + LINE_LEFT_MARGIN);
        setMeasuredDimension(widthMeasuredSize, heightMeasuredSize);
        int wMeasureSpec = MeasureSpec.makeMeasureSpec(widthMeasuredSize, MeasureSpec.EXACTLY);
        int hMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasuredSize, MeasureSpec.EXACTLY);
        // Children are measured to exactly the chart's own size so every overlay shares the same
        // coordinate space.
        measureChildren(wMeasureSpec, hMeasureSpec);
    }

    /**
     * Measures the bounds of "Step" with the shared text paint once, then returns the cached
     * value. The result is used as the height of one text row throughout the layout maths.
     */
    private int getLabelHeight() {
        if (mLineHeight == 0) {
            Rect rect = new Rect();
            mTextPaint.getTextBounds("Step", 0, 4, rect);
            mLineHeight = rect.height();
        }
        return mLineHeight;
    }

    /**
     * Reads the ChartView styleable attributes with the DEFAULT_ constants as fallbacks. A custom
     * y-axis label is upper-cased; a missing one becomes STEPS/MIN. The TypedArray is recycled in
     * finally even if a read throws.
     */
    private void extractAttrs(Context context, AttributeSet attrs) {
        // Without attributes, as with the one-argument constructor, the fields take the same
        // defaults as when the attributes are missing.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ChartView, 0, 0);

            try {
                mHasLeadingMargin = typedArray.getBoolean(R.styleable.ChartView_rcvHasLeadingMargin, DEFAULT_HAS_LEADING);
                mMinValue = typedArray.getInteger(R.styleable.ChartView_rcvMinValue, DEFAULT_MIN_VALUE);
                mMaxValue = typedArray.getInteger(R.styleable.ChartView_rcvMaxValue, DEFAULT_MAX_VALUE);
                mStep = typedArray.getInteger(R.styleable.ChartView_rcvStep, DEFAULT_STEP);
                mYAxisLabel = typedArray.getString(R.styleable.ChartView_rcvYAxisLabel);
                if (mYAxisLabel == null) {
                    mYAxisLabel = DEFAULT_STEP_MIN_LABEL;
                } else {
                    mYAxisLabel = mYAxisLabel.toUpperCase();
                }
                mLineColor = typedArray.getColor(R.styleable.ChartView_rcvLineColor, DEFAULT_LINE_COLOR);
                mStartGradientColor = typedArray.getColor(R.styleable.ChartView_rcvStartGradientColor, DEFAULT_START_GRADIENT_COLOR);
                mEndGradientColor = typedArray.getColor(R.styleable.ChartView_rcvEndGradientColor, DEFAULT_END_GRADIENT_COLOR);
                mPopOverTitleColor = typedArray.getColor(R.styleable.ChartView_rcvPopOverTitleColor, DEFAULT_POPOVER_TITLE_COLOR);
                mCornerRadius = typedArray.getDimension(R.styleable.ChartView_rcvCornerRadius, Dp.toPx(DEFAULT_CORNER_RADIUS));
                mFontName = typedArray.getString(R.styleable.ChartView_rcvFont);
                mSpeedValueFontName = typedArray.getString(R.styleable.ChartView_rcvSpeedValueFont);
                mSpeedTitleFontName = typedArray.getString(R.styleable.ChartView_rcvSpeedTitleFont);
            } finally {
                typedArray.recycle();
            }
        } else {
            mHasLeadingMargin = DEFAULT_HAS_LEADING;
            mMinValue = DEFAULT_MIN_VALUE;
            mMaxValue = DEFAULT_MAX_VALUE;
            mStep = DEFAULT_STEP;
            mYAxisLabel = DEFAULT_STEP_MIN_LABEL;
            mLineColor = DEFAULT_LINE_COLOR;
            mStartGradientColor = DEFAULT_START_GRADIENT_COLOR;
            mEndGradientColor = DEFAULT_END_GRADIENT_COLOR;
            mPopOverTitleColor = DEFAULT_POPOVER_TITLE_COLOR;
            mCornerRadius = Dp.toPx(DEFAULT_CORNER_RADIUS);
        }
    }

    /**
     * Only stores the range. Callers need to trigger a redraw, for example through setData or
     * invalidate, for the new scale to appear.
     */
    public void setMinMaxValue(int min, int max) {
        mMinValue = min;
        mMaxValue = max;
    }

    public void setYAxisLabel(String label) {
        mYAxisLabel = label;
    }

    /**
     * Keeps the caller's list by reference. It always recomputes the duration sum, so calling
     * again with the same list after changing its contents still refreshes the totals.
     */
    public void setData(List<? extends ChartPoint> data) {
        if (data == null) {
            mChartPoints = Collections.emptyList();
            return;
        }
        if (mChartPoints != data) {
            mChartPoints = data;
        }
        updateDuration();
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        mLabelView.invalidate();
        mLineView.invalidate();
        mShapeView.invalidate();
        mPointerView.invalidate();
        mPopOverSpeedView.invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Progress is 0–100 across the plotted time range. The shape view converts it to a display
     * percentage that sits between the two insets.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        mShapeView.setProgress(mProgress);
    }

    public void setDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
        updateDisplayMode();
    }

    /**
     * In Player mode the overlays are made visible but fully transparent; playStartAnimation fades
     * the inner pointer and popover in. RunResult shows only the inner pointer at full opacity.
     */
    private void updateDisplayMode() {
        if (mDisplayMode == DisplayMode.ProfileResult) {
            mOuterPointerView.setVisibility(INVISIBLE);
            mPointerView.setVisibility(INVISIBLE);
            mPopOverSpeedView.setVisibility(INVISIBLE);
        } else {
            mOuterPointerView.setVisibility(mDisplayMode == DisplayMode.Player ? VISIBLE : INVISIBLE);
            mPointerView.setVisibility(VISIBLE);
            mPopOverSpeedView.setVisibility(mDisplayMode == DisplayMode.Player ? VISIBLE : INVISIBLE);
            if (mDisplayMode == DisplayMode.Player) {
                mOuterPointerView.setAlpha(0f);
                mPointerView.setAlpha(0f);
                mPopOverSpeedView.setAlpha(0f);
            } else {
                mOuterPointerView.setAlpha(1f);
                mPointerView.setAlpha(1f);
                mPopOverSpeedView.setAlpha(1f);
            }
        }
    }

    /**
     * Rewinds both line and shape to 0 and stops the outer pointer pulse. In Player mode it also
     * hides the overlays again by alpha, then cancels any running start or finish set.
     */
    public void resetAnimation() {
        setDisplayPercentage(0);
        mShapeView.setDisplayPercentage(0);
        mLineView.setDisplayPercentage(0);

        setRunningAnimation(false);

        if (mDisplayMode == DisplayMode.Player) {
            mOuterPointerView.setAlpha(0f);
            mPointerView.setAlpha(0f);
            mPopOverSpeedView.setAlpha(0f);
        }

        stopAnimation();
    }

    /**
     * Cancelling the set fires the children's cancel callbacks. That sets the shape animator's
     * mCanceled flag so its end callback does not start the fade-in.
     */
    public void stopAnimation() {
        if (mCurrentAnimation != null) {
            mCurrentAnimation.cancel();
            mCurrentAnimation = null;
        }
    }


    public void playStartAnimation(int duration) {
        playStartAnimation(duration, null);
    }

    /**
     * Reveals the full line from 0 to 1 over duration while the fill grows only to the left inset.
     * After a 100 ms delay both run together, so the fill visibly starts at the first data column.
     */
    public void playStartAnimation(final int duration, final Animator.AnimatorListener listener) {
        stopAnimation();

        mCurrentAnimation = new AnimatorSet();

        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator lineAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        lineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                getLineView().setDisplayPercentage(value);
            }
        });

        // Fraction of the bar taken by the left inset. The shape duration is scaled by the same
        // fraction so both animators advance at the same speed. For example, duration 1000 with a
        // fraction of 0.036 gives 36 ms for the shape.
        float startPercentage = getStartDisplayPercentage();

        ValueAnimator shapeAnimator = ValueAnimator.ofFloat(0, startPercentage).setDuration((int) (duration * startPercentage));
        shapeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                getShapeView().setDisplayPercentage(value);
            }
        });
        shapeAnimator.addListener(new Animator.AnimatorListener() {
            // ValueAnimator.cancel also calls onAnimationEnd, so this flag is what tells an end
            // after cancel apart from a real finish.
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Player mode only. The inner pointer fades in over 300 ms. The popover starts
                // 16dp lower and, after 150 ms, fades in and slides up to its resting place at the
                // same time.
                if (!mCanceled && mDisplayMode == DisplayMode.Player) {
                    AnimatorSet fadeInSet = new AnimatorSet();
                    ObjectAnimator pointerFadeIn = ObjectAnimator.ofFloat(mPointerView, "alpha", 1.0f);
                    pointerFadeIn.setDuration(300);

                    ObjectAnimator popOverFadeIn = ObjectAnimator.ofFloat(mPopOverSpeedView, "alpha", 1.0f);
                    popOverFadeIn.setDuration(300);
                    popOverFadeIn.setStartDelay(150);

                    mPopOverSpeedView.setTranslationY(Dp.toPx(16f));
                    ObjectAnimator popOverSlideUp = ObjectAnimator.ofFloat(mPopOverSpeedView, "translationY", 0f);
                    popOverSlideUp.setDuration(300);
                    popOverSlideUp.setStartDelay(150);

                    fadeInSet.setStartDelay(0);
                    fadeInSet.playTogether(pointerFadeIn, popOverFadeIn, popOverSlideUp);
                    fadeInSet.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.playTogether(lineAnimator, shapeAnimator);
        animatorSet.setStartDelay(100);

        mCurrentAnimation.play(animatorSet);

        // The clearing listener is added only when a caller listener is given, so without one
        // mCurrentAnimation keeps the finished set until the next stopAnimation.
        if (listener != null) {
            mCurrentAnimation.addListener(listener);
            mCurrentAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCurrentAnimation = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        mCurrentAnimation.start();
    }

    public void playFinishAnimation(int duration) {
        playFinishAnimation(duration, null);
    }

    /**
     * Runs the fill from wherever it currently stands to 1. In Player mode it then fades out the
     * inner pointer and slides the popover down 16dp.
     */
    public void playFinishAnimation(final int duration, Animator.AnimatorListener listener) {
        stopAnimation();

        mCurrentAnimation = new AnimatorSet();

        // Starting from the current fill percentage means a mid-run finish continues smoothly
        // instead of jumping back to 0.
        ValueAnimator shapeAnimator = ValueAnimator.ofFloat(getShapeView().getDisplayPercentage(), 1f).setDuration(duration);
        shapeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                getShapeView().setDisplayPercentage(value);
            }
        });

        if (mDisplayMode == DisplayMode.Player) {
            AnimatorSet fadeOutSet = new AnimatorSet();
            ObjectAnimator pointerFadeOut = ObjectAnimator.ofFloat(mPointerView, "alpha", 0f);
            pointerFadeOut.setDuration(300);

            ObjectAnimator popOverFadeOut = ObjectAnimator.ofFloat(mPopOverSpeedView, "alpha", 0f);
            popOverFadeOut.setDuration(300);
            popOverFadeOut.setStartDelay(150);

            ObjectAnimator popOverSlideDown = ObjectAnimator.ofFloat(mPopOverSpeedView, "translationY", Dp.toPx(16));
            popOverSlideDown.setDuration(300);
            popOverSlideDown.setStartDelay(150);

            fadeOutSet.playTogether(pointerFadeOut, popOverFadeOut, popOverSlideDown);
            fadeOutSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // When the fade-out begins, the infinite pulse on the outer pointer is
                    // cancelled and that pointer gets its own 300 ms fade to 0. The pulse would
                    // otherwise keep overriding its alpha.
                    setRunningAnimation(false);
                    ObjectAnimator outerPointerFadeOut = ObjectAnimator.ofFloat(mOuterPointerView, "alpha", 0f);
                    outerPointerFadeOut.setDuration(300);
                    outerPointerFadeOut.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // Sequential, so the overlays disappear only after the fill has reached the right
            // edge.
            mCurrentAnimation.playSequentially(shapeAnimator, fadeOutSet);
        } else {
            mCurrentAnimation.playSequentially(shapeAnimator);
        }

        if (listener != null) {
            mCurrentAnimation.addListener(listener);
            mCurrentAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCurrentAnimation = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        mCurrentAnimation.start();
    }

    /**
     * Only the shape view is set directly; its setter then propagates the value to the pointers,
     * the popover and, depending on mode, the line.
     */
    public void setDisplayPercentage(float percentage) {
        mShapeView.setDisplayPercentage(percentage);
    }

    private void updateDuration() {
        mChartDuration = 0;
        for (ChartPoint chartPoint : mChartPoints) {
            mChartDuration += chartPoint.getDuration();
        }
    }

    /**
     * Add order sets the stacking: fill at the bottom, then mark lines, line, axis labels, outer
     * pointer, inner pointer, and the popover on top. The fill and line are two LineShapeView
     * instances that differ only in the drawShape flag.
     */
    private void setupViews() {
        mShapeView = new LineShapeView(mContext);
        mShapeView.setDrawShape(true);
        addView(mShapeView, MATCH_PARENT);

        mLineMarkView = new ChartLineMarkView(mContext);
        addView(mLineMarkView, MATCH_PARENT);

        mLineView = new LineShapeView(mContext);
        mLineView.setDrawShape(false);
        addView(mLineView, MATCH_PARENT);

        mLabelView = new LabelView(mContext);
        addView(mLabelView, MATCH_PARENT);

        mOuterPointerView = new PointerDotView(mContext);
        mOuterPointerView.setShowOuterCircle(true);
        addView(mOuterPointerView, MATCH_PARENT);

        mPointerView = new PointerDotView(mContext);
        addView(mPointerView, MATCH_PARENT);

        mPopOverSpeedView = new PopOverSpeedView(mContext);
        addView(mPopOverSpeedView, MATCH_PARENT);
    }

    /**
     * Margin applied symmetrically: getRightPos mirrors it from the width, so the bar spans width
     * − 2 × 10dp when the leading margin is on, and the full width otherwise.
     */
    private int getLeftPos() {
        return mHasLeadingMargin ? Dp.toPx(10) : 0;
    }

    private int getRightPos() {
        return mWidthRef - getLeftPos();
    }

    /**
     * Returns the left inset divided by the bar length. For example, a 1000 px bar with a 36 px
     * inset gives 0.036.
     */
    private float getStartDisplayPercentage() {
        int width = getRightPos() - getLeftPos();
        return Dp.toPx(LINE_LEFT_MARGIN) / (float) width;
    }

    /**
     * Paints the time axis at the bottom, the value labels up the left side, the y-axis title at
     * the top, and the time ticks with their mm:ss labels under the axis.
     */
    private class LabelView extends View {

        private final Paint mLinePaint = new Paint();
        private final Paint mDotPaint = new Paint();
        private final Path mPath = new Path();
        private final Rect result = new Rect();

        public LabelView(Context context) {
            super(context);

            init(context);
        }

        private void init(Context context) {
            mLinePaint.setColor(DEFAULT_AXIS_COLOR);
            mLinePaint.setAntiAlias(true);
            mLinePaint.setStyle(Paint.Style.STROKE);

            mDotPaint.setAntiAlias(true);
            mDotPaint.setStyle(Paint.Style.FILL);
            mDotPaint.setColor(DEFAULT_AXIS_COLOR);

        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            final int labelPadding = Dp.toPx(LABEL_HPAD);
            final int leftPos = getLeftPos();
            // Baseline of the plot: one text row plus LABEL_TOP above the bottom edge. The same
            // expression is repeated by every child so their drawings line up.
            final int baseY = mHeightRef - getLabelHeight() - Dp.toPx(LABEL_TOP);
            // draw the horizontal axis line
            mPath.reset();
            mPath.moveTo(leftPos, baseY);
            mPath.rLineTo(mWidthRef - (leftPos * 2), 0);
            canvas.drawPath(mPath, mLinePaint);

            // draw the bmp label on the y-axis from bottom to top in increments
            // equal to unitHeight
            int numBMP = (mMaxValue - mMinValue) / (mStep - 1);
            int pointerDiff = Dp.toPx(STEP_SIZE);

            for (int i = 1; i <= mStep; i++) {
                int pointer = baseY - (pointerDiff * i);
                int label = mMinValue + (i - 1) * numBMP;
                // Label text is vertically centred on its row by adding half a text height to the
                // row's y.
                canvas.drawText("" + UnitUtil.getValue(mUnitType, label), leftPos + (mHasLeadingMargin ? 0 : labelPadding), pointer + (getLabelHeight() * 0.5f), mTextPaint);
            }
            final int labelTop = Dp.toPx(SPET_MIN_LABEL_TOP);
            canvas.drawText(mYAxisLabel, leftPos + (mHasLeadingMargin ? 0 : labelPadding), labelTop + getLabelHeight(), mTextPaint);

            int noOfDots;
            final int leftAxisMargin = Dp.toPx(LINE_LEFT_MARGIN);
            final int rightAxisMargin = Dp.toPx(LINE_LEFT_MARGIN);
            final int startAxisX = getLeftPos() + leftAxisMargin;
            final int endAxisX = getRightPos() - rightAxisMargin;

            // More than 60 seconds of data gets five evenly spaced ticks; shorter runs get only
            // start and end.
            if (mChartDuration > TWO_DOT_DURATION) {
                noOfDots = 5;
            } else {
                noOfDots = 2;
            }

            int durationIncrements = (endAxisX - startAxisX) / (noOfDots - 1);
            final int dotRadius = Dp.toPx(DOT_RADIUS);
            // Integer division, so tick times can fall short of the true end. For example, 601
            // seconds over four gaps gives ticks at 0, 150, 300, 450 and 600 s, shown as 00:00,
            // 02:30, 05:00, 07:30 and 10:00.
            final int durationTick = mChartDuration / (noOfDots - 1);
            int duration = 0;

            final int labelPaddingY = Dp.toPx(LABEL_TOP);
            for (int i = 0; i < noOfDots; i++) {
                float dotPos = durationIncrements * i + startAxisX;
                canvas.drawCircle(dotPos, baseY, dotRadius, mDotPaint);
                String timeString = getTimeStringFromSecond(duration);
                mTextPaint.getTextBounds(timeString, 0, timeString.length(), result);
                // The shared result Rect receives each string's bounds so the label can be centred
                // under its dot and placed one text height below the axis.
                canvas.drawText(timeString, dotPos - result.width() * 0.5f, baseY + labelPaddingY + result.height(), mTextPaint);
                duration += durationTick;
            }

        }
    }

    /**
     * Draws mStep faint horizontal guide lines, one per label row, starting just right of the
     * value labels.
     */
    private class ChartLineMarkView extends View {

        private final Paint mLinePaint = new Paint();
        private Path mPath = new Path();

        public ChartLineMarkView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            mLinePaint.setColor(DEFAULT_AXIS_TRANSPARENT_COLOR);
            mLinePaint.setAntiAlias(true);
            mLinePaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // draw horizontal mark lines
            int unitHeight = Dp.toPx(STEP_SIZE);

            int labelPadding = Dp.toPx(LABEL_HPAD);

            int leftX = (mHasLeadingMargin ? Dp.toPx(LINE_LEFT_MARGIN) + labelPadding : Dp.toPx(LINE_LEFT_MARGIN));
            int rightX = (mHasLeadingMargin ? labelPadding : 0);
            final int top = mHeightRef - getLabelHeight() - Dp.toPx(LABEL_TOP);
            // The first line sits one STEP_SIZE above the axis, matching the first value label;
            // each iteration moves one row higher.
            int pointer = top - unitHeight;

            for (int i = 0; i < mStep; i++) {
                mPath.reset();
                mPath.moveTo(leftX + (mHasLeadingMargin ? 0 : labelPadding), pointer);
                mPath.rLineTo(mWidthRef - leftX - rightX, 0);
                canvas.drawPath(mPath, mLinePaint);
                pointer = pointer - unitHeight;
            }
        }
    }

    /**
     * One class serves both the filled area (drawShape true) and the outline (drawShape false).
     * Each instance reveals its path only up to its own display percentage of the bar, by
     * clipping.
     */
    private class LineShapeView extends View {

        private final Paint mLinePaint = new Paint();
        private final Paint mShapePaint = new Paint();
        private final Paint mBackgroundPaint = new Paint();
        private final Path mPath = new Path();

        private boolean mIsDrawShape = false;
        private int mProgress = 0;
        /**
         * Fraction 0–1 of the bar from getLeftPos rightwards that is visible; it is the clip width
         * in onDraw.
         */
        private float mDisplayPercentage = 0;

        public LineShapeView(Context context) {
            super(context);
            init(context);
        }

        void setDrawShape(boolean drawShape) {
            mIsDrawShape = drawShape;
            requestLayout();
            invalidate();
        }

        private void init(Context context) {
            mLinePaint.setColor(mLineColor);
            mLinePaint.setAntiAlias(true);
            mLinePaint.setStrokeWidth(Dp.toPx(2));
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeCap(Paint.Cap.SQUARE);
            mLinePaint.setPathEffect(new CornerPathEffect(mCornerRadius));

            mShapePaint.setColor(mLineColor);
            mShapePaint.setStrokeCap(Paint.Cap.SQUARE);
            mShapePaint.setAntiAlias(true);
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setPathEffect(new CornerPathEffect(mCornerRadius));

            mBackgroundPaint.setColor(DEFAULT_BACKGROUND_SHAPE_COLOR);
            mBackgroundPaint.setAntiAlias(true);
            mBackgroundPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            int xPos = getLeftPos() + Dp.toPx(LINE_LEFT_MARGIN);
            final int mBaseY = mHeightRef - getLabelHeight() - Dp.toPx(LABEL_TOP);
            // Top of the plot, equal to the top label row; values above mMaxValue map above it and
            // are clipped away.
            final int minY = mBaseY - (mStep * Dp.toPx(STEP_SIZE));
            int padding = 0;

            mPath.reset();

            if (!mChartPoints.isEmpty()) {
                // The path starts at the left edge at the first point's height and runs flat to
                // the left inset. The lead-in is then drawn with the same level as the first
                // segment.
                ChartPoint first = mChartPoints.get(0);
                float firstY = getPointYPos(first);
                mPath.moveTo(getLeftPos(), firstY);
                mPath.lineTo(xPos + padding, firstY);

                // Builds a step line: each point advances x by its duration share, runs flat at
                // its own height, then rises or falls vertically to the next point's height at the
                // same x.
                for (int i = 0, size = mChartPoints.size(); i < size; i++) {
                    ChartPoint chartPoint = mChartPoints.get(i);
                    xPos += getRelativePointXPos(chartPoint);
                    float pointY = getPointYPos(chartPoint);
                    mPath.lineTo(xPos + padding, pointY);
                    int nextIdx = i + 1;
                    if (nextIdx < mChartPoints.size()) {
                        ChartPoint nextChartPoint = mChartPoints.get(nextIdx);
                        float nextPointY = getPointYPos(nextChartPoint);
                        mPath.lineTo(xPos + padding, nextPointY);
                    }
                }

                ChartPoint last = mChartPoints.get(mChartPoints.size() - 1);
                float lastY = getPointYPos(last);
                // After the last point the line continues flat to the right edge, mirroring the
                // lead-in on the left.
                mPath.lineTo(getRightPos() + padding, lastY);

                int barLen = getRightPos() - getLeftPos();

                canvas.save();
                // Horizontal clip grows with mDisplayPercentage; vertical clip keeps everything
                // between the top row and the axis.
                canvas.clipRect(getLeftPos(), minY, getLeftPos() + barLen * mDisplayPercentage
                        , mBaseY);
                if (mIsDrawShape) {
                    // Filled variant only: the path is closed down to the axis and back to the
                    // left edge so it encloses the area under the step line. A translucent
                    // backdrop is painted across the whole plot before the gradient fill.
                    mPath.lineTo(getRightPos(), mBaseY);
                    mPath.lineTo(getLeftPos(), mBaseY);
                    mPath.close();
                    // The gradient runs from the top row to the view's bottom edge, so the end
                    // colour is only partly reached at the axis.
                    mShapePaint.setShader(new LinearGradient(0, minY, 0, mHeightRef, mStartGradientColor, mEndGradientColor, Shader.TileMode.MIRROR));
                    canvas.drawRect(new RectF(getLeftPos(), minY, getRightPos(), mBaseY), mBackgroundPaint);
                    canvas.drawPath(mPath, mShapePaint);
                } else {
                    canvas.drawPath(mPath, mLinePaint);
                }

                canvas.restore();
            }
        }

        public int getProgress() {
            return mProgress;
        }

        /**
         * Maps 0–100 onto the stretch between the insets. For example, with a 1000 px bar and 36
         * px insets, 50 gives (36 + 0.5 × 928) / 1000 = 0.5; 0 gives 0.036 and 100 gives 0.964. In
         * RunResult mode a full run instead shows the whole bar, including the right lead-out.
         */
        public void setProgress(int progress) {
            mProgress = progress;
            int width = getRightPos() - getLeftPos();
            int startPos  = Dp.toPx(LINE_LEFT_MARGIN);
            int endPos = width - (startPos * 2);
            float percentage = (startPos + mProgress * 0.01f * endPos) / width;
            if (mDisplayMode == DisplayMode.RunResult) {
                if (progress >= 100) {
                    setDisplayPercentage(1.0f);
                } else {
                    setDisplayPercentage(percentage);
                }
            } else {
                setDisplayPercentage(percentage);
            }
        }

        float getDisplayPercentage() {
            return mDisplayPercentage;
        }

        /**
         * Only the filled instance propagates to the pointers and popover. The line instance sets
         * nothing else, so the nested mLineView call here cannot recurse.
         */
        void setDisplayPercentage(float displayPercentage) {
            this.mDisplayPercentage = displayPercentage;
            if (mIsDrawShape) {
                mOuterPointerView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                mPointerView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                mPopOverSpeedView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                if (mDisplayMode == DisplayMode.ProfileResult) {
                    mLineView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                } else if (mDisplayMode == DisplayMode.RunResult) {
                    // RunResult always shows the complete outline while the fill advances. The
                    // inner pointer is hidden once the fill covers the whole bar.
                    mLineView.setDisplayPercentage(1);
                    if (displayPercentage >= 1.0f) {
                        mPointerView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            requestLayout();
            invalidate();
        }
    }

    /**
     * One instance draws a dashed vertical cursor with a small solid dot at the current value. The
     * instance with the outer circle set draws only a soft radial halo at the same spot, which
     * setRunningAnimation pulses.
     */
    private class PointerDotView extends View {

        private Paint mPaint = new Paint();
        private Paint mCirclePaint = new Paint();
        private Paint mGradientCirclePaint = new Paint();
        private Path mPath = new Path();
        private float mDisplayPercentage = 0;
        private boolean isShowOuterCircle;

        public PointerDotView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            mPaint.setColor(DEFAULT_AXIS_TRANSPARENT_COLOR);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(new DashPathEffect(new float[]{Dp.toPx(6), Dp.toPx(6)}, 0));
            mPaint.setStrokeWidth(Dp.toPx(1));

            mCirclePaint.setColor(DEFAULT_AXIS_COLOR);
            mCirclePaint.setStyle(Paint.Style.FILL);

            mGradientCirclePaint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            int chartTop = mHeightRef - getLabelHeight() - Dp.toPx(LABEL_TOP);
            int chartHeight = Dp.toPx(STEP_SIZE) * mStep;
            int topY = chartTop - chartHeight ;
            int barLen = getRightPos() - getLeftPos();

            // x follows this view's own percentage, which the shape view keeps equal to its own.
            float pointX = getLeftPos() + (barLen * mDisplayPercentage);
            float pointTop, pointBottom;
            if (!isShowOuterCircle) {
                mPath.reset();
                pointTop = topY;
                pointBottom = chartTop;
                mPath.moveTo(pointX, pointTop);
                mPath.lineTo(pointX, pointBottom);
                canvas.drawPath(mPath, mPaint);
            }

            int startPos = Dp.toPx(LINE_LEFT_MARGIN);
            int width = getRightPos() - getLeftPos();
            // Inverse of setProgress: turns the fill percentage back into 0–100 progress between
            // the insets, clamped at both ends. For example, 0.5 on a 1000 px bar with 36 px
            // insets gives (500 − 36) / 928 × 100 = 50.
            int percentage = Math.min(Math.max((int)((mShapeView.getDisplayPercentage() * (float) width - startPos) /
                    (float) (width - startPos * 2) * 100f), 0), 100);

            float popOverY = getPopOverYPos(percentage);
            // -Float.MAX_VALUE is the marker from getPopOverYPos for no point found, in which case
            // no dot is drawn.
            if (popOverY != -Float.MAX_VALUE) {
                int outerCircleSize = Dp.toPx(POINTER_OUTER_DOT_RADIUS);
                if (isShowOuterCircle) {
                    // The halo fades from transparent at the centre to translucent white at its
                    // 8dp rim; the shader is rebuilt each frame because its centre moves.
                    mGradientCirclePaint.setShader(new RadialGradient(pointX, popOverY, outerCircleSize, new int[]{0, Color.parseColor("#90FFFFFF")}, new float[]{0f, 1f}, Shader.TileMode.MIRROR));
                    canvas.drawCircle(pointX, popOverY, outerCircleSize, mGradientCirclePaint);
                } else {
                    canvas.drawCircle(pointX, popOverY, Dp.toPx(POINTER_DOT_RADIUS), mCirclePaint);
                }
            }
        }

        public float getDisplayPercentage() {
            return mDisplayPercentage;
        }

        void setDisplayPercentage(float displayPercentage) {
            this.mDisplayPercentage = displayPercentage;
            requestLayout();
            invalidate();
        }

        void setShowOuterCircle(boolean showOuterCircle) {
            isShowOuterCircle = showOuterCircle;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Speech-bubble label above the plot, showing the current point's value followed by the y-axis
     * title, with a small triangle pointing down at the cursor x.
     */
    private class PopOverSpeedView extends View {

        private Paint mSpeedValuePaint = new Paint();
        private Paint mSpeedTitlePaint = new Paint();
        private Paint mRectPaint = new Paint();
        private Paint mShadowPaint = new Paint();

        private float mDisplayPercentage = 0;

        private Rect mSpeedValueRect = new Rect();
        private Rect mSpeedTitleRect = new Rect();

        private Path mPath = new Path();
        private Path mPointerPath = new Path();

        public PopOverSpeedView(Context context) {
            super(context);
            init(context);
            // Software layer so the BlurMaskFilter on the shadow paint is applied; mask filters
            // are not drawn by hardware-accelerated rendering on many platform versions.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        private void init(Context context) {
            mSpeedValuePaint.setAntiAlias(true);
            mSpeedValuePaint.setTextSize(mContext.getResources().getDimension(R.dimen.rcv_speedValueFontSize));
            mSpeedValuePaint.setColor(mPopOverTitleColor);
            mSpeedTitlePaint.setAntiAlias(true);
            mSpeedTitlePaint.setTextSize(mContext.getResources().getDimension(R.dimen.rcv_speedTitleFontSize));
            mSpeedTitlePaint.setColor(mPopOverTitleColor);

            if (mSpeedValueFontName == null) {
                mSpeedValuePaint.setTypeface(Typeface.SANS_SERIF);
            } else {
                TypefaceUtil.setTypeface(mSpeedValueFontName, mSpeedValuePaint);
            }

            if (mSpeedTitleFontName == null) {
                mSpeedTitlePaint.setTypeface(Typeface.SANS_SERIF);
            } else {
                TypefaceUtil.setTypeface(mSpeedTitleFontName, mSpeedTitlePaint);
            }

            mRectPaint.setAntiAlias(true);
            mRectPaint.setColor(DEFAULT_AXIS_COLOR);
            mRectPaint.setStyle(Paint.Style.FILL);

            mShadowPaint.setStyle(Paint.Style.FILL);
            mShadowPaint.setColor(Color.parseColor("#504B41"));
            mShadowPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            int chartTop = mHeightRef - getLabelHeight() - Dp.toPx(LABEL_TOP);
            int chartHeight = Dp.toPx(STEP_SIZE) * mStep;
            int chartY = chartTop - chartHeight;
            int barLen = getRightPos() - getLeftPos();

            float pointX = getLeftPos() + (barLen * mDisplayPercentage);
            int width = getRightPos() - getLeftPos();
            int remainingDuration = width - Dp.toPx(LINE_LEFT_MARGIN) * 2;
            // Same percentage-to-progress conversion as the pointer dot, so the popover shows the
            // point under the dot.
            int percentage = Math.min(Math.max((int)((mShapeView.getDisplayPercentage() * (float) width - Dp.toPx(LINE_LEFT_MARGIN)) /
                    (float) (remainingDuration) * 100f), 0), 100);

            // set display value
            ChartPoint chartPoint = getCurrentChartPoint(percentage);
            if (chartPoint != null) {
                String speedValue = UnitUtil.getValue(mUnitType, chartPoint.getBpm());
                Log.i("chartview", "getPointYPos" + speedValue);
                mSpeedValuePaint.getTextBounds(speedValue, 0, speedValue.length(), mSpeedValueRect);
                mSpeedTitlePaint.getTextBounds(mYAxisLabel, 0, mYAxisLabel.length(), mSpeedTitleRect);

                int lPadding = Dp.toPx(POPOVER_LABEL_PADDING);
                // The bubble is three paddings wide plus both text widths, and one padding above
                // and below the taller text. For example, with 5 px padding and texts of 30 and 60
                // px it is 105 px wide.
                int width1 = (lPadding * 3) + mSpeedValueRect.width() + mSpeedTitleRect.width();
                int height = Math.max(mSpeedValueRect.height(), mSpeedTitleRect.height()) + (lPadding * 2);
                float rectLeft = pointX - width1 * 0.5f;
                // The bubble's bottom sits POP_OVER_BOTTOM_MARGIN above the top row and is centred
                // horizontally on the cursor.
                float rectTop = chartY - height - Dp.toPx(POP_OVER_BOTTOM_MARGIN);
                float rectRight = rectLeft + width1;
                float rectBottom = chartY - Dp.toPx(POP_OVER_BOTTOM_MARGIN);

                int cornerRadius = Dp.toPx(POP_OVER_RECT_CORNER_RADIUS);
                int pointerWidth = Dp.toPx(POP_OVER_POINTER_WIDTH);
                int pointerHeight = Dp.toPx(POP_OVER_POINTER_HEIGHT);
                float bottomLeftCornerRadius = 0;
                float bottomRightCornerRadius = 0;
                int padding = Dp.toPx(POP_OVER_BOTTOM_MARGIN);
                mPath.reset();
                mPointerPath.reset();

                // Near the left edge the bubble is pinned at the padding. The pointer's left base
                // is then raised by the corner radius so the triangle meets the box above its
                // rounded corner.
                if (rectLeft < getLeftPos()) {
                    float padLeft = padding;
                    rectLeft = padLeft;
                    bottomLeftCornerRadius = cornerRadius;
                }

                // Near the right edge the bubble is shifted left to end at width − padding, with
                // the same corner lift on the pointer's right base.
                if (rectRight > getWidth() - padding) {
                    rectRight = getWidth() - padding;
                    rectLeft = rectRight - width1;
                    bottomRightCornerRadius = cornerRadius;
                }

                // The triangle tip stays under the cursor but is clamped inside the padding, and
                // its base ends are clamped the same way.
                float pointerEndX = Math.min(Math.max(pointX, padding), getWidth() - padding);

                mPath.addRoundRect(new RectF(rectLeft, rectTop, rectLeft + width1, rectBottom), cornerRadius, cornerRadius, Path.Direction.CCW);
                mPointerPath.moveTo(Math.max((pointerEndX - pointerWidth * 0.5f), padding), rectBottom - bottomLeftCornerRadius);
                mPointerPath.lineTo(pointerEndX, rectBottom + pointerHeight);
                mPointerPath.lineTo(Math.min((pointerEndX + pointerWidth * 0.5f), getWidth() - padding), rectBottom - bottomRightCornerRadius);
                mPath.addPath(mPointerPath);

                // A copy of the bubble outline, offset by SHADOW_OFFSET and blurred, is painted
                // first so it sits behind the white bubble.
                Path shadowPath = new Path(mPath);
                shadowPath.offset(Dp.toPx(SHADOW_OFFSET), Dp.toPx(SHADOW_OFFSET));

                canvas.drawPath(shadowPath, mShadowPaint);
                canvas.drawPath(mPath, mRectPaint);
                canvas.drawText(speedValue, rectLeft + lPadding, rectTop + lPadding + mSpeedValueRect.height(), mSpeedValuePaint);
                // The title's baseline is one padding above the box bottom while the value's is
                // one padding plus its height below the top, so the two texts can share a row even
                // when their sizes differ.
                canvas.drawText(mYAxisLabel, rectLeft + (lPadding * 2) + mSpeedValueRect.width(), rectBottom - lPadding, mSpeedTitlePaint);
            }
        }

        public float getDisplayPercentage() {
            return mDisplayPercentage;
        }

        void setDisplayPercentage(float displayPercentage) {
            this.mDisplayPercentage = displayPercentage;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Formats seconds as mm:ss below one hour and hh:mm:ss from one hour up, with Locale.US so
     * digits are always ASCII. For example, 125 gives 02:05 and 3725 gives 01:02:05.
     */
    private String getTimeStringFromSecond(int second) {
        int hour = (int) Math.floor(second / 3600d);
        String timeString;
        if (hour <= 0) {
            int min = (int) Math.floor(second / 60d);
            int sec = second % 60;
            timeString = String.format(Locale.US, "%02d:%02d", min, sec);
        } else {
            second = second - (3600 * hour);
            int min = (int) Math.floor(second / 60d);
            int sec = second % 60;
            timeString = String.format(Locale.US, "%02d:%02d:%02d", hour, min, sec);
        }
        return timeString;
    }

    /**
     * Starts or stops the outer pointer's 500 ms alpha pulse between 0 and 1, which reverses
     * forever. Cancelling leaves the alpha wherever the pulse had reached.
     */
    public void setRunningAnimation(boolean runningAnimation) {
        mRunningAnimation = runningAnimation;
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(mOuterPointerView, "alpha", 0f, 1f);
            mAnimator.setDuration(500);
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        if (runningAnimation) {
            mAnimator.start();
        } else {
            mAnimator.cancel();
        }
    }

    /**
     * Linear map from value to y. mMinValue lands one row above the axis and mMaxValue lands mStep
     * rows above it. With defaults, 140 gives ratio 0.5, so y = axis − 24dp − 0.5 × 5 × 24dp =
     * axis − 84dp. Values below the minimum are held at the lowest row.
     */
    private float getPointYPos(ChartPoint chartPoint) {
        int mUnitHeight = Dp.toPx(STEP_SIZE);
        final int mBaseY = mHeightRef - getLabelHeight() - Dp.toPx(LABEL_TOP) - mUnitHeight;
        int bpm = chartPoint.getBpm();
        float ratio = (float) (bpm - mMinValue) / (float) (mMaxValue - mMinValue);
        Log.i("chartview", "getPointYPos" + bpm);
        return mBaseY - (Math.max(ratio, 0f) * (mUnitHeight * (mStep - 1)));
    }

    /**
     * Width of a point's run: its share of the total duration times the distance between the two
     * insets. For example, a 30 s point of 120 s on a 928 px span gets 232 px.
     */
    private float getRelativePointXPos(ChartPoint chartPoint) {
        int pixel = getLeftPos() + Dp.toPx(LINE_LEFT_MARGIN);
        float perOfDuration = (float) chartPoint.getDuration() / (float) mChartDuration;
        return ((getRightPos() - pixel - Dp.toPx(LINE_LEFT_MARGIN)) * perOfDuration);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        LOG("w" + w);
        LOG("h" + h);

        mWidthRef = w;
        mHeightRef = h;
    }

    /**
     * Walks the cumulative durations to find the point covering the given progress. For example,
     * with durations 30, 60 and 30, progress 50 gives 60 s, and 60 − 30 − 60 < 0 selects the
     * second point. A time exactly on a boundary goes to the later point, and progress of 100 or
     * more returns the last point.
     */
    private ChartPoint getCurrentChartPoint(int percentage) {
        if (mChartPoints.isEmpty()) {
            return null;
        }
        if (percentage >= 100) {
            return mChartPoints.get(mChartPoints.size() - 1);
        }

        int currentDuration = (int) (mChartDuration * (0.01f * percentage));
        ChartPoint chartPoint = null;
        for (ChartPoint bean : mChartPoints) {
            currentDuration -= bean.getDuration();
            if (currentDuration < 0) {
                chartPoint = bean;
                break;
            }
        }
        return chartPoint;
    }

    /**
     * Returns the on-screen height of the point at this progress, or -Float.MAX_VALUE when there
     * is no data.
     */
    private float getPopOverYPos(int percentage) {
        ChartPoint chartPoint = getCurrentChartPoint(percentage);
        return chartPoint == null ? -Float.MAX_VALUE : getPointYPos(chartPoint);
    }

    /**
     * Stored only; the new unit appears on the next redraw of the labels and popover.
     */
    public void setUnit(int unit) {
        mUnitType = unit;
    }

}
