/*
 * Supplies ProfileHistoryAPI to Dagger by delegating to ApiModule.profileProfileHistoryAPI with a
 * context, APIClientCompat, API and APICheck. Each get call fetches those four from their
 * providers and hands them to a static method, so reuse of the built API depends on the module and
 * the providers. The static method can also be called directly with ready values.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProfileProfileHistoryAPIFactory implements Factory<ProfileHistoryAPI> {
  /**
   * The module whose method builds the API; kept for the factory's lifetime.
   */
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProfileProfileHistoryAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ProfileHistoryAPI get() {
    // Arguments go to the module in a fixed order: context, APIClientCompat, API, APICheck.
    // Providers are queried on every call and nothing is cached here.
    return profileProfileHistoryAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProfileProfileHistoryAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProfileProfileHistoryAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ProfileHistoryAPI profileProfileHistoryAPI(ApiModule instance,
      Context appContext, APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(instance.profileProfileHistoryAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
