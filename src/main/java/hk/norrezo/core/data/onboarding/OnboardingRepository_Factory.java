/*
 * Supplies OnboardingRepository instances to a Dagger graph from five providers. create wraps the
 * providers in a factory that keeps them in final fields. Each get call then asks every provider
 * for a value and passes the five results to newInstance, the single place the repository
 * constructor is invoked. Nothing is cached, so every get yields a new repository.
 */
package hk.norrezo.core.data.onboarding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.ProductRepository;

import okhttp3.OkHttpClient;

/**
 * The qualifier list means the Context is the application-context binding and the OkHttpClient is
 * the ApiOkHttpClient binding; no scope is recorded.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  // Private, so a factory comes only through create; it just stores the providers and resolves
  // nothing until get runs.
  private OnboardingRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried in constructor order, the
  // context first and the language manager last.
  @Override
  public OnboardingRepository get() {
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), productRepositoryProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get());
  }

  public static OnboardingRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new OnboardingRepository_Factory(applicationContextProvider, okHttpClientProvider, productRepositoryProvider, sessionManagerProvider, languageManagerProvider);
  }

  // Builds the repository from values a caller already holds; the argument order must match the
  // repository constructor.
  public static OnboardingRepository newInstance(Context applicationContext,
      OkHttpClient okHttpClient, ProductRepository productRepository,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager) {
    return new OnboardingRepository(applicationContext, okHttpClient, productRepository, sessionManagerProvider, languageManager);
  }
}
