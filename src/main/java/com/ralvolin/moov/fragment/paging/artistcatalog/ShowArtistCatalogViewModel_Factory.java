/*
 * Creates ShowArtistCatalogViewModel on demand. Each get() pulls a RegionArtistAPI and an
 * ArtistListAPI from their providers and passes them to the view model's constructor in that
 * order; create is a static shortcut for the constructor.
 */
package com.ralvolin.moov.fragment.paging.artistcatalog;

import com.ralvolin.moov.network.api.search.ArtistListAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowArtistCatalogViewModel_Factory implements Factory<ShowArtistCatalogViewModel> {
  private final Provider<RegionArtistAPI> regionArtistAPIProvider;

  private final Provider<ArtistListAPI> artistListAPIProvider;

  public ShowArtistCatalogViewModel_Factory(
      Provider<RegionArtistAPI> regionArtistAPIProvider,
      Provider<ArtistListAPI> artistListAPIProvider) {
    this.regionArtistAPIProvider = regionArtistAPIProvider;
    this.artistListAPIProvider = artistListAPIProvider;
  }

  @Override
  public ShowArtistCatalogViewModel get() {
    // Builds a new view model on every call; this factory keeps no instance between calls.
    return new ShowArtistCatalogViewModel(regionArtistAPIProvider.get(), artistListAPIProvider.get());
  }

  public static ShowArtistCatalogViewModel_Factory create(
      Provider<RegionArtistAPI> regionArtistAPIProvider,
      Provider<ArtistListAPI> artistListAPIProvider) {
    return new ShowArtistCatalogViewModel_Factory(regionArtistAPIProvider, artistListAPIProvider);
  }
}
