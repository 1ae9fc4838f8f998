/*
 * Provides a SearchAPI by passing the wrapper from wrapperProvider to
 * NetworkModule.provideSearchAPI. Construction only stores references, and all object creation
 * happens inside get() or the static proxy.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.search.SearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSearchAPIFactory implements Factory<SearchAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideSearchAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The provider is resolved and the module invoked on every call, since the factory keeps no
   * result. A null return throws NullPointerException.
   */
  @Override
  public SearchAPI get() {
    return Preconditions.checkNotNull(
        module.provideSearchAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideSearchAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideSearchAPIFactory(module, wrapperProvider);
  }

  /**
   * Same construction as get(), with the caller supplying the wrapper directly.
   */
  public static SearchAPI proxyProvideSearchAPI(NetworkModule instance,
      APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideSearchAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
