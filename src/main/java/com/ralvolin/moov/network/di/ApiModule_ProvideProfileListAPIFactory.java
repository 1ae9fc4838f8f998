/*
 * Feeds ProfileListAPI instances to Dagger by passing the stored module and the current values of
 * four providers through provideProfileListAPI, refusing a null result.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.profile.ProfileListAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProfileListAPIFactory implements Factory<ProfileListAPI> {
  /**
   * This module is the target of every get; the factory adds no logic beyond calling its
   * provideProfileListAPI.
   */
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideProfileListAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ProfileListAPI get() {
    // Resolves each provider on every call in argument order, so instance sharing rests with the
    // providers and the module, not this class.
    return provideProfileListAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  /**
   * Static twin of the constructor; dependencies stay unresolved until get.
   */
  public static ApiModule_ProvideProfileListAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideProfileListAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ProfileListAPI provideProfileListAPI(ApiModule module, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // A null from the module triggers NullPointerException with the message, so get's result is
    // always non-null.
    return Preconditions.checkNotNull(module.provideProfileListAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
