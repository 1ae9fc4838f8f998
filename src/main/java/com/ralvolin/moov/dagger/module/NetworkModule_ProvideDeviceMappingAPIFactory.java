/*
 * Gives Dagger a DeviceMappingAPI by running NetworkModule.provideDeviceMappingAPI on an
 * APIWrapper drawn from its provider. The constructor and create do no work beyond storing the two
 * references, and the wrapper is requested anew on every get call.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.account.DeviceMappingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDeviceMappingAPIFactory
  implements Factory<DeviceMappingAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvideDeviceMappingAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DeviceMappingAPI get() {
    // If the module hands back null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDeviceMappingAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideDeviceMappingAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideDeviceMappingAPIFactory(module, wrapperProvider);
  }

  /**
   * Lets a caller that already has a wrapper call the module directly under the same non-null rule
   * as get.
   */
  public static DeviceMappingAPI proxyProvideDeviceMappingAPI(NetworkModule instance,
      APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideDeviceMappingAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
