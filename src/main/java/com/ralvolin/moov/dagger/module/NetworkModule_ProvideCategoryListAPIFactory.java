/*
 * Supplies a CategoryListAPI by handing an APIWrapper from its provider to
 * NetworkModule.provideCategoryListAPI. The module and provider are only stored at construction
 * time, and the wrapper is looked up again on each get call.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.profile.CategoryListAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCategoryListAPIFactory
  implements Factory<CategoryListAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  public NetworkModule_ProvideCategoryListAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CategoryListAPI get() {
    // A null from provideCategoryListAPI becomes a NullPointerException carrying this message, so
    // a CategoryListAPI returned by get is never null.
    return Preconditions.checkNotNull(
        module.provideCategoryListAPI(wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideCategoryListAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideCategoryListAPIFactory(module, wrapperProvider);
  }

  /**
   * Same path as get, except the wrapper is passed in ready-made and no Provider is consulted.
   */
  public static CategoryListAPI proxyProvideCategoryListAPI(NetworkModule instance,
      APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideCategoryListAPI(wrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
