/*
 * Supplies a LastPlaybackState by pulling SharedPreferences from its provider and passing it to
 * MusicModule.provideLastPlaybackState, rejecting a null result. get() resolves the preference
 * store anew on each call, and the static provideLastPlaybackState serves callers that already
 * hold one.
 */
package com.ralvolin.moov.di.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.audio.LastPlaybackState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideLastPlaybackStateFactory implements Factory<LastPlaybackState> {
  private final MusicModule module;

  // Not resolved until get() runs, so constructing this factory does not touch the preference
  // store.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MusicModule_ProvideLastPlaybackStateFactory(MusicModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LastPlaybackState get() {
    return provideLastPlaybackState(module, sharedPreferencesProvider.get());
  }

  public static MusicModule_ProvideLastPlaybackStateFactory create(MusicModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MusicModule_ProvideLastPlaybackStateFactory(module, sharedPreferencesProvider);
  }

  // A null from the module raises NullPointerException carrying the message below rather than
  // being returned.
  public static LastPlaybackState provideLastPlaybackState(MusicModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideLastPlaybackState(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
