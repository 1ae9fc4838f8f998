/*
 * Fills a SpecialFragment's viewModelFactory, picasso and rxBus fields with values from three
 * stored providers. On each injectMembers call it gets one value per provider, factory first, then
 * Picasso, then RxBus, and passes each value to its static setter. Those setters assign the fields
 * directly, which requires the fields to be accessible from this package. The setters can also be
 * used on their own to set a single field.
 */
package com.ralvolin.moov.fragment.profile.special;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialFragment_MembersInjector implements MembersInjector<SpecialFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<RxBus> rxBusProvider;

    public SpecialFragment_MembersInjector(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<Picasso> picassoProvider,
        Provider<RxBus> rxBusProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.picassoProvider = picassoProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static MembersInjector<SpecialFragment> create(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<Picasso> picassoProvider,
        Provider<RxBus> rxBusProvider) {
        return new SpecialFragment_MembersInjector(
            viewModelFactoryProvider, picassoProvider, rxBusProvider);
    }

    @Override
    public void injectMembers(SpecialFragment instance) {

        // No value is kept between calls: every injection asks the providers again, and their
        // scoping decides whether two fragments receive the same object.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());

        injectPicasso(instance, picassoProvider.get());

        injectRxBus(instance, rxBusProvider.get());
    }


    public static void injectViewModelFactory(SpecialFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    public static void injectPicasso(SpecialFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }


    public static void injectRxBus(SpecialFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
