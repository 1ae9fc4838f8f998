/*
 * Builds VideoQualityViewModel objects from a single settings SharedPreferences provider. get()
 * resolves it on each call and passes it to newInstance(), while create() only wraps the provider.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoQualityViewModel_Factory implements Factory<VideoQualityViewModel> {
  private final Provider<SharedPreferences> settingProvider;

  public VideoQualityViewModel_Factory(Provider<SharedPreferences> settingProvider) {
    this.settingProvider = settingProvider;
  }

  @Override
  public VideoQualityViewModel get() {
    // A new view model comes out of every call, and whether the preferences are shared depends on
    // the provider.
    return newInstance(settingProvider.get());
  }

  public static VideoQualityViewModel_Factory create(
      Provider<SharedPreferences> settingProvider) {
    return new VideoQualityViewModel_Factory(settingProvider);
  }

  public static VideoQualityViewModel newInstance(SharedPreferences setting) {
    return new VideoQualityViewModel(setting);
  }
}
