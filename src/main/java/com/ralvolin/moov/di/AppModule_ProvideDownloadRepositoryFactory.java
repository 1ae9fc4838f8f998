/*
 * Supplies DownloadRepository objects by pulling a MoovDataBase from the injected provider and
 * passing it to AppModule.INSTANCE.provideDownloadRepository. The graph obtains this factory
 * through create and calls get whenever the binding is needed. The static
 * provideDownloadRepository can also be called directly with an existing database.
 */
package com.ralvolin.moov.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;
import hk.norrezo.database.repo.DownloadRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public AppModule_ProvideDownloadRepositoryFactory(
      Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public DownloadRepository get() {
    // Nothing here caches the result, so each get asks the provider for the database and the
    // module for a repository again.
    return provideDownloadRepository(moovDataBaseProvider.get());
  }

  public static AppModule_ProvideDownloadRepositoryFactory create(
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new AppModule_ProvideDownloadRepositoryFactory(moovDataBaseProvider);
  }

  public static DownloadRepository provideDownloadRepository(MoovDataBase moovDataBase) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to dependents.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadRepository(moovDataBase));
  }
}
