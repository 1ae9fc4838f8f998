/*
 * Fills the two injected fields of a MiniPlayerView: injectMembers takes one value from each
 * provider and assigns it through the static helpers, which write the package-visible fields
 * directly. Providers are queried on every call, so whether instances are shared depends on how
 * those providers were built.
 */
package com.ralvolin.moov.core.view;

import com.ralvolin.moov.utils.md.PaletteExtractor;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniPlayerView_MembersInjector implements MembersInjector<MiniPlayerView> {
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<PaletteExtractor> mPaletteExtractorProvider;
  
  public MiniPlayerView_MembersInjector(
      Provider<Picasso> mPicassoProvider, 
      Provider<PaletteExtractor> mPaletteExtractorProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
  }

  public static MembersInjector<MiniPlayerView> create(
      Provider<Picasso> mPicassoProvider, 
      Provider<PaletteExtractor> mPaletteExtractorProvider) {  
    return new MiniPlayerView_MembersInjector(mPicassoProvider, mPaletteExtractorProvider);
  }

  @Override
  public void injectMembers(MiniPlayerView instance) {  
    // Picasso is assigned before the extractor; the view's constructor calls setCallback on the
    // extractor right after injection, so both must be set by then.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPaletteExtractor(instance, mPaletteExtractorProvider.get());
  }

  public static void injectMPicasso(MiniPlayerView instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMPaletteExtractor(MiniPlayerView instance, PaletteExtractor mPaletteExtractor) {
    instance.mPaletteExtractor = mPaletteExtractor;
  }
}
