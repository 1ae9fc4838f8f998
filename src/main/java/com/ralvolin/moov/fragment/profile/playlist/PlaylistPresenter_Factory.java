/*
 * Builds PlaylistPresenter instances for Dagger-style injection. It holds one
 * javax.inject.Provider for each constructor argument, and on each get call it pulls a value from
 * every provider and passes them by position to the presenter constructor. The nine final provider
 * fields are its only state. They are fixed when the factory is built, through the constructor or
 * the static create method, and the same providers are reused for every presenter it makes.
 */
package com.ralvolin.moov.fragment.profile.playlist;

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

public final class PlaylistPresenter_Factory implements Factory<PlaylistPresenter> {
  /**
   * Each provider is asked for its value on every get call, not once here. Whether two presenters
   * share a collaborator therefore depends on how each provider is scoped, not on this factory.
   */
  private final Provider<Boolean> mIsTabletProvider;

  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<ProfileRepo> mRepoProvider;

  private final Provider<ProfileExtractor> mProfileExtractorProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  public PlaylistPresenter_Factory(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    // Providers are stored as given, with no null check. A null provider only fails later, with a
    // NullPointerException when get dereferences it.
    this.mIsTabletProvider = mIsTabletProvider;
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
  public PlaylistPresenter get() {
    // Every call creates a new presenter. Java evaluates these arguments left to right, so the
    // providers run in field order. The list must stay in step with the PlaylistPresenter
    // constructor's parameter order, because arguments are matched by position only.
    return new PlaylistPresenter(
        mIsTabletProvider.get(),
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
   * Does the same as the constructor but returns the Factory interface type, so callers depend on
   * Factory<PlaylistPresenter> rather than this class.
   */
  public static Factory<PlaylistPresenter> create(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new PlaylistPresenter_Factory(
        mIsTabletProvider,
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
