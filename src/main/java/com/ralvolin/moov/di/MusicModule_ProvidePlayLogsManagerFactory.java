/*
 * Produces a PlayLogsManager from an OkHttpClient and the MoovDataBase through
 * MusicModule.providePlayLogsManager. The recorded qualifier ties the client to the
 * OAuthOkHttpClient binding, so this manager gets that client and not one of the other
 * OkHttpClient bindings. Both dependencies are resolved only when get is called.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.po.PlayLogsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient")
@DaggerGenerated
public final class MusicModule_ProvidePlayLogsManagerFactory implements Factory<PlayLogsManager> {
  /**
   * Must be filled from the OAuthOkHttpClient binding. Wiring in another OkHttpClient provider
   * would change which client the manager is built with.
   */
  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private MusicModule_ProvidePlayLogsManagerFactory(Provider<OkHttpClient> okhttpClientProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public PlayLogsManager get() {
    // The HTTP client is fetched before the database.
    return providePlayLogsManager(okhttpClientProvider.get(), moovDataBaseProvider.get());
  }

  public static MusicModule_ProvidePlayLogsManagerFactory create(
      Provider<OkHttpClient> okhttpClientProvider, Provider<MoovDataBase> moovDataBaseProvider) {
    return new MusicModule_ProvidePlayLogsManagerFactory(okhttpClientProvider, moovDataBaseProvider);
  }

  public static PlayLogsManager providePlayLogsManager(OkHttpClient okhttpClient,
      MoovDataBase moovDataBase) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.providePlayLogsManager(okhttpClient, moovDataBase));
  }
}
