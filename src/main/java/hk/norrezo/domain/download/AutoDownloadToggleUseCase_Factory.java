/*
 * Supplies AutoDownloadToggleUseCase instances built from a MoovDataBase through Dagger's Factory
 * interface. The get method takes the database from the provider and passes it to newInstance.
 */
package hk.norrezo.domain.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoDownloadToggleUseCase_Factory implements Factory<AutoDownloadToggleUseCase> {
  /**
   * The database is requested from this provider on each get, not when the factory is constructed.
   */
  private final Provider<MoovDataBase> dataBaseProvider;

  public AutoDownloadToggleUseCase_Factory(Provider<MoovDataBase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public AutoDownloadToggleUseCase get() {
    // A new use case is returned on every call.
    return newInstance(dataBaseProvider.get());
  }

  public static AutoDownloadToggleUseCase_Factory create(
      Provider<MoovDataBase> dataBaseProvider) {
    return new AutoDownloadToggleUseCase_Factory(dataBaseProvider);
  }

  public static AutoDownloadToggleUseCase newInstance(MoovDataBase dataBase) {
    return new AutoDownloadToggleUseCase(dataBase);
  }
}
