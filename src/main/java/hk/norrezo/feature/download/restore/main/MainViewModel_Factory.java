/*
 * Supplies MainViewModel instances by resolving an ActionDispatcher, a RestoreDownloadRepository
 * and a NavControllerProvider from their providers. create stores the three providers, and get
 * asks each one for a value on every call. newInstance passes those values straight to the
 * MainViewModel constructor.
 */
package hk.norrezo.feature.download.restore.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.feature.download.restore.RestoreDownloadRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public MainViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public MainViewModel get() {
    // A new MainViewModel is built on every call. Any sharing of the repository or dispatcher
    // comes from the bindings behind the providers, not from this factory, which keeps no result.
    return newInstance(actionDispatcherProvider.get(), restoreDownloadRepositoryProvider.get(), navControllerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new MainViewModel_Factory(actionDispatcherProvider, restoreDownloadRepositoryProvider, navControllerProvider);
  }

  public static MainViewModel newInstance(ActionDispatcher actionDispatcher,
      RestoreDownloadRepository restoreDownloadRepository,
      NavControllerProvider navControllerProvider) {
    // The three values are forwarded by position, so the parameter order must stay aligned with
    // the MainViewModel constructor.
    return new MainViewModel(actionDispatcher, restoreDownloadRepository, navControllerProvider);
  }
}
