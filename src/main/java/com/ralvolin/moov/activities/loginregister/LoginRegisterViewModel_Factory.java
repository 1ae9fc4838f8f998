/*
 * Builds LoginRegisterViewModel instances for Dagger/Hilt injection. Its dependency list matches
 * LoginViewModel_Factory's ten types in the same order. The constructor stores one Provider per
 * dependency. Each get() call draws a value from every provider and hands them to newInstance,
 * which calls the view model's constructor. create() builds the factory from the same ten
 * providers. Because nothing is cached here, sharing of the context, preferences, HTTP client or
 * session manager between view models depends only on how those providers are scoped.
 */
package com.ralvolin.moov.activities.loginregister;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The listed qualifiers mark which injected arguments come from qualified bindings, so an
 * unqualified Context, SharedPreferences or OkHttpClient binding is not used in their place.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class LoginRegisterViewModel_Factory implements Factory<LoginRegisterViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // Named workerManagerProvider here, unlike the sibling login factory, but it holds the same
  // Provider<WorkManagerProvider> type.
  private final Provider<WorkManagerProvider> workerManagerProvider;

  public LoginRegisterViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.workerManagerProvider = workerManagerProvider;
  }

  @Override
  public LoginRegisterViewModel get() {
    // Values are requested in constructor order on every call, so each new view model receives
    // whatever each provider currently returns. A throwing provider stops construction before
    // newInstance runs.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workerManagerProvider.get());
  }

  // Mirrors the constructor argument for argument. Changing the view model's dependencies requires
  // updating the fields, the constructor, create(), get() and newInstance() together.
  public static LoginRegisterViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    return new LoginRegisterViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, dispatcherProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workerManagerProvider);
  }

  // Builds the view model directly from supplied values, with no provider involved.
  public static LoginRegisterViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, ActionDispatcher dispatcher,
      NetworkManager networkManager, LanguageManager languageManager, API api,
      SessionManager sessionManager, ClientInfo clientInfo, WorkManagerProvider workerManager) {
    return new LoginRegisterViewModel(applicationContext, appConfig, okHttpClient, dispatcher, networkManager, languageManager, api, sessionManager, clientInfo, workerManager);
  }
}
