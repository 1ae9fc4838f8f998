/*
 * Supplies a LyricAPI by feeding an APIWrapper from its provider to NetworkModule.provideLyricAPI.
 * Only references are stored at construction time, and the wrapper is fetched again each time get
 * runs.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.player.LyricAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideLyricAPIFactory implements Factory<LyricAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvideLyricAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public LyricAPI get() {
    // checkNotNull makes a null from provideLyricAPI fail immediately with this message instead of
    // returning null to the injection site.
    return Preconditions.checkNotNull(
        module.provideLyricAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLyricAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideLyricAPIFactory(module, wrapperProvider);
  }

  /**
   * Same as get, but the wrapper is passed in directly, so there is no provider call.
   */
  public static LyricAPI proxyProvideLyricAPI(NetworkModule instance, APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideLyricAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
