/*
 * Builds StreamQualityViewModel objects from an App provider and an audio-config SharedPreferences
 * provider. get() resolves both on each call and hands them to newInstance(), which calls the
 * constructor in that same order.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamQualityViewModel_Factory implements Factory<StreamQualityViewModel> {
  private final Provider<App> appProvider;

  private final Provider<SharedPreferences> audioConfigProvider;

  public StreamQualityViewModel_Factory(Provider<App> appProvider,
      Provider<SharedPreferences> audioConfigProvider) {
    this.appProvider = appProvider;
    this.audioConfigProvider = audioConfigProvider;
  }

  @Override
  public StreamQualityViewModel get() {
    // A new view model comes out of every call, while the App and preferences instances depend on
    // the providers' scope.
    return newInstance(appProvider.get(), audioConfigProvider.get());
  }

  public static StreamQualityViewModel_Factory create(Provider<App> appProvider,
      Provider<SharedPreferences> audioConfigProvider) {
    return new StreamQualityViewModel_Factory(appProvider, audioConfigProvider);
  }

  public static StreamQualityViewModel newInstance(App app, SharedPreferences audioConfig) {
    return new StreamQualityViewModel(app, audioConfig);
  }
}
