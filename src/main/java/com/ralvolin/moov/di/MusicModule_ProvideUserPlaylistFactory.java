/*
 * Produces UserPlaylistProvider objects on demand for Dagger by pairing a MoovDataBase provider
 * with MusicModule.INSTANCE.provideUserPlaylist. create and the constructor only store the
 * provider; the database is fetched inside get(), on each call, and passed to provideUserPlaylist.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.provider.UserPlaylistProvider;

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
public final class MusicModule_ProvideUserPlaylistFactory implements Factory<UserPlaylistProvider> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public MusicModule_ProvideUserPlaylistFactory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public UserPlaylistProvider get() {
    return provideUserPlaylist(moovDataBaseProvider.get());
  }

  public static MusicModule_ProvideUserPlaylistFactory create(
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new MusicModule_ProvideUserPlaylistFactory(moovDataBaseProvider);
  }

  public static UserPlaylistProvider provideUserPlaylist(MoovDataBase moovDataBase) {
    // A null from the module method is turned into a NullPointerException here, so a missing
    // playlist provider surfaces at injection time rather than on first use.
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideUserPlaylist(moovDataBase));
  }
}
