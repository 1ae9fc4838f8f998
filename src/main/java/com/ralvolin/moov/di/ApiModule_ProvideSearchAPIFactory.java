/*
 * Dagger factory that supplies SearchAPI instances through ApiModule.INSTANCE.provideSearchAPI,
 * taking the same five dependencies as the predictive search factory. The component builds it once
 * through create. Each get() reads every provider again and makes a new module call, because the
 * empty scope metadata means nothing is cached here. The static provide method runs the module
 * call and rejects a null result.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.search.SearchAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The qualifier list ties the Context argument to ApplicationContext and the OkHttpClient argument
 * to ApiOkHttpClient; the other three arguments use plain bindings.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ApiModule_ProvideSearchAPIFactory implements Factory<SearchAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  // The session manager provider is passed through untouched to the module method.
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  // Stores providers only; no dependency is created during construction.
  public ApiModule_ProvideSearchAPIFactory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<SessionManagerProvider> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SearchAPI get() {
    // Values are fetched in parameter order and handed straight to provideSearchAPI.
    return provideSearchAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionManagerProvider.get());
  }

  // Equivalent to the constructor and called by generated code.
  public static ApiModule_ProvideSearchAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new ApiModule_ProvideSearchAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider, sessionManagerProvider);
  }

  public static SearchAPI provideSearchAPI(Context applicationContext, OkHttpClient okHttpClient,
      API api, APICheck apiCheck, SessionManagerProvider sessionManagerProvider) {
    // Throws if the module method returns null rather than handing null to callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSearchAPI(applicationContext, okHttpClient, api, apiCheck, sessionManagerProvider));
  }
}
