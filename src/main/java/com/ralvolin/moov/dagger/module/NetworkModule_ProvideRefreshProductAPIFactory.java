/*
 * Produces a RefreshProductAPI by passing the wrapper from wrapperProvider to
 * NetworkModule.provideRefreshProductAPI and rejecting a null result. The constructor only stores
 * its references, so nothing is built until get() runs.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.contentpatch.RefreshProductAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRefreshProductAPIFactory implements Factory<RefreshProductAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideRefreshProductAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Each call obtains a wrapper and invokes the module again, because the factory holds no result.
   * A null return throws NullPointerException.
   */
  @Override
  public RefreshProductAPI get() {
    return Preconditions.checkNotNull(
        module.provideRefreshProductAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that stores the same two references.
   */
  public static NetworkModule_ProvideRefreshProductAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideRefreshProductAPIFactory(module, wrapperProvider);
  }

  /**
   * Direct path for a wrapper already in hand, with the same null check.
   */
  public static RefreshProductAPI proxyProvideRefreshProductAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideRefreshProductAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
