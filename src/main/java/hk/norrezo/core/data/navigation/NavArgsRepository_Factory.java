/*
 * Lets Dagger build a NavArgsRepository from the MoovDataBase provider: get() resolves the
 * database and newInstance calls the constructor. No scope is recorded, so each call yields a new
 * repository.
 */
package hk.norrezo.core.data.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavArgsRepository_Factory implements Factory<NavArgsRepository> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private NavArgsRepository_Factory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public NavArgsRepository get() {
    return newInstance(moovDataBaseProvider.get());
  }

  public static NavArgsRepository_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider) {
    // Only stores the provider; the database is not touched until get() is called.
    return new NavArgsRepository_Factory(moovDataBaseProvider);
  }

  public static NavArgsRepository newInstance(MoovDataBase moovDataBase) {
    return new NavArgsRepository(moovDataBase);
  }
}
