/*
 * Produces the OAuthOkHttpClient-qualified OkHttpClient from the application Context, an
 * OAuthAuthenticator, an OAuthInterceptor and a DebugLogInterceptor, with
 * NetworkModule.provideOAuthOkHttpClient doing the setup. The PlayLogsManager factory asks for
 * this qualifier, so it receives this client. get resolves the four providers in the listed order
 * on each call and keeps no instance.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthAuthenticator;
import hk.norrezo.core.api.v2.oauth.OAuthInterceptor;
import hk.norrezo.core.data.debug.DebugLogInterceptor;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideOAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> applicationContextProvider;

  // Of the four OkHttpClient factories here, only this one takes the OAuth authenticator and
  // interceptor. The others get just the Context, the debug interceptor and, in the API client's
  // case, a SessionManager.
  private final Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private final Provider<DebugLogInterceptor> debugLogInterceptorProvider;

  private NetworkModule_ProvideOAuthOkHttpClientFactory(
      Provider<Context> applicationContextProvider,
      Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.debugLogInterceptorProvider = debugLogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched first and the debug interceptor last. If a provider throws, the later
    // ones are not called and no client is built.
    return provideOAuthOkHttpClient(applicationContextProvider.get(), oAuthAuthenticatorProvider.get(), oAuthInterceptorProvider.get(), debugLogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOAuthOkHttpClientFactory create(
      Provider<Context> applicationContextProvider,
      Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider) {
    return new NetworkModule_ProvideOAuthOkHttpClientFactory(applicationContextProvider, oAuthAuthenticatorProvider, oAuthInterceptorProvider, debugLogInterceptorProvider);
  }

  public static OkHttpClient provideOAuthOkHttpClient(Context applicationContext,
      OAuthAuthenticator oAuthAuthenticator, OAuthInterceptor oAuthInterceptor,
      DebugLogInterceptor debugLogInterceptor) {
    // A null client from the module is rejected here with a NullPointerException instead of
    // reaching the PlayLogsManager.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOAuthOkHttpClient(applicationContext, oAuthAuthenticator, oAuthInterceptor, debugLogInterceptor));
  }
}
