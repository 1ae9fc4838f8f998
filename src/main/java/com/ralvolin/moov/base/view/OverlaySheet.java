/*
 * Holds one full-size overlay view at a time above the content beneath it and drives its show and
 * dismiss. showView adds the view, then waits for the first layout pass before resetting its start
 * layout, running its show animation and telling the Listener. dismiss and dismissWithDelay run
 * the overlay's dismiss animation and remove it when the animation ends, unless it was cancelled.
 * Removal tells the Listener, then clears the held view and the sheet's clickability.
 */
package com.ralvolin.moov.base.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class OverlaySheet extends FrameLayout {


    /**
     * Listener for overlay view state
     */
    public interface Listener {

        void onShowOverlayView(View view);
        void onDismissOverlayView(View view);
    }


    /**
     * Overlay view
     */
    private View mOverlayView;
    private ViewTreeObserver.OnGlobalLayoutListener mOnScreenListener;
    private Listener mListener;


    public OverlaySheet(Context context) {
        this(context, null);
    }

    public OverlaySheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts non-clickable so touches fall through to the views underneath until an overlay is
        // shown; setOverlayView toggles this.
        setClickable(false);
    }

    public void showView(View view) {
        // An overlay already shown leaves the sheet first, so only one is ever held.
        removeOverlayView();
        // -1 is MATCH_PARENT for width and height, so the overlay fills the sheet.
        addView(view, new FrameLayout.LayoutParams(-1, -1));
        setOverlayView(view);
        // Runs once after the first layout pass, so the overlay has its on-screen size and
        // position before resetInitialLayout sets the show animation's start; it unregisters
        // itself first so later layouts don't repeat it. Views that are not OverlayView get no
        // animation and no onShowOverlayView call.
        mOnScreenListener = () -> {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(mOnScreenListener);
            if (mOverlayView != null && mOverlayView instanceof OverlayView) {
                mOnScreenListener = null;
                OverlayView ov = ((OverlayView) view);
                ov.resetInitialLayout();
                AnimatorSet animatorSet = ov.getShowAnimation();
                if (animatorSet != null) {
                    animatorSet.start();
                }
                if (mListener != null) {
                    mListener.onShowOverlayView(mOverlayView);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(mOnScreenListener);
    }

    /**
     * Dismiss the overlay view with animation, removing it when the animation ends
     */

    public void dismissWithDelay(int delayDuration) {
        // Only an OverlayView is animated out; a plain view given to showView stays until the next
        // showView replaces it. The delay is in milliseconds.
        if (mOverlayView != null && mOverlayView instanceof OverlayView) {
            AnimatorSet animatorSet = ((OverlayView) mOverlayView).getDismissAnimation();
            animatorSet.setStartDelay(delayDuration);
            animatorSet.start();

            animatorSet.addListener(new CancelAnimatorListener(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!isCanceled) {
                        removeOverlayView();
                    }
                }
            });
        }
    }

    public void dismiss() {
        dismissWithDelay(0);
    }

    /**
     * Android calls onAnimationCancel before onAnimationEnd when an animation is cancelled, so the
     * flag lets the end handler tell a cancelled dismiss from a finished one and leave the overlay
     * in place.
     */
    private class CancelAnimatorListener implements Animator.AnimatorListener {

        boolean isCanceled = false;

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            isCanceled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Does nothing when no overlay is held; the listener receives the removed view before the
     * field is cleared.
     */
    private void removeOverlayView() {
        if (mOverlayView == null) {
            return;
        }
        removeView(mOverlayView);
        if (mListener != null) {
            mListener.onDismissOverlayView(mOverlayView);
        }
        setOverlayView(null);
    }

    public View getOverlayView() {
        return mOverlayView;
    }

    public Listener getListener() {
        return mListener;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setOverlayView(View overlayView) {
        mOverlayView = overlayView;
        // Clickable only while an overlay is held, so the sheet absorbs touches the overlay
        // doesn't take and lets them through when empty.
        setClickable(overlayView != null);
    }
}
