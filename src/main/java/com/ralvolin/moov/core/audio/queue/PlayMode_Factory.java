/*
 * Builds a new PlayMode on each get() call and asks the provider for the SharedPreferences only at
 * that point, not when the factory is constructed. create() is a static shortcut to the
 * constructor.
 */
package com.ralvolin.moov.core.audio.queue;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PlayMode_Factory implements Factory<PlayMode> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PlayMode_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PlayMode get() {
    return new PlayMode(sharedPreferencesProvider.get());
  }

  public static Factory<PlayMode> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PlayMode_Factory(sharedPreferencesProvider);
  }
}
