/*
 * Supplies CheckoutAPI instances by collecting a Context, APIClientCompat, API, APICheck and
 * ClientInfo from their providers and passing them to ApiModule.provideCheckoutAPI. create builds
 * the factory from the module and providers. Each get() then resolves all five providers and
 * routes the values through the static provideCheckoutAPI, which refuses a null result.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCheckoutAPIFactory implements Factory<CheckoutAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * Stores the module and providers without null checks; a null here shows up only when get()
   * dereferences it, as a NullPointerException.
   */
  public ApiModule_ProvideCheckoutAPIFactory(ApiModule module,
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
  public CheckoutAPI get() {
    // Every call reads each provider once, in argument order from Context to ClientInfo, and
    // invokes the module method again, so this class caches nothing between calls.
    return provideCheckoutAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), clientInfoProvider.get());
  }

  public static ApiModule_ProvideCheckoutAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new ApiModule_ProvideCheckoutAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, clientInfoProvider);
  }

  public static CheckoutAPI provideCheckoutAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck, ClientInfo clientInfo) {
    // checkNotNull throws a NullPointerException with the quoted message if the module returns
    // null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.provideCheckoutAPI(appContext, apiClientCompat, api, apiCheck, clientInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
