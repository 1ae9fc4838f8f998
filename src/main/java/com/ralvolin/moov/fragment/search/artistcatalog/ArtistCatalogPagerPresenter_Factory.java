/*
 * Builds ArtistCatalogPagerPresenter instances for Dagger from a RegionArtistAPI provider and a
 * ScreenName provider. Each get call reads both providers and passes the values to the presenter
 * constructor in that order, and create is a static shortcut for the constructor.
 */
package com.ralvolin.moov.fragment.search.artistcatalog;

import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistCatalogPagerPresenter_Factory implements Factory<ArtistCatalogPagerPresenter> {
    private final Provider<RegionArtistAPI> apiProvider;
    private final Provider<ScreenName> screenNameProvider;

    public ArtistCatalogPagerPresenter_Factory(Provider<RegionArtistAPI> apiProvider, Provider<ScreenName> screenNameProvider) {
        this.apiProvider = apiProvider;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public ArtistCatalogPagerPresenter get() {
        // A new presenter is made on every call, and the factory keeps no instance of its own.
        return new ArtistCatalogPagerPresenter(apiProvider.get(), screenNameProvider.get());
    }

    public static Factory<ArtistCatalogPagerPresenter> create(Provider<RegionArtistAPI> apiProvider, Provider<ScreenName> screenNameProvider) {
        return new ArtistCatalogPagerPresenter_Factory(apiProvider, screenNameProvider);
    }
}
