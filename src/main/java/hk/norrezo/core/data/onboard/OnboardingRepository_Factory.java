/*
 * Builds OnboardingRepository instances for Dagger from an OkHttpClient provider and a
 * ProductRepository provider. Dagger calls create once with both providers, then calls get for
 * each request. get pulls one value from each provider and passes them to newInstance, the only
 * place the constructor is called. Nothing is cached, so every get call returns a new repository.
 */
package hk.norrezo.core.data.onboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public OnboardingRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public OnboardingRepository get() {
    return newInstance(okHttpClientProvider.get(), productRepositoryProvider.get());
  }

  public static OnboardingRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new OnboardingRepository_Factory(okHttpClientProvider, productRepositoryProvider);
  }

  public static OnboardingRepository newInstance(OkHttpClient okHttpClient,
      ProductRepository productRepository) {
    return new OnboardingRepository(okHttpClient, productRepository);
  }
}
