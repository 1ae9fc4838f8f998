/*
 * Creates an UnMapDeviceAPI by resolving a Context, an APIClientCompat, an API and an APICheck and
 * passing them to ApiModule.provideUnMapDeviceAPI. The factory holds only the module and the
 * providers, so every get() call resolves all four again and invokes the module afresh.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUnMapDeviceAPIFactory implements Factory<UnMapDeviceAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideUnMapDeviceAPIFactory(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public UnMapDeviceAPI get() {
    // Arguments are evaluated left to right, so if any provider throws, resolution stops there and
    // the module method is not called.
    return provideUnMapDeviceAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideUnMapDeviceAPIFactory create(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    // Equivalent to calling the constructor; no provider is touched until get().
    return new ApiModule_ProvideUnMapDeviceAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static UnMapDeviceAPI provideUnMapDeviceAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Converts a null return from the module into a NullPointerException carrying this message, so
    // get() either returns a non-null API or throws.
    return Preconditions.checkNotNull(instance.provideUnMapDeviceAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
