/*
 * Fills the view-model factory, Picasso and RxBus fields of an ArtistFragment under Dagger's
 * MembersInjector contract. The three providers are stored once, and each injectMembers call reads
 * one value from each and assigns it directly, in that order. Because the assignments are plain
 * field writes from this class, those fields must remain visible within the package.
 */
package com.ralvolin.moov.fragment.profile.artist;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<RxBus> rxBusProvider;

    public ArtistFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Picasso> picassoProvider, Provider<RxBus> rxBusProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.picassoProvider = picassoProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static MembersInjector<ArtistFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Picasso> picassoProvider, Provider<RxBus> rxBusProvider) {
        return new ArtistFragment_MembersInjector(viewModelFactoryProvider, picassoProvider,
                rxBusProvider);
    }

    @Override
    public void injectMembers(ArtistFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectRxBus(instance, rxBusProvider.get());
    }

    public static void injectViewModelFactory(ArtistFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPicasso(ArtistFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectRxBus(ArtistFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
