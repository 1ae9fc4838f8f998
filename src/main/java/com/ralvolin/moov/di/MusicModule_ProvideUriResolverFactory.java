/*
 * Assembles the MediaResolver by passing seven dependencies to MusicModule.provideUriResolver:
 * NetworkManager, the ApiOkHttpClient-qualified OkHttpClient, a SessionManagerProvider,
 * ClientInfo, the MoovDataBase, ProductRepository and PreferencesRepository. create captures the
 * seven providers, and get resolves them in that order before calling the static method, which
 * rejects a null result. Nothing is cached here, so each get call returns the module's fresh
 * result.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.MediaResolver;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class MusicModule_ProvideUriResolverFactory implements Factory<MediaResolver> {
  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The ApiOkHttpClient qualifier recorded on the class selects which OkHttpClient binding fills
   * this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This holds a SessionManagerProvider rather than the SessionManager that the play-log and API
   * client factories take. The resolver therefore receives that wrapper type.
   */
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<MoovDataBase> moovDatabaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private MusicModule_ProvideUriResolverFactory(Provider<NetworkManager> networkManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<MoovDataBase> moovDatabaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.moovDatabaseProvider = moovDatabaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MediaResolver get() {
    // All seven provider lookups run here, in parameter order, before the module method runs. A
    // failure in any lookup stops get before any MediaResolver is created.
    return provideUriResolver(networkManagerProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), moovDatabaseProvider.get(), productRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MusicModule_ProvideUriResolverFactory create(
      Provider<NetworkManager> networkManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<MoovDataBase> moovDatabaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MusicModule_ProvideUriResolverFactory(networkManagerProvider, okHttpClientProvider, sessionManagerProvider, clientInfoProvider, moovDatabaseProvider, productRepositoryProvider, preferencesRepositoryProvider);
  }

  public static MediaResolver provideUriResolver(NetworkManager networkManager,
      OkHttpClient okHttpClient, SessionManagerProvider sessionManagerProvider, ClientInfo clientInfo,
      MoovDataBase moovDatabase, ProductRepository productRepository,
      PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides turns a null MediaResolver from the module into an immediate
    // NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideUriResolver(networkManager, okHttpClient, sessionManagerProvider, clientInfo, moovDatabase, productRepository, preferencesRepository));
  }
}
