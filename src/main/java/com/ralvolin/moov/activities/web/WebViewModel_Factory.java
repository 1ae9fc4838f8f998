/*
 * Builds WebViewModel instances for Hilt from fourteen dependency providers, including the
 * SavedStateHandle that Hilt's view-model component supplies per view model. create() only stores
 * the providers. Each get() requests one value from every provider and passes them to
 * newInstance(), which calls the WebViewModel constructor. Two providers yield SharedPreferences,
 * so their positions, not their types, keep them apart. The factory keeps nothing besides its
 * final provider fields, so each get() makes a new view model.
 */
package com.ralvolin.moov.activities.web;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.di.ApiHub;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.API;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;
import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * No scope is recorded, so each request builds a new view model. The qualifiers listed are those
 * on constructor parameters, and they make the graph resolve the matching qualified bindings for
 * those parameters rather than unqualified ones of the same types.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  // Each field holds a Provider, so no dependency is looked up before get(), and repeated lookups
  // share an object only if that dependency's binding is scoped.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> applicationContextProvider;

  // This and appConfigProvider share the SharedPreferences type, so the compiler cannot catch them
  // being swapped. Only their position in the constructor, create() and newInstance() keeps each
  // matched to its parameter.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiHub> apiHubProvider;

  private final Provider<API> apiProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public WebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiHub> apiHubProvider,
      Provider<API> apiProvider, Provider<SharedPreferences> appConfigProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiHubProvider = apiHubProvider;
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
    this.workManagerProvider = workManagerProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  // Arguments are evaluated left to right, so providers are called in constructor order starting
  // with the SavedStateHandle; a provider that throws stops the remaining calls and no view model
  // results.
  @Override
  public WebViewModel get() {
    return newInstance(savedStateHandleProvider.get(), applicationContextProvider.get(), sharedPreferencesProvider.get(), languageManagerProvider.get(), clientInfoProvider.get(), sessionManagerProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get(), okHttpClientProvider.get(), apiHubProvider.get(), apiProvider.get(), appConfigProvider.get(), workManagerProvider.get(), oAuthManagerProvider.get());
  }

  // The component's entry for wrapping its providers; it resolves nothing, so the factory can be
  // built even when no WebViewModel is ever requested.
  public static WebViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiHub> apiHubProvider,
      Provider<API> apiProvider, Provider<SharedPreferences> appConfigProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new WebViewModel_Factory(savedStateHandleProvider, applicationContextProvider, sharedPreferencesProvider, languageManagerProvider, clientInfoProvider, sessionManagerProvider, actionDispatcherProvider, navControllerProvider, okHttpClientProvider, apiHubProvider, apiProvider, appConfigProvider, workManagerProvider, oAuthManagerProvider);
  }

  // Builds the view model from dependencies the caller already holds. sharedPreferences and
  // appConfig have the same type, so passing them in the wrong order compiles but gives
  // WebViewModel the wrong preferences.
  public static WebViewModel newInstance(SavedStateHandle savedStateHandle,
      Context applicationContext, SharedPreferences sharedPreferences,
      LanguageManager languageManager, ClientInfo clientInfo, SessionManager sessionManager,
      ActionDispatcher actionDispatcher, NavControllerProvider navControllerProvider,
      OkHttpClient okHttpClient, ApiHub apiHub, API api, SharedPreferences appConfig,
      WorkManagerProvider workManager, OAuthManager oAuthManager) {
    return new WebViewModel(savedStateHandle, applicationContext, sharedPreferences, languageManager, clientInfo, sessionManager, actionDispatcher, navControllerProvider, okHttpClient, apiHub, api, appConfig, workManager, oAuthManager);
  }
}
