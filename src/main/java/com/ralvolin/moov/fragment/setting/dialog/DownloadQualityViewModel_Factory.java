/*
 * Builds DownloadQualityViewModel objects from an App provider and two SharedPreferences
 * providers. get() resolves all three on each call and passes them to newInstance(), which calls
 * the constructor in the same order.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadQualityViewModel_Factory implements Factory<DownloadQualityViewModel> {
  private final Provider<App> appProvider;

  /**
   * Both preference providers have the same type, so only their position tells them apart: setting
   * comes before audioConfig everywhere in this class.
   */
  private final Provider<SharedPreferences> settingProvider;

  private final Provider<SharedPreferences> audioConfigProvider;

  public DownloadQualityViewModel_Factory(Provider<App> appProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<SharedPreferences> audioConfigProvider) {
    this.appProvider = appProvider;
    this.settingProvider = settingProvider;
    this.audioConfigProvider = audioConfigProvider;
  }

  @Override
  public DownloadQualityViewModel get() {
    // Swapping the two SharedPreferences arguments would still compile, so this order alone keeps
    // the settings and audio-config preferences in their proper places.
    return newInstance(appProvider.get(), settingProvider.get(), audioConfigProvider.get());
  }

  public static DownloadQualityViewModel_Factory create(Provider<App> appProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<SharedPreferences> audioConfigProvider) {
    return new DownloadQualityViewModel_Factory(appProvider, settingProvider, audioConfigProvider);
  }

  public static DownloadQualityViewModel newInstance(App app, SharedPreferences setting,
      SharedPreferences audioConfig) {
    return new DownloadQualityViewModel(app, setting, audioConfig);
  }
}
