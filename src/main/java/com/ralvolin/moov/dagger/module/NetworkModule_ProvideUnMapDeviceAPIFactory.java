/*
 * Provides an UnMapDeviceAPI by passing the wrapper from wrapperProvider to
 * NetworkModule.provideUnMapDeviceAPI and rejecting null. create and the constructor store
 * identical state, and the static proxy avoids the provider entirely.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUnMapDeviceAPIFactory implements Factory<UnMapDeviceAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideUnMapDeviceAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Every call produces a new module result, because the factory keeps none. It fetches the
   * wrapper first, then throws NullPointerException if the module returns null.
   */
  @Override
  public UnMapDeviceAPI get() {
    return Preconditions.checkNotNull(
        module.provideUnMapDeviceAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideUnMapDeviceAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideUnMapDeviceAPIFactory(module, wrapperProvider);
  }

  /**
   * Same construction as get(), for a wrapper already at hand.
   */
  public static UnMapDeviceAPI proxyProvideUnMapDeviceAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideUnMapDeviceAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
