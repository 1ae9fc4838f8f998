/*
 * Supplies an AlbumFragment with a ViewModelProvider.Factory, a Picasso instance and an RxBus by
 * assigning them to the fragment's fields. The constructor and create only keep the three
 * providers. injectMembers asks each provider for one value on every call, in the order factory,
 * Picasso, RxBus, and hands each value to its static setter.
 */
package com.ralvolin.moov.fragment.profile.album;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumFragment_MembersInjector implements
        MembersInjector<AlbumFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RxBus> rxBusProvider;

  public AlbumFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<RxBus> rxBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<AlbumFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, 
      Provider<Picasso> picassoProvider,
      Provider<RxBus> rxBusProvider) {
    return new AlbumFragment_MembersInjector(
        viewModelFactoryProvider, picassoProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    // Each call fetches new values from the providers, so injecting twice replaces the fragment's
    // earlier references with whatever the providers return.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * These static setters can also be called on their own to set a single field without a Provider.
   */
  public static void injectViewModelFactory(
      AlbumFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(
      AlbumFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRxBus(
      AlbumFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
