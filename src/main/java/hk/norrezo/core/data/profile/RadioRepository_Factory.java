/*
 * Supplies RadioRepository instances whose only dependency is an OkHttpClient. create stores the
 * provider, and each get fetches a client and hands it to newInstance, building a new repository
 * every time.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The client is the ApiOkHttpClient-qualified binding; no scope is recorded, and nothing here
 * keeps the repository between calls.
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
public final class RadioRepository_Factory implements Factory<RadioRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RadioRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RadioRepository get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static RadioRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RadioRepository_Factory(okHttpClientProvider);
  }

  public static RadioRepository newInstance(OkHttpClient okHttpClient) {
    return new RadioRepository(okHttpClient);
  }
}
