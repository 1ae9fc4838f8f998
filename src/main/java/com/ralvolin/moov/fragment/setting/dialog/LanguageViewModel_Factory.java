/*
 * Builds LanguageViewModel objects from providers of App, LanguageConfig and the settings
 * SharedPreferences. Creating the factory resolves nothing. Each get() resolves all three
 * providers and passes them to newInstance(), which calls the constructor in the same order.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<App> appProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<SharedPreferences> settingProvider;

  public LanguageViewModel_Factory(Provider<App> appProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SharedPreferences> settingProvider) {
    this.appProvider = appProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public LanguageViewModel get() {
    // A new view model comes out of every call. Whether the App, LanguageConfig and preferences
    // are shared depends on how each provider is scoped.
    return newInstance(appProvider.get(), languageConfigProvider.get(), settingProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<App> appProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SharedPreferences> settingProvider) {
    return new LanguageViewModel_Factory(appProvider, languageConfigProvider, settingProvider);
  }

  /**
   * Argument order mirrors the LanguageViewModel constructor, and get() relies on that order.
   */
  public static LanguageViewModel newInstance(App app, LanguageConfig languageConfig,
      SharedPreferences setting) {
    return new LanguageViewModel(app, languageConfig, setting);
  }
}
