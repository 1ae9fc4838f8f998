/*
 * Builds UpdateServicePlanUseCase objects for Dagger from nine providers, the largest set in this
 * package: an application context, an HTTP client, a SharedPreferences store, and the session,
 * client info, work manager, network check, language and navigation controller dependencies.
 * create stores the providers, get takes one value from each in constructor order, and newInstance
 * passes them to the constructor. Three of the nine dependencies are bound under qualifiers, so
 * the graph must offer those qualified bindings for this factory to be usable.
 */
package hk.norrezo.domain.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.domain.RequireNetworkUseCase;

import okhttp3.OkHttpClient;

/**
 * The three qualifier names listed here are the ones on the constructor's parameters. Judging by
 * the field names, they select the application Context, the API OkHttpClient and the app config
 * SharedPreferences, while the other six types are taken unqualified.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient",
  "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class UpdateServicePlanUseCase_Factory implements Factory<UpdateServicePlanUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // Despite its name, this field is a Provider of WorkManagerProvider. get unwraps one level and
  // passes the WorkManagerProvider object itself to the use case.
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  // Like workManagerProvider, it yields a NavControllerProvider object rather than a navigation
  // controller, so get hands the use case that wrapper.
  private final Provider<NavControllerProvider> navControllerProvider;

  // Private, so create is the only way in. The nine providers are stored without null checks.
  private UpdateServicePlanUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.workManagerProvider = workManagerProvider;
    this.requireNetworkUseCaseProvider = requireNetworkUseCaseProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public UpdateServicePlanUseCase get() {
    // All nine providers are asked on each call, left to right from the context to the nav
    // controller provider, and a new use case is built every time.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), appConfigProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), workManagerProvider.get(), requireNetworkUseCaseProvider.get(), languageManagerProvider.get(), navControllerProvider.get());
  }

  public static UpdateServicePlanUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new UpdateServicePlanUseCase_Factory(applicationContextProvider, okHttpClientProvider, appConfigProvider, sessionManagerProvider, clientInfoProvider, workManagerProvider, requireNetworkUseCaseProvider, languageManagerProvider, navControllerProvider);
  }

  public static UpdateServicePlanUseCase newInstance(Context applicationContext,
      OkHttpClient okHttpClient, SharedPreferences appConfig, SessionManager sessionManager,
      ClientInfo clientInfo, WorkManagerProvider workManagerProvider,
      RequireNetworkUseCase requireNetworkUseCase, LanguageManager languageManager,
      NavControllerProvider navControllerProvider) {
    return new UpdateServicePlanUseCase(applicationContext, okHttpClient, appConfig, sessionManager, clientInfo, workManagerProvider, requireNetworkUseCase, languageManager, navControllerProvider);
  }
}
