/*
 * Supplies a ValidateClientAPI built from six inputs: the module plus a Context, an
 * APIClientCompat, an API, an APICheck and a ClientInfo, each drawn from its own provider. get()
 * resolves the five providers in that order, passes the values to
 * ApiModule.provideValidateClientAPI and rejects a null result. The constructor only records
 * references, and nothing is cached between calls.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideValidateClientAPIFactory implements Factory<ValidateClientAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Resolved last in get(), after the APICheck provider, matching its position as the final
   * parameter of the module method.
   */
  private final Provider<ClientInfo> clientInfoProvider;

  public ApiModule_ProvideValidateClientAPIFactory(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public ValidateClientAPI get() {
    // Left-to-right evaluation means an exception from an earlier provider stops the call before
    // the later providers or the module run.
    return provideValidateClientAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), clientInfoProvider.get());
  }

  public static ApiModule_ProvideValidateClientAPIFactory create(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new ApiModule_ProvideValidateClientAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, clientInfoProvider);
  }

  public static ValidateClientAPI provideValidateClientAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck, ClientInfo clientInfo) {
    // Static route for callers that already hold resolved values; a module returning null raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideValidateClientAPI(appContext, apiClientCompat, api, apiCheck, clientInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
