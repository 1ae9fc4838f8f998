/*
 * Builds AppHolder objects for dependency injection. get() reads an App and a LanguageConfig from
 * the stored providers and hands them to newInstance, which calls the AppHolder constructor.
 */
package com.ralvolin.moov;

import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AppHolder_Factory implements Factory<AppHolder> {
  private final Provider<App> appProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  public AppHolder_Factory(Provider<App> appProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    this.appProvider = appProvider;
    this.languageConfigProvider = languageConfigProvider;
  }

  @Override
  public AppHolder get() {
    // The providers are read here, on each call, rather than in the constructor. Whether two calls
    // yield the same AppHolder inputs therefore depends on how those providers are bound.
    return newInstance(appProvider.get(), languageConfigProvider.get());
  }

  public static AppHolder_Factory create(Provider<App> appProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    return new AppHolder_Factory(appProvider, languageConfigProvider);
  }

  public static AppHolder newInstance(App app, LanguageConfig languageConfig) {
    return new AppHolder(app, languageConfig);
  }
}
