/*
 * Builds Upsell24bitViewModel instances for Dagger from six providers. The first two supply a
 * SavedStateHandle and a DialogRepository, and the rest supply the same session, language, action
 * and navigation types as the other dialog factories. The constructor or create() stores the
 * providers. get() resolves each one per call and passes the results to newInstance(), which calls
 * the view model's constructor. The DialogRepository provider is held as sourceProvider, and its
 * value reaches the constructor as the source argument.
 */
package hk.norrezo.feature.account.dialog.upsell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.account.DialogRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Upsell24bitViewModel_Factory implements Factory<Upsell24bitViewModel> {
  /**
   * Supplies the SavedStateHandle for the view model. Like the other dependencies, its value is
   * resolved on each get() and is not kept by the factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DialogRepository> sourceProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Only assigns fields. No provider is called until get(), so a null provider fails there.
   */
  public Upsell24bitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogRepository> sourceProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public Upsell24bitViewModel get() {
    // Resolution follows the argument list, starting with the SavedStateHandle and ending with the
    // NavControllerProvider. Each call yields a new view model.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get());
  }

  public static Upsell24bitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogRepository> sourceProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new Upsell24bitViewModel_Factory(savedStateHandleProvider, sourceProvider, sessionManagerProvider, languageManagerProvider, actionDispatcherProvider, navControllerProvider);
  }

  /**
   * Lets callers that already have the resolved values build the view model without providers. The
   * six arguments are passed to the constructor by position.
   */
  public static Upsell24bitViewModel newInstance(SavedStateHandle savedStateHandle,
      DialogRepository source, SessionManagerProvider sessionManagerProvider,
      LanguageManager languageManager, ActionDispatcher actionDispatcher,
      NavControllerProvider navController) {
    return new Upsell24bitViewModel(savedStateHandle, source, sessionManagerProvider, languageManager, actionDispatcher, navController);
  }
}
