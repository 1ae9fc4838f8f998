/*
 * Builds FamilyPlanActivatedViewModel instances for dependency injection from seven stored
 * providers. Each get call reads every provider once, in constructor-parameter order, and passes
 * the values to newInstance, which calls the view model constructor. The QualifierMetadata entry
 * records that the Context parameter carries the ApplicationContext qualifier, so the component
 * must supply the application-level context binding. The factory holds no view model, so the
 * caching of instances is left to whoever wraps it.
 */
package hk.norrezo.feature.account.dialog.family.activated;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.feature.account.dialog.family.FamilyPlanRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyPlanActivatedViewModel_Factory implements Factory<FamilyPlanActivatedViewModel> {
  // Supplies the Context bound under the ApplicationContext qualifier recorded above, not an
  // arbitrary Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  // Typed as INetworkManager, and the view model receives it as its offlineMode argument.
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<FamilyPlanRepository> repositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  // Only stores the providers, so building the factory never triggers creation of the repository,
  // network manager or any other dependency.
  public FamilyPlanActivatedViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.repositoryProvider = repositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public FamilyPlanActivatedViewModel get() {
    // All seven parameter types differ, so any reordering of these arguments would fail to compile
    // rather than silently swap two dependencies. If one provider throws, no view model is
    // constructed.
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), actionDispatcherProvider.get(), offlineModeProvider.get(), repositoryProvider.get(), navControllerProvider.get());
  }

  // Static equivalent of the constructor, used by wiring code to obtain the factory.
  public static FamilyPlanActivatedViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new FamilyPlanActivatedViewModel_Factory(applicationContextProvider, sessionManagerProvider, languageManagerProvider, actionDispatcherProvider, offlineModeProvider, repositoryProvider, navControllerProvider);
  }

  // Takes resolved values, for callers that already hold every dependency and need no providers.
  public static FamilyPlanActivatedViewModel newInstance(Context applicationContext,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      ActionDispatcher actionDispatcher, INetworkManager offlineMode,
      FamilyPlanRepository repository, NavControllerProvider navControllerProvider) {
    return new FamilyPlanActivatedViewModel(applicationContext, sessionManagerProvider, languageManager, actionDispatcher, offlineMode, repository, navControllerProvider);
  }
}
