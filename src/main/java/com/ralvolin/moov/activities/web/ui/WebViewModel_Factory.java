/*
 * Builds a WebViewModel from twelve dependencies, among them a saved-state handle, the application
 * context, two SharedPreferences, language and client information, a session manager, an API
 * client, an ApiHub, an API and a work-manager provider. The constructor and create() only keep
 * the providers. Each get() resolves all twelve and forwards them to newInstance, which calls the
 * view-model constructor, so every request yields a new view model. The class-level qualifier list
 * names ApplicationContext and AppConfig as qualifiers used by these bindings.
 */
package com.ralvolin.moov.activities.web.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.di.ApiHub;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> applicationContextProvider;

  // This is one of two SharedPreferences providers; the other is appConfigProvider. Because both
  // have the same type, the compiler cannot tell them apart.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  // apiClientProvider, apiHubProvider and apiProvider are separate bindings, and each is resolved
  // on its own on every get().
  private final Provider<APIClientCompat> apiClientProvider;

  private final Provider<ApiHub> apiHubProvider;

  private final Provider<API> apiProvider;

  // It must keep the eleventh slot in the constructor, create() and newInstance to match the
  // view-model constructor. Swapping it with sharedPreferencesProvider would still compile, but
  // each preferences object would reach the wrong parameter.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  public WebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<APIClientCompat> apiClientProvider, Provider<ApiHub> apiHubProvider,
      Provider<API> apiProvider, Provider<SharedPreferences> appConfigProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.apiClientProvider = apiClientProvider;
    this.apiHubProvider = apiHubProvider;
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WebViewModel get() {
    // Resolution happens here, on demand, in parameter order. If any provider throws, no view
    // model is constructed, since Java evaluates all arguments before the call.
    return newInstance(savedStateHandleProvider.get(), applicationContextProvider.get(), sharedPreferencesProvider.get(), languageConfigProvider.get(), clientInfoProvider.get(), sessionManagerProvider.get(), actionDispatcherProvider.get(), apiClientProvider.get(), apiHubProvider.get(), apiProvider.get(), appConfigProvider.get(), workManagerProvider.get());
  }

  // Static entry point for wiring code. It passes the twelve providers unchanged into a new
  // factory and checks none of them.
  public static WebViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<APIClientCompat> apiClientProvider, Provider<ApiHub> apiHubProvider,
      Provider<API> apiProvider, Provider<SharedPreferences> appConfigProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new WebViewModel_Factory(savedStateHandleProvider, applicationContextProvider, sharedPreferencesProvider, languageConfigProvider, clientInfoProvider, sessionManagerProvider, actionDispatcherProvider, apiClientProvider, apiHubProvider, apiProvider, appConfigProvider, workManagerProvider);
  }

  // Takes already-resolved values and calls the constructor directly. The argument list mirrors
  // get() exactly, including the two SharedPreferences positions.
  public static WebViewModel newInstance(SavedStateHandle savedStateHandle,
      Context applicationContext, SharedPreferences sharedPreferences,
      LanguageConfig languageConfig, ClientInfo clientInfo, SessionManager sessionManager,
      ActionDispatcher actionDispatcher, APIClientCompat apiClient, ApiHub apiHub, API api,
      SharedPreferences appConfig, IWorkManagerProvider workManager) {
    return new WebViewModel(savedStateHandle, applicationContext, sharedPreferences, languageConfig, clientInfo, sessionManager, actionDispatcher, apiClient, apiHub, api, appConfig, workManager);
  }
}
