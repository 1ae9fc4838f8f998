/*
 * Builds VotingRepository objects from the OAuth OkHttpClient and a ProductRepository. create
 * stores both providers, get reads each in constructor order, and newInstance passes them on,
 * returning a new repository per call.
 */
package hk.norrezo.core.data.voting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;

import okhttp3.OkHttpClient;

/**
 * Only the OAuth client qualifier is listed, so this repository receives the OkHttpClient bound
 * under that qualifier rather than the API one. ProductRepository is matched by type.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VotingRepository_Factory implements Factory<VotingRepository> {
  private final Provider<OkHttpClient> oAuthHttpClientProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private VotingRepository_Factory(Provider<OkHttpClient> oAuthHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.oAuthHttpClientProvider = oAuthHttpClientProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public VotingRepository get() {
    return newInstance(oAuthHttpClientProvider.get(), productRepositoryProvider.get());
  }

  public static VotingRepository_Factory create(
      Provider<OkHttpClient> oAuthHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new VotingRepository_Factory(oAuthHttpClientProvider, productRepositoryProvider);
  }

  public static VotingRepository newInstance(OkHttpClient oAuthHttpClient,
      ProductRepository productRepository) {
    return new VotingRepository(oAuthHttpClient, productRepository);
  }
}
