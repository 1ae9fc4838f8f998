/*
 * Supplies a PredictiveSearchAPI by passing an APIWrapper from the stored provider into
 * NetworkModule.providePredictiveSearchAPI. The constructor and create only store the module and
 * provider. The wrapper is looked up again each time get runs, and a null result is converted into
 * an exception.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePredictiveSearchAPIFactory
  implements Factory<PredictiveSearchAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvidePredictiveSearchAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PredictiveSearchAPI get() {
    // If providePredictiveSearchAPI returns null, checkNotNull throws a NullPointerException with
    // the message below, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.providePredictiveSearchAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidePredictiveSearchAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvidePredictiveSearchAPIFactory(module, wrapperProvider);
  }

  /**
   * Lets a caller with an already-built wrapper call the module directly, skipping the provider
   * but keeping the same null check as get.
   */
  public static PredictiveSearchAPI proxyProvidePredictiveSearchAPI(NetworkModule instance,
      APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.providePredictiveSearchAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
