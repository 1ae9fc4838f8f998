/*
 * Supplies ArtistCatalogPresenter instances to Dagger by combining four providers: an
 * ArtistListAPI, a SearchHolder, a ScreenName and a Boolean tablet flag. The providers are stored
 * at construction and each get call reads all four, so any caching or scoping comes from the
 * providers, not from this factory.
 */
package com.ralvolin.moov.fragment.search.artistcatalog;

import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.search.SearchHolder;
import com.ralvolin.moov.network.api.search.ArtistListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistCatalogPresenter_Factory implements Factory<ArtistCatalogPresenter> {
    private final Provider<ArtistListAPI> apiProvider;
    private final Provider<SearchHolder> searchHolderProvider;
    private final Provider<ScreenName> screenNameProvider;
    private final Provider<Boolean> isTabletProvider;

    public ArtistCatalogPresenter_Factory(Provider<ArtistListAPI> apiProvider, Provider<SearchHolder> searchHolderProvider, Provider<ScreenName> screenNameProvider, Provider<Boolean> isTabletProvider) {
        this.apiProvider = apiProvider;
        this.searchHolderProvider = searchHolderProvider;
        this.screenNameProvider = screenNameProvider;
        this.isTabletProvider = isTabletProvider;
    }

    @Override
    public ArtistCatalogPresenter get() {
        // Values are read in constructor-argument order (API, search holder, screen name, tablet
        // flag), and a new presenter is returned each time.
        return new ArtistCatalogPresenter(apiProvider.get(), searchHolderProvider.get(), screenNameProvider.get(), isTabletProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static Factory<ArtistCatalogPresenter> create(Provider<ArtistListAPI> apiProvider, Provider<SearchHolder> searchHolderProvider, Provider<ScreenName> screenNameProvider, Provider<Boolean> isTabletProvider) {
        return new ArtistCatalogPresenter_Factory(apiProvider, searchHolderProvider, screenNameProvider, isTabletProvider);
    }
}
