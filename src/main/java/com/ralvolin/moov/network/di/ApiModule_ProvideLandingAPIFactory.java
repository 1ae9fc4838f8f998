/*
 * Supplies LandingAPI instances via ApiModule.provideLandingAPI, which receives a Context,
 * APIClientCompat, API and APICheck pulled from providers. The factory is built by create. Every
 * get() fetches one value per provider and hands them to the static provideLandingAPI, where a
 * null result is turned into an exception.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.profile.LandingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLandingAPIFactory implements Factory<LandingAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Arguments are stored as given; a null module or provider is not caught here but fails as a
   * NullPointerException on get().
   */
  public ApiModule_ProvideLandingAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public LandingAPI get() {
    // Repeated calls repeat the four provider lookups and the module call; this class stores no
    // result.
    return provideLandingAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideLandingAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideLandingAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static LandingAPI provideLandingAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // checkNotNull throws a NullPointerException carrying the quoted message when the module
    // yields null.
    return Preconditions.checkNotNull(instance.provideLandingAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
