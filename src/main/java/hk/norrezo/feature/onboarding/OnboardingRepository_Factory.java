/*
 * Builds OnboardingRepository for Dagger from four providers: the application Context, the API
 * OkHttpClient, the session manager provider and the language manager. The constructor and create
 * only store the providers. Each get() resolves all four and passes the values to newInstance,
 * which calls the repository constructor. This class caches nothing, so every get() yields a new
 * repository object.
 */
package hk.norrezo.feature.onboarding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * QualifierMetadata lists two qualifiers. ApplicationContext applies to the Context parameter and
 * ApiOkHttpClient to the OkHttpClient parameter. Both must be bound under exactly those qualifiers
 * for the graph to resolve.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  // Supplies the Context bound under ApplicationContext.
  private final Provider<Context> applicationContextProvider;

  // Supplies the OkHttpClient bound under ApiOkHttpClient.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public OnboardingRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  // Resolves every provider on each call, in field order, and constructs a new
  // OnboardingRepository.
  @Override
  public OnboardingRepository get() {
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get());
  }

  // Static entry point for generated component code. It does the same as the constructor.
  public static OnboardingRepository_Factory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new OnboardingRepository_Factory(applicationContextProvider, okHttpClientProvider, sessionManagerProvider, languageManagerProvider);
  }

  // Builds the repository straight from values the caller already holds. Its arguments follow the
  // OnboardingRepository constructor's order.
  public static OnboardingRepository newInstance(Context applicationContext,
      OkHttpClient okHttpClient, SessionManagerProvider sessionManagerProvider,
      LanguageManager languageManager) {
    return new OnboardingRepository(applicationContext, okHttpClient, sessionManagerProvider, languageManager);
  }
}
