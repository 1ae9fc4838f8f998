/*
 * Supplies APIDataBase by calling the argument-less NetworkModule.provideAPIDataBase. A null
 * result throws NullPointerException both from get and from the static proxy.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APIDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAPIDataBaseFactory implements Factory<APIDataBase> {
  private final NetworkModule module;

  public NetworkModule_ProvideAPIDataBaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APIDataBase get() {
    // No dependencies to resolve, so each get call goes straight to the module and then checks for
    // null.
    APIDataBase provided = module.provideAPIDataBase();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAPIDataBaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAPIDataBaseFactory(module);
  }

  /** Proxies {@link NetworkModule#provideAPIDataBase()}. */
  public static APIDataBase proxyProvideAPIDataBase(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAPIDataBase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
