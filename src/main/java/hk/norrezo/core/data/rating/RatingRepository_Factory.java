/*
 * Builds RatingRepository objects from six dependencies. create stores one provider per
 * dependency, and each get call pulls a value from every provider in constructor order and hands
 * them to newInstance, which calls the RatingRepository constructor. Nothing is cached here, so
 * every get call produces a new repository.
 */
package hk.norrezo.core.data.rating;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * The qualifier names mark the Context as Hilt's application context and tell the two OkHttpClient
 * bindings apart, one under the API client qualifier and the other under the OAuth one.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient",
    "hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingRepository_Factory implements Factory<RatingRepository> {
  private final Provider<Context> applicationContextProvider;

  // apiHttpClientProvider and oAuthHttpClientProvider share the type Provider<OkHttpClient>, so
  // the compiler cannot catch them being swapped. Their positions in create, the constructor and
  // newInstance must stay matched, or the repository silently gets the wrong client.
  private final Provider<OkHttpClient> apiHttpClientProvider;

  private final Provider<OkHttpClient> oAuthHttpClientProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private RatingRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> apiHttpClientProvider,
      Provider<OkHttpClient> oAuthHttpClientProvider, Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiHttpClientProvider = apiHttpClientProvider;
    this.oAuthHttpClientProvider = oAuthHttpClientProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public RatingRepository get() {
    // Java evaluates these arguments left to right, so the six providers are queried in parameter
    // order on every call. A provider that throws stops construction before the RatingRepository
    // constructor runs.
    return newInstance(applicationContextProvider.get(), apiHttpClientProvider.get(), oAuthHttpClientProvider.get(), moovDataBaseProvider.get(), sessionManagerProvider.get(), productRepositoryProvider.get());
  }

  public static RatingRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> apiHttpClientProvider, Provider<OkHttpClient> oAuthHttpClientProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new RatingRepository_Factory(applicationContextProvider, apiHttpClientProvider, oAuthHttpClientProvider, moovDataBaseProvider, sessionManagerProvider, productRepositoryProvider);
  }

  public static RatingRepository newInstance(Context applicationContext,
      OkHttpClient apiHttpClient, OkHttpClient oAuthHttpClient, MoovDataBase moovDataBase,
      SessionManagerProvider sessionManagerProvider, ProductRepository productRepository) {
    return new RatingRepository(applicationContext, apiHttpClient, oAuthHttpClient, moovDataBase, sessionManagerProvider, productRepository);
  }
}
