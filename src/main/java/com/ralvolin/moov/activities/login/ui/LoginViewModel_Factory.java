/*
 * Builds LoginViewModel instances for Dagger/Hilt injection. The factory holds one Provider for
 * each of the view model's ten constructor dependencies: context, preferences, HTTP client,
 * dispatcher, network, language, API, session, client info and work manager access. Each get()
 * call pulls a value from every provider and passes them in constructor order to newInstance.
 * create() is the static way to assemble the factory, and newInstance() builds a view model from
 * values already at hand. No instance is cached here, so repeated get() calls yield distinct view
 * models.
 */
package com.ralvolin.moov.activities.login.ui;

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
 * Lists the qualifiers used on this view model's injected arguments, so the graph resolves the
 * matching Context, SharedPreferences and OkHttpClient against qualified bindings rather than the
 * plain bindings of those types.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // Despite the field name, this provider yields a WorkManagerProvider object, which is handed on
  // as is to the view model.
  private final Provider<WorkManagerProvider> workManagerProvider;

  public LoginViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Ten providers are read left to right, and any one that throws aborts construction. The
    // parameter types are all different, so putting an argument in the wrong slot would fail to
    // compile rather than mis-wire at runtime.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workManagerProvider.get());
  }

  // Takes exactly the constructor's providers in the same order. It adds no validation, so a null
  // provider only fails later, when get() calls it.
  public static LoginViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<API> apiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new LoginViewModel_Factory(applicationContextProvider, appConfigProvider, okHttpClientProvider, dispatcherProvider, networkManagerProvider, languageManagerProvider, apiProvider, sessionManagerProvider, clientInfoProvider, workManagerProvider);
  }

  // Lets a caller such as a test build the view model from concrete values, skipping the provider
  // lookups done in get().
  public static LoginViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, OkHttpClient okHttpClient, ActionDispatcher dispatcher,
      NetworkManager networkManager, LanguageManager languageManager, API api,
      SessionManager sessionManager, ClientInfo clientInfo, WorkManagerProvider workManagerProvider) {
    return new LoginViewModel(applicationContext, appConfig, okHttpClient, dispatcher, networkManager, languageManager, api, sessionManager, clientInfo, workManagerProvider);
  }
}
