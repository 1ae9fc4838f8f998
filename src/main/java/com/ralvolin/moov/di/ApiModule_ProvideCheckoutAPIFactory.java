/*
 * Constructs CheckoutAPI from six inputs: the application Context, the OkHttpClient qualified as
 * ApiOkHttpClient, the shared API, an APICheck, a SessionManagerProvider and ClientInfo. create()
 * records the six providers. Each get() resolves all of them left to right and passes the values
 * to provideCheckoutAPI, which delegates to ApiModule.INSTANCE and rejects a null result. No scope
 * is recorded, so each get() asks the module again and may produce a new CheckoutAPI.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.player.CheckoutAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.model.ClientInfo;

import okhttp3.OkHttpClient;

/**
 * These qualifiers make Dagger supply the Context bound as ApplicationContext and the OkHttpClient
 * bound as ApiOkHttpClient, rather than any unqualified binding of those types.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ApiModule_ProvideCheckoutAPIFactory implements Factory<CheckoutAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private ApiModule_ProvideCheckoutAPIFactory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public CheckoutAPI get() {
    // Every dependency is resolved afresh on each call. If any provider throws, the build stops
    // before the module is reached and the later providers are not resolved.
    return provideCheckoutAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get());
  }

  public static ApiModule_ProvideCheckoutAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new ApiModule_ProvideCheckoutAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider, sessionManagerProvider, clientInfoProvider);
  }

  public static CheckoutAPI provideCheckoutAPI(Context applicationContext, OkHttpClient okHttpClient,
      API api, APICheck apiCheck, SessionManagerProvider sessionManagerProvider,
      ClientInfo clientInfo) {
    // A null from the module becomes an exception here, instead of a null injected into a consumer
    // later.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCheckoutAPI(applicationContext, okHttpClient, api, apiCheck, sessionManagerProvider, clientInfo));
  }
}
