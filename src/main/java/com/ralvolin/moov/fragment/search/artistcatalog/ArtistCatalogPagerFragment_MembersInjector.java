/*
 * Injects a presenter and a Picasso image loader into an ArtistCatalogPagerFragment through
 * Dagger's MembersInjector contract. Both Providers are kept from construction and each is asked
 * for a value once per injectMembers call, presenter first and Picasso second. The static inject
 * methods assign one field directly and need no provider.
 */
package com.ralvolin.moov.fragment.search.artistcatalog;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistCatalogPagerFragment_MembersInjector implements MembersInjector<ArtistCatalogPagerFragment> {
    private final Provider<ArtistCatalogPagerPresenter> presenterProvider;
    private final Provider<Picasso> picassoProvider;

    public ArtistCatalogPagerFragment_MembersInjector(Provider<ArtistCatalogPagerPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
        this.presenterProvider = presenterProvider;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<ArtistCatalogPagerFragment> create(Provider<ArtistCatalogPagerPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
        return new ArtistCatalogPagerFragment_MembersInjector(presenterProvider, picassoProvider);
    }

    @Override
    public void injectMembers(ArtistCatalogPagerFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        // The fields are set one after the other, so if the Picasso provider throws, the presenter
        // has already been assigned.
        injectPicasso(instance, picassoProvider.get());
    }

    public static void injectPresenter(ArtistCatalogPagerFragment instance, ArtistCatalogPagerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPicasso(ArtistCatalogPagerFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
