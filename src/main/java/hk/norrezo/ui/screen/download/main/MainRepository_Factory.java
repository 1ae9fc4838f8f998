/*
 * Dagger factory that builds a MainRepository from a MoovDataBase provider. create only stores the
 * provider; each get call pulls a database from it and passes it to newInstance, and newInstance
 * lets a caller that already holds a database build the repository directly.
 */
package hk.norrezo.ui.screen.download.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private MainRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MainRepository get() {
    // The provider is read on every call, so each get builds a new MainRepository from whatever
    // database the provider returns then.
    return newInstance(databaseProvider.get());
  }

  public static MainRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new MainRepository_Factory(databaseProvider);
  }

  public static MainRepository newInstance(MoovDataBase database) {
    return new MainRepository(database);
  }
}
