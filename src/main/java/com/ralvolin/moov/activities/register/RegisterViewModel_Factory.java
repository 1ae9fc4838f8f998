/*
 * Creates RegisterViewModel instances for Hilt out of ten dependency providers. create() stores
 * the providers without resolving any. Each get() then pulls one value from every provider and
 * hands them to newInstance(), which invokes the view-model constructor. Apart from the final
 * provider fields the factory keeps no state and caches nothing, so every get() returns a fresh
 * view model.
 */
package com.ralvolin.moov.activities.register;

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
 * No scope is recorded, so the view model is unscoped. The three qualifiers are the ones carried
 * by constructor parameters, which makes the graph pick the matching qualified bindings instead of
 * unqualified ones of the same types.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // Providers are kept instead of values so that lookup waits until get(). Whether repeated get()
  // calls share a dependency depends on that dependency's own binding scope.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<WorkManagerProvider> workerManagerProvider;

  public RegisterViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ActionDispatcher> dispatcherProvider,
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

  // Java evaluates the arguments left to right, so the providers run in constructor order; a
  // provider that throws stops the remaining lookups and no view model is created.
  @Override
  public RegisterViewModel get() {
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workerManagerProvider.get());
  }

  // Used by the component to wrap its providers; since nothing is resolved here, building the
  // factory costs nothing even when no RegisterViewModel is ever requested.
  public static RegisterViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    return new RegisterViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, dispatcherProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workerManagerProvider);
  }

  // Constructs the view model directly from ready dependencies, skipping providers; the parameter
  // order must stay aligned with RegisterViewModel's constructor.
  public static RegisterViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, ActionDispatcher dispatcher,
      NetworkManager networkManager, LanguageManager languageManager, API api,
      SessionManager sessionManager, ClientInfo clientInfo, WorkManagerProvider workerManager) {
    return new RegisterViewModel(applicationContext, appConfig, okHttpClient, dispatcher, networkManager, languageManager, api, sessionManager, clientInfo, workerManager);
  }
}
