/*
 * Supplies ProductRepository instances from an HTTP client and a ContentCacheRepository. create
 * stores both providers. get resolves the client first and the cache repository second, then
 * newInstance passes them to the constructor, giving a new repository per call.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.product.ContentCacheRepository;

import okhttp3.OkHttpClient;

/**
 * Only the OkHttpClient is qualified, with ApiOkHttpClient; the ContentCacheRepository binding is
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Holds the ContentCacheRepository provider; that type is recorded as Singleton-scoped in
  // ContentCacheRepository_Factory.
  private final Provider<ContentCacheRepository> localRepositoryProvider;

  private ProductRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ContentCacheRepository> localRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(okHttpClientProvider.get(), localRepositoryProvider.get());
  }

  public static ProductRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ContentCacheRepository> localRepositoryProvider) {
    return new ProductRepository_Factory(okHttpClientProvider, localRepositoryProvider);
  }

  public static ProductRepository newInstance(OkHttpClient okHttpClient,
      ContentCacheRepository localRepository) {
    return new ProductRepository(okHttpClient, localRepository);
  }
}
