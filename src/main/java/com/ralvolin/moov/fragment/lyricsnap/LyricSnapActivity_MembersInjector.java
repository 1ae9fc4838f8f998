/*
 * Fills LyricSnapActivity's networkManager field. injectMembers takes a NetworkManager from the
 * provider on each call and assigns it through the static injectNetworkManager, which accepts a
 * ready value too; create is the only path to an instance since the constructor is private.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LyricSnapActivity_MembersInjector implements MembersInjector<LyricSnapActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private LyricSnapActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<LyricSnapActivity> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new LyricSnapActivity_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(LyricSnapActivity instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity.networkManager")
  public static void injectNetworkManager(LyricSnapActivity instance,
      NetworkManager networkManager) {
    // Direct field write, so networkManager must not be private; the activity sees null until
    // injection has run.
    instance.networkManager = networkManager;
  }
}
