/*
 * Assembles an AlbumPresenter from eight dependencies, covering the profile repository and
 * extractor, bookmark and download managers, palette and tutorial helpers, and the event bus. Each
 * dependency is held as a Provider and resolved only inside get(), so the factory can exist before
 * any of them have been created. Every get() call resolves all eight providers again and
 * constructs a new presenter; no instance is kept here.
 */
package com.ralvolin.moov.fragment.profile.album;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  /**
   * Providers are stored instead of values so that lookup is deferred to get() and repeated on
   * each request.
   */
  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<ProfileRepo> mRepoProvider;

  private final Provider<ProfileExtractor> mProfileExtractorProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * The parameter order here, in create() and in get() must stay aligned with the AlbumPresenter
   * constructor; all eight types differ, so a misordered argument fails to compile rather than
   * passing the wrong object.
   */
  public AlbumPresenter_Factory(
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mScreenNameProvider = mScreenNameProvider;
    this.mRepoProvider = mRepoProvider;
    this.mProfileExtractorProvider = mProfileExtractorProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public AlbumPresenter get() {
    // The providers are called in field order, screen name first and event bus last, so any work
    // done while creating a dependency happens in that sequence.
    return new AlbumPresenter(
        mScreenNameProvider.get(),
        mRepoProvider.get(),
        mProfileExtractorProvider.get(),
        mBookmarkManagerProvider.get(),
        mDownloadManagerProvider.get(),
        mPaletteExtractorProvider.get(),
        mTutorialManagerProvider.get(),
        mRxBusProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface so callers rely only
   * on get().
   */
  public static Factory<AlbumPresenter> create(
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new AlbumPresenter_Factory(
        mScreenNameProvider,
        mRepoProvider,
        mProfileExtractorProvider,
        mBookmarkManagerProvider,
        mDownloadManagerProvider,
        mPaletteExtractorProvider,
        mTutorialManagerProvider,
        mRxBusProvider);
  }
}
