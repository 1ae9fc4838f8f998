/*
 * Dagger Factory for ModuleDetailPresenter. It holds providers for the repository, the
 * module-detail extractor and the palette extractor. Each get() pulls one value from every
 * provider and passes them to the presenter constructor in that order.
 */
package com.ralvolin.moov.fragment.paging.moduledetail;

import com.ralvolin.moov.common.utils.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDetailPresenter_Factory implements Factory<ModuleDetailPresenter> {
  private final Provider<ModuleDetailRepo> mRepoProvider;

  private final Provider<ModuleDetailExtractor> mExtractorProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  public ModuleDetailPresenter_Factory(
      Provider<ModuleDetailRepo> mRepoProvider,
      Provider<ModuleDetailExtractor> mExtractorProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider) {
    this.mRepoProvider = mRepoProvider;
    this.mExtractorProvider = mExtractorProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
  }

  @Override
  public ModuleDetailPresenter get() {
    // Every call builds a new presenter. Whether its repository and extractors are shared
    // instances depends only on the providers that were passed in.
    return new ModuleDetailPresenter(
        mRepoProvider.get(), mExtractorProvider.get(), mPaletteExtractorProvider.get());
  }

  public static Factory<ModuleDetailPresenter> create(
      Provider<ModuleDetailRepo> mRepoProvider,
      Provider<ModuleDetailExtractor> mExtractorProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider) {
    return new ModuleDetailPresenter_Factory(
        mRepoProvider, mExtractorProvider, mPaletteExtractorProvider);
  }
}
