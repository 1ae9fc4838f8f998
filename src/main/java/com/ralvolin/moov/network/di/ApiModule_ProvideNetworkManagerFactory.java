/*
 * Supplies NetworkManager instances from ApiModule.provideNetworkManager, which receives only a
 * Context; create makes the factory and every get() resolves the Context provider and calls the
 * static provideNetworkManager.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  public ApiModule_ProvideNetworkManagerFactory(ApiModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkManager get() {
    // The module method runs on each call, so this class itself keeps no NetworkManager.
    return provideNetworkManager(module, appContextProvider.get());
  }

  public static ApiModule_ProvideNetworkManagerFactory create(ApiModule module,
      Provider<Context> appContextProvider) {
    return new ApiModule_ProvideNetworkManagerFactory(module, appContextProvider);
  }

  public static NetworkManager provideNetworkManager(ApiModule instance, Context appContext) {
    // A null result from the module becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideNetworkManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
