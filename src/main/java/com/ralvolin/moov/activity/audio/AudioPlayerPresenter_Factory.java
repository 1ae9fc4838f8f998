/*
 * Builds AudioPlayerPresenter instances for Dagger from eight providers held since construction.
 * Each get() call pulls one value from every provider and passes them to the presenter constructor
 * in a fixed order. create() is a static entry point that wraps the same constructor. Whether a
 * dependency is shared or fresh depends on how its provider is bound; the factory keeps no state
 * besides the providers.
 */
package com.ralvolin.moov.activity.audio;

import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.service.audio.MediaButton;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerPresenter_Factory implements Factory<AudioPlayerPresenter> {
    /**
     * Providers are stored rather than resolved, so no dependency is looked up until get() runs.
     */
    private final Provider<RxBus> mBusProvider;
    private final Provider<PlayerController> mPlayerControllerProvider;
    private final Provider<PlayQueue> mPlayQueueProvider;
    private final Provider<BookmarkManager> mBookmarkManagerProvider;
    private final Provider<DownloadManager> mDownloadManagerProvider;
    private final Provider<DataRepository> mDataRepositoryProvider;
    private final Provider<PaletteExtractor> mPaletteExtractorProvider;
    private final Provider<MediaButton> mMediaButtonProvider;

    public AudioPlayerPresenter_Factory(Provider<RxBus> mBusProvider, Provider<PlayerController> mPlayerControllerProvider, Provider<PlayQueue> mPlayQueueProvider, Provider<BookmarkManager> mBookmarkManagerProvider, Provider<DownloadManager> mDownloadManagerProvider, Provider<DataRepository> mDataRepositoryProvider, Provider<PaletteExtractor> mPaletteExtractorProvider, Provider<MediaButton> mMediaButtonProvider) {
        this.mBusProvider = mBusProvider;
        this.mPlayerControllerProvider = mPlayerControllerProvider;
        this.mPlayQueueProvider = mPlayQueueProvider;
        this.mBookmarkManagerProvider = mBookmarkManagerProvider;
        this.mDownloadManagerProvider = mDownloadManagerProvider;
        this.mDataRepositoryProvider = mDataRepositoryProvider;
        this.mPaletteExtractorProvider = mPaletteExtractorProvider;
        this.mMediaButtonProvider = mMediaButtonProvider;
    }

    @Override
    public AudioPlayerPresenter get() {
        // Argument order must match the AudioPlayerPresenter constructor's parameter order
        // exactly. Every call creates a new presenter, so two get() calls give two separate
        // instances, even if some of their dependencies are shared.
        return new AudioPlayerPresenter(mBusProvider.get(), mPlayerControllerProvider.get(), mPlayQueueProvider.get(), mBookmarkManagerProvider.get(), mDownloadManagerProvider.get(), mDataRepositoryProvider.get(), mPaletteExtractorProvider.get(), mMediaButtonProvider.get());
    }

    /**
     * Returns the factory typed as Factory<AudioPlayerPresenter>, so callers depend only on the
     * interface and not on this concrete class.
     */
    public static Factory<AudioPlayerPresenter> create(Provider<RxBus> mBusProvider, Provider<PlayerController> mPlayerControllerProvider, Provider<PlayQueue> mPlayQueueProvider, Provider<BookmarkManager> mBookmarkManagerProvider, Provider<DownloadManager> mDownloadManagerProvider, Provider<DataRepository> mDataRepositoryProvider, Provider<PaletteExtractor> mPaletteExtractorProvider, Provider<MediaButton> mMediaButtonProvider) {
        return new AudioPlayerPresenter_Factory(mBusProvider, mPlayerControllerProvider, mPlayQueueProvider, mBookmarkManagerProvider, mDownloadManagerProvider, mDataRepositoryProvider, mPaletteExtractorProvider, mMediaButtonProvider);
    }
}
