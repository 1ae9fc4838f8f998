/*
 * Shows a three-state indicator built from a progress wheel, an oval and a tick path. init
 * inflates the layout, binds the children, builds the tick path and sets the starting visuals
 * straight from the state with no animation. setState then calls changeState, which cancels any
 * running animation and plays a transition chosen by the old and new states: the wheel fades in or
 * out, the oval scales, and the tick is drawn or erased through its percentage. mAnimSet tracks
 * the running set, and mAnimatorListener, when set, joins each new one.
 */
package com.ralvolin.moov.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.core.view.path.PathView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ProgressTickView extends RelativeLayout {
    /**
     * Lengths in milliseconds of the wheel fade, the oval scale-up and the tick draw or erase.
     */
    public static final int FADE_DURATION = 300;
    public static final int SCALE_UP_DURATION = 300;
    public static final int TICK_DURATION = 1000;
    @BindView(R.id.view_tick_path)
    PathView mViewTickPath;
    @BindView(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    @BindView(R.id.progress_tick_oval)
    View progressTickOval;
    /**
     * Holds one of the State values; it changes before the matching animation runs, so it reports
     * the target state mid-transition.
     */
    private int mState = State.DEFAULT;
    /**
     * The transition now running, or null once it ends or when the last change had no animation.
     */
    private AnimatorSet mAnimSet;
    /**
     * Added to every transition started while it is set, alongside the internal listener.
     */
    private Animator.AnimatorListener mAnimatorListener;

    public ProgressTickView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ProgressTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    /**
     * A constructor which is similar to {@link #ProgressTickView(Context, AttributeSet)}, but
     * with the defStyleAttr parameter which allows to apply the default value in the theme
     * to the view.
     */
    public ProgressTickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * A constructor which is similar to {@link #ProgressTickView(Context, AttributeSet, int)}, but
     * with the defStyleRes resource id of a style in case no default was specified in the style.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressTickView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Children must exist before binding, since the binding treats all three as required.
        inflate(context, R.layout.view_progress_tick, this);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressTickView, 0, 0);
            try {
                // Reads the first attribute of the styleable, defaulting to DEFAULT. An unknown
                // state value falls through to the DEFAULT visuals below.
                mState = a.getInteger(0, State.DEFAULT);
            } finally {
                a.recycle();
            }
        }
        ButterKnife.bind(this);
        // The path passed in comes from BigTickView.createTickPath with the tick width and height
        // dimensions truncated to int.
        mViewTickPath.setPathWidth(LayoutUtil.convertDp2Pixel(getContext(), 3));
        mViewTickPath.setPath(BigTickView.createTickPath(getContext(),
                (int) getResources().getDimension(R.dimen.progress_tick_tick_width),
                (int) getResources().getDimension(R.dimen.progress_tick_tick_height)));
        // Starting visuals are set directly: LOADING shows the wheel with no tick, COMPLETE shows
        // the full tick without the wheel, and any other value hides both.
        if (mState == State.LOADING) {
            mProgressWheel.setAlpha(1f);
            mViewTickPath.setPercentage(0f);
        } else if (mState == State.COMPLETE) {
            mViewTickPath.setPercentage(1f);
            mProgressWheel.setAlpha(0f);
        } else {
            mViewTickPath.setPercentage(0f);
            mProgressWheel.setAlpha(0f);
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * Set the state of this view (default, loading or complete)
     */
    public void setState(int state) {
        // Setting the current state again does nothing, so no animation restarts.
        if (mState != state) {
            int oldState = mState;
            mState = state;
            changeState(oldState, state);
        }
    }

    private void changeState(int oldState, int newState) {
        // Cancelling first stops a half-played transition from competing with the new one over the
        // same properties; the cancel also sends cancel and end callbacks to its listeners.
        if (mAnimSet != null) {
            mAnimSet.cancel();
            mAnimSet = null;
        }
        AnimatorSet animatorSet = null;
        // Timings, counting the 100 ms tick delay: LOADING to COMPLETE runs a 300 fade, a 300
        // scale, then 100 plus 1000 of tick, about 1700 ms; COMPLETE to LOADING runs about 1100
        // then a 300 fade, about 1400 ms; COMPLETE to DEFAULT about 1100 ms. Any other pair, such
        // as DEFAULT to COMPLETE, starts no animation and leaves the views as they are.
        if (oldState == State.DEFAULT && newState == State.LOADING) {
            animatorSet = new AnimatorSet();
            animatorSet.play(fadeInAnimator(mProgressWheel, FADE_DURATION));
        } else if (oldState == State.LOADING && newState == State.DEFAULT) {
            animatorSet = new AnimatorSet();
            animatorSet.play(fadeOutAnimator(mProgressWheel, FADE_DURATION));
        } else if (oldState == State.LOADING && newState == State.COMPLETE) {
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(fadeOutAnimator(mProgressWheel, FADE_DURATION),
                    scaleUpAnimator(progressTickOval, SCALE_UP_DURATION),
                    tickAnimator(TICK_DURATION, 0f, 1f));
        } else if (oldState == State.COMPLETE && newState == State.LOADING) {
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(tickAnimator(TICK_DURATION, 1f, 0f),
                    fadeInAnimator(mProgressWheel, FADE_DURATION));
        } else if (oldState == State.COMPLETE && newState == State.DEFAULT) {
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(tickAnimator(TICK_DURATION, 1f, 0f));
        }
        // The internal listener clears mAnimSet when the set ends, whether it finishes or is
        // cancelled.
        if (animatorSet != null) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mAnimSet = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // The caller's listener is added after the internal one and receives the same start,
            // cancel and end callbacks.
            if (mAnimatorListener != null) {
                animatorSet.addListener(mAnimatorListener);
            }
            animatorSet.start();
        }
        // Stored even when null, so a pair with no animation leaves nothing to cancel next time.
        mAnimSet = animatorSet;
    }

    public Animator.AnimatorListener getAnimatorListener() {
        return mAnimatorListener;
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        mAnimatorListener = animatorListener;
    }

    private ObjectAnimator tickAnimator(int duration, float fromValue, float toValue) {
        // Animates PathView's percentage through its setPercentage setter; fromValue is explicit,
        // so an erase always starts from the full tick even if a draw was cut short.
        ObjectAnimator pathAnimator = ObjectAnimator.ofFloat(mViewTickPath, "percentage", fromValue, toValue);
        pathAnimator.setDuration(duration);
        pathAnimator.setStartDelay(100);
        pathAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return pathAnimator;
    }

    private ObjectAnimator fadeInAnimator(View v, int duration) {
        // With one value the fade starts from the view's current alpha, so a fade cut short
        // resumes from where it stopped.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(v, "alpha", 1f);
        fadeAnimator.setDuration(duration);
        return fadeAnimator;
    }

    private ObjectAnimator fadeOutAnimator(View v, int duration) {
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(v, "alpha", 0f);
        fadeAnimator.setDuration(duration);
        return fadeAnimator;
    }

    private ObjectAnimator scaleUpAnimator(View v, int duration) {
        // Animates both scales from their current values to 1.0; an oval already at full scale
        // does not visibly change.
        ObjectAnimator scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        scaleUpAnimator.setDuration(duration);
        return scaleUpAnimator;
    }

    /**
     * Int constants kept in mState and passed to setState; an inner class may declare them because
     * they are compile-time constants.
     */
    public class State {
        public static final int DEFAULT = 0;
        public static final int LOADING = 1;
        public static final int COMPLETE = 2;
    }
}
