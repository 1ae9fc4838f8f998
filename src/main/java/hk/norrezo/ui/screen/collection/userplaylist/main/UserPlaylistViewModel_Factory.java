/*
 * Builds UserPlaylistViewModel instances for Dagger from fifteen providers, one for each
 * constructor argument. These are the application context, saved state, an action dispatcher, the
 * playlist repository, a network manager, navigation arguments, a share manager and eight use
 * cases. create or the constructor only stores the providers. get resolves all of them at call
 * time and hands the values to newInstance, which calls the view model constructor directly. The
 * Context provider is the one bound under Hilt's ApplicationContext qualifier, as the class
 * annotation records.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.RemoveFromCollectionUseCase;
import hk.norrezo.domain.collection.RemoveFromUserPlaylistUseCase;
import hk.norrezo.domain.collection.ReorderPlaylistUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.AutoDownloadUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.share.ShareUseCase;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserPlaylistViewModel_Factory implements Factory<UserPlaylistViewModel> {
  /**
   * Resolves the ApplicationContext-qualified Context named in the class annotation, not an
   * Activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Supplies the same UserPlaylistDetailRepository type that the edit-list factory also receives
   * as its source.
   */
  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  /**
   * newInstance passes the value from this provider as its offlineMode argument, typed
   * INetworkManager.
   */
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<ShareManager> shareManagerProvider;

  /**
   * The eight use-case providers from here down to removeFromUserPlaylistUseCaseProvider follow
   * the same pattern. Each is resolved once per get call and passed on without change.
   */
  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider;

  private final Provider<ReorderPlaylistUseCase> reorderPlaylistUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  private final Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<RemoveFromUserPlaylistUseCase> removeFromUserPlaylistUseCaseProvider;

  /**
   * Only stores the fifteen providers and resolves none of them. So a dependency that cannot be
   * built fails on get, not when the factory is created.
   */
  public UserPlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<ReorderPlaylistUseCase> reorderPlaylistUseCaseProvider,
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
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.autoDownloadUseCaseProvider = autoDownloadUseCaseProvider;
    this.reorderPlaylistUseCaseProvider = reorderPlaylistUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
    this.removeFromCollectionUseCaseProvider = removeFromCollectionUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.removeFromUserPlaylistUseCaseProvider = removeFromUserPlaylistUseCaseProvider;
  }

  @Override
  public UserPlaylistViewModel get() {
    // Every get calls each provider once, in field order, and builds a new view model. Whether a
    // dependency instance is shared across calls depends on the scope of its binding, not on this
    // factory. Arguments are positional, with source fourth and offlineMode fifth. A reordering
    // between parameters of the same type would still compile yet wire the wrong value.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), actionDispatcherProvider.get(), sourceProvider.get(), offlineModeProvider.get(), navArgsRepositoryProvider.get(), shareManagerProvider.get(), addToDownloadQueueUseCaseProvider.get(), autoDownloadUseCaseProvider.get(), reorderPlaylistUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), unDownloadUseCaseProvider.get(), removeFromCollectionUseCaseProvider.get(), shareUseCaseProvider.get(), removeFromUserPlaylistUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor, with identical parameter order. A new dependency
   * has to be added at the same position in the fields, constructor, create, get and newInstance.
   */
  public static UserPlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<ReorderPlaylistUseCase> reorderPlaylistUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<RemoveFromUserPlaylistUseCase> removeFromUserPlaylistUseCaseProvider) {
    return new UserPlaylistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, actionDispatcherProvider, sourceProvider, offlineModeProvider, navArgsRepositoryProvider, shareManagerProvider, addToDownloadQueueUseCaseProvider, autoDownloadUseCaseProvider, reorderPlaylistUseCaseProvider, addToPlaylistUseCaseProvider, unDownloadUseCaseProvider, removeFromCollectionUseCaseProvider, shareUseCaseProvider, removeFromUserPlaylistUseCaseProvider);
  }

  /**
   * Static, so a caller holding resolved values can build the view model without a factory. It
   * performs no checks, so a null from any provider reaches the UserPlaylistViewModel constructor
   * unchanged.
   */
  public static UserPlaylistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher actionDispatcher,
      UserPlaylistDetailRepository source, INetworkManager offlineMode,
      NavArgsRepository navArgsRepository, ShareManager shareManager,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase,
      AutoDownloadUseCase autoDownloadUseCase,
      ReorderPlaylistUseCase reorderPlaylistUseCase,
      AddToPlaylistUseCase addToPlaylistUseCase, UnDownloadUseCase unDownloadUseCase,
      RemoveFromCollectionUseCase removeFromCollectionUseCase, ShareUseCase shareUseCase,
      RemoveFromUserPlaylistUseCase removeFromUserPlaylistUseCase) {
    return new UserPlaylistViewModel(applicationContext, savedStateHandle, actionDispatcher, source, offlineMode, navArgsRepository, shareManager, addToDownloadQueueUseCase, autoDownloadUseCase, reorderPlaylistUseCase, addToPlaylistUseCase, unDownloadUseCase, removeFromCollectionUseCase, shareUseCase, removeFromUserPlaylistUseCase);
  }
}
