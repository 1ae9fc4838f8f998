/*
 * Supplies PlayQueueItems for injection: each get() builds a new instance from the
 * SharedPreferences the provider returns at that call, and create() wraps the constructor.
 * Separate instances share only the persisted index and saved id strings, not their in-memory
 * lists.
 */
package com.ralvolin.moov.core.audio.queue;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PlayQueueItems_Factory implements Factory<PlayQueueItems> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PlayQueueItems_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PlayQueueItems get() {
    return new PlayQueueItems(sharedPreferencesProvider.get());
  }

  public static Factory<PlayQueueItems> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PlayQueueItems_Factory(sharedPreferencesProvider);
  }
}
