/*
 * Hands Dagger a StarSongProvider built by MusicModule.INSTANCE.provideStarSong from a
 * MoovDataBase. get() resolves the database through the stored Provider and forwards it to the
 * static provideStarSong, which wraps the module call in Dagger's null check, so a null return
 * throws NullPointerException. No result is stored, so each get() repeats both the database lookup
 * and the module call.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.provider.StarSongProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicModule_ProvideStarSongFactory implements Factory<StarSongProvider> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public MusicModule_ProvideStarSongFactory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public StarSongProvider get() {
    return provideStarSong(moovDataBaseProvider.get());
  }

  public static MusicModule_ProvideStarSongFactory create(
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new MusicModule_ProvideStarSongFactory(moovDataBaseProvider);
  }

  public static StarSongProvider provideStarSong(MoovDataBase moovDataBase) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideStarSong(moovDataBase));
  }
}
