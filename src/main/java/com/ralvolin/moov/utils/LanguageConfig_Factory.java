/*
 * Dagger factory that builds LanguageConfig from a SharedPreferences provider.
 */
package com.ralvolin.moov.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageConfig_Factory implements Factory<LanguageConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LanguageConfig_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LanguageConfig get() {
    return new LanguageConfig(sharedPreferencesProvider.get());
  }

  public static Factory<LanguageConfig> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LanguageConfig_Factory(sharedPreferencesProvider);
  }
}
