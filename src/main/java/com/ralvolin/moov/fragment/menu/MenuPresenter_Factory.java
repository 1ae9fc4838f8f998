/*
 * Builds a MenuPresenter by taking an AppHolder, MenuAPI, BannerAPI, SessionManager and RxBus from
 * their providers and passing them to its constructor. Each get call asks every provider again and
 * creates a new presenter, so any sharing of the presenter or its dependencies is up to the
 * providers. create is a static shortcut for the constructor.
 */
package com.ralvolin.moov.fragment.menu;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.menu.BannerAPI;
import com.ralvolin.moov.network.api.menu.MenuAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<MenuAPI> menuAPIProvider;

  private final Provider<BannerAPI> bannerAPIProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public MenuPresenter_Factory(Provider<AppHolder> appHolderProvider,
      Provider<MenuAPI> menuAPIProvider, Provider<BannerAPI> bannerAPIProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxBus> rxBusProvider) {
    this.appHolderProvider = appHolderProvider;
    this.menuAPIProvider = menuAPIProvider;
    this.bannerAPIProvider = bannerAPIProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MenuPresenter get() {
    // Argument order must match MenuPresenter's constructor: app holder, menu API, banner API,
    // session manager, then bus.
    return new MenuPresenter(
        appHolderProvider.get(), menuAPIProvider.get(), bannerAPIProvider.get(), sessionManagerProvider.get(), rxBusProvider.get());
  }

  public static MenuPresenter_Factory create(Provider<AppHolder> appHolderProvider,
      Provider<MenuAPI> menuAPIProvider, Provider<BannerAPI> bannerAPIProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxBus> rxBusProvider) {
    return new MenuPresenter_Factory(
        appHolderProvider, menuAPIProvider, bannerAPIProvider, sessionManagerProvider, rxBusProvider);
  }
}
