/*
 * Builds RegionArtistViewModel instances from a RegionArtistAPI provider.
 */
package com.ralvolin.moov.fragment.search.region;

import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionArtistViewModel_Factory implements Factory<RegionArtistViewModel> {
  private final Provider<RegionArtistAPI> regionArtistAPIProvider;

  public RegionArtistViewModel_Factory(Provider<RegionArtistAPI> regionArtistAPIProvider) {
    this.regionArtistAPIProvider = regionArtistAPIProvider;
  }

  @Override
  public RegionArtistViewModel get() {
    // Each get resolves an API from the provider and constructs a new view model.
    return newInstance(regionArtistAPIProvider.get());
  }

  public static RegionArtistViewModel_Factory create(
      Provider<RegionArtistAPI> regionArtistAPIProvider) {
    return new RegionArtistViewModel_Factory(regionArtistAPIProvider);
  }

  /**
   * Builds the view model directly from an API the caller already holds, without a provider.
   */
  public static RegionArtistViewModel newInstance(RegionArtistAPI regionArtistAPI) {
    return new RegionArtistViewModel(regionArtistAPI);
  }
}
