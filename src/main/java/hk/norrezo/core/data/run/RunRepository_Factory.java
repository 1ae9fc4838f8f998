/*
 * Supplies RunRepository objects: create wraps a single OkHttpClient provider, and each get call
 * fetches a client from it and passes it to newInstance, which builds a fresh repository without
 * caching it.
 */
package hk.norrezo.core.data.run;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The qualifier selects the OkHttpClient bound as ApiOkHttpClient, rather than any other
 * OkHttpClient binding.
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
public final class RunRepository_Factory implements Factory<RunRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RunRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RunRepository get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static RunRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RunRepository_Factory(okHttpClientProvider);
  }

  public static RunRepository newInstance(OkHttpClient okHttpClient) {
    return new RunRepository(okHttpClient);
  }
}
