/*
 * Supplies a LandingAPI by passing an APIWrapper and an APICache, each from its own provider, into
 * NetworkModule.provideLandingAPI. Both providers are stored without being called, then resolved
 * on each get call.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICache;
import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.profile.LandingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideLandingAPIFactory
  implements Factory<LandingAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  private final Provider<APICache> apiCacheProvider;

  public NetworkModule_ProvideLandingAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<APICache> apiCacheProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.apiCacheProvider = apiCacheProvider;
  }

  @Override
  public LandingAPI get() {
    // The wrapper provider is asked before the cache provider, following Java's left-to-right
    // argument order. A null LandingAPI from the module raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLandingAPI(wrapperProvider.get(), apiCacheProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLandingAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<APICache> apiCacheProvider) {
    return new NetworkModule_ProvideLandingAPIFactory(module, wrapperProvider, apiCacheProvider);
  }

  /**
   * Direct path for callers that already hold the wrapper and cache, with the same non-null rule
   * as get.
   */
  public static LandingAPI proxyProvideLandingAPI(NetworkModule instance, APIWrapper wrapper,
      APICache apiCache) {
    return Preconditions.checkNotNull(
        instance.provideLandingAPI(wrapper, apiCache), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
