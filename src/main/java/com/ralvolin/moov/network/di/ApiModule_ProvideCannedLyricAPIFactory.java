/*
 * Supplies CannedLyricAPI to Dagger via ApiModule.provideCannedLyricAPI, passing a context,
 * APIClientCompat, API and APICheck. get asks each provider for a value on every call and forwards
 * them in that order to a static method. That method checks the module's result for null, and
 * callers holding the four values can invoke it directly.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.profile.CannedLyricAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCannedLyricAPIFactory implements Factory<CannedLyricAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideCannedLyricAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    // Keeps only the module and provider references; nothing is resolved until get runs.
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public CannedLyricAPI get() {
    // No instance is cached here, so repeated calls reach the module each time.
    return provideCannedLyricAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideCannedLyricAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideCannedLyricAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static CannedLyricAPI provideCannedLyricAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Throws NullPointerException with the given message when the module returns null; otherwise
    // returns the module's value.
    return Preconditions.checkNotNull(instance.provideCannedLyricAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
