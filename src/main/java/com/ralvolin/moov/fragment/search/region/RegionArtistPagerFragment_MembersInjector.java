/*
 * Sets only the view model factory on a RegionArtistPagerFragment, through the shared
 * IFragment_MembersInjector helper. The factory comes from a single provider.
 */
package com.ralvolin.moov.fragment.search.region;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionArtistPagerFragment_MembersInjector implements MembersInjector<RegionArtistPagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegionArtistPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegionArtistPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegionArtistPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegionArtistPagerFragment instance) {
    // The provider is asked once per call. Injecting the same fragment twice replaces the factory.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
