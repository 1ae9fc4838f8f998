/*
 * Builds a CheckoutAPI through NetworkModule.provideCheckoutAPI, which takes two inputs: an
 * APIWrapper and a ClientInfo. Both come from providers stored by the constructor or by create.
 * They are resolved only when get is called, and again on every call.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCheckoutAPIFactory
  implements Factory<CheckoutAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public NetworkModule_ProvideCheckoutAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public CheckoutAPI get() {
    // Java evaluates arguments left to right, so the wrapper provider is asked before the client
    // info provider. If the module returns null, checkNotNull throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCheckoutAPI(wrapperProvider.get(), clientInfoProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideCheckoutAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<ClientInfo> clientInfoProvider) {
    return new NetworkModule_ProvideCheckoutAPIFactory(module, wrapperProvider, clientInfoProvider);
  }

  /**
   * Takes an already-resolved wrapper and client info instead of providers, then applies the same
   * non-null rule as get.
   */
  public static CheckoutAPI proxyProvideCheckoutAPI(NetworkModule instance, APIWrapper wrapper,
      ClientInfo clientInfo) {
    return Preconditions.checkNotNull(
        instance.provideCheckoutAPI(wrapper, clientInfo), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
