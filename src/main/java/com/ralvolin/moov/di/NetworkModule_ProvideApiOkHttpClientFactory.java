/*
 * Builds the OkHttpClient bound under the ApiOkHttpClient qualifier from the application Context,
 * the SessionManager and a DebugLogInterceptor, and leaves the client setup to
 * NetworkModule.provideApiOkHttpClient. The OAuthManager and MediaResolver factories both ask for
 * this qualifier, so they receive whatever client this binding yields. get resolves the three
 * providers in order on every call and keeps no instance.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.firebase.SessionManager;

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
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> applicationContextProvider;

  // Of the four OkHttpClient factories here, only this one takes a SessionManager. The audio,
  // download and OAuth client factories do not.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DebugLogInterceptor> debugLogInterceptorProvider;

  private NetworkModule_ProvideApiOkHttpClientFactory(
      Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.debugLogInterceptorProvider = debugLogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched first and the debug interceptor last. If one provider throws, the
    // rest are not consulted.
    return provideApiOkHttpClient(applicationContextProvider.get(), sessionManagerProvider.get(), debugLogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideApiOkHttpClientFactory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    return new NetworkModule_ProvideApiOkHttpClientFactory(applicationContextProvider, sessionManagerProvider, debugLogInterceptorProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(Context applicationContext,
      SessionManager sessionManager, DebugLogInterceptor debugLogInterceptor) {
    // A null client from the module becomes a NullPointerException here rather than reaching the
    // consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiOkHttpClient(applicationContext, sessionManager, debugLogInterceptor));
  }
}
