/*
 * Supplies DeviceMappingAPI instances from ApiModule.provideDeviceMappingAPI, fed by four
 * providers: Context, APIClientCompat, API and APICheck. create wires the module and providers
 * into a factory. Every get() resolves the four providers and passes the values through the static
 * provideDeviceMappingAPI, which enforces a non-null result.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.DeviceMappingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDeviceMappingAPIFactory implements Factory<DeviceMappingAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Nothing is validated here, so a null module or provider fails with a NullPointerException on
   * the first get().
   */
  public ApiModule_ProvideDeviceMappingAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public DeviceMappingAPI get() {
    // Providers are read left to right, Context first, and the module method runs on every call.
    return provideDeviceMappingAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideDeviceMappingAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideDeviceMappingAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static DeviceMappingAPI provideDeviceMappingAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // A null from the module becomes a NullPointerException carrying the quoted message rather
    // than a null return.
    return Preconditions.checkNotNull(instance.provideDeviceMappingAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
