/*
 * Produces the NetworkManager by passing the App and Android SharedPreferences, each from its own
 * provider, into NetworkModule.provideNetworkManager. Unlike the API factories in this package,
 * its inputs are the application object and preferences, not an APIWrapper. Both providers are
 * resolved on each get call.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkManagerFactory
  implements Factory<NetworkManager> {
  private final NetworkModule module;

  private final Provider<App> appProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideNetworkManagerFactory(NetworkModule module,
      Provider<App> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NetworkManager get() {
    // The App provider is asked before the SharedPreferences provider, following left-to-right
    // argument evaluation. A null NetworkManager from the module throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideNetworkManager(appProvider.get(), sharedPreferencesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(NetworkModule module,
      Provider<App> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(module, appProvider, sharedPreferencesProvider);
  }

  /**
   * Accepts a ready App and SharedPreferences instead of providers and keeps the same non-null
   * rule as get.
   */
  public static NetworkManager proxyProvideNetworkManager(NetworkModule instance, App app,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideNetworkManager(app, sharedPreferences), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
