/*
 * Supplies a ModuleDetailAPI by passing an APIWrapper from the stored provider to
 * NetworkModule.provideModuleDetailAPI. The constructor and create only keep references, and get
 * requests the wrapper afresh on each call.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideModuleDetailAPIFactory
  implements Factory<ModuleDetailAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvideModuleDetailAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ModuleDetailAPI get() {
    // A null from provideModuleDetailAPI is turned into a NullPointerException with this message,
    // so get either returns a value or throws.
    return Preconditions.checkNotNull(
        module.provideModuleDetailAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideModuleDetailAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideModuleDetailAPIFactory(module, wrapperProvider);
  }

  /**
   * Skips the provider and calls the module with a given wrapper, under the same null check as
   * get.
   */
  public static ModuleDetailAPI proxyProvideModuleDetailAPI(NetworkModule instance,
      APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideModuleDetailAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
