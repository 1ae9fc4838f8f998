/*
 * Fills NetworkReceiver's networkManager field. injectMembers takes a NetworkManager from the
 * provider on each call and writes it through the static injectNetworkManager, which can also be
 * called with a ready value. The field is assigned directly, so it must stay non-private and
 * visible from this package.
 */
package com.ralvolin.moov.core.network;

import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetworkReceiver_MembersInjector implements MembersInjector<NetworkReceiver> {
  private final Provider<NetworkManager> networkManagerProvider;

  public NetworkReceiver_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<NetworkReceiver> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new NetworkReceiver_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(NetworkReceiver instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.ralvolin.moov.core.network.NetworkReceiver.networkManager")
  public static void injectNetworkManager(NetworkReceiver instance, NetworkManager networkManager) {
    // There is no null check: whatever the provider returns, null included, is stored as is.
    instance.networkManager = networkManager;
  }
}
