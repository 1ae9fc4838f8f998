/*
 * Builds CacheProvider objects for Dagger from a ProductRepository. get() resolves the repository
 * from its provider and passes it to newInstance, which calls the constructor directly; no
 * instance is kept, so each get() returns a fresh CacheProvider.
 */
package com.ralvolin.moov.music.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheProvider_Factory implements Factory<CacheProvider> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public CacheProvider_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CacheProvider get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static CacheProvider_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new CacheProvider_Factory(productRepositoryProvider);
  }

  // Bypasses the provider for callers that already have a ProductRepository; it adds no null check
  // on the argument.
  public static CacheProvider newInstance(ProductRepository productRepository) {
    return new CacheProvider(productRepository);
  }
}
