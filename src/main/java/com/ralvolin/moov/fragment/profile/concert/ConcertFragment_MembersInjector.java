/*
 * Fills the ViewModelProvider.Factory, Picasso and RxBus fields of a ConcertFragment from Dagger
 * providers. The constructor or create only stores the providers. injectMembers then asks each
 * provider for an instance at call time and hands it to the matching static setter, in the order
 * factory, Picasso, bus. The static setters can also be called directly with ready instances,
 * without the providers.
 */
package com.ralvolin.moov.fragment.profile.concert;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcertFragment_MembersInjector implements MembersInjector<ConcertFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RxBus> rxBusProvider;

  public ConcertFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<RxBus> rxBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<ConcertFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<RxBus> rxBusProvider) {
    return new ConcertFragment_MembersInjector(
        viewModelFactoryProvider, picassoProvider, rxBusProvider);
  }

  /**
   * Each call invokes get() on every provider again, so whether the fragment gets a shared or a
   * fresh instance depends on how that provider is scoped. If a later provider throws, the fields
   * set before it stay assigned.
   */
  @Override
  public void injectMembers(ConcertFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectViewModelFactory(
      ConcertFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(ConcertFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRxBus(ConcertFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
