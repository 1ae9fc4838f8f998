/*
 * Builds UserPlaylistEditInfoViewModel objects from four sources: the application Context, a
 * SavedStateHandle, a UserPlaylistDetailRepository held as sourceProvider, and a SyncManager. Only
 * the Context carries a qualifier, since the QualifierMetadata lists ApplicationContext alone.
 * Each get resolves all four providers and passes them by position to newInstance, which calls the
 * view-model constructor. create and newInstance give the same construction, one from providers
 * and one from ready objects.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.info;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserPlaylistEditInfoViewModel_Factory implements Factory<UserPlaylistEditInfoViewModel> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Resolved on each get call, so each view model built receives whatever handle the provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Named sourceProvider but yields a UserPlaylistDetailRepository; newInstance and the
   * constructor take it as source.
   */
  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public UserPlaylistEditInfoViewModel_Factory(Provider<Context> applicationContextProvider,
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
    // Order is context, saved state, repository, sync manager; all four types differ, so a
    // reordering cannot compile unnoticed.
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
   * Builds the view model from objects the caller already holds, bypassing the providers.
   */
  public static UserPlaylistEditInfoViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, UserPlaylistDetailRepository source,
      SyncManager syncManager) {
    return new UserPlaylistEditInfoViewModel(applicationContext, savedStateHandle, source, syncManager);
  }
}
