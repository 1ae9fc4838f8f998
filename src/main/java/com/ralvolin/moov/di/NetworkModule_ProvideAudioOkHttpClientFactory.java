/*
 * Supplies the OkHttpClient bound under the AudioOkHttpClient qualifier, built by
 * NetworkModule.provideAudioOkHttpClient from the application Context and a DebugLogInterceptor.
 * Its inputs are the same two types the download client factory takes, so only the qualifier keeps
 * the two bindings apart for injection. Each get call resolves both providers and returns the
 * module's result.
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
    "hk.norrezo.core.common.base.httpclient.AudioOkHttpClient",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideAudioOkHttpClientFactory implements Factory<OkHttpClient> {
  // Both providers are resolved only inside get, with the Context fetched first.
  private final Provider<Context> applicationContextProvider;

  private final Provider<DebugLogInterceptor> debugLogInterceptorProvider;

  private NetworkModule_ProvideAudioOkHttpClientFactory(
      Provider<Context> applicationContextProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.debugLogInterceptorProvider = debugLogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is kept here, so reuse of a single audio client depends on whatever holds this
    // factory.
    return provideAudioOkHttpClient(applicationContextProvider.get(), debugLogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAudioOkHttpClientFactory create(
      Provider<Context> applicationContextProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    return new NetworkModule_ProvideAudioOkHttpClientFactory(applicationContextProvider, debugLogInterceptorProvider);
  }

  public static OkHttpClient provideAudioOkHttpClient(Context applicationContext,
      DebugLogInterceptor debugLogInterceptor) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAudioOkHttpClient(applicationContext, debugLogInterceptor));
  }
}
