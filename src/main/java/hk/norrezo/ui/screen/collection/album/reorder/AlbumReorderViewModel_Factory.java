/*
 * Builds AlbumReorderViewModel instances for the dependency graph from three providers: the
 * application Context, the album repository and the sync manager. create only stores the providers
 * and calls none of them. Each get call asks all three providers for a value and passes the values
 * to newInstance, so every get constructs a new view model.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.AlbumRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlbumReorderViewModel_Factory implements Factory<AlbumReorderViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AlbumRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private AlbumReorderViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AlbumRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public AlbumReorderViewModel get() {
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static AlbumReorderViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<AlbumRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new AlbumReorderViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static AlbumReorderViewModel newInstance(Context applicationContext,
      AlbumRepository source, SyncManager syncManager) {
    return new AlbumReorderViewModel(applicationContext, source, syncManager);
  }
}
