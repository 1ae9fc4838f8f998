/*
 * Creates GenrePresenter objects for Dagger from seven providers: a Boolean flag first, then the
 * screen name, profile repository, the two extractors, the tutorial manager and RxBus. The
 * providers are stored once. Each get call pulls a value from all seven to build a new presenter,
 * and no instance is kept between calls.
 */
package com.ralvolin.moov.fragment.profile.genre;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenrePresenter_Factory implements Factory<GenrePresenter> {
  /**
   * Boolean is the only general-purpose type among these providers. Its position in the
   * constructor and in create is therefore what ties it to the presenter's first argument, so
   * moving it would not be caught by its type.
   */
  private final Provider<Boolean> mIsTabletProvider;

  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<ProfileRepo> mProfileRepoProvider;

  private final Provider<ProfileExtractor> mProfileExtractorProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * Stores the providers unchecked, so a null one surfaces as a NullPointerException on the first
   * get.
   */
  public GenrePresenter_Factory(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mIsTabletProvider = mIsTabletProvider;
    this.mScreenNameProvider = mScreenNameProvider;
    this.mProfileRepoProvider = mProfileRepoProvider;
    this.mProfileExtractorProvider = mProfileExtractorProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public GenrePresenter get() {
    // The flag value is whatever its provider returns for this call, and it is passed first to
    // match the presenter constructor. The other values follow in field order, with each provider
    // queried left to right.
    return new GenrePresenter(
        mIsTabletProvider.get(),
        mScreenNameProvider.get(),
        mProfileRepoProvider.get(),
        mProfileExtractorProvider.get(),
        mPaletteExtractorProvider.get(),
        mTutorialManagerProvider.get(),
        mRxBusProvider.get());
  }

  /**
   * Static form of the constructor, returning the new instance typed as Factory<GenrePresenter>.
   */
  public static Factory<GenrePresenter> create(
      Provider<Boolean> mIsTabletProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new GenrePresenter_Factory(mIsTabletProvider, mScreenNameProvider, mProfileRepoProvider, mProfileExtractorProvider, mPaletteExtractorProvider, mTutorialManagerProvider, mRxBusProvider);
  }
}
