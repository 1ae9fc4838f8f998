/*
 * Holds at most one full-size overlay view above other content and drives its show and dismiss
 * animations. showView swaps in the view, then waits for its first global layout to reset it,
 * start its show animation and notify the Listener. dismiss plays the dismiss animation and
 * removes the view once it ends uncanceled. setOverlayView keeps the sheet clickable exactly while
 * an overlay is held.
 */
package com.ralvolin.moov.core.view.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class OverlaySheet extends FrameLayout {

    public interface Listener{

        void onShowOverlayView(View view);

        void onDismissOverlayView(View view);
    }

    private View mOverlayView;
    private Listener mListener;
    private ViewTreeObserver.OnGlobalLayoutListener mOnScreenListener;

    public OverlaySheet(Context context) {
        this(context, null);
    }

    public OverlaySheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not clickable while empty, so touches pass through to content beneath until an overlay
        // is set.
        setClickable(false);
    }

    public void showView(final View v) {

        // an overlay already shown leaves the sheet first, so only one is ever held
        removeOverlayView();

        // add to the view
        addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOverlayView(v);

        // call the initial layout correctly after laid out
        mOnScreenListener = () -> {
            // Unregisters itself first so later layout passes don't replay the reset and show
            // animation.
            v.getViewTreeObserver().removeOnGlobalLayoutListener(mOnScreenListener);
            // Views that don't implement OverlayView are only added: they get no reset, no
            // animation and no onShowOverlayView.
            if (mOverlayView != null && mOverlayView instanceof OverlayView) {
                mOnScreenListener = null;
                ((OverlayView) v).resetInitialLayout();
                AnimatorSet animatorSet = ((OverlayView) v).getShowAnimation();
                if (animatorSet != null) {
                    animatorSet.start();
                }
                if (mListener != null)
                    mListener.onShowOverlayView(mOverlayView);
            }
        };
        v.getViewTreeObserver().addOnGlobalLayoutListener(mOnScreenListener);
    }

    public void dismissWithDelay(int delay) {
        if (mOverlayView != null && mOverlayView instanceof OverlayView) {
            AnimatorSet animatorSet = ((OverlayView) mOverlayView).getDismissAnimation();
            // Delay is in milliseconds; a view that isn't an OverlayView is never removed by
            // dismiss.
            animatorSet.setStartDelay(delay);
            animatorSet.start();
            animatorSet.addListener(new CancelAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Android still calls onAnimationEnd after a cancel, so the flag keeps a
                    // canceled dismissal from removing the overlay.
                    if (!isCanceled)
                        removeOverlayView();
                }
            });
        }
    }

    public void dismiss() {
        dismissWithDelay(0);
    }

    private void removeOverlayView() {
        if (mOverlayView != null) {
            removeView(mOverlayView);
            // The listener runs before the field is cleared, so getOverlayView still returns the
            // departing view during the callback.
            if (mListener !=null)
                mListener.onDismissOverlayView(mOverlayView);
            setOverlayView(null);
        }
    }

    public View getOverlayView() {
        return mOverlayView;
    }

    public Listener getListener() {
        return mListener;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setOverlayView(View overlayView) {
        mOverlayView = overlayView;
        // A clickable sheet consumes taps its overlay leaves unhandled, keeping them from views
        // underneath.
        this.setClickable(overlayView!=null);
    }

    private class CancelAnimatorListener implements Animator.AnimatorListener {

        boolean isCanceled = false;

        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationEnd(Animator animation) {}

        @Override
        public void onAnimationCancel(Animator animation) {
            isCanceled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {}
    }

}
