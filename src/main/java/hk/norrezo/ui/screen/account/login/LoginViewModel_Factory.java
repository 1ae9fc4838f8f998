/*
 * Builds LoginViewModel instances for Dagger from nine providers. Each get() reads every provider
 * once and passes the nine values, in constructor order, to newInstance, which calls the
 * LoginViewModel constructor. The factory can be obtained only through create(), because its
 * constructor is private, and it keeps no state beyond the providers. Three inputs come from
 * qualified bindings, as listed in QualifierMetadata: the application Context, the AppConfig
 * SharedPreferences and the ApiOkHttpClient OkHttpClient. Changing a qualifier therefore changes
 * which instance the view model receives.
 */
package hk.norrezo.ui.screen.account.login;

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

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Comes from the binding qualified with AppConfig.
  private final Provider<SharedPreferences> appConfigProvider;

  // Comes from the binding qualified with ApiOkHttpClient.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // Despite its name, this field is a provider of WorkManagerProvider, so calling get() on it
  // yields the WorkManagerProvider object itself.
  private final Provider<WorkManagerProvider> workManagerProvider;

  private LoginViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are read left to right on every call, so each call builds a new
    // LoginViewModel. If any provider throws, the remaining providers are not read and no view
    // model is built.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workManagerProvider.get());
  }

  // The providers are taken in the same order as the private constructor's parameters and stored
  // one-to-one in the fields.
  public static LoginViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new LoginViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workManagerProvider);
  }

  // Lets callers that already hold all nine dependencies build the view model directly, without
  // going through providers.
  public static LoginViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, NetworkManager networkManager,
      LanguageManager languageManager, API api, SessionManager sessionManager,
      ClientInfo clientInfo, WorkManagerProvider workManagerProvider) {
    return new LoginViewModel(applicationContext, appConfig, okHttpClient, networkManager, languageManager, api, sessionManager, clientInfo, workManagerProvider);
  }
}
