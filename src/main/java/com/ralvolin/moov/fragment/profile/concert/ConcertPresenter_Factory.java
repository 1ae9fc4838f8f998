/*
 * Supplies ConcertPresenter objects to Dagger from six providers, one for each presenter
 * constructor argument. The providers are captured once, through the constructor or create, and
 * each get call resolves all six and constructs a new presenter from them.
 */
package com.ralvolin.moov.fragment.profile.concert;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcertPresenter_Factory implements Factory<ConcertPresenter> {
  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<ProfileRepo> mProfileRepoProvider;

  private final Provider<ProfileExtractor> mProfileExtractorProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * The arguments are kept as given, with no null checks. Because all six provider types differ,
   * passing them in the wrong order fails to compile rather than silently swapping dependencies.
   */
  public ConcertPresenter_Factory(
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mScreenNameProvider = mScreenNameProvider;
    this.mProfileRepoProvider = mProfileRepoProvider;
    this.mProfileExtractorProvider = mProfileExtractorProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public ConcertPresenter get() {
    // Arguments are evaluated left to right, so the providers are called in the listed order. If a
    // provider throws, construction stops and no presenter is returned.
    return new ConcertPresenter(
        mScreenNameProvider.get(),
        mProfileRepoProvider.get(),
        mProfileExtractorProvider.get(),
        mBookmarkManagerProvider.get(),
        mPaletteExtractorProvider.get(),
        mRxBusProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly with the same six providers, but returned as
   * Factory<ConcertPresenter>.
   */
  public static Factory<ConcertPresenter> create(
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<RxBus> mRxBusProvider) {
    return new ConcertPresenter_Factory(mScreenNameProvider, mProfileRepoProvider, mProfileExtractorProvider, mBookmarkManagerProvider, mPaletteExtractorProvider, mRxBusProvider);
  }
}
