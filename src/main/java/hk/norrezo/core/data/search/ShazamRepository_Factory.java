/*
 * Supplies ShazamRepository objects from an application Context and the API OkHttpClient. create
 * keeps the two providers, and each get call reads both and hands them to newInstance, which
 * invokes the constructor and returns a new repository.
 */
package hk.norrezo.core.data.search;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Both the Context and the OkHttpClient are requested under qualifiers, so an unqualified Context
 * or client binding does not satisfy these dependencies.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShazamRepository_Factory implements Factory<ShazamRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShazamRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShazamRepository get() {
    // The context is fetched before the client, matching the constructor's parameter order.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get());
  }

  public static ShazamRepository_Factory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ShazamRepository_Factory(applicationContextProvider, okHttpClientProvider);
  }

  public static ShazamRepository newInstance(Context applicationContext, OkHttpClient okHttpClient) {
    return new ShazamRepository(applicationContext, okHttpClient);
  }
}
