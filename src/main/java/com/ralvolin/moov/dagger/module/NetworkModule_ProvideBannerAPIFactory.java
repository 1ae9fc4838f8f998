/*
 * Supplies BannerAPI from NetworkModule.provideBannerAPI, whose only input is an
 * APICall.APIWrapper. get resolves the wrapper on each call and throws NullPointerException for a
 * null result. proxyProvideBannerAPI applies the same rule with a wrapper passed in.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.menu.BannerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBannerAPIFactory implements Factory<BannerAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideBannerAPIFactory(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public BannerAPI get() {
    // A single dependency: the wrapper is fetched fresh from its provider, then handed to the
    // module.
    BannerAPI provided = module.provideBannerAPI(wrapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideBannerAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideBannerAPIFactory(module, wrapperProvider);
  }

  /** Proxies {@link NetworkModule#provideBannerAPI(APICall.APIWrapper)}. */
  public static BannerAPI proxyProvideBannerAPI(NetworkModule instance, APICall.APIWrapper wrapper) {
    // Same null check as get, via Preconditions.checkNotNull, without going through
    // wrapperProvider.
    return Preconditions.checkNotNull(
        instance.provideBannerAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
