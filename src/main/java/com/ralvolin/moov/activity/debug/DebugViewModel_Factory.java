/*
 * Builds DebugViewModel instances from a SharedPreferences provider. get() asks the provider for a
 * value and passes it to newInstance, which calls the constructor, so every get() returns a new
 * view model. create and the public constructor are two ways to get the same kind of factory.
 */
package com.ralvolin.moov.activity.debug;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DebugViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DebugViewModel get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DebugViewModel_Factory(sharedPreferencesProvider);
  }

  public static DebugViewModel newInstance(SharedPreferences sharedPreferences) {
    return new DebugViewModel(sharedPreferences);
  }
}
