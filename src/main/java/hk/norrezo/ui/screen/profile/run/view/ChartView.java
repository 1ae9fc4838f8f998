/*
 * Draws a stepped chart of run intervals over a grid of step lines, axis labels and time dots.
 * Each RunInterval becomes a flat segment whose width is its share of the total duration and whose
 * height maps its bpm between the min and max values. The FrameLayout stacks seven full-size child
 * views in drawing order: filled shape, grid lines, stroked line, labels, outer pointer ring,
 * pointer dot and a pop-over showing the current value. The children read the outer view's shared
 * state (points, total duration, the size captured in onSizeChanged, min/max, step count) and use
 * the same geometry helpers, which reserve a LINE_LEFT_MARGIN inset at each end of the data area.
 * Progress or an animation sets the shape view's reveal percentage, and the shape view passes it
 * on to the pointer and pop-over views and, depending on the display mode, to the line view.
 */
package hk.norrezo.ui.screen.profile.run.view;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvolin.moov.R;

import hk.norrezo.core.model.run.RunInterval;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Outer view: owns the data, the settings read from XML and the animations, and exposes the child
 * views through getters so callers can reach their reveal state.
 */
public class ChartView extends FrameLayout {

    private static final String TAG = "ChartView";
    /**
     * Distance in dp the pop-over slides down while fading out, and the offset it starts from when
     * fading back in.
     */
    private static final int LABEL_BOTTOM = 16;
    /**
     * Gap in dp between the bottom label band and the x axis; the time labels are also drawn this
     * far below the axis.
     */
    private static final int LABEL_TOP = 8;
    /**
     * Inset in dp at both ends of the data area; the first and last intervals are drawn flat
     * across it, and the time dots start and end at it.
     */
    private static final int LINE_LEFT_MARGIN = 36;
    /**
     * Top offset in dp of the y axis title.
     */
    private static final int SPET_MIN_LABEL_TOP = 12;
    /**
     * Vertical distance in dp between neighbouring grid lines, and also between the axis and the
     * lowest grid line.
     */
    private static final int STEP_SIZE = 24;
    private static final boolean DEFAULT_HAS_LEADING = true;
    private static final int DEFAULT_MIN_VALUE = 90;
    private static final int DEFAULT_MAX_VALUE = 190;
    /**
     * Number of grid lines and y labels; the value range is spread over mStep - 1 gaps.
     */
    private static final int DEFAULT_STEP = 6;
    private static final String DEFAULT_STEP_MIN_LABEL = "STEPS/MIN";
    private static final int DEFAULT_AXIS_COLOR = Color.parseColor("#FFFFFF");
    private static final int DEFAULT_AXIS_TRANSPARENT_COLOR = Color.parseColor("#4CFFFFFF");
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#39D1B3");
    private static final int DEFAULT_BACKGROUND_SHAPE_COLOR = Color.parseColor("#3339D1B3");
    private static final int DEFAULT_START_GRADIENT_COLOR = Color.parseColor("#39D1B3");
    private static final int DEFAULT_END_GRADIENT_COLOR = Color.parseColor("#CC005078");
    private static final int DEFAULT_POPOVER_TITLE_COLOR = Color.parseColor("#4B4B4B");
    /**
     * Horizontal padding in dp used as the leading margin and as the pop-over's minimum distance
     * from the view edges.
     */
    private static final int LABEL_HPAD = 10;
    private static final int DEFAULT_CORNER_RADIUS = 2;
    private static final int DOT_RADIUS = 2;
    private static final int POINTER_DOT_RADIUS = 3;
    private static final int POINTER_OUTER_DOT_RADIUS = 8;
    private static final int POP_OVER_RECT_CORNER_RADIUS = 3;
    private static final int POP_OVER_BOTTOM_MARGIN = 10;
    private static final int POP_OVER_POINTER_WIDTH = 8;
    private static final int POP_OVER_POINTER_HEIGHT = 5;
    private static final int POPOVER_LABEL_PADDING = 5;
    private static final int SHADOW_OFFSET = 3;
    /**
     * One LayoutParams instance is passed to every child, so each child fills the whole chart and
     * they overlap.
     */
    private static final FrameLayout.LayoutParams MATCH_PARENT = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private static final int TWO_DOT_DURATION = 60;  // if the available time is at most this value in seconds, we will draw 2 dots only

    /**
     * Paint for the y labels, the y title and the time labels; its text size also fixes the cached
     * label height.
     */
    private final Paint mTextPaint = new Paint();
    @NonNull
    private List<? extends RunInterval> mChartPoints = Collections.emptyList();
    /**
     * Animation started by playStartAnimation or playFinishAnimation; stopAnimation cancels it and
     * clears the field.
     */
    private AnimatorSet mCurrentAnimation;
    private boolean mHasLeadingMargin = true;
    private int mMinValue = DEFAULT_MIN_VALUE;
    private int mMaxValue = DEFAULT_MAX_VALUE;
    private int mStep = DEFAULT_STEP;
    private String mYAxisLabel = DEFAULT_STEP_MIN_LABEL;
    private int mLineColor = DEFAULT_LINE_COLOR;
    private int mStartGradientColor = DEFAULT_START_GRADIENT_COLOR;
    private int mEndGradientColor = DEFAULT_END_GRADIENT_COLOR;
    private int mPopOverTitleColor = DEFAULT_POPOVER_TITLE_COLOR;
    private float mCornerRadius = toPx(DEFAULT_CORNER_RADIUS);
    private int mDisplayMode = DisplayMode.ProfileResult;
    private int mUnitType = 0;
    private LabelView mLabelView;
    private LineShapeView mShapeView;
    private LineShapeView mLineView;
    private ChartLineMarkView mLineMarkView;
    /**
     * Cached pixel height of a sample string; 0 until getLabelHeight first measures it.
     */
    private int mLineHeight;
    /**
     * Size captured in onSizeChanged; every child lays itself out from these instead of from its
     * own size.
     */
    private int mWidthRef;
    private int mHeightRef;
    private PointerDotView mPointerView;
    private PointerDotView mOuterPointerView;
    private int mProgress;
    /**
     * Sum of all interval durations in seconds, recomputed by setData; x positions and time labels
     * are fractions of it.
     */
    private int mChartDuration;
    private PopOverSpeedView mPopOverSpeedView;
    private Context mContext;
    private String mFontName;
    private String mSpeedValueFontName;
    private String mSpeedTitleFontName;
    private boolean mRunningAnimation;
    /**
     * Created lazily by setRunningAnimation and reused for every later start and cancel.
     */
    private ObjectAnimator mAnimator;

    /**
     * Both constructors go through init; without attrs every setting keeps its field default.
     */
    public ChartView(Context context) {
        super(context);
        init(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private static void LOG(String value) {
        Log.d(TAG, value);
    }

    /**
     * The text size set here is what getLabelHeight measures and caches, so this must run before
     * the first measure.
     */
    private void createPaints() {
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mContext.getResources().getDimension(R.dimen.rcv_fontSize));
        mTextPaint.setTypeface(Typeface.SANS_SERIF);
        mTextPaint.setColor(Color.BLACK);
    }

    /**
     * Copies the XML attributes into the fields; with null attrs it returns at once and the field
     * defaults stay.
     */
    private void extractAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {

        if (attrs == null) return;

        // The styled array is recycled in the finally block even if one of the reads throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChartView, 0, 0);
        try {
            mHasLeadingMargin = a.getBoolean(R.styleable.ChartView_hasLeadingMargin, DEFAULT_HAS_LEADING);
            mMinValue = a.getInteger(R.styleable.ChartView_minValue, DEFAULT_MIN_VALUE);
            mMaxValue = a.getInteger(R.styleable.ChartView_maxValue, DEFAULT_MAX_VALUE);
            mStep = a.getInteger(R.styleable.ChartView_step, DEFAULT_STEP);
            // A missing label falls back to the default; a given one is upper-cased with the
            // default locale.
            mYAxisLabel = a.getString(R.styleable.ChartView_yAxisLabel);
            if (mYAxisLabel == null) {
                mYAxisLabel = DEFAULT_STEP_MIN_LABEL;
            } else {
                mYAxisLabel = mYAxisLabel.toUpperCase();
            }
            mLineColor = a.getColor(R.styleable.ChartView_lineColor, DEFAULT_LINE_COLOR);
            mStartGradientColor = a.getColor(R.styleable.ChartView_startGradientColor, DEFAULT_START_GRADIENT_COLOR);
            mEndGradientColor = a.getColor(R.styleable.ChartView_endGradientColor, DEFAULT_END_GRADIENT_COLOR);
            mPopOverTitleColor = a.getColor(R.styleable.ChartView_popOverTitleColor, DEFAULT_POPOVER_TITLE_COLOR);
            mCornerRadius = a.getDimension(R.styleable.ChartView_cornerRadius, toPx(DEFAULT_CORNER_RADIUS));
            // Of the three font names, only the speed value and speed title fonts are read, by
            // PopOverSpeedView.init.
            mFontName = a.getString(R.styleable.ChartView_fontName);
            mSpeedValueFontName = a.getString(R.styleable.ChartView_speedValueFontName);
            mSpeedTitleFontName = a.getString(R.styleable.ChartView_speedTitleFontName);
        } finally {
            a.recycle();
        }
    }

    /**
     * Maps a 0-100 progress to the interval playing at that time by subtracting durations until
     * the remaining time drops below zero. Example: durations 60 and 120 (total 180) at progress
     * 50 give time 90; 90 - 60 = 30 keeps going, 30 - 120 = -90 returns the second interval.
     */
    private RunInterval getCurrentChartPoint(int progress) {
        if (mChartPoints.isEmpty()) {
            return null;
        }
        // At 100 the time equals the total, the counter would land exactly on 0 and never go
        // negative, so the last interval is returned directly.
        if (progress >= 100) {
            return mChartPoints.get(mChartPoints.size() - 1);
        }
        // Multiplying by 0.01 turns the percentage into a fraction; the int cast truncates, so a
        // time just inside an interval's end still falls in that interval.
        final int currentTime = (int) (mChartDuration * (progress * 0.01f));
        int timeCounter = currentTime;

        for (RunInterval point : mChartPoints) {
            timeCounter -= point.getDuration();
            if (timeCounter < 0) {
                return point;
            }
        }

        // Reached only when no interval pushes the counter below zero, for example when every
        // duration is 0.
        return null;
    }

    /**
     * Measures the text once and caches the height; later text size changes are not picked up,
     * while setTextColor keeps it valid.
     */
    private int getLabelHeight() {
        if (mLineHeight == 0) {
            final Rect result = new Rect();
            mTextPaint.getTextBounds("Step", 0, 4, result);
            mLineHeight = result.height();
        }
        return mLineHeight;
    }

    /**
     * Left edge of the drawing area: LABEL_HPAD dp with a leading margin, otherwise 0. getRightPos
     * mirrors it from the right edge.
     */
    private int getLeftPos() {
        return mHasLeadingMargin ? toPx(LABEL_HPAD) : 0;
    }

    /**
     * Maps an interval's bpm to a y pixel: the minimum value sits on the lowest grid line, one
     * step above the axis, and the maximum on the top grid line, (mStep - 1) steps higher. Example
     * at density 1 with min 90, max 190 and 6 steps: the range is 5 * 24 = 120 px, so bpm 140
     * gives diff 0.5 and lands 60 px above the lowest line.
     */
    private float getPointYPos(RunInterval point) {
        int stepHeight = toPx(STEP_SIZE);
        int startYPos = mHeightRef - getLabelHeight() - toPx(LABEL_TOP) - stepHeight;
        int yRange = (mStep - 1) * stepHeight;
        int value = point.getBpm();
        // Values below the minimum are clamped to the lowest line; values above the maximum go
        // above the top line, where LineShapeView's clip cuts them off.
        final float diff = (float) (value - mMinValue) / (mMaxValue - mMinValue);
        float yPos = (startYPos - Math.max(diff, 0f) * yRange);
        Log.i("chartview", "getPointYPos" + value);
        return yPos;
    }

    /**
     * -Float.MAX_VALUE is a sentinel for "no interval", which PointerDotView checks before drawing
     * a dot.
     */
    private float getPopOverYPos(int progress) {
        final RunInterval point = getCurrentChartPoint(progress);
        return point == null ? -Float.MAX_VALUE : getPointYPos(point);
    }

    /**
     * Width in pixels of one interval: its share of the total duration times the data width, which
     * is the view width minus both edge margins and both insets. Example: width 400, margin 10,
     * inset 36 gives 308 px, so a 60 s interval out of 180 s is about 102.7 px.
     */
    private float getRelativePointXPos(RunInterval point) {
        final float percentage = (float) point.getDuration() / mChartDuration;
        final int lP = getLeftPos();
        return (getRightPos() - toPx(LINE_LEFT_MARGIN) - (lP + toPx(LINE_LEFT_MARGIN))) * percentage;
    }

    private int getRightPos() {
        return mWidthRef - getLeftPos();
    }

    /**
     * Fraction of the drawing width taken by the left inset, for example 36 / 380 ≈ 0.095;
     * playStartAnimation uses it to grow the shape only across the lead-in.
     */
    private float getStartDisplayPercentage() {
        final int lineLenth = getRightPos() - getLeftPos();
        final int startPos = toPx(LINE_LEFT_MARGIN);
        return (float) startPos / lineLenth;
    }

    /**
     * Formats seconds as mm:ss, or as hh:mm:ss once an hour is reached. Example: 75 gives "01:15"
     * and 3725 gives "01:02:05".
     */
    private String getTimeStringFromSecond(int time) {
        final int hours = (int) Math.floor((double) time / 3600);
        if (hours <= 0) {
            return String.format(Locale.US, "%02d:%02d", (int) Math.floor((double) time / 60), (time % 60));
        }

        int remainder = time - (hours * 3600);
        return String.format(Locale.US, "%02d:%02d:%02d", hours, (int) Math.floor((double) remainder / 60), (remainder % 60));
    }

    /**
     * The order matters: the attributes must be read before setupViews because the child views
     * copy colours, the corner radius and the font names in their own init, and the children must
     * exist before updateDisplayMode changes their visibility.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        extractAttrs(context, attrs);
        setupViews();
        createPaints();
        updateDisplayMode();
    }

    /**
     * Children are drawn in the order they are added, so the filled shape is at the back, then the
     * grid, the line and the labels, and the pointer views and pop-over sit on top.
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
     * ProfileResult hides the pointer and pop-over views. Player shows them at alpha 0, so the
     * start animation can fade them in. Any other mode, such as RunResult, shows only the inner
     * dot at full alpha, with the outer ring and pop-over hidden.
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
     * Recounts mChartDuration from the current points; an empty list leaves it at 0.
     */
    private void updateDuration() {
        mChartDuration = 0;
        for (RunInterval point : mChartPoints) {
            mChartDuration += point.getDuration();
        }
    }

    public LabelView getLabelView() {
        return mLabelView;
    }

    public ChartLineMarkView getLineMarkView() {
        return mLineMarkView;
    }

    public LineShapeView getLineView() {
        return mLineView;
    }

    public PointerDotView getPointerView() {
        return mPointerView;
    }

    public PopOverSpeedView getPopOverSpeedView() {
        return mPopOverSpeedView;
    }

    public int getProgress() {
        return mProgress;
    }

    public LineShapeView getShapeView() {
        return mShapeView;
    }

    /**
     * Also invalidates the label, line, shape, pointer dot and pop-over children, since they draw
     * from the outer view's state rather than their own.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        mLabelView.invalidate();
        mLineView.invalidate();
        mShapeView.invalidate();
        mPointerView.invalidate();
        mPopOverSpeedView.invalidate();
    }

    /**
     * Keeps the parent's width but fixes the height to two label heights plus the grid and one
     * inset. Example at density 1 with label height 10 and 6 steps: 20 + (6 * 24 + 36) = 200 px.
     * Children are then measured to exactly that size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        final int height = getLabelHeight() * 2 + toPx(mStep * STEP_SIZE + LINE_LEFT_MARGIN);
        setMeasuredDimension(width, height);

        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * The stored size is the reference every child's geometry uses; before the first call both
     * values are 0.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LOG("w" + w);
        LOG("h" + h);

        mWidthRef = w;
        mHeightRef = h;
    }

    /**
     * Without a listener, mCurrentAnimation is not cleared when the animation ends and stays set
     * until the next stopAnimation.
     */
    public void playFinishAnimation(int duration) {
        playFinishAnimation(duration, null);
    }

    public void playStartAnimation(int duration) {
        playStartAnimation(duration, null);
    }

    /**
     * Returns the chart to an unrevealed state: the shape and line reveal go to 0, the outer
     * ring's pulse stops, the Player pointer views go back to alpha 0, and any running animation
     * set is cancelled.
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
     * A null list clears the data and returns at once, skipping the duration recount and redraw.
     * The same list instance is still recounted and redrawn, so changes made to it in place are
     * picked up.
     */
    public void setData(@Nullable List<? extends RunInterval> points) {

        if (points == null) {
            mChartPoints = Collections.emptyList();
            return;
        }

        if (mChartPoints != points) {
            mChartPoints = points;
        }

        updateDuration();
        invalidate();
    }

    /**
     * Visibility and alpha are reapplied right away; the animations also read the mode each time
     * they run.
     */
    public void setDisplayMode(int mode) {
        mDisplayMode = mode;
        updateDisplayMode();
    }

    /**
     * Only the shape view is set directly; its setter passes the value on to the pointer, pop-over
     * and, by mode, line views.
     */
    public void setDisplayPercentage(float percentage) {
        mShapeView.setDisplayPercentage(percentage);
    }

    /**
     * No redraw is requested here, so the new range shows on the next draw.
     */
    public void setMinMaxValue(int min, int max) {
        mMinValue = min;
        mMaxValue = max;
    }

    /**
     * The shape view turns the percentage into a reveal fraction inside the insets; see
     * LineShapeView.setProgress.
     */
    public void setProgress(int value) {
        mProgress = value;
        mShapeView.setProgress(value);
    }

    /**
     * Starts or cancels an endless 500 ms fade of the outer ring between 0 and 1 and back; after a
     * cancel, the ring keeps whatever alpha it had reached.
     */
    public void setRunningAnimation(boolean running) {
        mRunningAnimation = running;
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(mOuterPointerView, "alpha", 0.f, 1.f);
            mAnimator.setDuration(500);
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        if (mRunningAnimation) {
            mAnimator.start();
        } else {
            mAnimator.cancel();
        }
    }

    /**
     * Only the colour changes, so the cached label height stays valid.
     */
    public void setTextColor(int color) {
        mTextPaint.setColor(color);
    }

    /**
     * The type is passed to UnitUtil.getValue for the y labels and the pop-over value.
     */
    public void setUnit(int type) {
        mUnitType = type;
    }

    /**
     * Stored as given, unlike the XML attribute, which is upper-cased; no redraw is requested.
     */
    public void setYAxisLabel(String label) {
        mYAxisLabel = label;
    }

    /**
     * cancel running animations
     */
    public void stopAnimation() {
        if (mCurrentAnimation != null) {
            mCurrentAnimation.cancel();
            mCurrentAnimation = null;
        }
    }

    /**
     * Unrounded dp-to-pixel conversion for fractional sizes such as the translation distances.
     */
    public float toPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Reveals the rest of the shape from its current percentage to 1 over the given duration. In
     * Player mode the pointer and pop-over then fade out over 300 ms, the pop-over 150 ms later
     * while sliding down by LABEL_BOTTOM dp.
     */
    public void playFinishAnimation(int duration, @Nullable Animator.AnimatorListener listener) {
        stopAnimation();

        mCurrentAnimation = new AnimatorSet();
        // Starting from the current value instead of 0 continues from wherever progress left the
        // reveal, without jumping back.
        ValueAnimator shapeAnim = ValueAnimator.ofFloat(getShapeView().getDisplayPercentage(), 1.f);
        shapeAnim.setDuration(duration);
        shapeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                getShapeView().setDisplayPercentage(v);
            }
        });

        if (mDisplayMode == DisplayMode.Player) {
            AnimatorSet animSet = new AnimatorSet();

            ObjectAnimator pointerAlpha = ObjectAnimator.ofFloat(mPointerView, "alpha", 0.f);
            pointerAlpha.setDuration(300);

            ObjectAnimator speedAlpha = ObjectAnimator.ofFloat(mPopOverSpeedView, "alpha", 0.f);
            speedAlpha.setDuration(300);
            speedAlpha.setStartDelay(150);

            ObjectAnimator popTraslat = ObjectAnimator.ofFloat(mPopOverSpeedView, "translationY", toPx(LABEL_BOTTOM));
            popTraslat.setDuration(300);
            popTraslat.setStartDelay(150);

            animSet.playTogether(pointerAlpha, speedAlpha, popTraslat);
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                // The outer ring is faded on its own animator, outside mCurrentAnimation, after
                // its pulse is stopped, so stopAnimation does not cancel this fade.
                @Override
                public void onAnimationStart(Animator animation) {
                    setRunningAnimation(false);
                    ObjectAnimator outerAlpha = ObjectAnimator.ofFloat(mOuterPointerView, "alpha", 0.f);
                    outerAlpha.setDuration(300);
                    outerAlpha.start();
                }
            });

            // playSequentially makes the fade-out begin only after the reveal has reached the
            // right edge.
            mCurrentAnimation.playSequentially(shapeAnim, animSet);
        } else {
            mCurrentAnimation.playSequentially(shapeAnim);
        }

        // The caller's listener goes on the whole set; the extra listener clears mCurrentAnimation
        // once the set ends.
        if (listener != null) {
            mCurrentAnimation.addListener(listener);
            mCurrentAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCurrentAnimation = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
        }

        mCurrentAnimation.start();

    }

    /**
     * After a 100 ms delay, the line is drawn from 0 to 1 over the duration while the shape grows
     * only across the left inset. In Player mode the pointer and pop-over then fade in.
     */
    public void playStartAnimation(int duration, @Nullable Animator.AnimatorListener listener) {
        stopAnimation();
        mCurrentAnimation = new AnimatorSet();

        AnimatorSet animSet = new AnimatorSet();

        // In ProfileResult and RunResult, each shape update also overwrites the line view's
        // percentage through LineShapeView.setDisplayPercentage, alongside this animator's values.
        ValueAnimator lineAnim = ValueAnimator.ofFloat(0.f, 1.f);
        lineAnim.setDuration(duration);
        lineAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                getLineView().setDisplayPercentage(v);
            }
        });

        float startPercentage = getStartDisplayPercentage();

        ValueAnimator shapeAnim = ValueAnimator.ofFloat(0.f, startPercentage);
        // The shorter duration keeps both fronts moving at the same speed. Example: duration 1000
        // with a start fraction of 0.095 gives about 95 ms for the shape.
        shapeAnim.setDuration((int) (duration * startPercentage));
        shapeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                getShapeView().setDisplayPercentage(v);
            }
        });
        // Animator.cancel also triggers onAnimationEnd, so the flag keeps a cancelled start from
        // still fading the pointers in.
        shapeAnim.addListener(new Animator.AnimatorListener() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled && mDisplayMode == DisplayMode.Player) {
                    AnimatorSet animSet = new AnimatorSet();

                    ObjectAnimator pointerAlpha = ObjectAnimator.ofFloat(mPointerView, "alpha", 1.f);
                    pointerAlpha.setDuration(300);

                    ObjectAnimator speedAlpha = ObjectAnimator.ofFloat(mPopOverSpeedView, "alpha", 1.f);
                    speedAlpha.setDuration(300);
                    speedAlpha.setStartDelay(150);

                    // The pop-over is first pushed LABEL_BOTTOM dp down, then slides back to 0
                    // while its alpha rises, delayed 150 ms behind the dot.
                    mPopOverSpeedView.setTranslationY(toPx((float) LABEL_BOTTOM));
                    ObjectAnimator popTraslat = ObjectAnimator.ofFloat(mPopOverSpeedView, "translationY", 0.f);
                    popTraslat.setDuration(300);
                    popTraslat.setStartDelay(150);

                    animSet.setStartDelay(0);
                    animSet.playTogether(pointerAlpha, speedAlpha, popTraslat);

                    animSet.start();

                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });

        // Both reveals run in parallel inside one inner set, so the 100 ms delay applies to both.
        animSet.playTogether(lineAnim, shapeAnim);
        animSet.setStartDelay(100);
        mCurrentAnimation.play(animSet);

        if (listener != null) {
            mCurrentAnimation.addListener(listener);
            mCurrentAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCurrentAnimation = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationStart(Animator animation) {

                }
            });
        }

        mCurrentAnimation.start();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 2 dp at density 2.625
     * is 5.25 and becomes 5.
     */
    public int toPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Int constants accepted by setDisplayMode: Player animates pointers and the pop-over,
     * RunResult shows a static dot, ProfileResult shows only the chart.
     */
    public abstract class DisplayMode {
        public static final int Player = 0;
        public static final int RunResult = 1;
        public static final int ProfileResult = 2;
    }

    /**
     * Draws the mStep translucent horizontal grid lines, starting one step above the axis and
     * moving up.
     */
    public class ChartLineMarkView extends View {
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
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            final int stepHeight = toPx(STEP_SIZE);
            final int labelHPad = toPx(LABEL_HPAD);
            int startXPos;
            if (mHasLeadingMargin) {
                startXPos = labelHPad + toPx(LINE_LEFT_MARGIN);
            } else {
                startXPos = toPx(LINE_LEFT_MARGIN);
            }

            final int leftPos = mHasLeadingMargin ? labelHPad : 0;
            int startYPos = mHeightRef - getLabelHeight() - toPx(LABEL_TOP) - stepHeight;
            for (int count = 0; count < mStep; count++) {
                mPath.reset();
                // The line always starts at LABEL_HPAD plus the inset: with a leading margin the
                // pad is already in startXPos, and without one it is added here.
                mPath.moveTo((mHasLeadingMargin ? 0 : labelHPad) + startXPos, startYPos);
                mPath.rLineTo(mWidthRef - startXPos - leftPos, 0);
                canvas.drawPath(mPath, mLinePaint);
                startYPos -= stepHeight;
            }
        }

    }

    /**
     * Draws the x axis, the y value labels beside each grid line, the y axis title near the top,
     * and the time dots with their mm:ss labels along the axis.
     */
    public class LabelView extends View {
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
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            final int labelHPad = toPx(LABEL_HPAD);
            final int leftPos = getLeftPos();
            final int topPos = mHeightRef - getLabelHeight() - toPx(LABEL_TOP);
            mPath.reset();
            mPath.moveTo(leftPos, topPos);
            // The axis spans the full drawing width between both edge margins, including the
            // insets.
            mPath.rLineTo(mWidthRef - leftPos * 2, 0);
            canvas.drawPath(mPath, mLinePaint);

            // The label step is an integer division over mStep - 1 gaps. Example: a range of 101
            // over 5 gaps gives 20, so the top label reads 190 while the top line stands for 191.
            final int value = mMaxValue - mMinValue;
            final int step = value / (mStep - 1);
            final int stepHeight = toPx(STEP_SIZE);
            // Label i is drawn on grid line i; its baseline is lowered by half the label height to
            // centre the text on the line.
            for (int i = 1; i <= mStep; i++) {
                int bottomPos = topPos - stepHeight * (i);
                int labelValue = (i - 1) * step + mMinValue;
                canvas.drawText((UnitUtil.getValue(mUnitType, labelValue)) + "",
                        leftPos + (mHasLeadingMargin ? 0 : labelHPad), bottomPos + getLabelHeight() * 0.5f, mTextPaint);
            }

            final int top = toPx(SPET_MIN_LABEL_TOP);
            // The title's baseline is SPET_MIN_LABEL_TOP dp plus one label height from the top.
            canvas.drawText(mYAxisLabel, leftPos + (mHasLeadingMargin ? 0 : labelHPad), top + getLabelHeight(), mTextPaint);

            final int startXPos = getLeftPos() + toPx(LINE_LEFT_MARGIN);
            final int endXPos = getRightPos() - toPx(LINE_LEFT_MARGIN);

            // draw 5 time dots, or only 2 when the chart is short
            final int xDots = mChartDuration > TWO_DOT_DURATION ? 5 : 2;

            // Dots are spread evenly between the insets; integer division can leave the last dot a
            // few pixels short of the inset.
            final int distX = (endXPos - startXPos) / (xDots - 1);
            final int dotSize = toPx(DOT_RADIUS);
            int secCounter = 0;
            // Seconds per dot gap, truncated. Example: 300 s with 5 dots gives 75 s steps: 00:00,
            // 01:15, 02:30, 03:45, 05:00.
            final int duration = mChartDuration / (xDots - 1);
            final int timeYSpacing = toPx(LABEL_TOP);

            for (int i = 0; i < xDots; i++) {
                float xPoint = startXPos + distX * i;
                canvas.drawCircle(xPoint, topPos, dotSize, mDotPaint);

                final String formattedTime = getTimeStringFromSecond(secCounter);
                mTextPaint.getTextBounds(formattedTime, 0, formattedTime.length(), result);
                // Each time label is centred horizontally on its dot and placed LABEL_TOP dp below
                // the axis.
                canvas.drawText(formattedTime, xPoint - result.width() * 0.5f, topPos + timeYSpacing + result.height(), mTextPaint);
                secCounter += duration;
            }
        }
    }

    /**
     * Draws the interval steps either as a stroked line or, with setDrawShape(true), as a
     * gradient-filled area down to the axis, clipped to the revealed fraction of the width.
     */
    public class LineShapeView extends View {
        private final Paint mLinePaint = new Paint();
        private final Paint mShapePaint = new Paint();
        private final Paint mBackgroundPaint = new Paint();
        private final Path mPath = new Path();
        private boolean mIsDrawShape = false;
        private int mProgress = 0;
        private float mDisplayPercentage = 0f;

        public LineShapeView(Context context) {
            super(context);
            init(context);
        }

        /**
         * The colours and corner radius come from the outer fields, so extractAttrs must have run
         * before this view is built; CornerPathEffect rounds the step corners.
         */
        private void init(Context context) {
            mLinePaint.setColor(mLineColor);
            mLinePaint.setAntiAlias(true);
            mLinePaint.setStrokeWidth(toPx(DOT_RADIUS));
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

        public float getDisplayPercentage() {
            return mDisplayPercentage;
        }

        public int getProgress() {
            return mProgress;
        }

        @Override
        public void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            final int lineHStarPos = getLeftPos() + toPx(LINE_LEFT_MARGIN);
            final int topPos = mHeightRef - getLabelHeight() - toPx(LABEL_TOP);
            // Top of the plot, equal to the top grid line; it also serves as the clip top and the
            // gradient start.
            final int startYPos = topPos - toPx(STEP_SIZE) * mStep;

            mPath.reset();

            // The path is reset first, so an empty list draws nothing, not even an old path.
            if (mChartPoints.isEmpty()) return;

            final RunInterval firstPoint = mChartPoints.get(0);
            // The path starts flat at the first point's height from the very left edge to the
            // inset.
            final float firstYPos = getPointYPos(firstPoint);

            mPath.moveTo(getLeftPos(), firstYPos);
            mPath.lineTo(lineHStarPos, firstYPos);

            int xTotalPos = lineHStarPos;
            for (int idx = 0, iLen = mChartPoints.size(); idx < iLen; idx++) {
                // draw horizontal line
                final RunInterval currPoint = mChartPoints.get(idx);
                final float relativeXPos = getRelativePointXPos(currPoint);
                // Each interval moves x right by its width; the int cast truncates at every step,
                // so rounding errors add up along the line.
                xTotalPos = (int) (relativeXPos + xTotalPos);
                float yPos = getPointYPos(currPoint);

                // add a segment from last point to this point
                mPath.lineTo(xTotalPos, yPos);

                // add a segment to connect with next point
                if (idx + 1 < mChartPoints.size()) {
                    final RunInterval nextPoint = mChartPoints.get(idx + 1);
                    final float nextYPos = getPointYPos(nextPoint);
                    // A vertical segment at the interval's right end lifts or drops the path to
                    // the next interval's height, which makes the stepped shape.
                    mPath.lineTo(xTotalPos, nextYPos);
                }
            }

            // last segment lineTo end of the screen
            RunInterval lastPoint = mChartPoints.get(mChartPoints.size() - 1);
            float lastYPos = getPointYPos(lastPoint);
            mPath.lineTo(getRightPos(), lastYPos);

            int lineLength = getRightPos() - getLeftPos();
            canvas.save();
            // Only the left part of the path is shown, up to percentage times the drawing width.
            // Example: 0.5 with width 380 and margin 10 clips at x = 200.
            canvas.clipRect(getLeftPos(), startYPos, getLeftPos() + lineLength * mDisplayPercentage, topPos);

            // The shape is closed by running down to the axis at the right edge and back along the
            // axis to the left edge.
            if (mIsDrawShape) {
                mPath.lineTo(getRightPos(), topPos);
                mPath.lineTo(getLeftPos(), topPos);
                mPath.close();
                // The gradient runs from the top grid line to the bottom of the view and is
                // rebuilt on every draw, so colour or size changes take effect.
                mShapePaint.setShader(new LinearGradient(
                        0, startYPos, 0, mHeightRef,
                        mStartGradientColor, mEndGradientColor,
                        Shader.TileMode.MIRROR
                ));
                // A translucent background rectangle is drawn under the shape within the same
                // clip, so it is revealed together with the shape.
                canvas.drawRect(new RectF(getLeftPos(), startYPos, getRightPos(), topPos), mBackgroundPaint);
                canvas.drawPath(mPath, mShapePaint);
            } else {
                canvas.drawPath(mPath, mLinePaint);
            }

            canvas.restore();
        }

        /**
         * For the shape view, the new percentage is passed to both pointer views and the pop-over.
         * ProfileResult makes the line follow the shape, while RunResult keeps the full line and
         * hides the pointer dot once the reveal reaches 1.
         */
        public void setDisplayPercentage(float percentage) {
            mDisplayPercentage = percentage;
            if (mIsDrawShape) {
                mOuterPointerView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                mPointerView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                mPopOverSpeedView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                if (mDisplayMode == DisplayMode.ProfileResult) {
                    mLineView.setDisplayPercentage(mShapeView.getDisplayPercentage());
                } else if (mDisplayMode == DisplayMode.RunResult) {
                    mLineView.setDisplayPercentage(1f);
                    if (percentage >= 1f) {
                        mPointerView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            requestLayout();
            invalidate();
        }

        public void setDrawShape(boolean isDrawShape) {
            mIsDrawShape = isDrawShape;
            requestLayout();
            invalidate();
        }

        /**
         * Maps progress into the data area between the insets, as a fraction of the drawing width.
         * Example: width 380 and inset 36 at progress 50 give (36 + 0.5 * 308) / 380 = 0.5;
         * progress 0 gives about 0.095 and 100 about 0.905.
         */
        public void setProgress(int value) {
            mProgress = value;
            final int lenth = getRightPos() - getLeftPos();
            final int startPos = toPx(LINE_LEFT_MARGIN);
            final float percentage = (startPos + mProgress * 0.010f * (lenth - startPos * 2)) / lenth;
            // In RunResult, a finished run snaps the reveal to 1 so the right inset is shown as
            // well.
            if (mDisplayMode == DisplayMode.RunResult) {
                if (value >= 100) {
                    setDisplayPercentage(1f);
                } else {
                    setDisplayPercentage(percentage);
                }
            } else {
                setDisplayPercentage(percentage);
            }
        }

    }

    /**
     * Draws the playback marker: either a dashed vertical line with a small white dot, or, with
     * setShowOuterCircle(true), a radial-gradient ring around that dot.
     */
    public class PointerDotView extends View {
        private Paint mPaint = new Paint();
        private Paint mCirclePaint = new Paint();
        private Paint mGradientCirclePaint = new Paint();
        private Path mPath = new Path();
        private float mDisplayPercentage = 0.0f;
        private boolean showOuterCircle;

        public PointerDotView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            mPaint.setColor(DEFAULT_AXIS_TRANSPARENT_COLOR);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(new DashPathEffect(new float[]{toPx(6), toPx(6)}, 0));
            mPaint.setStrokeWidth(toPx(1));
            mCirclePaint.setColor(DEFAULT_AXIS_COLOR);
            mCirclePaint.setStyle(Paint.Style.FILL);
            mGradientCirclePaint.setStyle(Paint.Style.FILL);
        }

        public float getDisplayPercentage() {
            return mDisplayPercentage;
        }

        @Override
        public void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            final int topPos = mHeightRef - getLabelHeight() - toPx(LABEL_TOP);
            final int startYPos = topPos - toPx(STEP_SIZE) * mStep;

            final int availableLengh = getRightPos() - getLeftPos();
            // x comes from this view's own percentage, which the shape view keeps equal to its own
            // reveal.
            final float xPos = getLeftPos() + availableLengh * mDisplayPercentage;

            // Only the inner dot view draws the dashed line from the top grid line down to the
            // axis.
            if (!showOuterCircle) {
                mPath.reset();
                mPath.moveTo(xPos, startYPos);
                mPath.lineTo(xPos, topPos);
                canvas.drawPath(mPath, mPaint);
            }

            final int lenth = getRightPos() - getLeftPos();
            final float shapePos = mShapeView.getDisplayPercentage() * lenth;
            final int startPos = toPx(LINE_LEFT_MARGIN);
            // Reverses LineShapeView.setProgress to get the progress under the reveal edge,
            // clamped to 0..100. Example: a shape fraction of 0.5 with width 380 and inset 36
            // gives (190 - 36) / 308 = 0.5, so progress 50.
            final float dotPositionPercentage = (shapePos - startPos) / (lenth - startPos * 2);
            int progress = (int) (dotPositionPercentage * 100);
            progress = Math.max(progress, 0);
            progress = Math.min(progress, 100);
            float yPos = getPopOverYPos(progress);
            // The sentinel means there is no interval for this progress, so no dot or ring is
            // drawn.
            if (yPos != -Float.MAX_VALUE) {
                final int radius = toPx(POINTER_OUTER_DOT_RADIUS);
                if (showOuterCircle) {
                    // Clear at the centre fading to translucent white at the radius, which gives a
                    // glowing ring effect around the dot.
                    mGradientCirclePaint.setShader(new RadialGradient(
                            xPos, yPos, radius,
                            new int[]{0x00000000, Color.parseColor("#90FFFFFF")},
                            new float[]{0.f, 1.f}, Shader.TileMode.MIRROR));
                    canvas.drawCircle(xPos, yPos, radius, mGradientCirclePaint);
                } else {
                    canvas.drawCircle(xPos, yPos, toPx(POINTER_DOT_RADIUS), mCirclePaint);
                }
            }
        }

        public void setDisplayPercentage(float percentage) {
            this.mDisplayPercentage = percentage;
            requestLayout();
            invalidate();
        }

        public void setShowOuterCircle(boolean showOuter) {
            showOuterCircle = showOuter;
            requestLayout();
            invalidate();
        }

    }

    /**
     * Draws a rounded white box above the top grid line at the reveal edge, showing the current
     * interval's value and the y axis label, with a pointer triangle and a blurred shadow.
     */
    public class PopOverSpeedView extends View {
        private Paint mSpeedValuePaint = new Paint();
        private Paint mSpeedTitlePaint = new Paint();
        private Paint mRectPaint = new Paint();
        private Paint mShadowPaint = new Paint();
        private float mDisplayPercentage = 0.0f;
        private Rect mSpeedValueRect = new Rect();
        private Rect mSpeedTitleRect = new Rect();
        private Path mPath = new Path();
        private Path mPointerPath = new Path();

        public PopOverSpeedView(Context context) {
            super(context);
            init(context);
            // Drawn with a software layer, since the BlurMaskFilter used for the shadow relies on
            // software rendering.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        private void init(Context context) {
            mSpeedValuePaint.setAntiAlias(true);
            mSpeedValuePaint.setTextSize(ChartView.this.mContext.getResources().getDimension(R.dimen.rcv_speedValueFontSize));
            mSpeedValuePaint.setColor(mPopOverTitleColor);

            mSpeedTitlePaint.setAntiAlias(true);
            mSpeedTitlePaint.setTextSize(ChartView.this.mContext.getResources().getDimension(R.dimen.rcv_speedTitleFontSize));
            mSpeedTitlePaint.setColor(mPopOverTitleColor);

            // With no font name set, sans-serif is used; otherwise the named font is applied
            // through TypefaceUtil.
            if (mSpeedValueFontName == null) {
                mSpeedValuePaint.setTypeface(Typeface.SANS_SERIF);
            } else {
                TypefaceUtil.setTypeface(context, mSpeedValueFontName, mSpeedValuePaint);
            }

            if (mSpeedTitleFontName == null) {
                mSpeedTitlePaint.setTypeface(Typeface.SANS_SERIF);
            } else {
                TypefaceUtil.setTypeface(context, mSpeedTitleFontName, mSpeedTitlePaint);
            }

            mRectPaint.setAntiAlias(true);
            mRectPaint.setColor(DEFAULT_AXIS_COLOR);
            mRectPaint.setStyle(Paint.Style.FILL);

            mShadowPaint.setStyle(Paint.Style.FILL);
            mShadowPaint.setColor(Color.parseColor("#504B41"));
            mShadowPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL));
        }

        public float getDisplayPercentage() {
            return mDisplayPercentage;
        }

        @Override
        public void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            final int topPos = mHeightRef - getLabelHeight() - toPx(LABEL_TOP);
            final int startYPos = topPos - toPx(STEP_SIZE) * mStep;

            final int availableLengh = getRightPos() - getLeftPos();
            final float xPos = getLeftPos() + availableLengh * mDisplayPercentage;
            final int lenth = getRightPos() - getLeftPos();
            final float shapePos = mShapeView.getDisplayPercentage() * lenth;
            final int startPos = toPx(LINE_LEFT_MARGIN);
            // The same reverse mapping as in PointerDotView, so the pop-over shows the interval
            // under the dot.
            final float dotPositionPercentage = (shapePos - startPos) / (lenth - startPos * 2);
            int progress = (int) (dotPositionPercentage * 100);
            progress = Math.max(progress, 0);
            progress = Math.min(progress, 100);
            final RunInterval point = getCurrentChartPoint(progress);

            // With no current interval, nothing is drawn.
            if (point == null) return;

            final String label = UnitUtil.getValue(mUnitType, point.getBpm());
            Log.i("chartview", "getPointYPos" + label);
            mSpeedValuePaint.getTextBounds(label, 0, label.length(), mSpeedValueRect);
            mSpeedTitlePaint.getTextBounds(mYAxisLabel, 0, mYAxisLabel.length(), mSpeedTitleRect);
            final int labelMargin = toPx(POPOVER_LABEL_PADDING);
            // The box holds the value and the title side by side, with one padding on each side
            // and one between them; its height is the taller text plus padding above and below.
            final int totalWidth = labelMargin * 3 + mSpeedValueRect.width() + mSpeedTitleRect.width();
            final int totalHeight = labelMargin * 2 + Math.max(mSpeedValueRect.height(), mSpeedTitleRect.height());
            final float centeredX = xPos - totalWidth * 0.5f;
            final float radius = toPx(POP_OVER_RECT_CORNER_RADIUS);
            final int botmaring = toPx(POP_OVER_BOTTOM_MARGIN);
            final int pointerWidth = toPx(POP_OVER_POINTER_WIDTH);
            final int pointerHeight = toPx(POP_OVER_POINTER_HEIGHT);

            mPath.reset();
            mPointerPath.reset();
            // keep the pop-over and its pointer inside the view's edges
            final float edgeMargin = toPx(LABEL_HPAD);
            float leftDif = getLeftPos();
            float rectLeft;
            float boundedL;
            // A box that would cross the left margin is pinned to the edge margin, and boundedL
            // lifts the pointer's left corner by the corner radius, off the box's rounded corner.
            if (centeredX < leftDif) {
                rectLeft = edgeMargin;
                boundedL = radius;
            } else {
                rectLeft = centeredX;
                boundedL = 0;
            }
            float boundedR = 0;
            // The right edge is checked afterwards and wins if both apply. Example: width 400,
            // density 1, x 380 and box width 80 give 340 + 80 > 390, so the box starts at 310 and
            // boundedR is 3.
            if (centeredX + totalWidth > getWidth() - edgeMargin) {
                rectLeft = getWidth() - edgeMargin - totalWidth;
                boundedR = radius;
            }
            // The pointer tip follows the reveal edge but stays at least the edge margin from both
            // sides of the view.
            float pointerPosX = Math.min(Math.max(xPos, edgeMargin), getWidth() - edgeMargin);
            // The box sits POP_OVER_BOTTOM_MARGIN dp above the top grid line, and the pointer tip
            // reaches POP_OVER_POINTER_HEIGHT dp below the box.
            final int rectTop = startYPos - totalHeight - botmaring;
            final int rectBottom = startYPos - botmaring;
            mPath.addRoundRect(new RectF(rectLeft, rectTop, rectLeft + totalWidth, rectBottom), radius, radius, Path.Direction.CCW);
            // The triangle's base corners are also kept within the edge margins, so the pointer
            // stays inside the view even when the box is pinned.
            mPointerPath.moveTo(Math.max(pointerPosX - pointerWidth * 0.5f, edgeMargin), rectBottom - boundedL);
            mPointerPath.lineTo(pointerPosX, rectBottom + pointerHeight);
            mPointerPath.lineTo(Math.min(pointerPosX + pointerWidth * 0.5f, getWidth() - edgeMargin), rectBottom - boundedR);
            mPath.addPath(mPointerPath);

            // The shadow is a copy of the box and pointer moved SHADOW_OFFSET dp down and right,
            // drawn first so the box covers it.
            Path shadowPath = new Path(mPath);
            shadowPath.offset(toPx(SHADOW_OFFSET), toPx(SHADOW_OFFSET));
            canvas.drawPath(shadowPath, mShadowPaint);

            canvas.drawPath(mPath, mRectPaint);

            // The value is drawn from the top-left padding, and the title follows it after one
            // more padding, with its baseline one padding above the box bottom.
            canvas.drawText(label, labelMargin + rectLeft, mSpeedValueRect.height() + (rectTop + labelMargin), mSpeedValuePaint);
            canvas.drawText(mYAxisLabel, rectLeft + labelMargin * 2 + mSpeedValueRect.width(), rectBottom - labelMargin, mSpeedTitlePaint);
        }

        public void setDisplayPercentage(float percentage) {
            this.mDisplayPercentage = percentage;
            requestLayout();
            invalidate();
        }
    }
}
