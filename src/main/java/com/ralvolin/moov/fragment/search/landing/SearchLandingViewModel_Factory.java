/*
 * Builds SearchLandingViewModel instances from an App provider and a RegionArtistAPI provider.
 */
package com.ralvolin.moov.fragment.search.landing;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLandingViewModel_Factory implements Factory<SearchLandingViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RegionArtistAPI> regionArtistAPIProvider;

  public SearchLandingViewModel_Factory(Provider<App> appProvider,
      Provider<RegionArtistAPI> regionArtistAPIProvider) {
    this.appProvider = appProvider;
    this.regionArtistAPIProvider = regionArtistAPIProvider;
  }

  @Override
  public SearchLandingViewModel get() {
    // Both providers are asked on every get, and a new view model is constructed each time. Any
    // sharing of the App or API comes only from the providers' own scoping.
    return newInstance(appProvider.get(), regionArtistAPIProvider.get());
  }

  public static SearchLandingViewModel_Factory create(Provider<App> appProvider,
      Provider<RegionArtistAPI> regionArtistAPIProvider) {
    return new SearchLandingViewModel_Factory(appProvider, regionArtistAPIProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies, in the order app, then region
   * API.
   */
  public static SearchLandingViewModel newInstance(App app, RegionArtistAPI regionArtistAPI) {
    return new SearchLandingViewModel(app, regionArtistAPI);
  }
}
