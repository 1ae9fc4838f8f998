/*
 * Builds a MenuAPI through NetworkModule.provideMenuAPI from two inputs, an APIWrapper and an
 * APICache. Each comes from a stored provider. Neither provider is called until get, and both are
 * called again on every get.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICache;
import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.menu.MenuAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMenuAPIFactory implements Factory<MenuAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  private final Provider<APICache> apiCacheProvider;

  public NetworkModule_ProvideMenuAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<APICache> apiCacheProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.apiCacheProvider = apiCacheProvider;
  }

  @Override
  public MenuAPI get() {
    // Evaluation order is wrapper first, then cache. A null MenuAPI from the module leads to a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMenuAPI(wrapperProvider.get(), apiCacheProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideMenuAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<APICache> apiCacheProvider) {
    return new NetworkModule_ProvideMenuAPIFactory(module, wrapperProvider, apiCacheProvider);
  }

  /**
   * Takes an already-resolved wrapper and cache and applies the same null rejection as get.
   */
  public static MenuAPI proxyProvideMenuAPI(NetworkModule instance, APIWrapper wrapper,
      APICache apiCache) {
    return Preconditions.checkNotNull(
        instance.provideMenuAPI(wrapper, apiCache), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
