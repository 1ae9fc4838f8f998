/*
 * Supplies DownloadProvider objects through the Factory interface, taking a MoovDataBase from its
 * provider whenever get runs and constructing the result in newInstance.
 */
package com.ralvolin.moov.music.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadProvider_Factory implements Factory<DownloadProvider> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public DownloadProvider_Factory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  // Each call builds a new DownloadProvider. The database provider is asked at that time, so
  // sharing of the database depends on its scope.
  @Override
  public DownloadProvider get() {
    return newInstance(moovDataBaseProvider.get());
  }

  public static DownloadProvider_Factory create(Provider<MoovDataBase> moovDataBaseProvider) {
    return new DownloadProvider_Factory(moovDataBaseProvider);
  }

  public static DownloadProvider newInstance(MoovDataBase moovDataBase) {
    return new DownloadProvider(moovDataBase);
  }
}
