/*
 * Creates AdsManager instances from a SharedPreferences provider. get reads the provider and
 * passes the value to newInstance, which calls the constructor, so each get builds a new
 * AdsManager.
 */
package com.ralvolin.moov.activity.ads.ad;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdsManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdsManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AdsManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdsManager_Factory(sharedPreferencesProvider);
  }

  public static AdsManager newInstance(SharedPreferences sharedPreferences) {
    return new AdsManager(sharedPreferences);
  }
}
