package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.provider.DownloadProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicModule_ProvideDownloadFactory implements Factory<DownloadProvider> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public MusicModule_ProvideDownloadFactory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public DownloadProvider get() {
    return provideDownload(moovDataBaseProvider.get());
  }

  public static MusicModule_ProvideDownloadFactory create(
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new MusicModule_ProvideDownloadFactory(moovDataBaseProvider);
  }

  public static DownloadProvider provideDownload(MoovDataBase moovDataBase) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideDownload(moovDataBase));
  }
}
