/*
 * A hold-to-confirm button: a white arc fills a faint ring while the user keeps touching, and a
 * full fill marks the view as confirmed and notifies the listener. Touches are claimed at
 * ACTION_DOWN; the first ACTION_MOVE starts a fill animation lasting mTriggerDuration. If the
 * animation completes, mIsConfirmed is set and stays set until resetButton. Releasing earlier
 * cancels the fill and animates the arc back to empty from the last progress.
 */
package com.ralvolin.moov.activities.running.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.ralvolin.moov.R;

public class LongPressConfirmView extends FrameLayout {
	public static final String TAG = "LongPressConfirmView";
	private static final int DEFAULT_STROKE_WIDTH = 3;
	private ProgressView mProgressView;
	/**
	 * Time in milliseconds for the ring to fill from empty to full.
	 */
	private int mTriggerDuration = 1000;
	private OnConfirmListener mOnConfirmListener;
	private boolean mIsConfirmed;
	private ValueAnimator mValueAnimator;
	/**
	 * Starts at -1 before any fill frame; the release path clamps it to 0..1 before using it.
	 */
	private float mLastProgress = -1;
	/**
	 * Set only when attributes are present, so the one-argument constructor leaves the stroke at
	 * 0. The default is 3 dp, for example 6 px at density 2.
	 */
	private float mStrokeWidth;

	public LongPressConfirmView(Context context) {
		super(context);
		this.init(context, null);
	}

	public LongPressConfirmView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context, attrs);
		this.extractAttrs(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		this.mProgressView = new ProgressView(context);
		this.addView(this.mProgressView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private void extractAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
		if (attrs == null) {
			return;
		}
		final TypedArray ta = context.obtainStyledAttributes(
				attrs, R.styleable.LongPressConfirmView, 0, 0);
		try {
			this.mStrokeWidth = ta.getDimension(0, this.toPx(DEFAULT_STROKE_WIDTH));
		} finally {
			ta.recycle();
		}
	}

	/**
	 * Cancelling also ends the animator, so a running fill reports a cancel and will not confirm.
	 */
	private void resetAnimator() {
		if (mValueAnimator != null) {
			mValueAnimator.cancel();
			mValueAnimator = null;
		}
	}

	public float getProgress() {
		return this.mProgressView.getProgress();
	}

	public boolean isConfirmed() {
		return this.mIsConfirmed;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		final int action = MotionEventCompat.getActionMasked(ev);
		final float ptX = MotionEventCompat.getX(ev, 0);
		final float ptY = MotionEventCompat.getY(ev, 0);
		Log.d(TAG, "action = " + action + "; ptX = " + ptX + "; ptY = " + ptY);
		switch (action) {
			case MotionEvent.ACTION_DOWN: {
				this.resetAnimator();
				return true;
			}
			case MotionEvent.ACTION_MOVE: {
				// The fill begins on the first move, not on the down event, so a press that
				// produces no move events starts nothing; later moves are ignored while a fill is
				// running.
				if (!this.mIsConfirmed && this.mValueAnimator == null) {
					this.mValueAnimator = ValueAnimator.ofFloat(0f, 1f);
					this.mValueAnimator.setDuration(this.mTriggerDuration);
					this.mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(ValueAnimator valueAnimator) {
							LongPressConfirmView.this.mLastProgress = (float) valueAnimator.getAnimatedValue();
							LongPressConfirmView.this.mProgressView.setProgress(mLastProgress);
						}
					});
					this.mValueAnimator.addListener(new Animator.AnimatorListener() {
						// Animator.cancel() calls onAnimationCancel before onAnimationEnd, so this
						// flag is set in time for the end handler to skip confirmation.
						boolean isCancelled = false;

						@Override
						public void onAnimationStart(Animator animator) {

						}

						@Override
						public void onAnimationEnd(Animator animator) {
							LongPressConfirmView.this.resetAnimator();

							if (!isCancelled) {
								if (!mIsConfirmed) {
									mIsConfirmed = true;
								}

								if (mOnConfirmListener != null) {
									// The listener is called each time a fill completes
									// uncancelled, even when mIsConfirmed was already true.
									mOnConfirmListener.onTriggerConfirm(LongPressConfirmView.this);
								}
							}
						}

						@Override
						public void onAnimationCancel(Animator animator) {
							this.isCancelled = true;
						}

						@Override
						public void onAnimationRepeat(Animator animator) {

						}
					});
					this.mValueAnimator.start();
				}
				return true;
			}
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {
				this.resetAnimator();
				if (!this.mIsConfirmed) {
					// The drain runs from the last fill progress and takes 30% of the time that
					// progress took to fill. For example, 0.5 gives 0.5 * 1000 * 0.3 = 150 ms, and
					// a progress of -1 clamps to 0 and gives 0 ms.
					float targetVal = Math.min(Math.max(this.mLastProgress, 0), 1);
					this.mValueAnimator = ValueAnimator.ofFloat(targetVal, 0);
					this.mValueAnimator.setDuration((long) (targetVal * mTriggerDuration * 0.3));
					this.mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(ValueAnimator valueAnimator) {
							float targetVal = (float) valueAnimator.getAnimatedValue();
							LongPressConfirmView.this.mProgressView.setProgress(targetVal);
						}
					});
					this.mValueAnimator.start();
				}
				return true;
			}
			default:
				break;
		}
		return true;
	}

	/**
	 * Clears the confirmed state so a new hold can confirm again; an animator that is still
	 * running is not cancelled here.
	 */
	public void resetButton() {
		this.mIsConfirmed = false;
		this.mProgressView.setProgress(0f);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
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

	public void setOnConfirmListener(OnConfirmListener listener) {
		this.mOnConfirmListener = listener;
	}

	public void setProgress(float val) {
		this.mProgressView.setProgress(val);
	}

	public float toPx(float dp) {
		return (dp * getResources().getDisplayMetrics().density);
	}

	public interface OnConfirmListener {
		void onTriggerConfirm(LongPressConfirmView btn);
	}

	public class ProgressView extends View {
		private float mProgress;
		private final Paint mPaint = new Paint();
		private final Path mPath;

		public ProgressView(Context ctx) {
			super(ctx);
			this.mPath = new Path();
			this.mProgress = 0;
			this.mPaint.setAntiAlias(true);
			this.mPaint.setStyle(Paint.Style.STROKE);
			this.mPaint.setStrokeCap(Paint.Cap.SQUARE);
		}

		public float getProgress() {
			return mProgress;
		}

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// The radius is taken from the width alone, while the arc rectangle spans the full
			// width and height, so the two line up only when the view is square.
			int w = getWidth();
			int h = getHeight();
			float centerX = w * 0.5f;
			float centerY = h * 0.5f;
			float radius = centerX;
			float strokeW = LongPressConfirmView.this.mStrokeWidth;
			float halfStrokeW = strokeW * 0.5f;
			this.mPaint.setStrokeWidth(strokeW);

			this.mPaint.setColor(Color.parseColor("#66FFFFFF"));
			canvas.drawCircle(centerX, centerY, radius - halfStrokeW, this.mPaint);
			this.mPaint.setColor(Color.parseColor("#FFFFFF"));
			this.mPath.reset();

			// The arc starts at -90 degrees (12 o'clock) and sweeps clockwise. For example,
			// progress 0.25 sweeps 90 degrees to 3 o'clock.
			this.mPath.addArc(new RectF(
					halfStrokeW,
					halfStrokeW,
					w - halfStrokeW,
					h - halfStrokeW
			), -90f, 360f * this.mProgress);

			canvas.drawPath(this.mPath, this.mPaint);
		}

		public void setProgress(float mProgress) {
			// The value is stored without clamping; the animators here only pass values between 0
			// and 1.
			this.mProgress = mProgress;
			this.requestLayout();
			this.invalidate();
		}
	}
}
