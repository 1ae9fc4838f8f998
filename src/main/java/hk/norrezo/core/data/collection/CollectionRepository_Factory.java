/*
 * Supplies CollectionRepository objects to Dagger from the database and a ProductRepository.
 * create stores both providers. Each get resolves the database first, then the product repository,
 * before newInstance runs the constructor with them.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  /**
   * Resolved on every get call, like the database provider; the factory keeps no instance of its
   * own.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private CollectionRepository_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CollectionRepository get() {
    return newInstance(databaseProvider.get(), productRepositoryProvider.get());
  }

  public static CollectionRepository_Factory create(Provider<MoovDataBase> databaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CollectionRepository_Factory(databaseProvider, productRepositoryProvider);
  }

  public static CollectionRepository newInstance(MoovDataBase database,
      ProductRepository productRepository) {
    // Argument order matches the CollectionRepository constructor: database first, product
    // repository second.
    return new CollectionRepository(database, productRepository);
  }
}
