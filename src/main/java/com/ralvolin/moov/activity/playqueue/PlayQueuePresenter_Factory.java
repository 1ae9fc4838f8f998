/*
 * Builds PlayQueuePresenter instances from three providers: play queue, palette extractor and
 * media button. The providers are kept from construction, and each get() call resolves all three
 * and passes them to the presenter constructor. create() is the static entry point, returning the
 * factory typed as its interface.
 */
package com.ralvolin.moov.activity.playqueue;

import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.service.audio.MediaButton;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayQueuePresenter_Factory implements Factory<PlayQueuePresenter> {
    /**
     * Fields hold providers, not values, so each dependency is resolved freshly on every get()
     * according to its binding's scope.
     */
    private final Provider<PlayQueue> mPlayQueueProvider;
    private final Provider<PaletteExtractor> mPaletteExtractorProvider;
    private final Provider<MediaButton> mMediaButtonProvider;

    public PlayQueuePresenter_Factory(
            Provider<PlayQueue> mPlayQueueProvider,
            Provider<PaletteExtractor> mPaletteExtractorProvider,
            Provider<MediaButton> mMediaButtonProvider) {
        this.mPlayQueueProvider = mPlayQueueProvider;
        this.mPaletteExtractorProvider = mPaletteExtractorProvider;
        this.mMediaButtonProvider = mMediaButtonProvider;
    }

    @Override
    public PlayQueuePresenter get() {
        // Each call constructs a new presenter. The order of arguments must match the
        // PlayQueuePresenter constructor: queue, palette extractor, media button.
        return new PlayQueuePresenter(
                mPlayQueueProvider.get(),
                mPaletteExtractorProvider.get(),
                mMediaButtonProvider.get());
    }

    /**
     * Static entry point that only forwards to the constructor, exposing the result as
     * Factory<PlayQueuePresenter>.
     */
    public static Factory<PlayQueuePresenter> create(
            Provider<PlayQueue> mPlayQueueProvider,
            Provider<PaletteExtractor> mPaletteExtractorProvider,
            Provider<MediaButton> mMediaButtonProvider) {
        return new PlayQueuePresenter_Factory(
                mPlayQueueProvider,
                mPaletteExtractorProvider,
                mMediaButtonProvider);
    }
}
