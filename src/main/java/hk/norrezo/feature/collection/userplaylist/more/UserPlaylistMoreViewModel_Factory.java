/*
 * Supplies UserPlaylistMoreViewModel objects to Dagger. The factory stores six providers: the
 * SavedStateHandle, an ActionDispatcher, the UserPlaylistDetailRepository, a download manager, a
 * ShareManager and a work manager provider. On each get it draws one value from every provider and
 * passes all six to newInstance, which forwards them to the view model constructor in the same
 * order.
 */
package hk.norrezo.feature.collection.userplaylist.more;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UserPlaylistMoreViewModel_Factory implements Factory<UserPlaylistMoreViewModel> {
  // Each field keeps a provider rather than a value, so every dependency is resolved when get
  // runs, not when the factory is built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  // The six providers are stored as given; their order here must match create and the order in
  // which get passes them on.
  public UserPlaylistMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sourceProvider = sourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public UserPlaylistMoreViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declared order:
    // the SavedStateHandle first and the work manager last. Every call queries all six again and
    // returns a new view model.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), sourceProvider.get(), downloadManagerProvider.get(), shareManagerProvider.get(), workManagerProvider.get());
  }

  // Static entry point that wraps the six providers in a new factory without calling any of them
  // yet.
  public static UserPlaylistMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new UserPlaylistMoreViewModel_Factory(savedStateHandleProvider, dispatcherProvider, sourceProvider, downloadManagerProvider, shareManagerProvider, workManagerProvider);
  }

  // Builds the view model straight from ready values and skips the providers; the repository
  // parameter named source and the work manager provider parameter named workManager are passed on
  // unchanged.
  public static UserPlaylistMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, UserPlaylistDetailRepository source,
      IDownloadManager downloadManager, ShareManager shareManager,
      IWorkManagerProvider workManager) {
    return new UserPlaylistMoreViewModel(savedStateHandle, dispatcher, source, downloadManager, shareManager, workManager);
  }
}
