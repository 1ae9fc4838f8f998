/*
 * Builds a LastPlaybackState from a SharedPreferences through MusicModule's provider method. The
 * QualifierMetadata names AudioConfig, so the SharedPreferences injected here is the one bound
 * under that qualifier. That is the binding that AppModule_ProvideAudioConfigFactory supplies.
 */
package com.ralvolin.moov.di;

import android.content.SharedPreferences;

import com.ralvolin.moov.audio.LastPlaybackState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AudioConfig")
public final class MusicModule_ProvideLastPlaybackStateFactory implements Factory<LastPlaybackState> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MusicModule_ProvideLastPlaybackStateFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LastPlaybackState get() {
    // The binding is unscoped, so every get() reads the preferences provider and calls MusicModule
    // again.
    return provideLastPlaybackState(sharedPreferencesProvider.get());
  }

  public static MusicModule_ProvideLastPlaybackStateFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MusicModule_ProvideLastPlaybackStateFactory(sharedPreferencesProvider);
  }

  public static LastPlaybackState provideLastPlaybackState(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideLastPlaybackState(sharedPreferences));
  }
}
