/*
 * Supplies RunAPI objects to Dagger. The four stored providers are resolved on each get, and their
 * values go with the module to provideRunAPI, whose null result is refused.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRunAPIFactory implements Factory<RunAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  /**
   * Provider for the APICheck, the last argument of provideRunAPI, queried on every get.
   */
  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideRunAPIFactory(ApiModule module, Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public RunAPI get() {
    // No result is retained, so repeated gets rebuild through the module unless the module or the
    // providers return a shared object.
    return provideRunAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  /**
   * Mirrors the constructor and keeps the providers unresolved until get.
   */
  public static ApiModule_ProvideRunAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideRunAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static RunAPI provideRunAPI(ApiModule module, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // A null from provideRunAPI is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRunAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
