/*
 * Builds SettingViewModel instances from seven Providers. get() pulls one value from each provider
 * and passes them, in constructor order, to newInstance, which calls the constructor. create wraps
 * a set of providers in a factory. newInstance lets a caller that already holds the seven values
 * build a view model with no providers involved. Nothing is cached, so every get() returns a new
 * SettingViewModel.
 */
package com.ralvolin.moov.fragment.setting.main;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<App> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<API> mAPIProvider;

  private final Provider<GetPlanStatusAPI> getPlanStatusAPIProvider;

  private final Provider<AutoLoginAPI> autoLoginAPIProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SettingViewModel_Factory(Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<API> mAPIProvider,
      Provider<GetPlanStatusAPI> getPlanStatusAPIProvider,
      Provider<AutoLoginAPI> autoLoginAPIProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.mAPIProvider = mAPIProvider;
    this.getPlanStatusAPIProvider = getPlanStatusAPIProvider;
    this.autoLoginAPIProvider = autoLoginAPIProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are read on each call in argument order; if any of them throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(appProvider.get(), sessionManagerProvider.get(), languageConfigProvider.get(), mAPIProvider.get(), getPlanStatusAPIProvider.get(), autoLoginAPIProvider.get(), networkManagerProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<API> mAPIProvider,
      Provider<GetPlanStatusAPI> getPlanStatusAPIProvider,
      Provider<AutoLoginAPI> autoLoginAPIProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SettingViewModel_Factory(appProvider, sessionManagerProvider, languageConfigProvider, mAPIProvider, getPlanStatusAPIProvider, autoLoginAPIProvider, networkManagerProvider);
  }

  /**
   * The parameter order must match the SettingViewModel constructor exactly, because several
   * arguments are network-related types that a careless reorder would still pass by position.
   */
  public static SettingViewModel newInstance(App app, SessionManager sessionManager,
      LanguageConfig languageConfig, API mAPI, GetPlanStatusAPI getPlanStatusAPI,
      AutoLoginAPI autoLoginAPI, NetworkManager networkManager) {
    return new SettingViewModel(app, sessionManager, languageConfig, mAPI, getPlanStatusAPI, autoLoginAPI, networkManager);
  }
}
