/*
 * Supplies ModuleDetailAPI instances built by ApiModule.provideModuleDetailAPI from a Context,
 * APIClientCompat, API and APICheck. create stores the module and four providers. Each get() asks
 * every provider for a value and routes them through the static provideModuleDetailAPI, which
 * throws rather than return null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideModuleDetailAPIFactory implements Factory<ModuleDetailAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Only stores references; provider values are not fetched until get(), so construction does
   * nothing with the dependencies.
   */
  public ApiModule_ProvideModuleDetailAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ModuleDetailAPI get() {
    // Every call performs four provider lookups, Context first, and a fresh module call; reuse of
    // objects is up to the providers and module.
    return provideModuleDetailAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideModuleDetailAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideModuleDetailAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ModuleDetailAPI provideModuleDetailAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // A null module result triggers a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(instance.provideModuleDetailAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
