/*
 * Dagger factory that builds UserPlaylistDetailRepository from four providers. create() stores the
 * providers, and get() pulls one value from each and hands them to newInstance(), which calls the
 * constructor. The empty ScopeMetadata marks the class as unscoped, so each get() builds a new
 * repository. The QualifierMetadata records that the OkHttpClient dependency carries the
 * ApiOkHttpClient qualifier.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPlaylistDetailRepository_Factory implements Factory<UserPlaylistDetailRepository> {
  // Resolves to the client bound under the ApiOkHttpClient qualifier, not to an unqualified
  // OkHttpClient.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  // Private, so instances come only through create().
  private UserPlaylistDetailRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public UserPlaylistDetailRepository get() {
    // Asks each provider once per call, left to right in parameter order; a provider that throws
    // stops the build before the constructor runs.
    return newInstance(okHttpClientProvider.get(), databaseProvider.get(), preferencesRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static UserPlaylistDetailRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    return new UserPlaylistDetailRepository_Factory(okHttpClientProvider, databaseProvider, preferencesRepositoryProvider, downloadManagerProvider);
  }

  // Builds directly from values the caller already holds, with no providers; the argument order
  // matches the repository constructor.
  public static UserPlaylistDetailRepository newInstance(OkHttpClient okHttpClient,
      MoovDataBase database, PreferencesRepository preferencesRepository,
      IDownloadManager downloadManager) {
    return new UserPlaylistDetailRepository(okHttpClient, database, preferencesRepository, downloadManager);
  }
}
