/*
 * Builds UserPlaylistEditViewModel instances for dependency injection. The create method stores
 * the four providers in fields once. Each get call draws one value from every provider and
 * forwards them to newInstance, which invokes the constructor directly. Code that already has the
 * dependencies can call newInstance without any providers.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list;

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
public final class UserPlaylistEditViewModel_Factory implements Factory<UserPlaylistEditViewModel> {
  /**
   * Supplies the Context bound under the application-context qualifier given in the class
   * annotation, not an activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private UserPlaylistEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public UserPlaylistEditViewModel get() {
    // Each call queries every provider again and yields a new view model, so any sharing of
    // dependencies between view models comes only from the providers' own scoping.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static UserPlaylistEditViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPlaylistDetailRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new UserPlaylistEditViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, syncManagerProvider);
  }

  /**
   * The argument order has to match the view model constructor: context, saved state, repository,
   * then sync manager.
   */
  public static UserPlaylistEditViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, UserPlaylistDetailRepository source,
      SyncManager syncManager) {
    return new UserPlaylistEditViewModel(applicationContext, savedStateHandle, source, syncManager);
  }
}
