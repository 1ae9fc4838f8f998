/*
 * Supplies AudioRepository objects to Dagger from four dependencies: an OkHttpClient qualified as
 * ApiOkHttpClient, the database, the preferences repository and a download manager. create stores
 * the four providers and get resolves them on each call. newInstance passes them to the
 * AudioRepository constructor in the order client, database, preferences, download manager.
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

/**
 * The qualifier metadata names ApiOkHttpClient, so the client injected here is the one bound under
 * that qualifier rather than an unqualified OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class AudioRepository_Factory implements Factory<AudioRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private AudioRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public AudioRepository get() {
    // Arguments are evaluated left to right, so the client provider is asked first and the
    // download manager last; a new repository is built on every call.
    return newInstance(okHttpClientProvider.get(), databaseProvider.get(), preferencesRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static AudioRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    return new AudioRepository_Factory(okHttpClientProvider, databaseProvider, preferencesRepositoryProvider, downloadManagerProvider);
  }

  public static AudioRepository newInstance(OkHttpClient okHttpClient, MoovDataBase database,
      PreferencesRepository preferencesRepository, IDownloadManager downloadManager) {
    return new AudioRepository(okHttpClient, database, preferencesRepository, downloadManager);
  }
}
