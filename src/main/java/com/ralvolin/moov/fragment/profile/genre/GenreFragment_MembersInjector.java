/*
 * Sets the ViewModelProvider.Factory, Picasso and RxBus fields on a GenreFragment. Providers are
 * captured once at construction, and injectMembers asks each one for an instance. Each instance is
 * written through the matching static setter, which assigns the fragment field directly, so those
 * fields must stay non-private and visible within this package.
 */
package com.ralvolin.moov.fragment.profile.genre;

import android.arch.lifecycle.ViewModelProvider;

import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreFragment_MembersInjector
    implements MembersInjector<GenreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RxBus> rxBusProvider;

  public GenreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<RxBus> rxBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<GenreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<RxBus> rxBusProvider) {
    return new GenreFragment_MembersInjector(
        viewModelFactoryProvider, picassoProvider, rxBusProvider);
  }

  /**
   * Injection runs in a fixed order (factory, Picasso, bus) and overwrites any value already held.
   * Calling it twice on the same fragment replaces all three fields with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(GenreFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectViewModelFactory(GenreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(GenreFragment instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRxBus(GenreFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
