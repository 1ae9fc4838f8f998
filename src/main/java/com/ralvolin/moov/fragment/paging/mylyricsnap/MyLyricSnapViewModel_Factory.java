/*
 * Builds MyLyricSnapViewModel instances from an App and a LanguageConfig. Each get pulls both
 * values from their providers and passes them to newInstance, which calls the constructor
 * directly. A caller that already holds the two values can use newInstance and skip the providers.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLyricSnapViewModel_Factory implements Factory<MyLyricSnapViewModel> {
  private final Provider<App> appProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  public MyLyricSnapViewModel_Factory(
      Provider<App> appProvider, Provider<LanguageConfig> languageConfigProvider) {
    this.appProvider = appProvider;
    this.languageConfigProvider = languageConfigProvider;
  }

  @Override
  public MyLyricSnapViewModel get() {
    // Nothing is cached here: each call yields a new view model built from whatever the providers
    // return at that moment.
    return newInstance(appProvider.get(), languageConfigProvider.get());
  }

  public static MyLyricSnapViewModel_Factory create(Provider<App> appProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    return new MyLyricSnapViewModel_Factory(appProvider, languageConfigProvider);
  }

  public static MyLyricSnapViewModel newInstance(App app, LanguageConfig languageConfig) {
    return new MyLyricSnapViewModel(app, languageConfig);
  }
}
