/*
 * Dagger factory for CannedLyricsPresenter. It holds providers for the repository, extractor and
 * tutorial manager, and create wraps them in a new factory without resolving any of them.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics;

import com.ralvolin.moov.fragment.tutorial.TutorialManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannedLyricsPresenter_Factory implements Factory<CannedLyricsPresenter> {
  private final Provider<CannedLyricsRepo> mRepoProvider;

  private final Provider<CannedLyricsExtractor> mExtractorProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  public CannedLyricsPresenter_Factory(
      Provider<CannedLyricsRepo> mRepoProvider,
      Provider<CannedLyricsExtractor> mExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mExtractorProvider = mExtractorProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
  }

  @Override
  public CannedLyricsPresenter get() {
    // Arguments are pulled from the three providers in constructor order: repository, extractor,
    // then tutorial manager. Each call builds a fresh presenter.
    return new CannedLyricsPresenter(
        mRepoProvider.get(), mExtractorProvider.get(), mTutorialManagerProvider.get());
  }

  public static Factory<CannedLyricsPresenter> create(
      Provider<CannedLyricsRepo> mRepoProvider,
      Provider<CannedLyricsExtractor> mExtractorProvider,
      Provider<TutorialManager> mTutorialManagerProvider) {
    return new CannedLyricsPresenter_Factory(
        mRepoProvider, mExtractorProvider, mTutorialManagerProvider);
  }
}
