/*
 * Collapses AnimatorListener callbacks into one onCompletion call at animation end that reports
 * whether a cancel was seen first.
 */
package com.ralvolin.moov.activities.running.utils;

import android.animation.Animator;

public abstract class AnimationCompleteListener implements Animator.AnimatorListener {
    private boolean isCancelled;

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Nothing resets this flag, so if the same listener is reused after a cancel, every later
        // end also reports cancelled.
        this.isCancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        onCompletion(this.isCancelled);
    }

    public abstract void onCompletion(boolean cancelled);
}
