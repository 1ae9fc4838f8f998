/*
 * Builds TutorialManager objects for dependency injection: the factory holds one SharedPreferences
 * provider and, on each get call, asks that provider for a value and passes it to a new
 * TutorialManager.
 */
package com.ralvolin.moov.fragment.tutorial;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialManager_Factory implements Factory<TutorialManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TutorialManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TutorialManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TutorialManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TutorialManager_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path that skips the provider, so a caller that already holds a SharedPreferences gets a
   * fresh TutorialManager directly.
   */
  public static TutorialManager newInstance(SharedPreferences sharedPreferences) {
    return new TutorialManager(sharedPreferences);
  }
}
