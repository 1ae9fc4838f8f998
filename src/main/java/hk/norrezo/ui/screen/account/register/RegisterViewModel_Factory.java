/*
 * Builds RegisterViewModel instances from nine injected providers. The graph calls create once
 * with the providers, then calls get whenever a view model is needed. get pulls one value from
 * each provider and passes them in a fixed order to newInstance, which calls the RegisterViewModel
 * constructor. newInstance can also be called directly with values already in hand, skipping the
 * providers.
 */
package hk.norrezo.ui.screen.account.register;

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
 * The three qualifiers listed here go with the Context, SharedPreferences and OkHttpClient
 * dependencies, so those three come from qualified bindings rather than plain-type ones.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.model.AppConfig", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Supplies the SharedPreferences bound under the AppConfig qualifier; it is handed on as the
  // appConfig argument.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // Supplies the WorkManagerProvider, which is passed as the last constructor argument, named
  // workerManager.
  private final Provider<WorkManagerProvider> workerManagerProvider;

  // Private, so instances come only from create; the providers are stored here and are not queried
  // until get runs.
  private RegisterViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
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

  @Override
  public RegisterViewModel get() {
    // Each provider is asked once per call, in parameter order, so sharing is decided by the
    // providers: an unscoped binding gives every new view model its own instance.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workerManagerProvider.get());
  }

  // Static entry point the graph uses to wire the factory; it only forwards the providers to the
  // private constructor.
  public static RegisterViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    return new RegisterViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workerManagerProvider);
  }

  // Called by get, but usable on its own to build a view model from values already in hand; its
  // parameter order follows the constructor's order.
  public static RegisterViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, NetworkManager networkManager,
      LanguageManager languageManager, API api, SessionManager sessionManager,
      ClientInfo clientInfo, WorkManagerProvider workerManager) {
    return new RegisterViewModel(applicationContext, appConfig, okHttpClient, networkManager, languageManager, api, sessionManager, clientInfo, workerManager);
  }
}
