/*
 * Dagger factory that builds a PlaylistReorderViewModel from an application Context, a
 * PlaylistRepository and a SyncManager. create wraps three providers, and each get call asks every
 * provider for a value and passes the three to newInstance, which calls the constructor.
 * newInstance can also be called directly with values already in hand, which skips the providers.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.PlaylistRepository;
import hk.norrezo.feature.sync.SyncManager;

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaylistReorderViewModel_Factory implements Factory<PlaylistReorderViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PlaylistRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private PlaylistReorderViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PlaylistRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public PlaylistReorderViewModel get() {
    // Each call constructs a new view model, and the providers are queried in constructor-argument
    // order.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static PlaylistReorderViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<PlaylistRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new PlaylistReorderViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
  }

  public static PlaylistReorderViewModel newInstance(Context applicationContext,
      PlaylistRepository source, SyncManager syncManager) {
    return new PlaylistReorderViewModel(applicationContext, source, syncManager);
  }
}
