/*
 * Dagger Factory for PagerMenuPresenter, which it constructs from a CategoryListRepo, an RxBus and
 * a ScreenName, passed in that order.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.ScreenName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerMenuPresenter_Factory implements Factory<PagerMenuPresenter> {
  private final Provider<CategoryListRepo> repoProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ScreenName> screenNameProvider;

  public PagerMenuPresenter_Factory(
      Provider<CategoryListRepo> repoProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ScreenName> screenNameProvider) {
    this.repoProvider = repoProvider;
    this.rxBusProvider = rxBusProvider;
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public PagerMenuPresenter get() {
    // All three providers are asked on every get, so each call yields a new presenter wired with
    // whatever instances they return at that time.
    return new PagerMenuPresenter(
        repoProvider.get(), rxBusProvider.get(), screenNameProvider.get());
  }

  /**
   * create only stores the providers; nothing is requested from them until get is called.
   */
  public static Factory<PagerMenuPresenter> create(
      Provider<CategoryListRepo> repoProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ScreenName> screenNameProvider) {
    return new PagerMenuPresenter_Factory(repoProvider, rxBusProvider, screenNameProvider);
  }
}
