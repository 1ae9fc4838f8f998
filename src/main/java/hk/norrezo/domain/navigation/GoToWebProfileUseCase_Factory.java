/*
 * Constructs GoToWebProfileUseCase from five inputs: an OkHttpClient, a SessionManager, a
 * RequireMemberUseCase, a GoToTimableUseCase and a CustomTabsUseCase. create() records one
 * provider per input. get() resolves all five and passes them to newInstance(), which calls the
 * constructor. The GoToTimableUseCase input has its own factory in this package with three further
 * dependencies, so one get() here can trigger a chain of lookups. NavigationUseCase_Factory in
 * turn depends on this use case.
 */
package hk.norrezo.domain.navigation;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.CustomTabsUseCase;
import hk.norrezo.domain.RequireMemberUseCase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GoToWebProfileUseCase_Factory implements Factory<GoToWebProfileUseCase> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  // This holds a provider rather than a finished object, so a GoToTimableUseCase is only built
  // when get() below runs.
  private final Provider<GoToTimableUseCase> goToTimableUseCaseProvider;

  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  private GoToWebProfileUseCase_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<GoToTimableUseCase> goToTimableUseCaseProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
    this.goToTimableUseCaseProvider = goToTimableUseCaseProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
  }

  @Override
  public GoToWebProfileUseCase get() {
    // Arguments are evaluated left to right, so the client is resolved first and the custom-tabs
    // use case last. An exception from any provider stops get() before the use case exists.
    return newInstance(okHttpClientProvider.get(), sessionManagerProvider.get(), requireMemberUseCaseProvider.get(), goToTimableUseCaseProvider.get(), customTabsUseCaseProvider.get());
  }

  public static GoToWebProfileUseCase_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<GoToTimableUseCase> goToTimableUseCaseProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    return new GoToWebProfileUseCase_Factory(okHttpClientProvider, sessionManagerProvider, requireMemberUseCaseProvider, goToTimableUseCaseProvider, customTabsUseCaseProvider);
  }

  public static GoToWebProfileUseCase newInstance(OkHttpClient okHttpClient,
      SessionManager sessionManager, RequireMemberUseCase requireMemberUseCase,
      GoToTimableUseCase goToTimableUseCase, CustomTabsUseCase customTabsUseCase) {
    return new GoToWebProfileUseCase(okHttpClient, sessionManager, requireMemberUseCase, goToTimableUseCase, customTabsUseCase);
  }
}
