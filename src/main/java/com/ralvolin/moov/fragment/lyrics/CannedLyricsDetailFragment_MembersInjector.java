/*
 * Fills the injected fields of a CannedLyricsDetailFragment for Dagger. The constructor stores
 * three providers. injectMembers takes one instance from each and writes it into the fragment's
 * viewModelFactory, paletteExtractor and picasso fields, in that order, through static setters.
 * Other code can also call a setter on its own to set one field. The setters assign the fields
 * directly, so those fields must be visible from this package and cannot be private.
 */
package com.ralvolin.moov.fragment.lyrics;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CannedLyricsDetailFragment_MembersInjector implements MembersInjector<CannedLyricsDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PaletteExtractor> paletteExtractorProvider;

  private final Provider<Picasso> picassoProvider;

  public CannedLyricsDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<Picasso> picassoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paletteExtractorProvider = paletteExtractorProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory that matches the constructor and takes the same providers in the same order.
   */
  public static MembersInjector<CannedLyricsDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<Picasso> picassoProvider) {
    return new CannedLyricsDetailFragment_MembersInjector(viewModelFactoryProvider, paletteExtractorProvider, picassoProvider);
  }

  /**
   * Calls get() on every provider at each injection, so the provider's scope decides whether the
   * fragment receives a shared instance or a new one.
   */
  @Override
  public void injectMembers(CannedLyricsDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaletteExtractor(instance, paletteExtractorProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectViewModelFactory(CannedLyricsDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPaletteExtractor(CannedLyricsDetailFragment instance,
      PaletteExtractor paletteExtractor) {
    instance.paletteExtractor = paletteExtractor;
  }

  public static void injectPicasso(CannedLyricsDetailFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
