/*
 * Assembles a CollectionProvider for Dagger from three dependencies: a NetworkManager, a
 * MoovDataBase and a ProductRepository. The three providers are stored at construction and
 * resolved only inside get(), which fetches all three on every call and passes them to newInstance
 * in constructor order. Nothing is cached, so repeated get() calls construct separate
 * CollectionProvider objects.
 */
package com.ralvolin.moov.music.provider;

import com.ralvolin.moov.network.NetworkManager;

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
    "rawtypes"
})
public final class CollectionProvider_Factory implements Factory<CollectionProvider> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public CollectionProvider_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CollectionProvider get() {
    // Arguments are resolved left to right, network manager first, then database, then repository;
    // if an earlier provider throws, the later ones are never called.
    return newInstance(networkManagerProvider.get(), moovDataBaseProvider.get(), productRepositoryProvider.get());
  }

  public static CollectionProvider_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CollectionProvider_Factory(networkManagerProvider, moovDataBaseProvider, productRepositoryProvider);
  }

  // Direct construction path for callers that already hold all three dependencies, with the same
  // argument order as the constructor.
  public static CollectionProvider newInstance(NetworkManager networkManager,
      MoovDataBase moovDataBase, ProductRepository productRepository) {
    return new CollectionProvider(networkManager, moovDataBase, productRepository);
  }
}
