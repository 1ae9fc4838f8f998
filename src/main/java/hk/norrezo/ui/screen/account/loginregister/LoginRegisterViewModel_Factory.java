/*
 * Builds a LoginRegisterViewModel for Dagger from nine injected dependencies. The factory stores
 * one Provider per constructor argument. get() reads a value from every provider and hands them,
 * in constructor order, to newInstance, which calls the ViewModel constructor. Because the
 * constructor is private, create() is the only way to obtain a factory. The factory keeps no
 * ViewModel of its own, so each get() call yields a new instance.
 */
package hk.norrezo.ui.screen.account.loginregister;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

import okhttp3.OkHttpClient;

/**
 * Records the qualifier annotations carried by the injected constructor's parameters. The bindings
 * that feed those parameters must be declared with the same qualifiers, or the graph cannot
 * resolve them.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class LoginRegisterViewModel_Factory implements Factory<LoginRegisterViewModel> {
  // Providers are held instead of values, so nothing is resolved until get() runs, and each call
  // sees whatever the providers return at that moment.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // This provider yields a WorkManagerProvider object. The Provider suffix in the field name comes
  // from that type's own name as well as from the Dagger wrapper.
  private final Provider<WorkManagerProvider> workerManagerProvider;

  private LoginRegisterViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.workerManagerProvider = workerManagerProvider;
  }

  // Calls the providers left to right, so dependencies are obtained in constructor-parameter order
  // before the ViewModel exists. If any provider throws, construction stops.
  @Override
  public LoginRegisterViewModel get() {
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workerManagerProvider.get());
  }

  public static LoginRegisterViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    return new LoginRegisterViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workerManagerProvider);
  }

  // Passes already built objects straight to the constructor and skips every provider, for callers
  // that hold the arguments themselves.
  public static LoginRegisterViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, NetworkManager networkManager,
      LanguageManager languageManager, API api, SessionManager sessionManager,
      ClientInfo clientInfo, WorkManagerProvider workerManager) {
    return new LoginRegisterViewModel(applicationContext, appConfig, okHttpClient, networkManager, languageManager, api, sessionManager, clientInfo, workerManager);
  }
}
