/*
 * Creates the DownloadRepository of hk.norrezo.core.data.profile by calling its constructor with a
 * MoovDataBase from a provider. The AppModule factory, by contrast, returns the DownloadRepository
 * type from hk.norrezo.database.repo.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public DownloadRepository_Factory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public DownloadRepository get() {
    // Nothing is cached: every get builds a new repository around the database that the provider
    // returns.
    return newInstance(moovDataBaseProvider.get());
  }

  public static DownloadRepository_Factory create(Provider<MoovDataBase> moovDataBaseProvider) {
    return new DownloadRepository_Factory(moovDataBaseProvider);
  }

  public static DownloadRepository newInstance(MoovDataBase moovDataBase) {
    return new DownloadRepository(moovDataBase);
  }
}
