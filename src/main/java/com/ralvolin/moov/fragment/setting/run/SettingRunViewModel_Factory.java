/*
 * Makes a new SettingRunViewModel on each get() from the SharedPreferences its single provider
 * supplies. create wraps a provider, and newInstance builds from preferences the caller already
 * holds.
 */
package com.ralvolin.moov.fragment.setting.run;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRunViewModel_Factory implements Factory<SettingRunViewModel> {
  private final Provider<SharedPreferences> runConfigProvider;

  public SettingRunViewModel_Factory(Provider<SharedPreferences> runConfigProvider) {
    this.runConfigProvider = runConfigProvider;
  }

  @Override
  public SettingRunViewModel get() {
    return newInstance(runConfigProvider.get());
  }

  public static SettingRunViewModel_Factory create(
      Provider<SharedPreferences> runConfigProvider) {
    return new SettingRunViewModel_Factory(runConfigProvider);
  }

  /**
   * The preferences object is the view model's only constructor dependency.
   */
  public static SettingRunViewModel newInstance(SharedPreferences runConfig) {
    return new SettingRunViewModel(runConfig);
  }
}
