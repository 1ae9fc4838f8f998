/*
 * Supplies UpgradeUseCase through a Dagger Factory. create stores six providers: AppConfig
 * SharedPreferences, session, language, NavControllerProvider, Upgrade24bitUseCase and cookie
 * redirect. Each get() takes one value from each, in that order, and passes them to newInstance,
 * which calls the constructor. One dependency is itself a use case, Upgrade24bitUseCase, so each
 * get() may also run that use case's own factory, depending on how its provider is bound.
 */
package hk.norrezo.domain.account.upgrade;

import android.content.SharedPreferences;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.AddCookieRedirectUseCase;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
public final class UpgradeUseCase_Factory implements Factory<UpgradeUseCase> {
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider;

  private final Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider;

  private UpgradeUseCase_Factory(Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider) {
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.upgrade24bitUseCaseProvider = upgrade24bitUseCaseProvider;
    this.addCookieRedirectUseCaseProvider = addCookieRedirectUseCaseProvider;
  }

  /**
   * Each call builds a new UpgradeUseCase from a fresh call to each of the six providers.
   */
  @Override
  public UpgradeUseCase get() {
    return newInstance(appConfigProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), navControllerProvider.get(), upgrade24bitUseCaseProvider.get(), addCookieRedirectUseCaseProvider.get());
  }

  public static UpgradeUseCase_Factory create(Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider) {
    return new UpgradeUseCase_Factory(appConfigProvider, sessionManagerProvider, languageManagerProvider, navControllerProvider, upgrade24bitUseCaseProvider, addCookieRedirectUseCaseProvider);
  }

  /**
   * Keeps the constructor's six-parameter order. Two of the parameters, sessionManager and
   * navControllerProvider, are also constructor arguments of Upgrade24bitUseCase.
   */
  public static UpgradeUseCase newInstance(SharedPreferences appConfig,
      SessionManager sessionManager, LanguageManager languageManager,
      NavControllerProvider navControllerProvider, Upgrade24bitUseCase upgrade24bitUseCase,
      AddCookieRedirectUseCase addCookieRedirectUseCase) {
    return new UpgradeUseCase(appConfig, sessionManager, languageManager, navControllerProvider, upgrade24bitUseCase, addCookieRedirectUseCase);
  }
}
