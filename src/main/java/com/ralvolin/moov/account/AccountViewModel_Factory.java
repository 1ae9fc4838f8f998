/*
 * Builds AccountViewModel instances for Dagger from four dependencies: the App, a LanguageConfig,
 * a SessionManager and a SharedPreferences. The constructor only stores the providers, and nothing
 * is resolved until get() runs. get() asks each provider in turn and hands the results to
 * newInstance, so every get() call yields a fresh view model. The static create and newInstance
 * methods let callers build either the factory from providers or the view model directly from
 * ready values.
 */
package com.ralvolin.moov.account;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<App> appProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> settingProvider;

  public AccountViewModel_Factory(
      Provider<App> appProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> settingProvider) {
    this.appProvider = appProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are queried in constructor order on every call, and whether the dependencies are
    // shared between view models depends on how their bindings are scoped.
    return newInstance(appProvider.get(), languageConfigProvider.get(), sessionManagerProvider.get(), settingProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<App> appProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> settingProvider) {
    return new AccountViewModel_Factory(appProvider, languageConfigProvider, sessionManagerProvider, settingProvider);
  }

  public static AccountViewModel newInstance(App app, LanguageConfig languageConfig,
      SessionManager sessionManager, SharedPreferences setting) {
    return new AccountViewModel(app, languageConfig, sessionManager, setting);
  }
}
