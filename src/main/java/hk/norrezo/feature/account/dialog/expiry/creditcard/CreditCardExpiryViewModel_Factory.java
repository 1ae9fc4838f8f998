/*
 * Builds CreditCardExpiryViewModel instances for dependency injection. The four providers given to
 * the constructor or to create are only stored. Each get call asks every provider for its value
 * and passes the results to newInstance, which calls the view model constructor. The factory keeps
 * no view model of its own, so whether get returns one shared object depends on how the enclosing
 * component wraps this factory.
 */
package hk.norrezo.feature.account.dialog.expiry.creditcard;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardExpiryViewModel_Factory implements Factory<CreditCardExpiryViewModel> {
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  // Only stores the providers, so no dependency is created until get runs.
  public CreditCardExpiryViewModel_Factory(Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public CreditCardExpiryViewModel get() {
    // Arguments are evaluated left to right in constructor-parameter order, so if any provider
    // throws, get fails before a view model is built.
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get());
  }

  // Static entry point that only wraps the constructor, giving wiring code one uniform way to
  // obtain the factory.
  public static CreditCardExpiryViewModel_Factory create(
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new CreditCardExpiryViewModel_Factory(sessionManagerProvider, languageManagerProvider, actionDispatcherProvider, navControllerProvider);
  }

  // Builds the view model from values that are already resolved, for callers that hold the
  // dependencies directly and need no providers.
  public static CreditCardExpiryViewModel newInstance(SessionManagerProvider sessionManagerProvider,
      LanguageManager languageManager, ActionDispatcher actionDispatcher,
      NavControllerProvider navControllerProvider) {
    return new CreditCardExpiryViewModel(sessionManagerProvider, languageManager, actionDispatcher, navControllerProvider);
  }
}
