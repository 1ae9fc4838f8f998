/*
 * Supplies LyricSnapRepository instances built on the MoovDataBase and a ProductRepository. create
 * holds the two providers. Each get resolves the database and then the product repository and
 * passes them to newInstance, giving a new repository per call.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * No scope and no qualifiers are recorded, for this binding or for its two dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LyricSnapRepository_Factory implements Factory<LyricSnapRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  // ProductRepository sits in this same package, so no import is needed; ProductRepository_Factory
  // builds it from an HTTP client and a ContentCacheRepository.
  private final Provider<ProductRepository> productRepositoryProvider;

  private LyricSnapRepository_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public LyricSnapRepository get() {
    return newInstance(databaseProvider.get(), productRepositoryProvider.get());
  }

  public static LyricSnapRepository_Factory create(Provider<MoovDataBase> databaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new LyricSnapRepository_Factory(databaseProvider, productRepositoryProvider);
  }

  public static LyricSnapRepository newInstance(MoovDataBase database,
      ProductRepository productRepository) {
    return new LyricSnapRepository(database, productRepository);
  }
}
