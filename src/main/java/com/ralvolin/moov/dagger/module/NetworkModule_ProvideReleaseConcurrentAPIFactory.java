/*
 * Yields a ReleaseConcurrentAPI built by NetworkModule.provideReleaseConcurrentAPI from a single
 * APICall.APIWrapper. The factory stores the module and the wrapper provider and does its work
 * only in get(). The static proxy performs the same call without a provider.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideReleaseConcurrentAPIFactory implements Factory<ReleaseConcurrentAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideReleaseConcurrentAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Each invocation obtains a fresh result from the module, because nothing is memoised here. If
   * the module returns null, NullPointerException is thrown instead of a null reaching the
   * consumer.
   */
  @Override
  public ReleaseConcurrentAPI get() {
    return Preconditions.checkNotNull(
        module.provideReleaseConcurrentAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideReleaseConcurrentAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideReleaseConcurrentAPIFactory(module, wrapperProvider);
  }

  /**
   * Takes an existing wrapper and applies the same non-null rule as get().
   */
  public static ReleaseConcurrentAPI proxyProvideReleaseConcurrentAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideReleaseConcurrentAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
