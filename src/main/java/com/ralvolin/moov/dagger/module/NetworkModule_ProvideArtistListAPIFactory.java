/*
 * Supplies ArtistListAPI from NetworkModule.provideArtistListAPI, which needs only an
 * APICall.APIWrapper. get resolves the wrapper on each call and throws NullPointerException if the
 * module returns null. The static proxy applies the same check to a wrapper the caller already
 * has.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.search.ArtistListAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideArtistListAPIFactory implements Factory<ArtistListAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideArtistListAPIFactory(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ArtistListAPI get() {
    // Unlike the Ads and AutoLogin factories, no ClientInfo is passed here; the wrapper is the
    // only input.
    ArtistListAPI provided = module.provideArtistListAPI(wrapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideArtistListAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideArtistListAPIFactory(module, wrapperProvider);
  }

  /** Proxies {@link NetworkModule#provideArtistListAPI(APICall.APIWrapper)}. */
  public static ArtistListAPI proxyProvideArtistListAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    // Null rule identical to get, via Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        instance.provideArtistListAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
