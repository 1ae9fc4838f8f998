/*
 * Supplies the OkHttpClient bound under the DownloadOkHttpClient qualifier, built by
 * NetworkModule.provideDownloadOkHttpClient from the application Context and a
 * DebugLogInterceptor. It takes the same inputs as the audio client factory, and the qualifier
 * alone decides which consumers receive this client. get resolves both providers on each call and
 * keeps nothing.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.debug.DebugLogInterceptor;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "hk.norrezo.core.common.base.httpclient.DownloadOkHttpClient",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideDownloadOkHttpClientFactory implements Factory<OkHttpClient> {
  // The provider is resolved only inside get, before the debug interceptor.
  private final Provider<Context> applicationContextProvider;

  private final Provider<DebugLogInterceptor> debugLogInterceptorProvider;

  private NetworkModule_ProvideDownloadOkHttpClientFactory(
      Provider<Context> applicationContextProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.debugLogInterceptorProvider = debugLogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call yields whatever the module returns, so two calls can produce two separate clients.
    return provideDownloadOkHttpClient(applicationContextProvider.get(), debugLogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideDownloadOkHttpClientFactory create(
      Provider<Context> applicationContextProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    return new NetworkModule_ProvideDownloadOkHttpClientFactory(applicationContextProvider, debugLogInterceptorProvider);
  }

  public static OkHttpClient provideDownloadOkHttpClient(Context applicationContext,
      DebugLogInterceptor debugLogInterceptor) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDownloadOkHttpClient(applicationContext, debugLogInterceptor));
  }
}
