/*
 * Lets Dagger set the presenter field of an ArtistCatalogFragment. The Provider is kept from
 * construction and asked for a value on each injectMembers call, while injectPresenter assigns a
 * presenter that is already in hand.
 */
package com.ralvolin.moov.fragment.search.artistcatalog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistCatalogFragment_MembersInjector implements MembersInjector<ArtistCatalogFragment> {
    private final Provider<ArtistCatalogPresenter> presenterProvider;

    public ArtistCatalogFragment_MembersInjector(Provider<ArtistCatalogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArtistCatalogFragment> create(Provider<ArtistCatalogPresenter> presenterProvider) {
        return new ArtistCatalogFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ArtistCatalogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ArtistCatalogFragment instance, ArtistCatalogPresenter presenter) {
        // The field is written directly, so presenter cannot be private in ArtistCatalogFragment.
        instance.presenter = presenter;
    }
}
