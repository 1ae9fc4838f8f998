/*
 * Shows a tempo setting as a half-circle gauge that the user drags horizontally and that snaps to
 * one of mStep steps, each mapped to a BPM value between mMinValue and mMaxValue. Touches are
 * claimed at ACTION_DOWN, turned into a fill fraction on the inner SpeedBarView, and rounded to a
 * step that goes through setStepValue. setStepValue either sets the fraction at once and reports
 * the BPM, or animates the fraction and reports a BPM on every frame. Callers must register a
 * Callback to receive the BPM values. The step count, range and colours are read from attributes
 * once, at construction, and are shared with the drawing code.
 */
package com.ralvolin.moov.activities.running.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.ralvolin.moov.R;

public class BPMControllerView extends FrameLayout {
	public static final String TAG = "BPMControllerView";
	/**
	 * Time in milliseconds for an animated sweep across the whole bar; shorter sweeps get a share
	 * of it in proportion to their end fraction.
	 */
	public static final int SPEED_CHANGE_DURATION = 1000;
	private static final int DEFAULT_MIN_VALUE = 90;
	private static final int DEFAULT_MAX_VALUE = 190;
	private static final int DEFAULT_START_GRADIENT_COLOR = Color.parseColor("#054F71");
	private static final int DEFAULT_END_GRADIENT_COLOR = Color.parseColor("#39D1B3");
	private static final int DEFAULT_INDICATOR_COLOR = Color.parseColor("#39D1B3");
	private static final int DEFAULT_STEP = 11;
	private Callback mCallback;
	private int mStep;
	/**
	 * Fraction of the bar that one step covers; with 11 steps that is 1/11, about 0.0909.
	 */
	private float mStepPercent;
	private int mStartGradientColor;
	private int mEndGradientColor;
	private int mIndicatorColor;
	private int mMinValue;
	private int mMaxValue;
	private SpeedBarView mSpeedBarView;
	/**
	 * Steps are 1-based: increaseStep and decreaseStep keep this between 1 and mStep.
	 */
	private int mCurrentStep;
	/**
	 * Only the animation started by the animated path of setStepValue is kept here, so that the
	 * next change can cancel it.
	 */
	private Animator mCurrentAnimation;

	public BPMControllerView(Context context) {
		super(context);
		this.init(context, null);
	}

	public BPMControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context, attrs);
	}

	/**
	 * Child view is added before attributes are read; without attrs every colour, range and mStep
	 * takes its default.
	 */
	private void init(Context context, AttributeSet attrs) {
		this.setupViews(context);
		this.extractAttrs(context, attrs);
	}

	private void extractAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
		final TypedArray ta = context.obtainStyledAttributes(
				attrs, R.styleable.BPMControllerView, 0, 0);
		try {
			// The numeric indices are positions in the R.styleable.BPMControllerView array, so
			// reordering the attributes there changes which value each line reads.
			mStartGradientColor = ta.getColor(4, DEFAULT_START_GRADIENT_COLOR);
			mEndGradientColor = ta.getColor(0, DEFAULT_END_GRADIENT_COLOR);
			mIndicatorColor = ta.getColor(1, DEFAULT_INDICATOR_COLOR);
			mMinValue = ta.getInteger(3, DEFAULT_MIN_VALUE);
			mMaxValue = ta.getInteger(2, DEFAULT_MAX_VALUE);
			mStep = ta.getInteger(5, DEFAULT_STEP);
			mStepPercent = 1f / mStep;
		} finally {
			ta.recycle();
		}
	}

	private void setupViews(Context ctx) {
		this.mSpeedBarView = new SpeedBarView(ctx);
		this.addView(this.mSpeedBarView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public float getStepPercent() {
		return mStepPercent;
	}

	public void setStepValue(int targetStep) {
		this.setStepValue(targetStep, false);
	}

	/**
	 * This overload always takes the immediate path, and its boolean is passed on as the
	 * isTouchEvent flag given to the callback.
	 */
	public void setStepValue(int targetStep, boolean animated) {
		this.setStepValue(targetStep, false, null, animated);
	}

	public void setStepValue(final int targetStep, final boolean isLegacy, Animator.AnimatorListener listener, boolean isTouchEvent) {
		// A running animation is cancelled first so that its update listener cannot overwrite the
		// new fraction or send an outdated BPM.
		this.stopAnimation();

		this.mCurrentStep = targetStep;
		if (isLegacy) {
			final float endValue = getStepPercent() * targetStep;
			Animator anim = this.createAnimator(this.mSpeedBarView, endValue, listener, isTouchEvent);
			// The duration depends on the end fraction alone, not on the distance travelled: with
			// defaults, step 11 gives 1000 ms and step 5 gives about 454 ms.
			anim.setDuration((int) (SPEED_CHANGE_DURATION * endValue));
			anim.start();

			mCurrentAnimation = anim;
		} else {
			this.mSpeedBarView.setPercent(getStepPercent() * targetStep);
			if (this.mCallback != null) {
				// The BPM uses integer arithmetic, so the per-step increment is truncated. With
				// defaults (90 to 190 over 11 steps) the increment is 100 / 10 = 10, so step 1
				// gives 90, step 5 gives 130 and step 11 gives 190.
				this.mCallback.onBPMUpdated(
						this,
						((mMaxValue - mMinValue) / (this.mStep - 1)) * (targetStep - 1) + mMinValue,
						isTouchEvent
				);
			}
		}
	}

	public int getCurrentStep() {
		return this.mCurrentStep;
	}

	public void stopAnimation() {
		if (this.mCurrentAnimation != null) {
			this.mCurrentAnimation.cancel();
			this.mCurrentAnimation = null;
		}
	}

	public void resetAnimation() {
		this.mSpeedBarView.setPercent(0);
		this.stopAnimation();
	}

	/**
	 * The animation starts from the bar's current fraction, so an interrupted move continues
	 * smoothly from where it stopped.
	 */
	private Animator createAnimator(final SpeedBarView view, float endValue, Animator.AnimatorListener listener, final boolean isTouchEvent) {
		float startValue = view.getPercent();

		ValueAnimator anim = ValueAnimator.ofFloat(startValue, endValue);
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				float val = (float) valueAnimator.getAnimatedValue();
				view.setPercent(val);
				if (mCallback != null) {
					// The animated fraction is truncated to a step before it is mapped, so the BPM
					// moves in whole increments. For example, 0.5 / 0.0909 = 5.5 truncates to 5,
					// which gives 10 * 4 + 90 = 130.
					mCallback.onBPMUpdated(
							BPMControllerView.this,
							((mMaxValue - mMinValue) / (mStep - 1)) * ((int) (val / getStepPercent()) - 1) + mMinValue,
							isTouchEvent
					);
				}
			}
		});
		if (listener != null) {
			anim.addListener(listener);
		}
		return anim;
	}

	/**
	 * Returns false and changes nothing once the last step is reached; a change is reported as a
	 * touch event.
	 */
	public boolean increaseStep() {
		boolean isChanged = false;
		if (this.mCurrentStep + 1 <= this.mStep) {
			this.setStepValue(this.mCurrentStep + 1, false, null, true);
			isChanged = true;
		}
		return isChanged;
	}

	public boolean decreaseStep() {
		boolean isChanged = false;
		if (this.mCurrentStep - 1 >= 1) {
			this.setStepValue(this.mCurrentStep - 1, false, null, true);
			isChanged = true;
		}
		return isChanged;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		final int width = this.getMeasuredWidth();
		// The height is half the width, which fits the half circle that SpeedBarView draws around
		// the bottom centre. For example, a width of 400 gives a height of 200.
		final int height = (int) (width * 0.5f);

		this.setMeasuredDimension(width, height);

		this.measureChildren(
				MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	/**
	 * A value of -1 means no gesture is in progress; the first event of a gesture only records its
	 * x position.
	 */
	public float mLastPointX = -1;
	private double mLastStep;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		final int action = MotionEventCompat.getActionMasked(ev);
		final float ptX = MotionEventCompat.getX(ev, 0);
		final float ptY = MotionEventCompat.getY(ev, 0);
		Log.d(TAG, "action = " + action + "; ptX = " + ptX + "; ptY = " + ptY);

		switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE: {
				if (mLastPointX == -1) {
					mLastPointX = ptX;
				} else {
					float deltaX = ptX - mLastPointX;
					// The horizontal movement is turned into a fraction of the bar width and added
					// to the current fill. For example, a 50 px drag on a 500 px bar adds 0.1.
					// Vertical movement is ignored.
					float newPercent = deltaX / mSpeedBarView.getWidth();
					Log.d(TAG, "deltaX = " + deltaX + "; deltaXPercent = " + newPercent);
					newPercent += mSpeedBarView.getPercent();

					// The fill never drops below one step, so dragging left cannot empty the
					// gauge.
					if (newPercent < this.getStepPercent()) {
						newPercent = this.getStepPercent();
					}

					mSpeedBarView.setPercent(newPercent);
					mLastPointX = ptX;

					// A step is applied only when the rounded step changes, which avoids repeated
					// callbacks for the same value while dragging. For example, 0.5 / 0.0909 = 5.5
					// rounds to 6.
					int step = Math.round(mSpeedBarView.getPercent() / this.getStepPercent());
					if (mLastStep != step) {
						if (step <= 0) step = 1;
						this.setStepValue(step);
						mLastStep = step;
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				mLastPointX = -1;

				// On release, the free drag fraction snaps to the nearest step, at least 1, so the
				// bar ends exactly on a step.
				int step = Math.round(mSpeedBarView.getPercent() / this.getStepPercent());
				if (step <= 0) step = 1;
				this.setStepValue(step, true);
				mLastStep = step;
				break;
			}
		}

		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Claiming the gesture at ACTION_DOWN sends every later event of it to onTouchEvent here
		// instead of to the child.
		final int action = MotionEventCompat.getActionMasked(ev);
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				Log.d(TAG, ev.toString());
				return true;
			case MotionEvent.ACTION_MOVE:
				return false;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				return false;
		}
		return false;
	}

	public void setCallback(Callback callback) {
		this.mCallback = callback;
	}

	/**
	 * The added 0.5 rounds to the nearest pixel before truncation. For example, 1 dp at density
	 * 1.5 gives 1.5 + 0.5 = 2.0, which becomes 2 px.
	 */
	public int toPx(int dp) {
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Draws the gauge from the fill fraction alone and reads its colours and step count from the
	 * enclosing view.
	 */
	public class SpeedBarView extends View {
		private float mPercent;
		private Paint mPaint;

		public SpeedBarView(Context ctx) {
			super(ctx);
			this.init(ctx, null);
		}

		private void init(Context ctx, AttributeSet attrs) {
			this.mPercent = 0;
			this.mPaint = new Paint();
		}

		public float getPercent() {
			return mPercent;
		}

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			final float w = getWidth();
			final float h = getHeight();
			final float centerX = w * 0.5f;
			// The centre sits on the bottom edge and the radius is half the width, so only the
			// upper half circle is visible.
			final float centerY = h;
			final float radius = centerX;
			final float strokeWidth = getWidth() * 0.04f;
			final float gapWidth = getWidth() * 0.1f;
			final float outerRadius = radius - strokeWidth * 0.5f;

			final float left = centerX - radius + strokeWidth * 0.5f;
			final float top = centerY - radius + strokeWidth * 0.5f;
			final float right = centerX + radius - strokeWidth * 0.5f;
			final float bottom = centerY + radius - strokeWidth * 0.5f;

			this.mPaint.reset();
			this.mPaint.setAntiAlias(true);
			this.mPaint.setStyle(Paint.Style.FILL);

			Shader shader = null;
			canvas.save();

			Path p = new Path();
			p.addCircle(centerX, centerY, radius - strokeWidth * 0.5f - gapWidth * 0.5f, Path.Direction.CW);
			// Clipping out the inner circle leaves only a ring of about strokeWidth + gapWidth/2.
			// Later fills and notch lines are therefore visible only inside that ring.
			canvas.clipPath(p, Region.Op.DIFFERENCE);

			this.mPaint.setColor(Color.parseColor("#949494"));
			canvas.drawCircle(centerX, centerY, outerRadius, this.mPaint);

			shader = new LinearGradient(0, 0, w, 0,
					BPMControllerView.this.mStartGradientColor,
					BPMControllerView.this.mEndGradientColor,
					Shader.TileMode.MIRROR);
			this.mPaint.setShader(shader);

			RectF rect = new RectF(left, top, right, bottom);
			// The pie starts at 180 degrees (the left end) and sweeps clockwise over the top. For
			// example, a fraction of 0.5 fills up to the topmost point.
			canvas.drawArc(rect, 180f, 180f * this.mPercent, true, this.mPaint);
			this.mPaint.setShader(null);

			//draw notch
			this.mPaint.setStyle(Paint.Style.STROKE);
			this.mPaint.setColor(Color.parseColor("#66FFFFFF"));
			this.mPaint.setStrokeWidth(toPx(1));
			final int step = BPMControllerView.this.mStep;
			// Each pass moves the angle 180/step degrees to the right, so for 11 steps the lines
			// fall at about -163.6 degrees and so on up to 0. The last line lies on the right end
			// and none lies on the left end.
			float stepDeg = -180f / step;
			float currentDeg = -180f;
			for (int i = 0; i < step; i++) {
				currentDeg -= stepDeg;
				float dX = (float) (outerRadius * Math.cos(Math.toRadians(currentDeg)));
				float dY = (float) (centerY + outerRadius * Math.sin(Math.toRadians(currentDeg)));
				canvas.drawLine(centerX, centerY, dX + centerX, dY, this.mPaint);
			}

			// Restoring the canvas removes the ring clip so that the indicator can reach from 0.7
			// of the radius out to the edge.
			canvas.restore();

			this.mPaint.setStyle(Paint.Style.STROKE);
			this.mPaint.setShader(shader);
			this.mPaint.setColor(BPMControllerView.this.mIndicatorColor);
			this.mPaint.setStrokeWidth(toPx(2));
			// The indicator sits at the end of the filled arc: fraction 0 points left, 0.5 points
			// straight up and 1 points right.
			final float deg = -180f + this.mPercent * 180f;
			float dX = (float) (outerRadius * Math.cos(Math.toRadians(deg)));
			float dY = (float) (centerY + outerRadius * Math.sin(Math.toRadians(deg)));
			float innerDx = (float) (radius * 0.7f * Math.cos(Math.toRadians(deg)));
			float innerDy = (float) (centerY + radius * 0.7f * Math.sin(Math.toRadians(deg)));
			canvas.drawLine(innerDx + centerX, innerDy, dX + centerX, dY, this.mPaint);
		}

		public void setPercent(float percent) {
			// Out-of-range input is clamped to 0..1. For example, 1.2 becomes 1 and -0.3 becomes
			// 0.
			this.mPercent = Math.min(1f, Math.max(0f, percent));
			this.requestLayout();
			this.invalidate();
		}
	}

	public interface Callback {
		/**
		 * bpm is computed from the step as in setStepValue; isTouchEvent carries the flag the
		 * change was made with.
		 */
		void onBPMUpdated(BPMControllerView view, int bpm, boolean isTouchEvent);
	}
}
