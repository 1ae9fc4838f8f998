/*
 * Supplies a ProductHistoryAPI from four providers. It hands the resolved application Context, the
 * ApiOkHttpClient-qualified OkHttpClient, the API and the APICheck to
 * ApiModule.INSTANCE.provideProductHistoryAPI. Unlike the profile history factory, no
 * SessionManagerProvider is involved.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.history.ProductHistoryAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProvideProductHistoryAPIFactory implements Factory<ProductHistoryAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  // Stores the providers without resolving them, so construction has no side effects on the
  // dependencies.
  public ApiModule_ProvideProductHistoryAPIFactory(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ProductHistoryAPI get() {
    // Calls the module method afresh on every get(); whether the result is reused depends on
    // scoping outside this class.
    return provideProductHistoryAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideProductHistoryAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideProductHistoryAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider);
  }

  public static ProductHistoryAPI provideProductHistoryAPI(Context applicationContext,
      OkHttpClient okHttpClient, API api, APICheck apiCheck) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProductHistoryAPI(applicationContext, okHttpClient, api, apiCheck));
  }
}
