/*
 * Builds WebViewModel instances for the Hilt graph from fifteen providers covering saved state,
 * context, preferences, networking, session, work scheduling, OAuth and two domain use cases.
 * create wraps the providers in a factory, get resolves every provider on each call and hands the
 * values to newInstance, and newInstance calls the constructor. The constructor, fields, create,
 * get and newInstance all list the dependencies in one shared order, and that order is what keeps
 * each value in its parameter.
 */
package hk.norrezo.ui.screen.web;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.di.ApiHub;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.API;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;
import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.domain.account.WebViewInterceptUseCase;
import hk.norrezo.domain.account.familyplan.FamilyPlanDynamicUseCase;

import okhttp3.OkHttpClient;

/**
 * Lists the qualifier annotations the constructor's inputs use, so the graph can tell apart
 * bindings that share a type.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> applicationContextProvider;

  // Two SharedPreferences providers exist, this one and appConfigProvider; they share a type and
  // differ only by position, so swapping them in create, get or newInstance would give the view
  // model the wrong preferences with no compile error.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiHub> apiHubProvider;

  private final Provider<API> apiProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  // Despite the name, this is a provider of a WorkManagerProvider, and get calls it to obtain that
  // object rather than passing the provider itself.
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<WebViewInterceptUseCase> webViewInterceptUseCaseProvider;

  private final Provider<FamilyPlanDynamicUseCase> familyPlanDynamicUseCaseProvider;

  // Private, so factories come only from create; it only stores the providers.
  private WebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiHub> apiHubProvider,
      Provider<API> apiProvider, Provider<SharedPreferences> appConfigProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<WebViewInterceptUseCase> webViewInterceptUseCaseProvider,
      Provider<FamilyPlanDynamicUseCase> familyPlanDynamicUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiHubProvider = apiHubProvider;
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
    this.workManagerProvider = workManagerProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.webViewInterceptUseCaseProvider = webViewInterceptUseCaseProvider;
    this.familyPlanDynamicUseCaseProvider = familyPlanDynamicUseCaseProvider;
  }

  @Override
  public WebViewModel get() {
    // Java evaluates these arguments left to right, so providers are called in declared order each
    // time; if one throws, later providers are not called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), applicationContextProvider.get(), sharedPreferencesProvider.get(), languageManagerProvider.get(), clientInfoProvider.get(), sessionManagerProvider.get(), actionDispatcherProvider.get(), okHttpClientProvider.get(), apiHubProvider.get(), apiProvider.get(), appConfigProvider.get(), workManagerProvider.get(), oAuthManagerProvider.get(), webViewInterceptUseCaseProvider.get(), familyPlanDynamicUseCaseProvider.get());
  }

  // The parameters must stay in the constructor's order; adding a dependency means changing this
  // method, the constructor, the field list, get and newInstance together.
  public static WebViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiHub> apiHubProvider,
      Provider<API> apiProvider, Provider<SharedPreferences> appConfigProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<WebViewInterceptUseCase> webViewInterceptUseCaseProvider,
      Provider<FamilyPlanDynamicUseCase> familyPlanDynamicUseCaseProvider) {
    return new WebViewModel_Factory(savedStateHandleProvider, applicationContextProvider, sharedPreferencesProvider, languageManagerProvider, clientInfoProvider, sessionManagerProvider, actionDispatcherProvider, okHttpClientProvider, apiHubProvider, apiProvider, appConfigProvider, workManagerProvider, oAuthManagerProvider, webViewInterceptUseCaseProvider, familyPlanDynamicUseCaseProvider);
  }

  // Builds the view model from ready values without any provider, keeping the same parameter order
  // as get.
  public static WebViewModel newInstance(SavedStateHandle savedStateHandle,
      Context applicationContext, SharedPreferences sharedPreferences,
      LanguageManager languageManager, ClientInfo clientInfo, SessionManager sessionManager,
      ActionDispatcher actionDispatcher, OkHttpClient okHttpClient, ApiHub apiHub, API api,
      SharedPreferences appConfig, WorkManagerProvider workManagerProvider,
      OAuthManager oAuthManager, WebViewInterceptUseCase webViewInterceptUseCase,
      FamilyPlanDynamicUseCase familyPlanDynamicUseCase) {
    return new WebViewModel(savedStateHandle, applicationContext, sharedPreferences, languageManager, clientInfo, sessionManager, actionDispatcher, okHttpClient, apiHub, api, appConfig, workManagerProvider, oAuthManager, webViewInterceptUseCase, familyPlanDynamicUseCase);
  }
}
