/*
 * Supplies CollectionProvider objects through the Factory interface. get resolves a
 * NetworkManager, a MoovDataBase and a ProductRepository from their providers and passes them to
 * newInstance, which runs the constructor. create wraps the three providers, and newInstance also
 * serves callers that already hold resolved values.
 */
package com.ralvolin.moov.music.library;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionProvider_Factory implements Factory<CollectionProvider> {
  // The three providers are stored unresolved and queried only when get runs, so building the
  // factory does not create its dependencies.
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

  // The factory caches nothing: each call constructs a new CollectionProvider. Any sharing of
  // dependencies between results comes from how those bindings are scoped.
  @Override
  public CollectionProvider get() {
    return newInstance(networkManagerProvider.get(), moovDataBaseProvider.get(), productRepositoryProvider.get());
  }

  public static CollectionProvider_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CollectionProvider_Factory(networkManagerProvider, moovDataBaseProvider, productRepositoryProvider);
  }

  public static CollectionProvider newInstance(NetworkManager networkManager,
      MoovDataBase moovDataBase, ProductRepository productRepository) {
    return new CollectionProvider(networkManager, moovDataBase, productRepository);
  }
}
