/*
 * Supplies a ContentAPI by taking an APIWrapper from the stored provider and passing it to
 * NetworkModule.provideContentAPI. Construction only records the module and provider, so the
 * wrapper is fetched at get time on each call.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.player.ContentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideContentAPIFactory implements Factory<ContentAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvideContentAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ContentAPI get() {
    // checkNotNull turns a null from provideContentAPI into a NullPointerException with the
    // message below, so no caller of get sees null.
    return Preconditions.checkNotNull(
        module.provideContentAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideContentAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideContentAPIFactory(module, wrapperProvider);
  }

  /**
   * Same module call and null check as get, but with a wrapper the caller already holds instead of
   * a provider.
   */
  public static ContentAPI proxyProvideContentAPI(NetworkModule instance, APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideContentAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
