/*
 * Builds UserPlaylistEditInfoViewModel instances for dependency injection. The create method
 * captures the four providers once and keeps them in fields. Each get call then pulls one value
 * from every provider and passes them to newInstance, which calls the constructor directly. Code
 * that already holds the dependencies can call newInstance and skip the providers.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.info;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserPlaylistEditInfoViewModel_Factory implements Factory<UserPlaylistEditInfoViewModel> {
  /**
   * Supplies the Context bound under the application-context qualifier named in the class
   * annotation, not an activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private UserPlaylistEditInfoViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public UserPlaylistEditInfoViewModel get() {
    // Every call asks each provider again and builds a new view model, so whether two view models
    // share a dependency depends only on how that provider is scoped.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static UserPlaylistEditInfoViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new UserPlaylistEditInfoViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, syncManagerProvider);
  }

  /**
   * The argument order must match the view model constructor: context, saved state, repository,
   * then sync manager.
   */
  public static UserPlaylistEditInfoViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, UserPlaylistDetailRepository source,
      SyncManager syncManager) {
    return new UserPlaylistEditInfoViewModel(applicationContext, savedStateHandle, source, syncManager);
  }
}
