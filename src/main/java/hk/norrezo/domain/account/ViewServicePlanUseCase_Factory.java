/*
 * Produces ViewServicePlanUseCase objects for Dagger from four providers: an online check, the
 * session manager, the language manager and a custom tabs use case. create wraps the providers,
 * get pulls one value from each in that order, and newInstance hands them to the constructor,
 * returning a new use case on every get.
 */
package hk.norrezo.domain.account;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.CustomTabsUseCase;
import hk.norrezo.domain.RequireOnlineUseCase;

/**
 * No scope or qualifier is recorded, so each dependency comes from the plain binding of its type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewServicePlanUseCase_Factory implements Factory<ViewServicePlanUseCase> {
  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  private ViewServicePlanUseCase_Factory(Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
  }

  @Override
  public ViewServicePlanUseCase get() {
    // The online check is provided first and custom tabs last. The argument order must match
    // newInstance's parameter order exactly.
    return newInstance(requireOnlineUseCaseProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), customTabsUseCaseProvider.get());
  }

  public static ViewServicePlanUseCase_Factory create(
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    return new ViewServicePlanUseCase_Factory(requireOnlineUseCaseProvider, sessionManagerProvider, languageManagerProvider, customTabsUseCaseProvider);
  }

  /**
   * Builds directly from four finished objects without touching the providers.
   */
  public static ViewServicePlanUseCase newInstance(RequireOnlineUseCase requireOnlineUseCase,
      SessionManager sessionManager, LanguageManager languageManager,
      CustomTabsUseCase customTabsUseCase) {
    return new ViewServicePlanUseCase(requireOnlineUseCase, sessionManager, languageManager, customTabsUseCase);
  }
}
