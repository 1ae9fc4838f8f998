/*
 * Builds a MemberViewModel from seventeen dependencies: the application context, shared services
 * such as the action dispatcher and the network and language managers, the MemberRepository, and a
 * set of use cases. The factory holds one Provider per constructor argument, and get() reads all
 * of them in order and passes the results to newInstance, which calls the constructor. The
 * constructor is private, so create() is the entry point. Nothing is cached, so each get() returns
 * a fresh ViewModel. The repository consumed here has its own factory in this package,
 * MemberRepository_Factory.
 */
package hk.norrezo.ui.screen.account.member;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.CustomTabsUseCase;
import hk.norrezo.domain.RequireOnlineUseCase;
import hk.norrezo.domain.account.ChangePaymentMethodUseCase;
import hk.norrezo.domain.account.CollectionMigrateUseCase;
import hk.norrezo.domain.account.UpdateServicePlanUseCase;
import hk.norrezo.domain.account.ViewServicePlanUseCase;
import hk.norrezo.domain.account.ViuBundleUseCase;
import hk.norrezo.domain.account.redeem.RedeemUseCase;
import hk.norrezo.domain.account.redeem.SupportRedeemUseCase;
import hk.norrezo.domain.account.upgrade.UpgradeUseCase;
import hk.norrezo.domain.navigation.GoToRootUseCase;

/**
 * The one qualifier listed is Hilt's application-context qualifier. The constructor parameter
 * carrying it resolves only against a binding declared with that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Typed as the INetworkManager interface, unlike the login/register factory, which takes the
   * concrete NetworkManager. Any binding for the interface satisfies it.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Supplies a SessionManagerProvider object, so get() on this field returns that
   * SessionManagerProvider itself; the suffix in the field name reflects both the Dagger wrapper
   * and the injected type's own name.
   */
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * When MemberRepository_Factory backs this provider, each ViewModel gets its own repository,
   * because that factory caches nothing.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Each of the remaining providers holds one use case. They do not depend on one another here,
   * and the factory imposes no ordering between them other than the argument order in get().
   */
  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  private final Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider;

  private final Provider<UpdateServicePlanUseCase> updateServicePlanUseCaseProvider;

  private final Provider<GoToRootUseCase> goToRootUseCaseProvider;

  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  private final Provider<CollectionMigrateUseCase> collectionMigrateUseCaseProvider;

  private final Provider<ViuBundleUseCase> viuBundleUseCaseProvider;

  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  private final Provider<ViewServicePlanUseCase> viewServicePlanUseCaseProvider;

  private final Provider<SupportRedeemUseCase> supportRedeemUseCaseProvider;

  private final Provider<UpgradeUseCase> upgradeUseCaseProvider;

  /**
   * Private, so factories are created only through create(). It only stores the providers and
   * resolves none of them.
   */
  private MemberViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider,
      Provider<UpdateServicePlanUseCase> updateServicePlanUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<CollectionMigrateUseCase> collectionMigrateUseCaseProvider,
      Provider<ViuBundleUseCase> viuBundleUseCaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<ViewServicePlanUseCase> viewServicePlanUseCaseProvider,
      Provider<SupportRedeemUseCase> supportRedeemUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
    this.changePaymentMethodUseCaseProvider = changePaymentMethodUseCaseProvider;
    this.updateServicePlanUseCaseProvider = updateServicePlanUseCaseProvider;
    this.goToRootUseCaseProvider = goToRootUseCaseProvider;
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.collectionMigrateUseCaseProvider = collectionMigrateUseCaseProvider;
    this.viuBundleUseCaseProvider = viuBundleUseCaseProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
    this.viewServicePlanUseCaseProvider = viewServicePlanUseCaseProvider;
    this.supportRedeemUseCaseProvider = supportRedeemUseCaseProvider;
    this.upgradeUseCaseProvider = upgradeUseCaseProvider;
  }

  /**
   * Resolves every dependency on each call, left to right in constructor order. If any provider
   * throws, no ViewModel is built and later providers are not read. Adding or reordering a
   * constructor parameter means changing the fields, the constructor, create(), get() and
   * newInstance together.
   */
  @Override
  public MemberViewModel get() {
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), memberRepositoryProvider.get(), customTabsUseCaseProvider.get(), changePaymentMethodUseCaseProvider.get(), updateServicePlanUseCaseProvider.get(), goToRootUseCaseProvider.get(), requireOnlineUseCaseProvider.get(), collectionMigrateUseCaseProvider.get(), viuBundleUseCaseProvider.get(), redeemUseCaseProvider.get(), viewServicePlanUseCaseProvider.get(), supportRedeemUseCaseProvider.get(), upgradeUseCaseProvider.get());
  }

  /**
   * Wraps the providers in a new factory on every call. Unlike the key-set factories, there is no
   * shared instance, because each factory carries its own providers.
   */
  public static MemberViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider,
      Provider<UpdateServicePlanUseCase> updateServicePlanUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<CollectionMigrateUseCase> collectionMigrateUseCaseProvider,
      Provider<ViuBundleUseCase> viuBundleUseCaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<ViewServicePlanUseCase> viewServicePlanUseCaseProvider,
      Provider<SupportRedeemUseCase> supportRedeemUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    return new MemberViewModel_Factory(applicationContextProvider, actionDispatcherProvider, networkManagerProvider, sessionManagerProvider, languageManagerProvider, memberRepositoryProvider, customTabsUseCaseProvider, changePaymentMethodUseCaseProvider, updateServicePlanUseCaseProvider, goToRootUseCaseProvider, requireOnlineUseCaseProvider, collectionMigrateUseCaseProvider, viuBundleUseCaseProvider, redeemUseCaseProvider, viewServicePlanUseCaseProvider, supportRedeemUseCaseProvider, upgradeUseCaseProvider);
  }

  /**
   * Calls the constructor directly with ready objects and bypasses every provider. Arguments are
   * positional, so two parameters of the same type could be swapped without a compile error; all
   * seventeen types here differ.
   */
  public static MemberViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, INetworkManager networkManager,
      SessionManagerProvider sessionManager, LanguageManager languageManager,
      MemberRepository memberRepository, CustomTabsUseCase customTabsUseCase,
      ChangePaymentMethodUseCase changePaymentMethodUseCase,
      UpdateServicePlanUseCase updateServicePlanUseCase, GoToRootUseCase goToRootUseCase,
      RequireOnlineUseCase requireOnlineUseCase,
      CollectionMigrateUseCase collectionMigrateUseCase, ViuBundleUseCase viuBundleUseCase,
      RedeemUseCase redeemUseCase, ViewServicePlanUseCase viewServicePlanUseCase,
      SupportRedeemUseCase supportRedeemUseCase, UpgradeUseCase upgradeUseCase) {
    return new MemberViewModel(applicationContext, actionDispatcher, networkManager, sessionManager, languageManager, memberRepository, customTabsUseCase, changePaymentMethodUseCase, updateServicePlanUseCase, goToRootUseCase, requireOnlineUseCase, collectionMigrateUseCase, viuBundleUseCase, redeemUseCase, viewServicePlanUseCase, supportRedeemUseCase, upgradeUseCase);
  }
}
