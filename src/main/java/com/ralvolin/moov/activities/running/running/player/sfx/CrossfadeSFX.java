/*
 * Crossfades two players by running two volume fades at once: the incoming player rises from three
 * quarters of maxVol to maxVol after delay, while the outgoing player falls to zero starting
 * fadeInOffset later. Pause, resume and stop go to both fades, and completion is reported only
 * through the fade-out.
 */
package com.ralvolin.moov.activities.running.running.player.sfx;

import com.ralvolin.moov.activities.running.running.player.RunPlayerController;

public class CrossfadeSFX extends SFX {
    private final long mFadeInOffset;

    protected final float mMaxVol;
    protected FadeVolumeSFX mFadeInSFX;
    protected FadeVolumeSFX mFadeOutSFX;

    public CrossfadeSFX(final RunPlayerController fadeInController, RunPlayerController fadeOutController, long delay, long duration, long fadeInOffset, float maxVol) {
        super(fadeInController, delay, duration);

        this.mMaxVol = maxVol;
        this.mFadeInOffset = fadeInOffset;
        this.mFadeInSFX = new FadeVolumeSFX(fadeInController, delay, duration, maxVol * 0.75F, maxVol);
        // Example: delay 0, duration 3000, offset 500 gives a fade-in over 0–3000 ms and a
        // fade-out over 500–3500 ms. The fade-out's start volume is read here, not in start().
        this.mFadeOutSFX = new FadeVolumeSFX(fadeOutController, delay + fadeInOffset, duration, fadeOutController.getVolume(), 0);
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

        // The callback must be set on this object before start(). It is handed only to the
        // fade-out, so completion fires when the outgoing player reaches zero.
        mFadeOutSFX.setCallback(getCallback());
        mFadeOutSFX.start();
    }

    @Override
    public void stop() {
        mFadeInSFX.stop();
        mFadeOutSFX.stop();
    }
}
