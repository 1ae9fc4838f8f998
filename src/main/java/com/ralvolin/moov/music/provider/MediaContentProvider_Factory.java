/*
 * Gives Dagger a way to build MediaContentProvider from a ProductRepository. The repository
 * Provider is kept from construction and asked for a value inside get() on every call. The result
 * goes straight to the MediaContentProvider constructor through newInstance, so each get() yields
 * a separate object.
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
public final class MediaContentProvider_Factory implements Factory<MediaContentProvider> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public MediaContentProvider_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public MediaContentProvider get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static MediaContentProvider_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new MediaContentProvider_Factory(productRepositoryProvider);
  }

  // Direct construction path for callers already holding a repository.
  public static MediaContentProvider newInstance(ProductRepository productRepository) {
    return new MediaContentProvider(productRepository);
  }
}
