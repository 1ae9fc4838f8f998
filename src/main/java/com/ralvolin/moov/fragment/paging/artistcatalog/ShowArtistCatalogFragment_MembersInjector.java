/*
 * Supplies the two @Inject fields of ShowArtistCatalogFragment. injectMembers pulls a value from
 * each Provider and assigns it directly to the package-visible fields, which is why those fields
 * are not private. The static inject methods let each field be set on its own.
 */
package com.ralvolin.moov.fragment.paging.artistcatalog;

import android.arch.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowArtistCatalogFragment_MembersInjector implements MembersInjector<ShowArtistCatalogFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ShowArtistCatalogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ShowArtistCatalogFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ShowArtistCatalogFragment_MembersInjector(mViewModelFactoryProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ShowArtistCatalogFragment instance) {
    // The factory is set before Picasso. Each injection calls get() on both providers again, so
    // any scoping is left to the providers.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMViewModelFactory(ShowArtistCatalogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(ShowArtistCatalogFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
