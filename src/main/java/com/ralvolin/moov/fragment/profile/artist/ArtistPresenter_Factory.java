/*
 * Creates ArtistPresenter instances from eight providers, one of which supplies a Boolean flag
 * rather than a service object. All values are fetched inside get(), so each call builds a new
 * presenter with freshly resolved dependencies. Unlike the album presenter factory, it takes no
 * download manager but does take the flag.
 */
package com.ralvolin.moov.fragment.profile.artist;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistPresenter_Factory implements Factory<ArtistPresenter> {
  /**
   * The only provider of a plain value type; its result becomes the first constructor argument of
   * the presenter.
   */
  private final Provider<Boolean> mIsTabletProvider;

  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<ProfileRepo> mProfileRepoProvider;

  private final Provider<ProfileExtractor> mProfileExtractorProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * The argument order mirrors the ArtistPresenter constructor, with the flag first; all eight
   * types are distinct, so swapping two of them would not compile.
   */
  public ArtistPresenter_Factory(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mIsTabletProvider = mIsTabletProvider;
    this.mScreenNameProvider = mScreenNameProvider;
    this.mProfileRepoProvider = mProfileRepoProvider;
    this.mProfileExtractorProvider = mProfileExtractorProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public ArtistPresenter get() {
    // Every provider is queried on each call, so two presenters can receive different instances
    // unless the bindings behind the providers return the same one.
    return new ArtistPresenter(
        mIsTabletProvider.get(),
        mScreenNameProvider.get(),
        mProfileRepoProvider.get(),
        mProfileExtractorProvider.get(),
        mBookmarkManagerProvider.get(),
        mPaletteExtractorProvider.get(),
        mTutorialManagerProvider.get(),
        mRxBusProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so creating the factory costs nothing until get()
   * is called.
   */
  public static Factory<ArtistPresenter> create(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new ArtistPresenter_Factory(
        mIsTabletProvider,
        mScreenNameProvider,
        mProfileRepoProvider,
        mProfileExtractorProvider,
        mBookmarkManagerProvider,
        mPaletteExtractorProvider,
        mTutorialManagerProvider,
        mRxBusProvider);
  }
}
