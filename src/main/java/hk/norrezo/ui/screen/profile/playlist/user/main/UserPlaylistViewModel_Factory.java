/*
 * Builds UserPlaylistViewModel instances for Dagger and Hilt from fifteen providers, one for each
 * constructor argument. The factory stores the providers without resolving them. Each get call
 * asks every provider for a value in a fixed order and passes the results to newInstance, which
 * calls the view model constructor directly. The argument order is the same in the constructor,
 * create, get and newInstance, and it must match UserPlaylistViewModel's constructor.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.RemoveFromCollectionUseCase;
import hk.norrezo.domain.collection.RemoveFromUserPlaylistUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.AutoDownloadUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.player.PlayUseCase;
import hk.norrezo.domain.share.ShareUseCase;
import hk.norrezo.feature.share.ShareManager;

/**
 * The QualifierMetadata entry records that the Context dependency carries the ApplicationContext
 * qualifier, so Dagger binds it to that qualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserPlaylistViewModel_Factory implements Factory<UserPlaylistViewModel> {
  /**
   * Feeds the applicationContext parameter, the only qualified dependency here.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Supplies the UserPlaylistDetailRepository that the view model receives under the parameter
   * name source.
   */
  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  /**
   * Supplies the INetworkManager that the view model receives under the parameter name
   * offlineMode.
   */
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<PlayUseCase> playUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  private final Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<RemoveFromUserPlaylistUseCase> removeFromUserPlaylistUseCaseProvider;

  /**
   * Private, so instances come only from create; it stores the providers and calls none of them.
   */
  private UserPlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ShareManager> shareManagerProvider, Provider<PlayUseCase> playUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<RemoveFromUserPlaylistUseCase> removeFromUserPlaylistUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sourceProvider = sourceProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.playUseCaseProvider = playUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.autoDownloadUseCaseProvider = autoDownloadUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
    this.removeFromCollectionUseCaseProvider = removeFromCollectionUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.removeFromUserPlaylistUseCaseProvider = removeFromUserPlaylistUseCaseProvider;
  }

  /**
   * Produces a new view model on every call, since nothing is cached in the factory.
   */
  @Override
  public UserPlaylistViewModel get() {
    // Calls get on each provider in constructor order. If any provider throws, creation stops
    // before the constructor runs and no partial view model exists.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), actionDispatcherProvider.get(), sourceProvider.get(), offlineModeProvider.get(), navArgsRepositoryProvider.get(), shareManagerProvider.get(), playUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), autoDownloadUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), unDownloadUseCaseProvider.get(), removeFromCollectionUseCaseProvider.get(), shareUseCaseProvider.get(), removeFromUserPlaylistUseCaseProvider.get());
  }

  /**
   * Each parameter has a distinct Provider type, so swapping two arguments fails to compile
   * instead of wiring the wrong dependency.
   */
  public static UserPlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ShareManager> shareManagerProvider, Provider<PlayUseCase> playUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<RemoveFromUserPlaylistUseCase> removeFromUserPlaylistUseCaseProvider) {
    return new UserPlaylistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, actionDispatcherProvider, sourceProvider, offlineModeProvider, navArgsRepositoryProvider, shareManagerProvider, playUseCaseProvider, addToDownloadQueueUseCaseProvider, autoDownloadUseCaseProvider, addToPlaylistUseCaseProvider, unDownloadUseCaseProvider, removeFromCollectionUseCaseProvider, shareUseCaseProvider, removeFromUserPlaylistUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   * It adds no checks of its own, so a null argument goes straight to the constructor.
   */
  public static UserPlaylistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher actionDispatcher,
      UserPlaylistDetailRepository source, INetworkManager offlineMode,
      NavArgsRepository navArgsRepository, ShareManager shareManager, PlayUseCase playUseCase,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase,
      AutoDownloadUseCase autoDownloadUseCase, AddToPlaylistUseCase addToPlaylistUseCase,
      UnDownloadUseCase unDownloadUseCase,
      RemoveFromCollectionUseCase removeFromCollectionUseCase, ShareUseCase shareUseCase,
      RemoveFromUserPlaylistUseCase removeFromUserPlaylistUseCase) {
    return new UserPlaylistViewModel(applicationContext, savedStateHandle, actionDispatcher, source, offlineMode, navArgsRepository, shareManager, playUseCase, addToDownloadQueueUseCase, autoDownloadUseCase, addToPlaylistUseCase, unDownloadUseCase, removeFromCollectionUseCase, shareUseCase, removeFromUserPlaylistUseCase);
  }
}
