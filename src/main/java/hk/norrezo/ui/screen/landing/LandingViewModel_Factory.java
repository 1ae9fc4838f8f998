/*
 * Builds LandingViewModel instances for Dagger and Hilt from nine providers. create stores the
 * providers in a new factory; each get asks every provider for a value and passes them all to
 * newInstance, which calls the view model constructor directly. Because the constructor is
 * private, create is the only way to get a factory from outside. Whether a provider hands back a
 * shared or new object is decided by its own binding, not by this class.
 */
package hk.norrezo.ui.screen.landing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.history.RecentPlayedRepository;
import hk.norrezo.domain.account.ChangePaymentMethodUseCase;
import hk.norrezo.domain.account.ReSubscriptionUseCase;
import hk.norrezo.domain.account.SignUpLoginUseCase;
import hk.norrezo.domain.account.upgrade.UpgradeUseCase;
import hk.norrezo.domain.player.PlayUseCase;
import hk.norrezo.ui.screen.landing.data.LandingRepository;

/**
 * The qualifier metadata ties the Context dependency to the ApplicationContext qualifier, so the
 * graph supplies the application-wide context here rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * Each provider is held for the factory's lifetime; nothing is resolved from it until get is
   * called.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LandingRepository> landingRepositoryProvider;

  private final Provider<RecentPlayedRepository> recentPlayedRepositoryProvider;

  private final Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider;

  private final Provider<ReSubscriptionUseCase> reSubscriptionUseCaseProvider;

  private final Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider;

  private final Provider<UpgradeUseCase> upgradeUseCaseProvider;

  private final Provider<PlayUseCase> playUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved at construction, so a failing binding
   * shows up on the first get, not here.
   */
  private LandingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<RecentPlayedRepository> recentPlayedRepositoryProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider,
      Provider<ReSubscriptionUseCase> reSubscriptionUseCaseProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider, Provider<PlayUseCase> playUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.recentPlayedRepositoryProvider = recentPlayedRepositoryProvider;
    this.signUpLoginUseCaseProvider = signUpLoginUseCaseProvider;
    this.reSubscriptionUseCaseProvider = reSubscriptionUseCaseProvider;
    this.changePaymentMethodUseCaseProvider = changePaymentMethodUseCaseProvider;
    this.upgradeUseCaseProvider = upgradeUseCaseProvider;
    this.playUseCaseProvider = playUseCaseProvider;
  }

  @Override
  public LandingViewModel get() {
    // Providers are queried left to right in constructor order, so one provider's side effects run
    // before the next; a new view model comes back on every call, as this factory keeps no
    // instance.
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), landingRepositoryProvider.get(), recentPlayedRepositoryProvider.get(), signUpLoginUseCaseProvider.get(), reSubscriptionUseCaseProvider.get(), changePaymentMethodUseCaseProvider.get(), upgradeUseCaseProvider.get(), playUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; two calls with the same providers give two distinct
   * factories, each building its own view models.
   */
  public static LandingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<RecentPlayedRepository> recentPlayedRepositoryProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider,
      Provider<ReSubscriptionUseCase> reSubscriptionUseCaseProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider, Provider<PlayUseCase> playUseCaseProvider) {
    return new LandingViewModel_Factory(applicationContextProvider, sessionManagerProvider, landingRepositoryProvider, recentPlayedRepositoryProvider, signUpLoginUseCaseProvider, reSubscriptionUseCaseProvider, changePaymentMethodUseCaseProvider, upgradeUseCaseProvider, playUseCaseProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model without providers; the
   * argument order follows the LandingViewModel constructor exactly.
   */
  public static LandingViewModel newInstance(Context applicationContext,
      SessionManagerProvider sessionManager, LandingRepository landingRepository,
      RecentPlayedRepository recentPlayedRepository, SignUpLoginUseCase signUpLoginUseCase,
      ReSubscriptionUseCase reSubscriptionUseCase,
      ChangePaymentMethodUseCase changePaymentMethodUseCase, UpgradeUseCase upgradeUseCase,
      PlayUseCase playUseCase) {
    return new LandingViewModel(applicationContext, sessionManager, landingRepository, recentPlayedRepository, signUpLoginUseCase, reSubscriptionUseCase, changePaymentMethodUseCase, upgradeUseCase, playUseCase);
  }
}
