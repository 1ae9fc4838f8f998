/*
 * Supplies StarVideoProvider instances for Dagger. The stored MoovDataBase provider is consulted
 * only when get() runs. The database it returns goes to the static provideStarVideo, which calls
 * MusicModule.INSTANCE.provideStarVideo and passes the result through
 * Preconditions.checkNotNullFromProvides, throwing NullPointerException on null.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.provider.StarVideoProvider;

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
public final class MusicModule_ProvideStarVideoFactory implements Factory<StarVideoProvider> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public MusicModule_ProvideStarVideoFactory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public StarVideoProvider get() {
    return provideStarVideo(moovDataBaseProvider.get());
  }

  public static MusicModule_ProvideStarVideoFactory create(
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new MusicModule_ProvideStarVideoFactory(moovDataBaseProvider);
  }

  // Callable without a factory instance when a MoovDataBase is already at hand; every call reaches
  // the module afresh rather than reusing an earlier result.
  public static StarVideoProvider provideStarVideo(MoovDataBase moovDataBase) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideStarVideo(moovDataBase));
  }
}
