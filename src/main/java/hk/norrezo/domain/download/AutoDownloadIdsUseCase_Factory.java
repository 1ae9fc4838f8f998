/*
 * Supplies AutoDownloadIdsUseCase instances to Dagger, built from the MoovDataBase database alone.
 * create wraps the database provider, and get resolves it on each call and passes it to
 * newInstance.
 */
package hk.norrezo.domain.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AutoDownloadIdsUseCase_Factory implements Factory<AutoDownloadIdsUseCase> {
  private final Provider<MoovDataBase> databaseProvider;

  private AutoDownloadIdsUseCase_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AutoDownloadIdsUseCase get() {
    // Each call builds a new use case; the factory itself keeps no instance.
    return newInstance(databaseProvider.get());
  }

  public static AutoDownloadIdsUseCase_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new AutoDownloadIdsUseCase_Factory(databaseProvider);
  }

  // Can also be used directly with any MoovDataBase instance.
  public static AutoDownloadIdsUseCase newInstance(MoovDataBase database) {
    return new AutoDownloadIdsUseCase(database);
  }
}
