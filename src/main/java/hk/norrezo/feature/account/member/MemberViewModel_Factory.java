/*
 * Supplies MemberViewModel to Dagger by keeping eight providers, one for each constructor
 * argument. These are the application context, action dispatcher, network manager, session-manager
 * provider, language manager, member repository, client info and nav-controller provider. get()
 * resolves every provider in constructor order and passes the results to newInstance, the single
 * constructor call. create() only wraps the providers, so no dependency is fetched until get()
 * runs. Because the argument list is long and positional, the fields, get(), create() and
 * newInstance must all change together when the constructor changes.
 */
package hk.norrezo.feature.account.member;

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
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  /**
   * Resolves to the application context because of the qualifier recorded above.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Provides a SessionManagerProvider object itself, not a session manager.
   */
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * Provides a NavControllerProvider object itself, which the view model receives as its last
   * constructor argument.
   */
  private final Provider<NavControllerProvider> navControllerProvider;

  public MemberViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public MemberViewModel get() {
    // All eight providers are queried on every call, and a new MemberViewModel is constructed each
    // time. The order matches the positional parameters of newInstance.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), memberRepositoryProvider.get(), clientInfoProvider.get(), navControllerProvider.get());
  }

  public static MemberViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new MemberViewModel_Factory(applicationContextProvider, actionDispatcherProvider, networkManagerProvider, sessionManagerProvider, languageManagerProvider, memberRepositoryProvider, clientInfoProvider, navControllerProvider);
  }

  /**
   * Parameters are positional and several share a role-like shape. For example, swapping
   * sessionManager and navControllerProvider would fail to compile only because their types
   * differ, so the types are what keep the order right.
   */
  public static MemberViewModel newInstance(Context context, ActionDispatcher actionDispatcher,
      INetworkManager networkManager, SessionManagerProvider sessionManager,
      LanguageManager languageManager, MemberRepository memberRepository, ClientInfo clientInfo,
      NavControllerProvider navControllerProvider) {
    return new MemberViewModel(context, actionDispatcher, networkManager, sessionManager, languageManager, memberRepository, clientInfo, navControllerProvider);
  }
}
