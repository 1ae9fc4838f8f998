/*
 * Builds SpecialPresenter instances from six providers, one per constructor argument. On every get
 * call it queries each provider and passes the results in declaration order. The final provider
 * fields are its only state and never change after construction.
 */
package com.ralvolin.moov.fragment.profile.special;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialPresenter_Factory implements Factory<SpecialPresenter> {
  /**
   * The providers are called on each get, so the scoping of each provider decides whether
   * successive presenters share the same screen name, repo, extractors, tutorial manager or bus.
   */
  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<ProfileRepo> mProfileRepoProvider;

  private final Provider<ProfileExtractor> mProfileExtractorProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  public SpecialPresenter_Factory(
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    // Stored without null checks. A missing provider surfaces as a NullPointerException on the
    // first get, not here.
    this.mScreenNameProvider = mScreenNameProvider;
    this.mProfileRepoProvider = mProfileRepoProvider;
    this.mProfileExtractorProvider = mProfileExtractorProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public SpecialPresenter get() {
    // Returns a new SpecialPresenter per call. Arguments are evaluated left to right and matched
    // by position, so their order has to follow the SpecialPresenter constructor exactly.
    return new SpecialPresenter(
        mScreenNameProvider.get(),
        mProfileRepoProvider.get(),
        mProfileExtractorProvider.get(),
        mPaletteExtractorProvider.get(),
        mTutorialManagerProvider.get(),
        mRxBusProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The result is typed as Factory<SpecialPresenter> so
   * callers only see the interface.
   */
  public static Factory<SpecialPresenter> create(
      Provider<ScreenName> mScreenNameProvider,
      Provider<ProfileRepo> mProfileRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new SpecialPresenter_Factory(
        mScreenNameProvider,
        mProfileRepoProvider,
        mProfileExtractorProvider,
        mPaletteExtractorProvider,
        mTutorialManagerProvider,
        mRxBusProvider);
  }
}
