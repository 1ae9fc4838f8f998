/*
 * Delivers SearchAPI objects. Each get resolves the context, client, API, check and session
 * providers in that order and passes the values with the module to provideSearchAPI, whose null
 * result is rejected.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.base.impl.ISessionProvider;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.search.SearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSearchAPIFactory implements Factory<SearchAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Session dependency beyond the context, client, API and check providers, supplied to the module
   * as its last argument.
   */
  private final Provider<ISessionProvider> sessionManagerProvider;

  public ApiModule_ProvideSearchAPIFactory(ApiModule module, Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<ISessionProvider> sessionManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SearchAPI get() {
    // The session provider is queried anew on every call too, so each SearchAPI built receives
    // whatever session object that provider returns at that moment.
    return provideSearchAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; none of the five providers is resolved here.
   */
  public static ApiModule_ProvideSearchAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ISessionProvider> sessionManagerProvider) {
    return new ApiModule_ProvideSearchAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, sessionManagerProvider);
  }

  public static SearchAPI provideSearchAPI(ApiModule module, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck,
      ISessionProvider sessionManager) {
    // checkNotNull throws NullPointerException with this message when provideSearchAPI yields
    // null. Being static, it also serves callers holding resolved values.
    return Preconditions.checkNotNull(module.provideSearchAPI(appContext, apiClientCompat, api, apiCheck, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
