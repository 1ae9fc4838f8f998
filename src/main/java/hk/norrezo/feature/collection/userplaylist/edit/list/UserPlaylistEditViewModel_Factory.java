/*
 * Builds the playlist-edit view model for Dagger. The four providers are stored at construction.
 * Each get() call takes one value from each provider and hands them to newInstance, which calls
 * the view model constructor. create() and the constructor take the providers in the same order,
 * so any caller wiring them by position must keep that order.
 */
package hk.norrezo.feature.collection.userplaylist.edit.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPlaylistEditViewModel_Factory implements Factory<UserPlaylistEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public UserPlaylistEditViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public UserPlaylistEditViewModel get() {
    // Each call builds a new view model and asks the providers in constructor parameter order.
    // Whether they return shared or fresh objects depends on their own bindings.
    return newInstance(savedStateHandleProvider.get(), sourceProvider.get(), syncManagerProvider.get(), navControllerProvider.get());
  }

  public static UserPlaylistEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new UserPlaylistEditViewModel_Factory(savedStateHandleProvider, sourceProvider, syncManagerProvider, navControllerProvider);
  }

  /**
   * Static, so the view model can be built from dependencies that are already resolved, without a
   * factory instance. The argument order must match the view model constructor.
   */
  public static UserPlaylistEditViewModel newInstance(SavedStateHandle savedStateHandle,
      UserPlaylistDetailRepository source, SyncManager syncManager,
      NavControllerProvider navControllerProvider) {
    return new UserPlaylistEditViewModel(savedStateHandle, source, syncManager, navControllerProvider);
  }
}
