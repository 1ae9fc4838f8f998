/*
 * Dagger factory for PaletteExtractor that resolves AppHolder and Picasso from their providers.
 */
package com.ralvolin.moov.utils.md;

import com.ralvolin.moov.AppHolder;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaletteExtractor_Factory implements Factory<PaletteExtractor> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<Picasso> picassoProvider;

  public PaletteExtractor_Factory(Provider<AppHolder> appHolderProvider,
      Provider<Picasso> picassoProvider) {
    this.appHolderProvider = appHolderProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PaletteExtractor get() {
    return new PaletteExtractor(appHolderProvider.get(), picassoProvider.get());
  }

  public static Factory<PaletteExtractor> create(Provider<AppHolder> appHolderProvider,
      Provider<Picasso> picassoProvider) {
    return new PaletteExtractor_Factory(appHolderProvider, picassoProvider);
  }
}
