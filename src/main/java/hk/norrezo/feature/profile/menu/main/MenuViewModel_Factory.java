/*
 * Builds MenuViewModel instances for Dagger from eight providers. They cover the application
 * Context, the ActionDispatcher, two INetworkManager values, the LanguageManager, a
 * SessionManagerProvider, the MenuRepository and a NavControllerProvider. The constructor or
 * create stores the providers, and get reads all eight of them on each call and passes the values
 * to newInstance, which calls the MenuViewModel constructor. The class-level qualifier metadata
 * records the ApplicationContext qualifier, which matches the Context parameter; no other
 * qualifier is listed.
 */
package hk.norrezo.feature.profile.menu.main;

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
import hk.norrezo.core.data.menu.MenuRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  // Supplies the Context; the ApplicationContext qualifier means it is the application context,
  // not an activity context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  // networkManagerProvider and offlineModeProvider have the same type, INetworkManager. They are
  // told apart only by position, so swapping them in the constructor, create, get or newInstance
  // would still compile and would silently exchange the two arguments.
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  // Read sixth in get and passed as the offlineMode argument; the qualifier metadata lists no
  // qualifier that would set it apart from networkManagerProvider.
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public MenuViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public MenuViewModel get() {
    // All eight providers are read on every call, in constructor order. A provider that builds a
    // fresh instance does so once per get, so two calls never share those dependencies.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), networkManagerProvider.get(), languageManagerProvider.get(), sessionManagerProvider.get(), offlineModeProvider.get(), menuRepositoryProvider.get(), navControllerProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new MenuViewModel_Factory(applicationContextProvider, actionDispatcherProvider, networkManagerProvider, languageManagerProvider, sessionManagerProvider, offlineModeProvider, menuRepositoryProvider, navControllerProvider);
  }

  // Static path taking already resolved values; callers must keep networkManager and offlineMode
  // in this order, because the compiler cannot catch a swap between two INetworkManager
  // parameters.
  public static MenuViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, INetworkManager networkManager,
      LanguageManager languageManager, SessionManagerProvider sessionManagerProvider,
      INetworkManager offlineMode, MenuRepository menuRepository,
      NavControllerProvider navControllerProvider) {
    return new MenuViewModel(applicationContext, actionDispatcher, networkManager, languageManager, sessionManagerProvider, offlineMode, menuRepository, navControllerProvider);
  }
}
