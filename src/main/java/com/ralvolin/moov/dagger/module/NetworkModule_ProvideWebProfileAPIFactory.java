/*
 * Supplies a WebProfileAPI built by NetworkModule.provideWebProfileAPI from the APICall.APIWrapper
 * in wrapperProvider. Creation happens in get() or in the static proxy and never in the
 * constructor.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.profile.WebProfileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideWebProfileAPIFactory implements Factory<WebProfileAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideWebProfileAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Fetches a wrapper and calls the module on each invocation, since no instance is cached. A null
   * from the module throws NullPointerException.
   */
  @Override
  public WebProfileAPI get() {
    return Preconditions.checkNotNull(
        module.provideWebProfileAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideWebProfileAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideWebProfileAPIFactory(module, wrapperProvider);
  }

  /**
   * Direct path with an existing wrapper that keeps the same non-null rule.
   */
  public static WebProfileAPI proxyProvideWebProfileAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideWebProfileAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
