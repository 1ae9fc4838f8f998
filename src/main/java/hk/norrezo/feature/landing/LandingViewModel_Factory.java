/*
 * Builds LandingViewModel instances for Dagger from nine dependency providers. The constructor, or
 * the static create, only stores the providers. Each get() then resolves every provider and hands
 * the nine values to newInstance, which calls the LandingViewModel constructor. Nothing is cached
 * here, so every get() yields a new view model. Whether the dependencies are shared between view
 * models depends only on what each Provider returns.
 */
package hk.norrezo.feature.landing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.feature.ads.source.AdsRepository;
import hk.norrezo.feature.landing.data.LandingRepository;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as having no scope. QualifierMetadata records that one
 * constructor parameter, the Context, carries the ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * Supplies the Context bound under the ApplicationContext qualifier, not an activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LandingRepository> landingRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * The parameter order here must stay the same as in create, get and newInstance, because the
   * providers are passed on by position.
   */
  public LandingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * Resolves all nine providers on every call, in field order, and builds a fresh LandingViewModel
   * from them. If one provider throws, no view model is made.
   */
  @Override
  public LandingViewModel get() {
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), sessionManagerProvider.get(), landingRepositoryProvider.get(), adsRepositoryProvider.get(), profileRepositoryProvider.get(), workManagerProvider.get(), navControllerProvider.get(), languageManagerProvider.get());
  }

  /**
   * Static entry point for generated component code. It does the same as the constructor.
   */
  public static LandingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new LandingViewModel_Factory(applicationContextProvider, actionDispatcherProvider, sessionManagerProvider, landingRepositoryProvider, adsRepositoryProvider, profileRepositoryProvider, workManagerProvider, navControllerProvider, languageManagerProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, without going through
   * providers. Its arguments follow the LandingViewModel constructor's order.
   */
  public static LandingViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, SessionManagerProvider sessionManagerProvider,
      LandingRepository landingRepository, AdsRepository adsRepository,
      ProfileRepository profileRepository, WorkManagerProvider workManagerProvider,
      NavControllerProvider navControllerProvider, LanguageManager languageManager) {
    return new LandingViewModel(applicationContext, actionDispatcher, sessionManagerProvider, landingRepository, adsRepository, profileRepository, workManagerProvider, navControllerProvider, languageManager);
  }
}
