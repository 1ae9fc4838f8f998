/*
 * Provides an UploadHistoryAPI from three dependencies, a Context, an APIClientCompat and an API,
 * by passing them to ApiModule.provideUploadHistoryAPI. Unlike the four-provider factories, it
 * takes no APICheck. The providers are read only inside get(), once per call, and the result is
 * not cached.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.history.UploadHistoryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUploadHistoryAPIFactory implements Factory<UploadHistoryAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  public ApiModule_ProvideUploadHistoryAPIFactory(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadHistoryAPI get() {
    // Resolves the three providers left to right, then delegates to the static method, so both
    // paths share the same null check.
    return provideUploadHistoryAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get());
  }

  public static ApiModule_ProvideUploadHistoryAPIFactory create(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider) {
    // Stores the references only, as the constructor does.
    return new ApiModule_ProvideUploadHistoryAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider);
  }

  public static UploadHistoryAPI provideUploadHistoryAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api) {
    // A null from the module becomes a NullPointerException with the message below instead of a
    // null UploadHistoryAPI.
    return Preconditions.checkNotNull(instance.provideUploadHistoryAPI(appContext, apiClientCompat, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
