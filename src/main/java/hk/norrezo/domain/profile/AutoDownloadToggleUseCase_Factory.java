/*
 * Dagger factory that builds AutoDownloadToggleUseCase around a MoovDataBase. create stores the
 * database provider, and each get call reads it and forwards the result to newInstance, which
 * invokes the constructor.
 */
package hk.norrezo.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoDownloadToggleUseCase_Factory implements Factory<AutoDownloadToggleUseCase> {
  private final Provider<MoovDataBase> dataBaseProvider;

  private AutoDownloadToggleUseCase_Factory(Provider<MoovDataBase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  /**
   * Returns a new use case on every call; whether they share one database object depends on the
   * provider's scope.
   */
  @Override
  public AutoDownloadToggleUseCase get() {
    return newInstance(dataBaseProvider.get());
  }

  public static AutoDownloadToggleUseCase_Factory create(Provider<MoovDataBase> dataBaseProvider) {
    return new AutoDownloadToggleUseCase_Factory(dataBaseProvider);
  }

  public static AutoDownloadToggleUseCase newInstance(MoovDataBase dataBase) {
    return new AutoDownloadToggleUseCase(dataBase);
  }
}
