/*
 * Builds a GenerateDeviceTokenAPI from three inputs: an APIWrapper, the ClientInfo and Android
 * SharedPreferences. Each comes from its own provider and is passed to
 * NetworkModule.provideGenerateDeviceTokenAPI. The providers are only stored by the constructor
 * and create. All three are resolved on every get call, and a null result is turned into an
 * exception.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.network.api.APICall.APIWrapper;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGenerateDeviceTokenAPIFactory
  implements Factory<GenerateDeviceTokenAPI> {
  private final NetworkModule module;

  private final Provider<APIWrapper> wrapperProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * SharedPreferences is the one dependency here from the Android platform, not from the network
   * packages.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideGenerateDeviceTokenAPIFactory(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GenerateDeviceTokenAPI get() {
    // Arguments are evaluated left to right, so the providers are queried in the order wrapper,
    // client info, shared preferences. A failure in an earlier provider stops the later ones from
    // being asked. A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGenerateDeviceTokenAPI(wrapperProvider.get(), clientInfoProvider.get(), sharedPreferencesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGenerateDeviceTokenAPIFactory create(NetworkModule module,
      Provider<APIWrapper> wrapperProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideGenerateDeviceTokenAPIFactory(module, wrapperProvider, clientInfoProvider, sharedPreferencesProvider);
  }

  /**
   * Accepts the three dependencies already resolved and applies the same null check as get, with
   * no provider involved.
   */
  public static GenerateDeviceTokenAPI proxyProvideGenerateDeviceTokenAPI(NetworkModule instance,
      APIWrapper wrapper, ClientInfo clientInfo, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideGenerateDeviceTokenAPI(wrapper, clientInfo, sharedPreferences), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
