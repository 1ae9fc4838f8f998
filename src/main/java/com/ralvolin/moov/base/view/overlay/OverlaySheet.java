/*
 * Hosts one full-size overlay view at a time on top of other content. showView replaces any
 * current overlay, adds the new one to fill the sheet, and waits for the first global layout. If
 * the view implements OverlayView, it then resets the view's layout, runs its show animation and
 * notifies the listener. dismiss runs the overlay's dismiss animation and removes the view only if
 * that animation ends without being canceled.
 */
package com.ralvolin.moov.base.view.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class OverlaySheet extends FrameLayout {
    private View mOverlayView;

    /**
     * Kept in a field so the lambda can unregister itself on its first call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnScreenListener;

    private Listener mListener;

    public OverlaySheet(Context context) {
        this(context, null);
    }

    public OverlaySheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts non-clickable so touches pass through to views beneath until an overlay is shown.
        setClickable(false);
    }

    public void showView(View view) {
        // An overlay already shown leaves the sheet first, so only one is ever held.
        removeOverlayView();
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOverlayView(view);
        // Start the show animation once the view has been laid out
        mOnScreenListener = () -> {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(mOnScreenListener);
            // For a view that is not an OverlayView, the layout listener is still removed, but no
            // animation runs and onShowOverlayView is not called.
            if (mOverlayView != null && mOverlayView instanceof OverlayView) {
                mOnScreenListener = null;
                OverlayView overlayView = (OverlayView) view;
                overlayView.resetInitialLayout();
                AnimatorSet showAnimation = overlayView.getShowAnimation();
                if (showAnimation != null) {
                    showAnimation.start();
                }

                if (mListener != null) {
                    mListener.onShowOverlayView(mOverlayView);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(mOnScreenListener);
    }

    public void dismissWithDelay(int delay) {
        if (mOverlayView != null && mOverlayView instanceof OverlayView) {
            AnimatorSet dismissAnimation = ((OverlayView) mOverlayView).getDismissAnimation();
            // setStartDelay takes milliseconds, and dismiss passes zero.
            dismissAnimation.setStartDelay(delay);
            dismissAnimation.start();
            // A canceled dismiss leaves the overlay in place, since removal depends on the cancel
            // flag.
            dismissAnimation.addListener(new CancelAnimatorListener() {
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

    private void removeOverlayView() {
        if (mOverlayView == null) {
            return;
        }
        removeView(mOverlayView);
        if (mListener != null) {
            // Called before the field is cleared, so the listener still receives the outgoing
            // view.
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

    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    public void setOverlayView(View mOverlayView) {
        this.mOverlayView = mOverlayView;
        // The sheet consumes touches only while an overlay is held.
        setClickable(mOverlayView != null);
    }

    /**
     * Records cancellation, because Animator still calls onAnimationEnd after onAnimationCancel.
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
     * Told when an overlay is shown after its first layout and whenever an overlay leaves the
     * sheet.
     */
    public interface Listener {
        void onShowOverlayView(View view);

        void onDismissOverlayView(View view);
    }
}
