/*
 * Supplies APICache by calling NetworkModule.provideAPICache, which takes no arguments. A null
 * result is rejected with a NullPointerException, both in get and in the static proxy.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAPICacheFactory implements Factory<APICache> {
  private final NetworkModule module;

  public NetworkModule_ProvideAPICacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APICache get() {
    // With no dependencies, each get call simply invokes provideAPICache again and checks the
    // result.
    APICache provided = module.provideAPICache();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAPICacheFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAPICacheFactory(module);
  }

  /** Proxies {@link NetworkModule#provideAPICache()}. */
  public static APICache proxyProvideAPICache(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAPICache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
