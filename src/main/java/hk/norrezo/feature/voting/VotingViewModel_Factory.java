/*
 * Builds VotingViewModel instances for the dependency graph from ten providers. The constructor
 * stores them, and get reads one value from each and passes them to newInstance, which forwards
 * them to the view model constructor in the same order. Nothing is cached, so each get asks every
 * provider again and yields a new view model. This matters for the SavedStateHandle, whose value
 * Hilt ties to one view model.
 */
package hk.norrezo.feature.voting;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;
import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.login.AutoLoginRepository;
import hk.norrezo.core.data.voting.VotingRepository;

import javax.inject.Provider;

/**
 * Only one parameter carries a qualifier: the Context, which is marked as the application context
 * and so is filled from that binding rather than from an unqualified Context. The empty scope
 * marker leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VotingViewModel_Factory implements Factory<VotingViewModel> {
  /**
   * The fields keep the providers in constructor order. To add a dependency, change the fields,
   * the constructor, create, newInstance and the get call together, and keep that same order in
   * each.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<VotingRepository> votingRepositoryProvider;

  /**
   * Despite its name, this field supplies a NavControllerProvider object, not a NavController.
   * sessionManagerProvider likewise supplies a SessionManagerProvider.
   */
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AutoLoginRepository> autoLoginRepositoryProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public VotingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VotingRepository> votingRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AutoLoginRepository> autoLoginRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.votingRepositoryProvider = votingRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.autoLoginRepositoryProvider = autoLoginRepositoryProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public VotingViewModel get() {
    // All ten providers are read in argument order on every call. If any of them throws,
    // construction stops and the exception propagates to the caller.
    return newInstance(savedStateHandleProvider.get(), applicationContextProvider.get(), actionDispatcherProvider.get(), votingRepositoryProvider.get(), navControllerProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), autoLoginRepositoryProvider.get(), oAuthManagerProvider.get());
  }

  /**
   * Returns a new factory on every call and does no null checks; a null provider only surfaces
   * when get dereferences it.
   */
  public static VotingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VotingRepository> votingRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AutoLoginRepository> autoLoginRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new VotingViewModel_Factory(savedStateHandleProvider, applicationContextProvider, actionDispatcherProvider, votingRepositoryProvider, navControllerProvider, networkManagerProvider, sessionManagerProvider, languageManagerProvider, autoLoginRepositoryProvider, oAuthManagerProvider);
  }

  /**
   * Takes values that are already resolved. Here navControllerProvider and sessionManagerProvider
   * are plain objects of those types, not javax Provider wrappers, and all ten go to the
   * constructor unchanged.
   */
  public static VotingViewModel newInstance(SavedStateHandle savedStateHandle,
      Context applicationContext, ActionDispatcher actionDispatcher,
      VotingRepository votingRepository, NavControllerProvider navControllerProvider,
      INetworkManager networkManager, SessionManagerProvider sessionManagerProvider,
      LanguageManager languageManager, AutoLoginRepository autoLoginRepository,
      OAuthManager oAuthManager) {
    return new VotingViewModel(savedStateHandle, applicationContext, actionDispatcher, votingRepository, navControllerProvider, networkManager, sessionManagerProvider, languageManager, autoLoginRepository, oAuthManager);
  }
}
