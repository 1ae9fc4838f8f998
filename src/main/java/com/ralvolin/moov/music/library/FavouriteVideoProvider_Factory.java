/*
 * Supplies FavouriteVideoProvider objects through the Factory interface. get asks the MoovDataBase
 * and ProductRepository providers for values and hands both to newInstance, which invokes the
 * constructor. newInstance also accepts values a caller has already resolved.
 */
package com.ralvolin.moov.music.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouriteVideoProvider_Factory implements Factory<FavouriteVideoProvider> {
  // Kept unresolved, like the repository provider, until get runs, so constructing the factory
  // obtains no dependencies.
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public FavouriteVideoProvider_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Every call produces a fresh FavouriteVideoProvider. Whether results share the database or
  // repository is decided by those bindings' scopes, not by this factory.
  @Override
  public FavouriteVideoProvider get() {
    return newInstance(moovDataBaseProvider.get(), productRepositoryProvider.get());
  }

  public static FavouriteVideoProvider_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new FavouriteVideoProvider_Factory(moovDataBaseProvider, productRepositoryProvider);
  }

  public static FavouriteVideoProvider newInstance(MoovDataBase moovDataBase,
      ProductRepository productRepository) {
    return new FavouriteVideoProvider(moovDataBase, productRepository);
  }
}
