/*
 * Supplies AdsAPI by passing an APICall.APIWrapper and a ClientInfo to
 * NetworkModule.provideAdsAPI. get resolves the wrapper first, then the client info, on every
 * call. A null module result throws NullPointerException in both get and proxyProvideAdsAPI.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.ads.AdsAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAdsAPIFactory implements Factory<AdsAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public NetworkModule_ProvideAdsAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public AdsAPI get() {
    // Wrapper is resolved before ClientInfo because Java evaluates arguments left to right. A
    // failure in wrapperProvider means ClientInfo is never requested.
    AdsAPI provided =
        module.provideAdsAPI(wrapperProvider.get(), clientInfoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAdsAPIFactory create(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new NetworkModule_ProvideAdsAPIFactory(module, wrapperProvider, clientInfoProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideAdsAPI(APICall.APIWrapper, ClientInfo)}.
   */
  public static AdsAPI proxyProvideAdsAPI(
      NetworkModule instance, APICall.APIWrapper wrapper, ClientInfo clientInfo) {
    // Caller-supplied wrapper and ClientInfo; only the returned AdsAPI is checked.
    return Preconditions.checkNotNull(
        instance.provideAdsAPI(wrapper, clientInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
