/*
 * Builds Upsell24bitViewModel instances from seven dependency providers. The create method stores
 * the providers, and each get call pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. Since the constructor is private, create is
 * the only way in. newInstance can also be called straight from a caller that already holds the
 * seven dependencies.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.account.DialogRepository;
import hk.norrezo.domain.account.upgrade.UpgradeUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Upsell24bitViewModel_Factory implements Factory<Upsell24bitViewModel> {
  /**
   * The seven provider fields are set once in the constructor and are read only in get, in this
   * declaration order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name, this provider supplies the DialogRepository, which is passed to the
   * constructor's source parameter.
   */
  private final Provider<DialogRepository> sourceProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<UpgradeUseCase> upgradeUseCaseProvider;

  private Upsell24bitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogRepository> sourceProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.upgradeUseCaseProvider = upgradeUseCaseProvider;
  }

  @Override
  public Upsell24bitViewModel get() {
    // Providers are read again on every call, so each view model gets whatever instance each
    // provider hands out at that moment. The argument order must match newInstance's parameter
    // order.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), navControllerProvider.get(), navigationUseCaseProvider.get(), upgradeUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and keeps the providers without calling them, so no
   * dependency is resolved until get runs.
   */
  public static Upsell24bitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogRepository> sourceProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    return new Upsell24bitViewModel_Factory(savedStateHandleProvider, sourceProvider, sessionManagerProvider, languageManagerProvider, navControllerProvider, navigationUseCaseProvider, upgradeUseCaseProvider);
  }

  /**
   * Passes its seven arguments unchanged to the Upsell24bitViewModel constructor, in the same
   * order.
   */
  public static Upsell24bitViewModel newInstance(SavedStateHandle savedStateHandle,
      DialogRepository source, SessionManagerProvider sessionManagerProvider,
      LanguageManager languageManager, NavControllerProvider navControllerProvider,
      NavigationUseCase navigationUseCase, UpgradeUseCase upgradeUseCase) {
    return new Upsell24bitViewModel(savedStateHandle, source, sessionManagerProvider, languageManager, navControllerProvider, navigationUseCase, upgradeUseCase);
  }
}
