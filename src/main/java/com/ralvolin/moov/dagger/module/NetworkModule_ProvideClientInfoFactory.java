/*
 * Produces ClientInfo by passing the App from its provider into NetworkModule.provideClientInfo,
 * and rejects a null result.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideClientInfoFactory implements Factory<ClientInfo> {
  private final NetworkModule module;

  private final Provider<App> appProvider;

  public NetworkModule_ProvideClientInfoFactory(NetworkModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ClientInfo get() {
    // The App is taken from appProvider on every call, and a null ClientInfo from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClientInfo(appProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideClientInfoFactory create(NetworkModule module,
      Provider<App> appProvider) {
    return new NetworkModule_ProvideClientInfoFactory(module, appProvider);
  }

  /**
   * Bypasses the provider and uses the given App directly, keeping the same null rejection as get.
   */
  public static ClientInfo proxyProvideClientInfo(NetworkModule instance, App app) {
    return Preconditions.checkNotNull(
        instance.provideClientInfo(app), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
