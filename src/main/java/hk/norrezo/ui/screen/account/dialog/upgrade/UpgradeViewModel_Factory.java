/*
 * Builds UpgradeViewModel instances for Dagger from four providers: session manager, language
 * manager, navigation controller and upgrade use case. create stores the providers. Each get call
 * asks all four again in that order and passes the values to newInstance, which calls the view
 * model constructor and can also be used directly with values already in hand.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.account.upgrade.UpgradeUseCase;

/**
 * Both metadata annotations are empty, so the binding is unscoped and none of the four
 * dependencies carries a qualifier: each resolves to the plain binding of its type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<UpgradeUseCase> upgradeUseCaseProvider;

  private UpgradeViewModel_Factory(
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.upgradeUseCaseProvider = upgradeUseCaseProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Nothing is cached here, so every call returns a new view model; whether its dependencies are
    // shared depends on how their own providers are scoped.
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get(), navControllerProvider.get(), upgradeUseCaseProvider.get());
  }

  public static UpgradeViewModel_Factory create(
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    return new UpgradeViewModel_Factory(sessionManagerProvider, languageManagerProvider, navControllerProvider, upgradeUseCaseProvider);
  }

  public static UpgradeViewModel newInstance(SessionManagerProvider sessionManagerProvider,
      LanguageManager languageManager, NavControllerProvider navControllerProvider,
      UpgradeUseCase upgradeUseCase) {
    return new UpgradeViewModel(sessionManagerProvider, languageManager, navControllerProvider, upgradeUseCase);
  }
}
