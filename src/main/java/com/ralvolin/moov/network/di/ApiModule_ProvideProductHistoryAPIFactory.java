/*
 * Produces ProductHistoryAPI instances on demand. The module and four providers fixed at
 * construction feed provideProductHistoryAPI each time get runs, and the result is checked for
 * null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.history.ProductHistoryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProductHistoryAPIFactory implements Factory<ProductHistoryAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  /**
   * The last of the four providers consulted on each get; its value is passed as the apiCheck
   * argument.
   */
  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideProductHistoryAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ProductHistoryAPI get() {
    // Arguments are evaluated left to right, so the context, client, API and check providers are
    // queried in that order on every call, with no caching.
    return provideProductHistoryAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideProductHistoryAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideProductHistoryAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ProductHistoryAPI provideProductHistoryAPI(ApiModule module, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Throws NullPointerException with the given message when the module returns null, so every
    // ProductHistoryAPI handed out by get is non-null.
    return Preconditions.checkNotNull(module.provideProductHistoryAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
