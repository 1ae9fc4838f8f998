/*
 * Supplies a CannedLyricAPI to Dagger by passing an APIWrapper from the stored provider into
 * NetworkModule.provideCannedLyricAPI. The constructor and create only store the module and
 * provider, so nothing is resolved until get runs, and every get call asks the provider again.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.profile.CannedLyricAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCannedLyricAPIFactory
  implements Factory<CannedLyricAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvideCannedLyricAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CannedLyricAPI get() {
    // checkNotNull throws a NullPointerException with the message below if provideCannedLyricAPI
    // returns null, so a null result fails here instead of at the place that receives it.
    return Preconditions.checkNotNull(
        module.provideCannedLyricAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideCannedLyricAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideCannedLyricAPIFactory(module, wrapperProvider);
  }

  /**
   * Calls the module directly with a wrapper the caller already has, skipping the provider lookup
   * but keeping the same null check as get.
   */
  public static CannedLyricAPI proxyProvideCannedLyricAPI(NetworkModule instance,
      APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideCannedLyricAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
