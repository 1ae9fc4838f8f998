/*
 * Produces OUserPlaylistPresenter objects for Dagger from nine providers: a Boolean flag, the
 * screen name, the profile repository and extractor, the bookmark and download managers, the
 * palette extractor, the tutorial manager and RxBus. The providers are fixed when the factory is
 * built, by the constructor or by create. Each get call resolves every one of them to construct a
 * separate presenter. Nothing is cached here, so repeated get calls yield distinct presenter
 * objects even when the providers return shared dependencies.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist;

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

public final class OUserPlaylistPresenter_Factory implements Factory<OUserPlaylistPresenter> {
  /**
   * Boolean is the only general-purpose type among the nine providers, so it is matched to the
   * presenter's first argument by position alone.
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

  /**
   * Keeps the nine providers as given. None is null-checked, so a missing one fails only when get
   * dereferences it.
   */
  public OUserPlaylistPresenter_Factory(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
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
  public OUserPlaylistPresenter get() {
    // Providers are asked in argument order, left to right. If any one throws, the providers after
    // it are not queried and no presenter is created.
    return new OUserPlaylistPresenter(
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
   * Gives the same result as the constructor, exposed as the Factory interface so callers need not
   * name this concrete class.
   */
  public static Factory<OUserPlaylistPresenter> create(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new OUserPlaylistPresenter_Factory(mIsTabletProvider, mScreenNameProvider, mRepoProvider, mProfileExtractorProvider, mBookmarkManagerProvider, mDownloadManagerProvider, mPaletteExtractorProvider, mTutorialManagerProvider, mRxBusProvider);
  }
}
