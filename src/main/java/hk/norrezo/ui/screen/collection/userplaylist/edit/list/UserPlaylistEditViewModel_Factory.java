/*
 * Builds UserPlaylistEditViewModel instances for Dagger from four providers, one for each
 * constructor argument. create or the constructor only stores the providers. get resolves each
 * provider at call time and passes the values to newInstance, which calls the view model
 * constructor directly. The Context provider is the one bound under Hilt's ApplicationContext
 * qualifier, as the class annotation records.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list;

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
public final class UserPlaylistEditViewModel_Factory implements Factory<UserPlaylistEditViewModel> {
  /**
   * Stored as a Provider rather than a resolved Context, so nothing is looked up until get runs;
   * the same holds for the other three fields.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserPlaylistDetailRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public UserPlaylistEditViewModel_Factory(Provider<Context> applicationContextProvider,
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
    // Every get resolves all four providers and builds a new view model. Arguments are positional,
    // so their order has to match the newInstance parameters exactly.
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
   * Static, so a caller that already holds resolved values can build the view model without a
   * factory instance. It adds no checks, so a null from any provider reaches the constructor
   * unchanged.
   */
  public static UserPlaylistEditViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, UserPlaylistDetailRepository source,
      SyncManager syncManager) {
    return new UserPlaylistEditViewModel(applicationContext, savedStateHandle, source, syncManager);
  }
}
