/*
 * Supplies PlayQueueInfo instances for injection: each get() makes a fresh PlayQueueInfo from the
 * SharedPreferences the provider returns at that call, and create() only wraps the constructor.
 * Each instance caches its fields in memory, so separate instances share values only through the
 * stored keys.
 */
package com.ralvolin.moov.core.audio.queue;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PlayQueueInfo_Factory implements Factory<PlayQueueInfo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PlayQueueInfo_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PlayQueueInfo get() {
    return new PlayQueueInfo(sharedPreferencesProvider.get());
  }

  public static Factory<PlayQueueInfo> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PlayQueueInfo_Factory(sharedPreferencesProvider);
  }
}
