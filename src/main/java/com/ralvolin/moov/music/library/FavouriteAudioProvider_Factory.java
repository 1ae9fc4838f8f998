/*
 * Supplies FavouriteAudioProvider objects through the Factory interface. get resolves a
 * MoovDataBase and a ProductRepository from their providers and passes both to newInstance, which
 * runs the constructor. newInstance can also be called directly with resolved values.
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
public final class FavouriteAudioProvider_Factory implements Factory<FavouriteAudioProvider> {
  // Held unresolved along with the repository provider, so dependencies are obtained only when get
  // runs.
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public FavouriteAudioProvider_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Nothing is cached: every call returns a new FavouriteAudioProvider. Sharing of the database or
  // repository depends on their bindings' scopes.
  @Override
  public FavouriteAudioProvider get() {
    return newInstance(moovDataBaseProvider.get(), productRepositoryProvider.get());
  }

  public static FavouriteAudioProvider_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new FavouriteAudioProvider_Factory(moovDataBaseProvider, productRepositoryProvider);
  }

  public static FavouriteAudioProvider newInstance(MoovDataBase moovDataBase,
      ProductRepository productRepository) {
    return new FavouriteAudioProvider(moovDataBase, productRepository);
  }
}
