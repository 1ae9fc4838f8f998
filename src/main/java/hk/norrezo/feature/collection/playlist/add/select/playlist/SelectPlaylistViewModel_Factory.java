/*
 * Builds SelectPlaylistViewModel instances for the dependency graph from six providers, one for
 * each constructor argument. These are the application Context, the user playlist repository, the
 * auto-download repository, the sync manager, the navigation controller provider and the
 * WorkManager provider. Each get asks every provider for a value and passes the results to
 * newInstance. Only the Context is qualified, as ApplicationContext. The static create method
 * wraps ready providers in a new factory, and newInstance can be called directly with dependencies
 * already in hand.
 */
package hk.norrezo.feature.collection.playlist.add.select.playlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.AutoDownloadRepository;
import hk.norrezo.core.data.collection.UserPlaylistRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelectPlaylistViewModel_Factory implements Factory<SelectPlaylistViewModel> {
  /**
   * Qualified as ApplicationContext, unlike the other five providers.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the UserPlaylistRepository, which the CreatePlaylistViewModel factory gets through a
   * provider named source.
   */
  private final Provider<UserPlaylistRepository> repositoryProvider;

  /**
   * Supplies the AutoDownloadRepository; of the three view model factories here, only this one
   * takes that argument.
   */
  private final Provider<AutoDownloadRepository> autoDownloadRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Supplies the WorkManagerProvider; of the three view model factories here, only this one takes
   * it.
   */
  private final Provider<WorkManagerProvider> workManagerProvider;

  public SelectPlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> repositoryProvider,
      Provider<AutoDownloadRepository> autoDownloadRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.autoDownloadRepositoryProvider = autoDownloadRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SelectPlaylistViewModel get() {
    // Nothing is cached, so each call builds a new view model; sharing of arguments depends on how
    // each provider is scoped.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), autoDownloadRepositoryProvider.get(), syncManagerProvider.get(), navControllerProvider.get(), workManagerProvider.get());
  }

  public static SelectPlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> repositoryProvider,
      Provider<AutoDownloadRepository> autoDownloadRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    // Providers are stored without being called, so nothing is resolved until get runs.
    return new SelectPlaylistViewModel_Factory(applicationContextProvider, repositoryProvider, autoDownloadRepositoryProvider, syncManagerProvider, navControllerProvider, workManagerProvider);
  }

  public static SelectPlaylistViewModel newInstance(Context applicationContext,
      UserPlaylistRepository repository, AutoDownloadRepository autoDownloadRepository,
      SyncManager syncManager, NavControllerProvider navControllerProvider,
      WorkManagerProvider workManagerProvider) {
    // The six arguments must keep the constructor's order; the two repositories are easy to swap
    // by mistake.
    return new SelectPlaylistViewModel(applicationContext, repository, autoDownloadRepository, syncManager, navControllerProvider, workManagerProvider);
  }
}
