/*
 * Supplies MainViewModel instances to Dagger from twelve providers. They cover the application
 * context, a network manager, navigation access, a preferences repository, four separately
 * qualified SharedPreferences stores, the action dispatcher, session manager access, the language
 * manager and client information. create captures the providers once. Each get resolves all twelve
 * in constructor order and passes the results to newInstance, which calls the constructor. No
 * instance is cached, so every get builds a new view model and calls every provider again.
 */
package hk.norrezo.feature.setting.main;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

/**
 * Lists the qualifiers used on the constructor's parameters. One marks the application Context.
 * The other four tell apart the SharedPreferences parameters, which share one type and could not
 * otherwise be distinguished by the injector.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.model.TherapyConfig",
    "hk.norrezo.core.model.RunConfig",
    "hk.norrezo.core.model.VideoPlayerConfig"
})
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Qualified as the application context, so the view model receives the app-wide Context and not
  // an activity's.
  private final Provider<Context> applicationContextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  // This and the next three providers share the type SharedPreferences and differ only by
  // qualifier. Their order (app, therapy, run, then video player) must stay aligned with the
  // constructor, because swapping two would still compile and hand the wrong store to the view
  // model.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SharedPreferences> therapyConfigProvider;

  private final Provider<SharedPreferences> runConfigProvider;

  private final Provider<SharedPreferences> videoPlayerConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  // Only assigns the twelve providers and calls none of them, so creating the factory builds no
  // dependency.
  public MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SharedPreferences> therapyConfigProvider,
      Provider<SharedPreferences> runConfigProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.therapyConfigProvider = therapyConfigProvider;
    this.runConfigProvider = runConfigProvider;
    this.videoPlayerConfigProvider = videoPlayerConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public MainViewModel get() {
    // The twelve provider calls run left to right, in constructor order. If any one throws, the
    // providers after it are not called, the exception leaves get, and no view model is created.
    return newInstance(applicationContextProvider.get(), networkManagerProvider.get(), navControllerProvider.get(), repositoryProvider.get(), appConfigProvider.get(), therapyConfigProvider.get(), runConfigProvider.get(), videoPlayerConfigProvider.get(), actionDispatcherProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), clientInfoProvider.get());
  }

  // The injector calls this once to wire the providers; it forwards them unchanged and in the same
  // order to the constructor.
  public static MainViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SharedPreferences> therapyConfigProvider,
      Provider<SharedPreferences> runConfigProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new MainViewModel_Factory(applicationContextProvider, networkManagerProvider, navControllerProvider, repositoryProvider, appConfigProvider, therapyConfigProvider, runConfigProvider, videoPlayerConfigProvider, actionDispatcherProvider, sessionManagerProvider, languageManagerProvider, clientInfoProvider);
  }

  // Takes already resolved dependencies. The four SharedPreferences arguments are matched by
  // position alone here, so any caller must pass the app, therapy, run and video player stores in
  // that order.
  public static MainViewModel newInstance(Context applicationContext,
      INetworkManager networkManager, NavControllerProvider navControllerProvider,
      PreferencesRepository repository, SharedPreferences appConfig,
      SharedPreferences therapyConfig, SharedPreferences runConfig,
      SharedPreferences videoPlayerConfig, ActionDispatcher actionDispatcher,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      ClientInfo clientInfo) {
    return new MainViewModel(applicationContext, networkManager, navControllerProvider, repository, appConfig, therapyConfig, runConfig, videoPlayerConfig, actionDispatcher, sessionManagerProvider, languageManager, clientInfo);
  }
}
