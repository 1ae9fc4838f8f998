/*
 * Builds RedemptionViewModel instances for Hilt from ten dependency providers. The component calls
 * create() once with its providers, which are only stored. Each later get() asks every provider
 * for a value and passes the results to newInstance(), which calls the view-model constructor. The
 * class holds no state beyond the final provider fields and caches nothing, so each get() yields a
 * new view model.
 */
package com.ralvolin.moov.activities.redemption;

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
 * An empty scope marks the view model as unscoped. The listed qualifiers are those on the
 * constructor's parameters, so the graph resolves the matching qualified bindings rather than
 * unqualified ones of the same types.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class RedemptionViewModel_Factory implements Factory<RedemptionViewModel> {
  // Each field is a Provider rather than a value, so nothing is resolved until get() runs. Each
  // dependency's own scope decides whether repeated calls return the same object.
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

  public RedemptionViewModel_Factory(Provider<Context> applicationContextProvider,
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

  // Arguments are evaluated left to right, so providers are called in constructor order; if one
  // throws, the later ones are not consulted and no view model is built.
  @Override
  public RedemptionViewModel get() {
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(),
        okHttpClientProvider.get(), dispatcherProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workerManagerProvider.get());
  }

  // Static entry the component uses to wrap its providers; it resolves no dependency, so building
  // the factory stays cheap even if the view model is never requested.
  public static RedemptionViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workerManagerProvider) {
    return new RedemptionViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, dispatcherProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workerManagerProvider);
  }

  // Lets a caller that already holds the ten dependencies construct the view model without
  // providers; the argument order must match RedemptionViewModel's constructor exactly.
  public static RedemptionViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, ActionDispatcher dispatcher,
      NetworkManager networkManager, LanguageManager languageManager, API api,
      SessionManager sessionManager, ClientInfo clientInfo, WorkManagerProvider workerManager) {
    return new RedemptionViewModel(applicationContext, appConfig, okHttpClient, dispatcher, networkManager, languageManager, api, sessionManager, clientInfo, workerManager);
  }
}
