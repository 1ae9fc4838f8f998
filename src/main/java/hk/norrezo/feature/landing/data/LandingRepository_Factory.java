/*
 * Builds LandingRepository for Dagger from four providers: an OkHttpClient, the database, the
 * language manager and the client info. The constructor and create only store the providers. get()
 * resolves all four on each call and passes them to newInstance, which calls the repository
 * constructor. This class caches nothing, so any sharing of the repository is decided elsewhere in
 * the component graph.
 */
package hk.norrezo.feature.landing.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * QualifierMetadata records that the OkHttpClient parameter carries the ApiOkHttpClient qualifier.
 * The component must therefore supply that particular client, not just any OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class LandingRepository_Factory implements Factory<LandingRepository> {
  /**
   * Supplies the OkHttpClient bound under the ApiOkHttpClient qualifier.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public LandingRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider, Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  /**
   * Resolves each provider on every call, in field order, and returns a new LandingRepository.
   */
  @Override
  public LandingRepository get() {
    return newInstance(okHttpClientProvider.get(), databaseProvider.get(), languageManagerProvider.get(), clientInfoProvider.get());
  }

  public static LandingRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new LandingRepository_Factory(okHttpClientProvider, databaseProvider, languageManagerProvider, clientInfoProvider);
  }

  /**
   * Direct construction from values the caller already holds. Its arguments follow the
   * LandingRepository constructor's order.
   */
  public static LandingRepository newInstance(OkHttpClient okHttpClient, MoovDataBase database,
      LanguageManager languageManager, ClientInfo clientInfo) {
    return new LandingRepository(okHttpClient, database, languageManager, clientInfo);
  }
}
