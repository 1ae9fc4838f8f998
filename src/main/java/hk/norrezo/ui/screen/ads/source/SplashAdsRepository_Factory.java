/*
 * Supplies SplashAdsRepository instances to Dagger. The factory holds five providers; each get()
 * takes one value from each provider, in the repository constructor's parameter order, and passes
 * them to newInstance, which calls the constructor. The scope metadata is empty, so the factory
 * keeps no instance and every get() builds a new repository. The qualifier metadata records that
 * one injected dependency carries the ApiOkHttpClient qualifier.
 */
package hk.norrezo.ui.screen.ads.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class SplashAdsRepository_Factory implements Factory<SplashAdsRepository> {
  /**
   * The five provider fields are final, set once in the constructor and read on every get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private SplashAdsRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  /**
   * Each provider's get() is called at this moment, so the values come from the providers' current
   * bindings; if any provider throws, the exception propagates and no repository is made.
   */
  @Override
  public SplashAdsRepository get() {
    return newInstance(okHttpClientProvider.get(), databaseProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), clientInfoProvider.get());
  }

  /**
   * The only way to obtain a factory, because the constructor is private; it stores the providers
   * and resolves none of them.
   */
  public static SplashAdsRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider) {
    return new SplashAdsRepository_Factory(okHttpClientProvider, databaseProvider, sessionManagerProvider, languageManagerProvider, clientInfoProvider);
  }

  /**
   * Builds a repository from ready values without providers, in the same argument order as the
   * constructor.
   */
  public static SplashAdsRepository newInstance(OkHttpClient okHttpClient, MoovDataBase database,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      ClientInfo clientInfo) {
    return new SplashAdsRepository(okHttpClient, database, sessionManagerProvider, languageManager, clientInfo);
  }
}
