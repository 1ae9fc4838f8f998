/*
 * Animates a controller's volume between two levels with a ValueAnimator and writes each frame's
 * value to the target. Pause saves the play time reached and cancels; resume rebuilds the animator
 * from that time without the start delay. Stop drops listeners, cancels, then stops the target.
 */
package com.ralvolin.moov.running.player.sfx;

import android.animation.ValueAnimator;

import com.ralvolin.moov.running.player.RunPlayerController;

public class FadeVolumeSFX extends SFX {

    public static final String Type = "FadeInSFX";

    protected final float mFromVol;
    protected final float mToVol;
    private ValueAnimator mAnimator;
    protected long mResumeTime;

    public FadeVolumeSFX(RunPlayerController controller, long delay, long duration, float fromV, float toV) {
        super(controller, delay, duration);
        mFromVol = fromV;
        mToVol = toV;
    }

    public FadeVolumeSFX(RunPlayerController controller, long duration, float fromV, float toV) {
        this(controller, 0L, duration, fromV, toV);
    }

    private void applyAnimatedVolume(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Frames that arrive while no target is attached are dropped.
        if (getTarget() != null) {
            getTarget().setVolume(value);
        }
    }

    public ValueAnimator getAnimator() {
        return mAnimator;
    }

    @Override
    public void pause() {
        if (mAnimator != null) {
            mResumeTime = mAnimator.getCurrentPlayTime();
            mAnimator.cancel();
            // Nulling the animator means a second pause does not overwrite the saved time.
            mAnimator = null;
        }
        getTarget().pause();
    }

    @Override
    public void resume() {
        getTarget().resume();
        start();
    }

    @Override
    public void start() {
        mAnimator = ValueAnimator.ofFloat(mFromVol, mToVol);
        mAnimator.setDuration(mDuration);
        mAnimator.setEvaluator(new BounceEaseInOut(mDuration));
        mAnimator.addUpdateListener(it -> applyAnimatedVolume((ValueAnimator) it));
        if (getCallback() != null) {
            mAnimator.addListener(getCallback());
        }
        // Handle Resume
        if (mResumeTime > 0) {
            // A resumed fade seeks to the saved time and skips the delay: paused 300 ms into a
            // 1000 ms fade, it continues with 700 ms left. A saved time of 0 falls through to a
            // fresh, delayed start.
            mAnimator.setCurrentPlayTime(mResumeTime);
            mResumeTime = 0L;
        } else {
            mAnimator.setStartDelay(mDelay);
        }
        mAnimator.start();
    }

    @Override
    public void stop() {
        if (mAnimator != null) {
            // Listeners are removed before cancel() so the callback gets no cancel or end event
            // from a stop.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        getTarget().stop();
    }

}
