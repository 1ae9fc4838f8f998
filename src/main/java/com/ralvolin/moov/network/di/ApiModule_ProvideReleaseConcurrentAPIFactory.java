/*
 * Provides ReleaseConcurrentAPI objects by forwarding the module and the current values of four
 * providers to provideReleaseConcurrentAPI, and throwing if that returns null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideReleaseConcurrentAPIFactory implements Factory<ReleaseConcurrentAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  /**
   * Source of the API object passed third to the module; it is resolved afresh on every get.
   */
  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideReleaseConcurrentAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ReleaseConcurrentAPI get() {
    // Builds anew each time. All four providers are queried left to right before the module runs,
    // so a provider that throws stops the call before the module is invoked.
    return provideReleaseConcurrentAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  /**
   * Static shortcut to the constructor that only stores references.
   */
  public static ApiModule_ProvideReleaseConcurrentAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideReleaseConcurrentAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ReleaseConcurrentAPI provideReleaseConcurrentAPI(ApiModule module,
      Context appContext, APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Preconditions.checkNotNull raises NullPointerException with the given message on a null
    // module result, which keeps get's return non-null.
    return Preconditions.checkNotNull(module.provideReleaseConcurrentAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
