/*
 * Builds a UserPlaylistEditInfoViewModel from five injected providers: saved state handle,
 * dispatcher, user playlist detail repository, sync manager and work manager provider. The
 * providers are stored at construction, and every get call reads each of them once before passing
 * the values to the constructor through newInstance. Nothing is cached, so each get call produces
 * a new view model. Which dependency instances are shared between view models depends on how each
 * provider is scoped. The static create and newInstance methods build the factory, or the view
 * model, without an existing instance.
 */
package hk.norrezo.feature.collection.userplaylist.edit.info;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPlaylistEditInfoViewModel_Factory implements Factory<UserPlaylistEditInfoViewModel> {
  /**
   * Read on each get like the other providers, so each view model receives whatever handle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  public UserPlaylistEditInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider, Provider<WorkManagerProvider> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public UserPlaylistEditInfoViewModel get() {
    // Provider reads follow field order, and newInstance expects the same five values in the same
    // order.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), sourceProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static UserPlaylistEditInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider, Provider<WorkManagerProvider> workManagerProvider) {
    return new UserPlaylistEditInfoViewModel_Factory(savedStateHandleProvider, dispatcherProvider, sourceProvider, syncManagerProvider, workManagerProvider);
  }

  public static UserPlaylistEditInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, UserPlaylistDetailRepository source, SyncManager syncManager,
      WorkManagerProvider workManager) {
    // The repository arrives as source and the work manager provider as workManager, matching the
    // constructor's parameter order.
    return new UserPlaylistEditInfoViewModel(savedStateHandle, dispatcher, source, syncManager, workManager);
  }
}
