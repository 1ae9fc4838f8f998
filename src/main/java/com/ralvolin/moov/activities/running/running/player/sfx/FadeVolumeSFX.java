/*
 * Animates one player's volume from a start value to an end value with a ValueAnimator, over
 * mDuration after mDelay. Pausing records how far the animation got and discards the animator.
 * Resuming builds a fresh animator and seeks it to that point, so the delay applies only on a
 * first start. Each animation frame pushes the current value to the target controller.
 */
package com.ralvolin.moov.activities.running.running.player.sfx;

import android.animation.ValueAnimator;

import com.ralvolin.moov.activities.running.running.player.RunPlayerController;

public class FadeVolumeSFX extends SFX {
    public static final String Type = "FadeInSFX";

    protected final float mFromVol;
    protected final float mToVol;
    /**
     * Play time in ms saved by pause(). A positive value makes the next start() seek there instead
     * of waiting out the delay, and is then reset to 0.
     */
    protected long mResumeTime;

    private ValueAnimator mAnimator;

    public FadeVolumeSFX(RunPlayerController controller, long duration, float fromVol, float toVol) {
        this(controller, 0, duration, fromVol, toVol);
    }

    public FadeVolumeSFX(RunPlayerController controller, long delay, long duration, float fromVol, float toVol) {
        super(controller, delay, duration);

        mFromVol = fromVol;
        mToVol = toVol;
    }

    public ValueAnimator getAnimator() {
        return mAnimator;
    }

    @Override
    public void pause() {
        if (mAnimator != null) {
            mResumeTime = mAnimator.getCurrentPlayTime();
            // Cancelling makes Android send the callback its cancel and then its end event, so
            // onCompletion sees isCancelled as true.
            mAnimator.cancel();
            mAnimator = null;
        }

        getTarget().pause();
    }

    @Override
    public void resume() {
        getTarget().resume();

        // start() creates a new animator rather than restarting the cancelled one.
        start();
    }

    @Override
    public void start() {
        mAnimator = ValueAnimator.ofFloat(mFromVol, mToVol);
        mAnimator.setDuration(mDuration);
        mAnimator.setEvaluator(new BounceEaseInOut(mDuration));
        mAnimator.addUpdateListener(animation -> onVolumeUpdate(FadeVolumeSFX.this, animation));


        if (getCallback() != null) {
            mAnimator.addListener(getCallback());
        }

        if (mResumeTime > 0) {
            // Example: a 2000 ms fade paused at 800 ms continues from 800 ms, leaving 1200 ms to
            // run.
            mAnimator.setCurrentPlayTime(mResumeTime);
            mResumeTime = 0;
        } else {
            mAnimator.setStartDelay(mDelay);
        }

        mAnimator.start();

    }

    @Override
    public void stop() {
        if (mAnimator != null) {
            // Listeners are removed before cancel so that a stop sends the callback no cancel or
            // end event.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        getTarget().stop();
    }

    private void applyVolume(ValueAnimator animation) {
        float volume = (float) animation.getAnimatedValue();

        RunPlayerController controller = getTarget();
        if (controller != null) {
            controller.setVolume(volume);
        }
    }

    public static void onVolumeUpdate(FadeVolumeSFX sfx, ValueAnimator animation) {
        sfx.applyVolume(animation);
    }
}
