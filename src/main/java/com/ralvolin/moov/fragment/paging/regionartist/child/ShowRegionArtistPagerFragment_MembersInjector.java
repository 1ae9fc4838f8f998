/*
 * Sets the Picasso instance and the view model factory on ShowRegionArtistPagerFragment from two
 * providers. The constructor and create only store the providers. injectMembers asks each provider
 * for a value at call time and writes it into the fragment's package-visible fields through the
 * static helpers, setting the view model factory first and then Picasso.
 */
package com.ralvolin.moov.fragment.paging.regionartist.child;

import android.arch.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowRegionArtistPagerFragment_MembersInjector
    implements MembersInjector<ShowRegionArtistPagerFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ShowRegionArtistPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ShowRegionArtistPagerFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ShowRegionArtistPagerFragment_MembersInjector(
        mViewModelFactoryProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ShowRegionArtistPagerFragment instance) {
    // Each call takes a fresh get() from each provider, so whether instances are shared depends on
    // the provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMViewModelFactory(
      ShowRegionArtistPagerFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    // A direct field write, possible because the fragment's field is package-private and this
    // class shares its package.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(ShowRegionArtistPagerFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
