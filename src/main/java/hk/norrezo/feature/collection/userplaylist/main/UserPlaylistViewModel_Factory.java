/*
 * Builds the playlist view model for Dagger from ten providers: the application context, saved
 * state, action dispatch, the playlist repository, network, bookmark, navigation, work scheduling
 * and sharing. The providers are stored once at construction. Each get() resolves all ten and
 * passes them to newInstance, which calls the view model constructor with the values in the same
 * order. create() is a static alias for the constructor with identical parameter order.
 */
package hk.norrezo.feature.collection.userplaylist.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is bound under the
 * application-context qualifier, so the context passed in is the application context rather than
 * any plain Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserPlaylistViewModel_Factory implements Factory<UserPlaylistViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  /**
   * Supplies the INetworkManager that is passed as the offlineMode constructor argument.
   */
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * newInstance receives this resolved value in its parameter named navArgsRepositoryProvider; the
   * value passed is a NavArgsRepository, not a Provider.
   */
  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public UserPlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sourceProvider = sourceProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  /**
   * Each call constructs a new view model and queries all ten providers again, in constructor
   * parameter order. Any exception thrown by a provider propagates out of get(), and no view model
   * is built.
   */
  @Override
  public UserPlaylistViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), actionDispatcherProvider.get(), sourceProvider.get(), offlineModeProvider.get(), bookmarkManagerProvider.get(), navControllerProvider.get(), navArgsRepositoryProvider.get(), workManagerProvider.get(), shareManagerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. The ten providers must be given in the
   * same order as the fields they fill.
   */
  public static UserPlaylistViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new UserPlaylistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, actionDispatcherProvider, sourceProvider, offlineModeProvider, bookmarkManagerProvider, navControllerProvider, navArgsRepositoryProvider, workManagerProvider, shareManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so it can be called without any
   * providers. Argument order mirrors the view model constructor, and the last parameter,
   * shareManagerProvider, carries the ShareManager itself.
   */
  public static UserPlaylistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher actionDispatcher,
      UserPlaylistDetailRepository source, INetworkManager offlineMode,
      BookmarkManagerProvider bookmarkManagerProvider,
      NavControllerProvider navControllerProvider, NavArgsRepository navArgsRepositoryProvider,
      WorkManagerProvider workManagerProvider, ShareManager shareManagerProvider) {
    return new UserPlaylistViewModel(applicationContext, savedStateHandle, actionDispatcher, source, offlineMode, bookmarkManagerProvider, navControllerProvider, navArgsRepositoryProvider, workManagerProvider, shareManagerProvider);
  }
}
