/*
 * Supplies DownloadMainRepository objects to Dagger from six dependencies: an
 * ApiOkHttpClient-qualified OkHttpClient, the database, the preferences repository, the session
 * manager provider, and the album and playlist repositories. The album and playlist repositories
 * are obtained through providers too, so each get may trigger their construction as well. create
 * stores the six providers, get resolves them in declaration order, and newInstance passes them to
 * the constructor.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class DownloadMainRepository_Factory implements Factory<DownloadMainRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Holds a provider of SessionManagerProvider, so its get yields a SessionManagerProvider object,
   * not a session itself.
   */
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  /**
   * The album and playlist repositories are injected rather than built inside this factory, so the
   * graph resolves their own dependencies.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private DownloadMainRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public DownloadMainRepository get() {
    // Six provider calls run left to right on every invocation. If, for instance, the album
    // provider throws, the playlist provider is never asked and no repository is created.
    return newInstance(okHttpClientProvider.get(), moovDataBaseProvider.get(), preferencesRepositoryProvider.get(), sessionManagerProvider.get(), albumRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static DownloadMainRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> moovDataBaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new DownloadMainRepository_Factory(okHttpClientProvider, moovDataBaseProvider, preferencesRepositoryProvider, sessionManagerProvider, albumRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * The parameter named sessionManagerProvider is the resolved SessionManagerProvider instance,
   * not a Dagger Provider wrapper.
   */
  public static DownloadMainRepository newInstance(OkHttpClient okHttpClient,
      MoovDataBase moovDataBase, PreferencesRepository preferencesRepository,
      SessionManagerProvider sessionManagerProvider, AlbumRepository albumRepository,
      PlaylistRepository playlistRepository) {
    return new DownloadMainRepository(okHttpClient, moovDataBase, preferencesRepository, sessionManagerProvider, albumRepository, playlistRepository);
  }
}
