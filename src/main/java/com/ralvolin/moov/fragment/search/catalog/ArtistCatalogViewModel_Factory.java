/*
 * Builds ArtistCatalogViewModel instances from providers of the App, a RegionArtistAPI and an
 * ArtistListAPI. All three are pulled on each get and passed to the constructor in that fixed
 * order.
 */
package com.ralvolin.moov.fragment.search.catalog;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.search.ArtistListAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistCatalogViewModel_Factory implements Factory<ArtistCatalogViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RegionArtistAPI> regionArtistAPIProvider;

  private final Provider<ArtistListAPI> artistListAPIProvider;

  public ArtistCatalogViewModel_Factory(Provider<App> appProvider,
      Provider<RegionArtistAPI> regionArtistAPIProvider,
      Provider<ArtistListAPI> artistListAPIProvider) {
    this.appProvider = appProvider;
    this.regionArtistAPIProvider = regionArtistAPIProvider;
    this.artistListAPIProvider = artistListAPIProvider;
  }

  @Override
  public ArtistCatalogViewModel get() {
    // Argument order must match the newInstance and constructor signature: app, region API, then
    // artist list API. Swapping the two API providers would not compile, because their types
    // differ.
    return newInstance(appProvider.get(), regionArtistAPIProvider.get(), artistListAPIProvider.get());
  }

  public static ArtistCatalogViewModel_Factory create(Provider<App> appProvider,
      Provider<RegionArtistAPI> regionArtistAPIProvider,
      Provider<ArtistListAPI> artistListAPIProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new ArtistCatalogViewModel_Factory(appProvider, regionArtistAPIProvider, artistListAPIProvider);
  }

  /**
   * Builds the view model when the caller already holds all three dependencies, with no providers
   * involved.
   */
  public static ArtistCatalogViewModel newInstance(App app, RegionArtistAPI regionArtistAPI,
      ArtistListAPI artistListAPI) {
    return new ArtistCatalogViewModel(app, regionArtistAPI, artistListAPI);
  }
}
