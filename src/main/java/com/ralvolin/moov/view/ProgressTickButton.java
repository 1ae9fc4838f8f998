/*
 * Combines a submit button, a ProgressTickView and an overlay view into one control with three
 * phases. showLoading hides the button and moves the tick view to LOADING, showComplete moves it
 * to COMPLETE, and restoreInitialState returns it to DEFAULT and shows the button again. Every
 * phase change also swaps the overlay background, light grey while loading and green otherwise.
 * Clicks and the enabled flag go to the inner button only.
 */
package com.ralvolin.moov.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public class ProgressTickButton extends RelativeLayout {
    private String mTitle = "";

    @BindView(R.id.pbt_view_progress_tick)
    ProgressTickView mViewProgressTick;
    @BindView(R.id.pbt_btn_submit)
    AppCompatButton mBtnSubmit;
    @BindView(R.id.pbt_btn_overlay)
    View bgOverlayView;

    public ProgressTickButton(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressTickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, since the binding looks up the three children
     * as required views and throws if one is missing. With attributes present the title comes from
     * a fixed string resource; with the one-argument constructor it stays empty.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_progress_tick_button, this);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressTickButton, 0, 0);
            try {
                mTitle = getResources().getString(R.string.ktv_recording_submit_btn);
            } finally {
                a.recycle();
            }
        }
        ButterKnife.bind(this);
        updateUI();
    }

    private void updateUI() {
        mBtnSubmit.setText(mTitle);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        updateUI();
    }

    /**
     * Returns one of the ProgressTickView.State values: 0 default, 1 loading, 2 complete.
     */
    public int getTickState() {
        return mViewProgressTick.getState();
    }

    public void showLoading() {
        mBtnSubmit.setVisibility(View.GONE);
        mViewProgressTick.setState(ProgressTickView.State.LOADING);
        updateBackgroundView(ProgressTickView.State.LOADING);
    }

    /**
     * A null listener leaves any earlier listener in place. The listener is attached to each
     * animation the tick view starts from now on, so onCompletion fires once the LOADING to
     * COMPLETE sequence ends uncancelled; called from DEFAULT, no animation starts and
     * onCompletion does not fire.
     */
    public void showComplete(AnimationCompleteListener completeListener) {
        if (completeListener != null) {
            mViewProgressTick.setAnimatorListener(completeListener);
        }
        mViewProgressTick.setState(ProgressTickView.State.COMPLETE);
        updateBackgroundView(ProgressTickView.State.COMPLETE);
    }

    /**
     * The state is reset before the listener is cleared, so the animation this reset starts still
     * carries the old listener.
     */
    public void restoreInitialState() {
        mViewProgressTick.setState(ProgressTickView.State.DEFAULT);
        updateBackgroundView(ProgressTickView.State.DEFAULT);
        mViewProgressTick.setAnimatorListener(null);
        mBtnSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Only the inner button changes; the layout's own enabled flag is left as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mBtnSubmit.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        mBtnSubmit.setOnClickListener(l);
    }

    /**
     * Calls onCompletion only when an animation ends with no cancel since its last start; a cancel
     * caused by a newer state change is followed by an end callback, which this flag suppresses.
     */
    public static class AnimationCompleteListener implements Animator.AnimatorListener {
        private boolean isCancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            isCancelled = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!isCancelled) {
                onCompletion();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            isCancelled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        public void onCompletion() {

        }
    }

    /**
     * Skips the overlay while the field is null, as it is after unbind.
     */
    private void updateBackgroundView(int state) {
        if (bgOverlayView != null) {
            if (state == ProgressTickView.State.LOADING) {
                bgOverlayView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_lightgrey_button));
            } else {
                bgOverlayView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_button));
            }
        }
    }
}
