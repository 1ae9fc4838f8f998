/*
 * Builds UpgradeViewModel instances for Dagger from four providers: SessionManagerProvider,
 * LanguageManager, ActionDispatcher and NavControllerProvider. The constructor or create() keeps
 * the providers. get() resolves each one and passes the values to newInstance(), which calls the
 * view model's constructor.
 */
package hk.norrezo.feature.account.dialog.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Providers are stored, not called. A null provider surfaces as a NullPointerException at the
   * first get().
   */
  public UpgradeViewModel_Factory(Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Each call resolves the providers from left to right and builds a fresh UpgradeViewModel.
    // Whether the dependencies are shared is decided by their own bindings.
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get());
  }

  public static UpgradeViewModel_Factory create(
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new UpgradeViewModel_Factory(sessionManagerProvider, languageManagerProvider, actionDispatcherProvider, navControllerProvider);
  }

  /**
   * Skips the providers for callers that already hold the four values. The arguments go to the
   * constructor by position, in the same order that get() supplies them.
   */
  public static UpgradeViewModel newInstance(SessionManagerProvider sessionManagerProvider,
      LanguageManager languageManager, ActionDispatcher actionDispatcher,
      NavControllerProvider navController) {
    return new UpgradeViewModel(sessionManagerProvider, languageManager, actionDispatcher, navController);
  }
}
