/*
 * Supplies the API object through NetworkModule.provideAPI, rejecting a null result in both get
 * and the static proxy.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.API;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAPIFactory implements Factory<API> {
  private final NetworkModule module;

  public NetworkModule_ProvideAPIFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public API get() {
    // The API built here is the type that the APIClient and APIWrapper factories take through
    // their apiProvider fields.
    API provided = module.provideAPI();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAPIFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAPIFactory(module);
  }

  /** Proxies {@link NetworkModule#provideAPI()}. */
  public static API proxyProvideAPI(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
