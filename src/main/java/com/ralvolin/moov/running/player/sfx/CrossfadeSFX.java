/*
 * Crossfades two players by running two volume fades side by side: the incoming one rises from
 * three quarters of maxVol to maxVol, and the outgoing one falls from its current volume to zero,
 * starting fadeInOffset later. Each lifecycle call goes to both fades.
 */
package com.ralvolin.moov.running.player.sfx;

import com.ralvolin.moov.running.player.RunPlayerController;

public class CrossfadeSFX extends SFX {

    protected FadeVolumeSFX mFadeInSFX;
    protected FadeVolumeSFX mFadeOutSFX;
    protected final float mMaxVol;
    private final long mFadeInOffset;

    public CrossfadeSFX(RunPlayerController fadeInController,
                        RunPlayerController fadeOutController,
                        long delay,
                        long duration,
                        long fadeInOffset,
                        float maxVol) {
        super(fadeInController, delay, duration);
        mMaxVol = maxVol;
        mFadeInOffset = fadeInOffset;
        // With maxVol 1.0 the incoming track fades from 0.75 to 1.0, so it starts at 0.75 rather
        // than silent.
        mFadeInSFX = new FadeVolumeSFX(fadeInController, delay, duration, mMaxVol * 0.75f, mMaxVol);
        // The outgoing volume is read once here, so the fade starts from the level at
        // construction, not the level when start() runs.
        mFadeOutSFX = new FadeVolumeSFX(fadeOutController, delay + mFadeInOffset, duration,
                fadeOutController.getVolume(), 0f);
    }

    @Override
    public void pause() {
        mFadeInSFX.pause();
        mFadeOutSFX.pause();
    }

    @Override
    public void resume() {
        mFadeInSFX.resume();
        mFadeOutSFX.resume();
    }

    @Override
    public void start() {
        mFadeInSFX.start();
        // The callback must be set before start(), because FadeVolumeSFX attaches it when it
        // builds its animator; only the fade-out reports completion.
        mFadeOutSFX.setCallback(getCallback());
        mFadeOutSFX.start();
    }

    @Override
    public void stop() {
        mFadeInSFX.stop();
        mFadeOutSFX.stop();
    }

}
