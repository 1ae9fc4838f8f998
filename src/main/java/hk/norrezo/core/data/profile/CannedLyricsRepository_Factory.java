/*
 * Supplies CannedLyricsRepository instances that need both an HTTP client and the MoovDataBase.
 * create keeps the two providers. get queries the client provider first and then the database
 * provider, and passes both to newInstance, which builds a new repository per call.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * The OkHttpClient comes from the ApiOkHttpClient-qualified binding; the database is unqualified
 * and no scope is set.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CannedLyricsRepository_Factory implements Factory<CannedLyricsRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private CannedLyricsRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public CannedLyricsRepository get() {
    return newInstance(okHttpClientProvider.get(), dataBaseProvider.get());
  }

  public static CannedLyricsRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> dataBaseProvider) {
    return new CannedLyricsRepository_Factory(okHttpClientProvider, dataBaseProvider);
  }

  // The parameter order, client then database, mirrors the constructor.
  public static CannedLyricsRepository newInstance(OkHttpClient okHttpClient,
      MoovDataBase dataBase) {
    return new CannedLyricsRepository(okHttpClient, dataBase);
  }
}
