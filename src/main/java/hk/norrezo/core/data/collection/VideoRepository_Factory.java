/*
 * Dagger factory for VideoRepository. create() captures providers for the HTTP client, database
 * and preferences, and get() resolves all three and passes them through newInstance() to the
 * constructor. Scope metadata is empty, so nothing is cached here and every get() yields a new
 * repository.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  // Resolves to the client bound under the ApiOkHttpClient qualifier listed in the class metadata.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private VideoRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public VideoRepository get() {
    // Resolves the three providers on each call, in the order client, database, preferences; no
    // value is kept between calls.
    return newInstance(okHttpClientProvider.get(), databaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static VideoRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VideoRepository_Factory(okHttpClientProvider, databaseProvider, preferencesRepositoryProvider);
  }

  // Builds from values that are already resolved, skipping the providers.
  public static VideoRepository newInstance(OkHttpClient okHttpClient, MoovDataBase database,
      PreferencesRepository preferencesRepository) {
    return new VideoRepository(okHttpClient, database, preferencesRepository);
  }
}
