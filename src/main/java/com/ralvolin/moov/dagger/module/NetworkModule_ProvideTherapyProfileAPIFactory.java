/*
 * Creates a TherapyProfileAPI from one APICall.APIWrapper via
 * NetworkModule.provideTherapyProfileAPI. The constructor only stores the module and the provider,
 * and the work happens in get() or in the static proxy.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTherapyProfileAPIFactory implements Factory<TherapyProfileAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideTherapyProfileAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The wrapper is looked up at call time and the module is invoked again on every call, since
   * nothing is cached. A null return throws NullPointerException.
   */
  @Override
  public TherapyProfileAPI get() {
    return Preconditions.checkNotNull(
        module.provideTherapyProfileAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideTherapyProfileAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideTherapyProfileAPIFactory(module, wrapperProvider);
  }

  /**
   * Accepts the wrapper directly and applies the same null check as get().
   */
  public static TherapyProfileAPI proxyProvideTherapyProfileAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideTherapyProfileAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
