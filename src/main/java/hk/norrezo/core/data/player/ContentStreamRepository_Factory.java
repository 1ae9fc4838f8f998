/*
 * Supplies ContentStreamRepository instances whose only dependency is an OkHttpClient. create
 * stores the provider, and get fetches a client from it on each call and passes it to newInstance,
 * which builds a new repository every time.
 */
package hk.norrezo.core.data.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The injected client is the one bound under the ApiOkHttpClient qualifier, not an unqualified
 * OkHttpClient.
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
public final class ContentStreamRepository_Factory implements Factory<ContentStreamRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ContentStreamRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ContentStreamRepository get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static ContentStreamRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentStreamRepository_Factory(okHttpClientProvider);
  }

  // Builds the repository directly from a client the caller already has.
  public static ContentStreamRepository newInstance(OkHttpClient okHttpClient) {
    return new ContentStreamRepository(okHttpClient);
  }
}
