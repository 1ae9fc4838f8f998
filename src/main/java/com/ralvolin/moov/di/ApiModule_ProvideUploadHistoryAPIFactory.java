/*
 * Supplies an UploadHistoryAPI by resolving an application Context, an OkHttpClient and an API
 * from its three providers on every get() and handing them to
 * ApiModule.INSTANCE.provideUploadHistoryAPI. The constructor is private, so create() is the only
 * way to build it.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.history.UploadHistoryAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * This binding is unscoped, so nothing here limits how many UploadHistoryAPI objects exist. The
 * qualifiers select the ApplicationContext Context and the ApiOkHttpClient client.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideUploadHistoryAPIFactory implements Factory<UploadHistoryAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private ApiModule_ProvideUploadHistoryAPIFactory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<API> apiProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadHistoryAPI get() {
    // Provider order here matches the module method's parameter order: context, client, then API.
    return provideUploadHistoryAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get());
  }

  public static ApiModule_ProvideUploadHistoryAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider) {
    return new ApiModule_ProvideUploadHistoryAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider);
  }

  public static UploadHistoryAPI provideUploadHistoryAPI(Context applicationContext,
      OkHttpClient okHttpClient, API api) {
    // A null from the module surfaces as a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUploadHistoryAPI(applicationContext, okHttpClient, api));
  }
}
