/*
 * Creates a RandomProductAPI from one APICall.APIWrapper through
 * NetworkModule.provideRandomProductAPI. It does so lazily when get() is called on a factory made
 * by create, or at once through the static proxy.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRandomProductAPIFactory implements Factory<RandomProductAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideRandomProductAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The wrapper provider is resolved at call time, not at construction, so the wrapper binding's
   * own scoping decides whether calls share one wrapper. A null from the module raises
   * NullPointerException.
   */
  @Override
  public RandomProductAPI get() {
    return Preconditions.checkNotNull(
        module.provideRandomProductAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRandomProductAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideRandomProductAPIFactory(module, wrapperProvider);
  }

  /**
   * Makes the same module call with the same null check as get(), but takes the wrapper as an
   * argument.
   */
  public static RandomProductAPI proxyProvideRandomProductAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideRandomProductAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
