/*
 * Supplies DefaultProvider objects through the Factory interface, resolving a ProductRepository
 * from its provider on each get and passing it to the constructor via newInstance.
 */
package com.ralvolin.moov.music.library;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultProvider_Factory implements Factory<DefaultProvider> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public DefaultProvider_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // No instance is cached here; every call yields a new DefaultProvider. Whether the repository is
  // shared depends on its binding's scope.
  @Override
  public DefaultProvider get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static DefaultProvider_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new DefaultProvider_Factory(productRepositoryProvider);
  }

  public static DefaultProvider newInstance(ProductRepository productRepository) {
    return new DefaultProvider(productRepository);
  }
}
