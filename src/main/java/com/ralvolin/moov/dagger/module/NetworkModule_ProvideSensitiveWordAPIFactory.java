/*
 * Obtains a SensitiveWordAPI from NetworkModule.provideSensitiveWordAPI, feeding it the
 * APICall.APIWrapper from its provider. create wraps the constructor, and the static proxy lets
 * callers pass a wrapper they already hold.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.share.SensitiveWordAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSensitiveWordAPIFactory implements Factory<SensitiveWordAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideSensitiveWordAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The factory does not cache, so each call produces whatever the module returns at that moment.
   * A null value triggers NullPointerException with the message shown.
   */
  @Override
  public SensitiveWordAPI get() {
    return Preconditions.checkNotNull(
        module.provideSensitiveWordAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideSensitiveWordAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideSensitiveWordAPIFactory(module, wrapperProvider);
  }

  /**
   * Same module call and null check as get(), without going through a provider.
   */
  public static SensitiveWordAPI proxyProvideSensitiveWordAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideSensitiveWordAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
