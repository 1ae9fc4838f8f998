/*
 * Supplies RedeemUseCase through a Dagger Factory. create stores four providers: session,
 * language, navigation and cookie redirect. Each get() takes one value from each provider, in that
 * order, and passes them to newInstance, which calls the constructor. newInstance is static, so
 * code holding the four dependencies can build the use case directly.
 */
package hk.norrezo.domain.account.redeem;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.AddCookieRedirectUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemUseCase_Factory implements Factory<RedeemUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider;

  private RedeemUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.addCookieRedirectUseCaseProvider = addCookieRedirectUseCaseProvider;
  }

  /**
   * Each call builds a new use case. Any sharing of the four dependencies comes from the
   * providers, not from this factory.
   */
  @Override
  public RedeemUseCase get() {
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get(), navigationUseCaseProvider.get(), addCookieRedirectUseCaseProvider.get());
  }

  public static RedeemUseCase_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider) {
    return new RedeemUseCase_Factory(sessionManagerProvider, languageManagerProvider, navigationUseCaseProvider, addCookieRedirectUseCaseProvider);
  }

  /**
   * Keeps the constructor's parameter order. Adding a dependency to the use case means adding a
   * field, a constructor parameter and a create parameter here as well.
   */
  public static RedeemUseCase newInstance(SessionManager sessionManager,
      LanguageManager languageManager, NavigationUseCase navigationUseCase,
      AddCookieRedirectUseCase addCookieRedirectUseCase) {
    return new RedeemUseCase(sessionManager, languageManager, navigationUseCase, addCookieRedirectUseCase);
  }
}
