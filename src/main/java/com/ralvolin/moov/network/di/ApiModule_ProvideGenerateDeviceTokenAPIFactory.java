/*
 * Supplies GenerateDeviceTokenAPI instances by handing a Context, APIClientCompat, API, APICheck
 * and ClientInfo to ApiModule.provideGenerateDeviceTokenAPI. After create stores the module and
 * five providers, each get() draws one value from every provider. It then calls the static
 * provideGenerateDeviceTokenAPI, which checks the result for null before returning it.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGenerateDeviceTokenAPIFactory implements Factory<GenerateDeviceTokenAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Source of the ClientInfo passed last to the module method; like the other providers it is
   * queried on every get().
   */
  private final Provider<ClientInfo> clientInfoProvider;

  public ApiModule_ProvideGenerateDeviceTokenAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public GenerateDeviceTokenAPI get() {
    // Each call triggers a fresh lookup from all five providers and a new module call; whether the
    // same object comes back depends on those providers and the module, not on this class.
    return provideGenerateDeviceTokenAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), clientInfoProvider.get());
  }

  public static ApiModule_ProvideGenerateDeviceTokenAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new ApiModule_ProvideGenerateDeviceTokenAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, clientInfoProvider);
  }

  public static GenerateDeviceTokenAPI provideGenerateDeviceTokenAPI(ApiModule instance,
      Context appContext, APIClientCompat apiClientCompat, API api, APICheck apiCheck,
      ClientInfo clientInfo) {
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message when the
    // module returns null, so callers can rely on a non-null value.
    return Preconditions.checkNotNull(instance.provideGenerateDeviceTokenAPI(appContext, apiClientCompat, api, apiCheck, clientInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
