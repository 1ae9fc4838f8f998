/*
 * Dagger factory for MenuViewModel, holding a provider for each of its six constructor
 * dependencies. get() pulls one value from each provider and builds a new view model, so each call
 * returns a separate instance. create() only packages providers, and newInstance() takes already
 * built objects for callers that have them. All three paths pass arguments to the constructor in
 * the same fixed order.
 */
package com.ralvolin.moov.fragment.menu;

import android.content.SharedPreferences;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.menu.BannerAPI;
import com.ralvolin.moov.network.api.menu.MenuAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BannerAPI> bannerAPIProvider;

  private final Provider<MenuAPI> menuAPIProvider;

  /**
   * Providers are stored without being called, so building the factory creates no dependency; that
   * happens only in get().
   */
  public MenuViewModel_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BannerAPI> bannerAPIProvider, Provider<MenuAPI> menuAPIProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bannerAPIProvider = bannerAPIProvider;
    this.menuAPIProvider = menuAPIProvider;
  }

  @Override
  public MenuViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked once each in this listed
    // order, and any side effects of providing follow that order.
    return new MenuViewModel(networkManagerProvider.get(), sessionManagerProvider.get(), languageConfigProvider.get(), sharedPreferencesProvider.get(), bannerAPIProvider.get(), menuAPIProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BannerAPI> bannerAPIProvider, Provider<MenuAPI> menuAPIProvider) {
    return new MenuViewModel_Factory(networkManagerProvider, sessionManagerProvider, languageConfigProvider, sharedPreferencesProvider, bannerAPIProvider, menuAPIProvider);
  }

  public static MenuViewModel newInstance(NetworkManager networkManager,
      SessionManager sessionManager, LanguageConfig languageConfig,
      SharedPreferences sharedPreferences, BannerAPI bannerAPI, MenuAPI menuAPI) {
    return new MenuViewModel(networkManager, sessionManager, languageConfig, sharedPreferences, bannerAPI, menuAPI);
  }
}
