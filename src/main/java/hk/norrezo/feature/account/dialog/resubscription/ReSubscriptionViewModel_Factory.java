/*
 * Builds ReSubscriptionViewModel instances for Dagger from five providers: ClientInfo,
 * SessionManagerProvider, LanguageManager, ActionDispatcher and NavControllerProvider. The
 * constructor or create() stores the providers. Each call to get() asks every provider for a value
 * and hands the five values to newInstance(), which calls the view model's constructor. The
 * providers are only read, never replaced, so one factory can serve any number of get() calls.
 */
package hk.norrezo.feature.account.dialog.resubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReSubscriptionViewModel_Factory implements Factory<ReSubscriptionViewModel> {
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved here. A null provider is not
   * rejected and only fails with a NullPointerException when get() reaches it.
   */
  public ReSubscriptionViewModel_Factory(Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ReSubscriptionViewModel get() {
    // Every call queries the providers in parameter order and builds a new view model. Whether the
    // dependencies themselves are shared between view models depends on how each provider is
    // bound, not on this factory.
    return newInstance(clientInfoProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get());
  }

  public static ReSubscriptionViewModel_Factory create(
      Provider<ClientInfo> clientInfoProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new ReSubscriptionViewModel_Factory(clientInfoProvider, sessionManagerProvider, languageManagerProvider, actionDispatcherProvider, navControllerProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, so callers that hold the
   * instances can skip the providers. The arguments are passed to the ReSubscriptionViewModel
   * constructor by position, in the same order that get() supplies them.
   */
  public static ReSubscriptionViewModel newInstance(ClientInfo clientInfo,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      ActionDispatcher actionDispatcher, NavControllerProvider navController) {
    return new ReSubscriptionViewModel(clientInfo, sessionManagerProvider, languageManager, actionDispatcher, navController);
  }
}
