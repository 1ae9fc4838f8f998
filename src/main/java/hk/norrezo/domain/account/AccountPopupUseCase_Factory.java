/*
 * Builds AccountPopupUseCase objects for Dagger from six providers. The graph calls create once
 * with the providers, keeps the resulting factory, and calls get whenever an AccountPopupUseCase
 * is needed. Each get pulls one value from every provider and passes them, in constructor order,
 * to newInstance, which runs the AccountPopupUseCase constructor directly. The factory holds only
 * the six final provider references and keeps none of the objects it builds.
 */
package hk.norrezo.domain.account;

import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.domain.SwitchOfflineModeUseCase;
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;
import hk.norrezo.feature.account.MoovAccountManager;

/**
 * Scope and qualifier metadata are both empty, so nothing here caches the result and none of the
 * six dependencies is looked up under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPopupUseCase_Factory implements Factory<AccountPopupUseCase> {
  private final Provider<MoovAccountManager> moovAccountManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<UpgradeDialogUseCase> upgradeDialogUseCaseProvider;

  private final Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create. The six providers are
   * stored as given with no null check, and a null one fails with a NullPointerException only when
   * get calls it.
   */
  private AccountPopupUseCase_Factory(
      Provider<MoovAccountManager> moovAccountManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<UpgradeDialogUseCase> upgradeDialogUseCaseProvider,
      Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.moovAccountManagerProvider = moovAccountManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.upgradeDialogUseCaseProvider = upgradeDialogUseCaseProvider;
    this.switchOfflineModeUseCaseProvider = switchOfflineModeUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public AccountPopupUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, the
    // account manager first and navigation last. Every call builds a new AccountPopupUseCase, even
    // when the providers return the same objects.
    return newInstance(moovAccountManagerProvider.get(), actionDispatcherProvider.get(), networkManagerProvider.get(), upgradeDialogUseCaseProvider.get(), switchOfflineModeUseCaseProvider.get(), navigationUseCaseProvider.get());
  }

  public static AccountPopupUseCase_Factory create(
      Provider<MoovAccountManager> moovAccountManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<UpgradeDialogUseCase> upgradeDialogUseCaseProvider,
      Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new AccountPopupUseCase_Factory(moovAccountManagerProvider, actionDispatcherProvider, networkManagerProvider, upgradeDialogUseCaseProvider, switchOfflineModeUseCaseProvider, navigationUseCaseProvider);
  }

  public static AccountPopupUseCase newInstance(MoovAccountManager moovAccountManager,
      ActionDispatcher actionDispatcher, NetworkManager networkManager,
      UpgradeDialogUseCase upgradeDialogUseCase,
      SwitchOfflineModeUseCase switchOfflineModeUseCase, NavigationUseCase navigationUseCase) {
    return new AccountPopupUseCase(moovAccountManager, actionDispatcher, networkManager, upgradeDialogUseCase, switchOfflineModeUseCase, navigationUseCase);
  }
}
