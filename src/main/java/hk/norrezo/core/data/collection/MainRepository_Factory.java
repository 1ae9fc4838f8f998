/*
 * Supplies MainRepository objects to Dagger, each constructed around the database resolved from
 * the stored provider on every get call.
 */
package hk.norrezo.core.data.collection;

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

  /**
   * Stores the provider unresolved, so the database is requested only when get runs, not when
   * create builds the factory.
   */
  private MainRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static MainRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new MainRepository_Factory(databaseProvider);
  }

  public static MainRepository newInstance(MoovDataBase database) {
    return new MainRepository(database);
  }
}
