/*
 * Base type for timed effects on one player controller. It holds the target, the start delay, the
 * duration and an optional completion callback, and leaves pause, resume, start and stop to
 * subclasses. The nested Callback is an animator listener that remembers whether a run was
 * cancelled and passes that flag to onCompletion when the animator ends.
 */
package com.ralvolin.moov.activities.running.running.player.sfx;

import android.animation.Animator;

import com.ralvolin.moov.activities.running.running.player.RunPlayerController;

/**
 * Song Effect
 */
public abstract class SFX {
    protected final RunPlayerController mTarget;

    protected Callback mCallback;
    protected final long mDelay;
    protected final long mDuration;

    public SFX(RunPlayerController target, long delay, long duration) {
        this.mTarget = target;
        this.mDelay = delay;
        this.mDuration = duration;
    }

    public Callback getCallback() {
        return mCallback;
    }

    public RunPlayerController getTarget() {
        return mTarget;
    }

    /**
     * Returns this so the call can be chained. Subclasses read the callback in start(), so it has
     * to be set before that.
     */
    public SFX setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public abstract void pause();

    public abstract void resume();

    public abstract void start();

    public abstract void stop();

    public static class Callback implements Animator.AnimatorListener {
        private Animator mAnimator;
        /**
         * Cleared on every start and set on cancel, so one listener can be reused across runs and
         * still report each end correctly.
         */
        private boolean isCancelled;

        public Animator getAnimator() {
            return mAnimator;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            isCancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Android sends the end event after a cancel as well, so the flag is what separates a
            // cut-off run from a finished one.
            onCompletion(animation, isCancelled);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            isCancelled = false;
        }

        public void onCompletion(Animator animation, boolean isCancelled) {

        }

        public Callback setAnimator(Animator animator) {
            mAnimator = animator;
            return this;
        }
    }
}
