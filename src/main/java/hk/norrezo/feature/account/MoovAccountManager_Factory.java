/*
 * Supplies MoovAccountManager objects to Dagger from six providers: a qualified SharedPreferences
 * store, a qualified OkHttpClient, a SessionManagerProvider, ClientInfo, an INetworkManager and a
 * LanguageManager. create only stores the providers, and get() resolves them left to right and
 * passes the values through newInstance to the constructor. The factory holds no instance, so each
 * get() builds a new manager and queries every provider again.
 */
package hk.norrezo.feature.account;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

import okhttp3.OkHttpClient;

/**
 * The AppConfig qualifier picks which SharedPreferences store is injected, and ApiOkHttpClient
 * picks which OkHttpClient binding is used. This keeps other stores or clients of the same types
 * from being mixed up here.
 */
@ScopeMetadata
@QualifierMetadata({
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class MoovAccountManager_Factory implements Factory<MoovAccountManager> {
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // Holds an INetworkManager under the name offlineMode, and the constructor argument uses the
  // same name.
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private MoovAccountManager_Factory(Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public MoovAccountManager get() {
    // A provider that throws here stops construction before the manager exists. The providers
    // ahead of it in the list will already have been queried.
    return newInstance(appConfigProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), offlineModeProvider.get(), languageManagerProvider.get());
  }

  public static MoovAccountManager_Factory create(Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new MoovAccountManager_Factory(appConfigProvider, okHttpClientProvider, sessionManagerProvider, clientInfoProvider, offlineModeProvider, languageManagerProvider);
  }

  public static MoovAccountManager newInstance(SharedPreferences appConfig,
      OkHttpClient okHttpClient, SessionManagerProvider sessionManager, ClientInfo clientInfo,
      INetworkManager offlineMode, LanguageManager languageManager) {
    return new MoovAccountManager(appConfig, okHttpClient, sessionManager, clientInfo, offlineMode, languageManager);
  }
}
