/*
 * Hands ProductSummaryAPI objects to Dagger by calling the module's provideProductSummaryAPI with
 * fresh values from four stored providers and refusing a null return.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.player.ProductSummaryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProductSummaryAPIFactory implements Factory<ProductSummaryAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public ApiModule_ProvideProductSummaryAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ProductSummaryAPI get() {
    // Every call resolves the four providers again and calls the module again, so whether one
    // instance is reused depends only on what those return.
    return provideProductSummaryAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring code.
   */
  public static ApiModule_ProvideProductSummaryAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideProductSummaryAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ProductSummaryAPI provideProductSummaryAPI(ApiModule module, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Static so it can be used with resolved values directly. A null from the module raises
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideProductSummaryAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
