/*
 * Turns an APICall.APIWrapper into a RegionArtistAPI by delegating to
 * NetworkModule.provideRegionArtistAPI. get() resolves the wrapper through its provider, while the
 * static proxy accepts one directly, and both reject null.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRegionArtistAPIFactory implements Factory<RegionArtistAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideRegionArtistAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The wrapper is fetched only when this runs, and the module is called on every invocation
   * because no instance is stored. A null result ends in NullPointerException with the message
   * shown.
   */
  @Override
  public RegionArtistAPI get() {
    return Preconditions.checkNotNull(
        module.provideRegionArtistAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRegionArtistAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideRegionArtistAPIFactory(module, wrapperProvider);
  }

  /**
   * Skips the provider lookup and otherwise matches get().
   */
  public static RegionArtistAPI proxyProvideRegionArtistAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideRegionArtistAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
