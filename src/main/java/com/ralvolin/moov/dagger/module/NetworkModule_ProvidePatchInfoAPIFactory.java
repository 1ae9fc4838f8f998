/*
 * Supplies a PatchInfoAPI by giving NetworkModule.providePatchInfoAPI an APIWrapper taken from its
 * provider. Nothing is resolved at construction time, and the wrapper is requested anew on every
 * get call.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.contentpatch.PatchInfoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePatchInfoAPIFactory
  implements Factory<PatchInfoAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvidePatchInfoAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PatchInfoAPI get() {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null, instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.providePatchInfoAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidePatchInfoAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvidePatchInfoAPIFactory(module, wrapperProvider);
  }

  /**
   * Same module call and null check as get, using a wrapper the caller already has.
   */
  public static PatchInfoAPI proxyProvidePatchInfoAPI(NetworkModule instance, APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.providePatchInfoAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
