/*
 * Fills the view-model factory, Picasso and RxBus fields of a ChartFragment under Dagger's
 * MembersInjector contract. The providers are fixed at construction, and every injectMembers call
 * reads each one and writes the result into the matching fragment field, in that order. The direct
 * assignments require those fields to be accessible from this package.
 */
package com.ralvolin.moov.fragment.profile.chart;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartFragment_MembersInjector
        implements MembersInjector<ChartFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<RxBus> rxBusProvider;

    public ChartFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Picasso> picassoProvider, Provider<RxBus> rxBusProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.picassoProvider = picassoProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static MembersInjector<ChartFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Picasso> picassoProvider, Provider<RxBus> rxBusProvider) {
        return new ChartFragment_MembersInjector(viewModelFactoryProvider, picassoProvider,
                rxBusProvider);
    }

    @Override
    public void injectMembers(ChartFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectRxBus(instance, rxBusProvider.get());
    }

    public static void injectViewModelFactory(ChartFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPicasso(ChartFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectRxBus(ChartFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
