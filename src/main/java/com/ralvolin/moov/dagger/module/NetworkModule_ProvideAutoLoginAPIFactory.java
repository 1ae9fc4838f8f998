/*
 * Supplies AutoLoginAPI by handing an APICall.APIWrapper and a ClientInfo to
 * NetworkModule.provideAutoLoginAPI. It has the same shape as the Ads factory. Construction only
 * stores the providers, and each get resolves wrapper then client info, calls the module and
 * rejects null. proxyProvideAutoLoginAPI runs the same call with caller-held values.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAutoLoginAPIFactory implements Factory<AutoLoginAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public NetworkModule_ProvideAutoLoginAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public AutoLoginAPI get() {
    // Both providers are queried again on every get call, so repeated injections reuse instances
    // only if those providers do.
    AutoLoginAPI provided =
        module.provideAutoLoginAPI(wrapperProvider.get(), clientInfoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAutoLoginAPIFactory create(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new NetworkModule_ProvideAutoLoginAPIFactory(
        module, wrapperProvider, clientInfoProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideAutoLoginAPI(APICall.APIWrapper, ClientInfo)}.
   */
  public static AutoLoginAPI proxyProvideAutoLoginAPI(
      NetworkModule instance, APICall.APIWrapper wrapper, ClientInfo clientInfo) {
    // Static path: no provider lookups, and only the returned AutoLoginAPI is null-checked.
    return Preconditions.checkNotNull(
        instance.provideAutoLoginAPI(wrapper, clientInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
