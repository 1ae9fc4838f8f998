/*
 * Creates ProductHistoryRepository objects for Dagger from a MoovDataBase provider; create() wraps
 * the provider, and get() resolves it and calls newInstance.
 */
package hk.norrezo.core.data.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * The Singleton scope is only recorded as metadata, and this factory makes a fresh repository on
 * each get(). A single shared instance therefore depends on how the component wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductHistoryRepository_Factory implements Factory<ProductHistoryRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private ProductHistoryRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductHistoryRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static ProductHistoryRepository_Factory create(
      Provider<MoovDataBase> databaseProvider) {
    return new ProductHistoryRepository_Factory(databaseProvider);
  }

  public static ProductHistoryRepository newInstance(MoovDataBase database) {
    return new ProductHistoryRepository(database);
  }
}
