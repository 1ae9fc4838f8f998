/*
 * Builds SelectPlaylistViewModel instances from five providers: application context, user playlist
 * repository, auto-download repository, sync manager and work manager provider. The dependency
 * graph calls create once to store the providers, then calls get whenever it needs a view model.
 * get reads each provider and passes the values to newInstance, which calls the constructor. If
 * the view model's constructor parameters change, the fields, create, get and newInstance must all
 * change with them, in the same order.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.AutoDownloadRepository;
import hk.norrezo.core.data.collection.UserPlaylistRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelectPlaylistViewModel_Factory implements Factory<SelectPlaylistViewModel> {
  /**
   * The ApplicationContext qualifier means this provider supplies the application-wide context,
   * not an activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<UserPlaylistRepository> repositoryProvider;

  private final Provider<AutoDownloadRepository> autoDownloadRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * The constructor is private, so callers obtain a factory only through create.
   */
  private SelectPlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> repositoryProvider,
      Provider<AutoDownloadRepository> autoDownloadRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.autoDownloadRepositoryProvider = autoDownloadRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SelectPlaylistViewModel get() {
    // Every call reads all five providers again, and nothing is cached here, so each call builds a
    // separate view model; whether the dependencies inside it are shared depends on how each
    // provider is scoped.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), autoDownloadRepositoryProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static SelectPlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> repositoryProvider,
      Provider<AutoDownloadRepository> autoDownloadRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new SelectPlaylistViewModel_Factory(applicationContextProvider, repositoryProvider, autoDownloadRepositoryProvider, syncManagerProvider, workManagerProvider);
  }

  /**
   * Takes plain values rather than providers, so it can build the view model directly; the
   * argument order must match the constructor's.
   */
  public static SelectPlaylistViewModel newInstance(Context applicationContext,
      UserPlaylistRepository repository, AutoDownloadRepository autoDownloadRepository,
      SyncManager syncManager, WorkManagerProvider workManagerProvider) {
    return new SelectPlaylistViewModel(applicationContext, repository, autoDownloadRepository, syncManager, workManagerProvider);
  }
}
