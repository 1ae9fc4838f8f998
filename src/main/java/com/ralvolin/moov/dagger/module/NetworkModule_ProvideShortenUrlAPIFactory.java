/*
 * Builds a ShortenUrlAPI by handing an APICall.APIWrapper to NetworkModule.provideShortenUrlAPI.
 * The factory route and the static proxy differ only in where the wrapper comes from.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideShortenUrlAPIFactory implements Factory<ShortenUrlAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideShortenUrlAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Pulls a wrapper from the provider and calls the module each time, because no instance is held.
   * A null result becomes NullPointerException rather than being injected.
   */
  @Override
  public ShortenUrlAPI get() {
    return Preconditions.checkNotNull(
        module.provideShortenUrlAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideShortenUrlAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideShortenUrlAPIFactory(module, wrapperProvider);
  }

  /**
   * Direct variant for callers that already hold a wrapper; it keeps the same non-null rule.
   */
  public static ShortenUrlAPI proxyProvideShortenUrlAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideShortenUrlAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
