/*
 * Supplies ShowRegionArtistPagerViewModel instances to the injection graph. Each get() builds a
 * new view model around a RegionArtistAPI taken from the provider at that moment. create is a
 * static shortcut for the constructor.
 */
package com.ralvolin.moov.fragment.paging.regionartist.child;

import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowRegionArtistPagerViewModel_Factory implements Factory<ShowRegionArtistPagerViewModel> {
  private final Provider<RegionArtistAPI> regionArtistAPIProvider;

  public ShowRegionArtistPagerViewModel_Factory(Provider<RegionArtistAPI> regionArtistAPIProvider) {
    this.regionArtistAPIProvider = regionArtistAPIProvider;
  }

  @Override
  public ShowRegionArtistPagerViewModel get() {
    // No caching: each call returns a new view model, and ViewModelProviders decides which one the
    // fragment keeps.
    return new ShowRegionArtistPagerViewModel(regionArtistAPIProvider.get());
  }

  public static ShowRegionArtistPagerViewModel_Factory create(Provider<RegionArtistAPI> regionArtistAPIProvider) {
    return new ShowRegionArtistPagerViewModel_Factory(regionArtistAPIProvider);
  }
}
