/*
 * Supplies PredictiveSearchAPI objects to Dagger. It resolves five providers, with the session
 * provider last, and passes the values with the module to providePredictiveSearchAPI, which must
 * not return null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.base.impl.ISessionProvider;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePredictiveSearchAPIFactory implements Factory<PredictiveSearchAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * This is the extra dependency beside the context, client, API and check providers, and like
   * them it is fetched on every get.
   */
  private final Provider<ISessionProvider> sessionManagerProvider;

  public ApiModule_ProvidePredictiveSearchAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ISessionProvider> sessionManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PredictiveSearchAPI get() {
    // Each call resolves all five providers anew in argument order, so a provider that throws
    // stops the call before the module is reached.
    return providePredictiveSearchAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static shortcut to the constructor; no provider is queried yet.
   */
  public static ApiModule_ProvidePredictiveSearchAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ISessionProvider> sessionManagerProvider) {
    return new ApiModule_ProvidePredictiveSearchAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, sessionManagerProvider);
  }

  public static PredictiveSearchAPI providePredictiveSearchAPI(ApiModule module,
      Context appContext, APIClientCompat apiClientCompat, API api, APICheck apiCheck,
      ISessionProvider sessionManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // yields null. Being static, it also lets code that already holds resolved values skip the
    // factory.
    return Preconditions.checkNotNull(module.providePredictiveSearchAPI(appContext, apiClientCompat, api, apiCheck, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
