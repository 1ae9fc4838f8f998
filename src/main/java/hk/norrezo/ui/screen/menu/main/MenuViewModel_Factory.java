/*
 * Builds MenuViewModel instances for Dagger. The private constructor only stores eight providers,
 * and create is the way to obtain a factory over them. Each get call pulls one value from every
 * provider in a fixed order and passes them to newInstance, which calls the MenuViewModel
 * constructor. Nothing is cached between calls, so every get yields a new view model and asks each
 * provider again; whether those providers hand back shared objects depends on how they are bound.
 * QualifierMetadata marks the Context dependency as the application context.
 */
package hk.norrezo.ui.screen.menu.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.menu.MenuRepository;
import hk.norrezo.domain.SwitchOfflineModeUseCase;
import hk.norrezo.domain.account.SignUpLoginUseCase;
import hk.norrezo.domain.account.redeem.RedeemUseCase;
import hk.norrezo.domain.account.redeem.SupportRedeemUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Supplies the application context; it is the only dependency whose qualifier QualifierMetadata
   * lists.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  /**
   * Holds an INetworkManager supplier that feeds the view model's third parameter, named
   * offlineMode, despite the field's different name.
   */
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider;

  private final Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider;

  private final Provider<SupportRedeemUseCase> supportRedeemUseCaseProvider;

  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  /**
   * Private so that callers go through create; it stores the providers without resolving any of
   * them.
   */
  private MenuViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider,
      Provider<SupportRedeemUseCase> supportRedeemUseCaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.switchOfflineModeUseCaseProvider = switchOfflineModeUseCaseProvider;
    this.signUpLoginUseCaseProvider = signUpLoginUseCaseProvider;
    this.supportRedeemUseCaseProvider = supportRedeemUseCaseProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Values are fetched left to right in newInstance's parameter order: context, session manager,
    // network manager, repository, then the four use cases. Keep that order aligned when adding or
    // removing a dependency.
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), offlineModeProvider.get(), menuRepositoryProvider.get(), switchOfflineModeUseCaseProvider.get(), signUpLoginUseCaseProvider.get(), supportRedeemUseCaseProvider.get(), redeemUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and checks nothing, so a null provider only fails when get
   * calls it.
   */
  public static MenuViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider,
      Provider<SupportRedeemUseCase> supportRedeemUseCaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider) {
    return new MenuViewModel_Factory(applicationContextProvider, sessionManagerProvider, offlineModeProvider, menuRepositoryProvider, switchOfflineModeUseCaseProvider, signUpLoginUseCaseProvider, supportRedeemUseCaseProvider, redeemUseCaseProvider);
  }

  /**
   * Builds the view model straight from values the caller has already resolved, bypassing the
   * providers.
   */
  public static MenuViewModel newInstance(Context applicationContext,
      SessionManagerProvider sessionManager, INetworkManager offlineMode,
      MenuRepository menuRepository, SwitchOfflineModeUseCase switchOfflineModeUseCase,
      SignUpLoginUseCase signUpLoginUseCase, SupportRedeemUseCase supportRedeemUseCase,
      RedeemUseCase redeemUseCase) {
    return new MenuViewModel(applicationContext, sessionManager, offlineMode, menuRepository, switchOfflineModeUseCase, signUpLoginUseCase, supportRedeemUseCase, redeemUseCase);
  }
}
