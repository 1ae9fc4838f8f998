/*
 * Builds a PlayLogManager by handing the MoovDataBase, NetworkManager, SessionManager, ClientInfo
 * and PlayLogAPI to MusicModule.providePlayLogManager. The five providers are stored by create and
 * only resolved inside get, so nothing is built until a PlayLogManager is asked for. No scope or
 * qualifier is recorded, and get keeps no instance, so each call returns whatever the module
 * produces anew.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.player.PlayLogAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicModule_ProvidePlayLogManagerFactory implements Factory<PlayLogManager> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<PlayLogAPI> playLogAPIProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private MusicModule_ProvidePlayLogManagerFactory(
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<PlayLogAPI> playLogAPIProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.playLogAPIProvider = playLogAPIProvider;
  }

  @Override
  public PlayLogManager get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // database first and play-log API last. If one of them throws, the later ones are never
    // touched.
    return providePlayLogManager(moovDataBaseProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), playLogAPIProvider.get());
  }

  public static MusicModule_ProvidePlayLogManagerFactory create(
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<PlayLogAPI> playLogAPIProvider) {
    return new MusicModule_ProvidePlayLogManagerFactory(moovDataBaseProvider, networkManagerProvider, sessionManagerProvider, clientInfoProvider, playLogAPIProvider);
  }

  public static PlayLogManager providePlayLogManager(MoovDataBase moovDataBase, NetworkManager networkManager,
      SessionManager sessionManager, ClientInfo clientInfo, PlayLogAPI playLogAPI) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so a consumer never receives null.
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.providePlayLogManager(moovDataBase, networkManager, sessionManager, clientInfo, playLogAPI));
  }
}
