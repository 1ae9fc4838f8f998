/*
 * Fills the three dependency fields of an AnnualChartFragment under Dagger's MembersInjector
 * contract. The providers are captured once at construction. Each injectMembers call then asks
 * every provider for a value and writes it straight into the fragment's view-model factory,
 * Picasso and RxBus fields, in that order. Because this class sets the fields by plain assignment,
 * they must stay reachable from this package, and they hold injected values only after
 * injectMembers has run.
 */
package com.ralvolin.moov.fragment.profile.annualchart;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualChartFragment_MembersInjector
        implements MembersInjector<AnnualChartFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<RxBus> rxBusProvider;

    public AnnualChartFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Picasso> picassoProvider, Provider<RxBus> rxBusProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.picassoProvider = picassoProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static MembersInjector<AnnualChartFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Picasso> picassoProvider, Provider<RxBus> rxBusProvider) {
        return new AnnualChartFragment_MembersInjector(viewModelFactoryProvider, picassoProvider,
                rxBusProvider);
    }

    @Override
    public void injectMembers(AnnualChartFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectRxBus(instance, rxBusProvider.get());
    }

    public static void injectViewModelFactory(AnnualChartFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPicasso(AnnualChartFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectRxBus(AnnualChartFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
