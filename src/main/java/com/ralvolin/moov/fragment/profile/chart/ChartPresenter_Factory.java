/*
 * Builds ChartPresenter instances for Dagger from eight javax.inject.Provider fields, one for each
 * presenter constructor argument. The providers are fixed once, through the public constructor or
 * the static create method, and are never reassigned. Each get call asks every provider for its
 * value and passes the results, in the presenter constructor's parameter order, to a fresh
 * ChartPresenter.
 */
package com.ralvolin.moov.fragment.profile.chart;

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

public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
  /**
   * There is one provider per ChartPresenter constructor argument. Whether a provider hands back a
   * shared object or a new one is decided by its own binding, not by this class.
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
   * Stores the providers without checking them, so a null provider only shows up later as a
   * NullPointerException when get dereferences it.
   */
  public ChartPresenter_Factory(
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
  public ChartPresenter get() {
    // A new ChartPresenter is made on every call, because this class keeps no cached instance.
    // Java evaluates the arguments left to right, so the providers are queried from screen name
    // through to RxBus in that order, and a provider that throws stops the ones after it.
    return new ChartPresenter(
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
   * Static shortcut that does the same as the constructor, typed as the Factory interface so
   * callers depend only on Factory<ChartPresenter>.
   */
  public static Factory<ChartPresenter> create(
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new ChartPresenter_Factory(mScreenNameProvider, mRepoProvider, mProfileExtractorProvider, mBookmarkManagerProvider, mDownloadManagerProvider, mPaletteExtractorProvider, mTutorialManagerProvider, mRxBusProvider);
  }
}
