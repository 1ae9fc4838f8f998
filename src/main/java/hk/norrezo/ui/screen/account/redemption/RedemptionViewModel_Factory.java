/*
 * Builds RedemptionViewModel instances for dependency injection from nine providers covering
 * application context, shared preferences, an HTTP client, network, language, API, session, client
 * info and work manager access. create wraps the providers in a factory. get then asks every
 * provider for a value in constructor order and passes the values to newInstance, which can also
 * be called directly when the values are already at hand. The factory keeps no state beyond the
 * providers it was given.
 */
package hk.norrezo.ui.screen.account.redemption;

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
 * Lists the qualifier annotations that mark some of the nine dependencies. The scope metadata
 * names no scope, and get itself constructs a new view model on every call.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.model.AppConfig", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
public final class RedemptionViewModel_Factory implements Factory<RedemptionViewModel> {
  // Provider fields are stored in the same order as the view model's constructor parameters, and
  // get forwards their values in that order.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<WorkManagerProvider> workerManagerProvider;

  // Private, so instances come only from create.
  private RedemptionViewModel_Factory(Provider<Context> applicationContextProvider,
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

  // Each call invokes all nine providers once, left to right. Whether dependencies are shared
  // between view models depends on how each provider is scoped, and any provider that throws
  // aborts the build.
  @Override
  public RedemptionViewModel get() {
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workerManagerProvider.get());
  }

  public static RedemptionViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    return new RedemptionViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workerManagerProvider);
  }

  // Constructs the view model straight from ready values, without providers. get funnels through
  // here, so both paths share one constructor call, and the argument order must match
  // RedemptionViewModel's constructor.
  public static RedemptionViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, NetworkManager networkManager,
      LanguageManager languageManager, API api, SessionManager sessionManager,
      ClientInfo clientInfo, WorkManagerProvider workerManager) {
    return new RedemptionViewModel(applicationContext, appConfig, okHttpClient, networkManager, languageManager, api, sessionManager, clientInfo, workerManager);
  }
}
