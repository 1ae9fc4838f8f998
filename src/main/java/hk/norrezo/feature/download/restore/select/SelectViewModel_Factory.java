/*
 * Supplies SelectViewModel instances from four providers: a SavedStateHandle, a
 * RestoreDownloadRepository, an ActionDispatcher and a NavControllerProvider. create stores the
 * providers, and get resolves each one once per call. newInstance passes the four values by
 * position to the SelectViewModel constructor. Unlike the other restore view-model factories, this
 * one supplies both a SavedStateHandle and an ActionDispatcher.
 */
package hk.norrezo.feature.download.restore.select;

import androidx.lifecycle.SavedStateHandle;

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
public final class SelectViewModel_Factory implements Factory<SelectViewModel> {
  /**
   * The fields are final and set only in the constructor, so the set of providers a factory uses
   * cannot change after create.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public SelectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public SelectViewModel get() {
    // All four providers are queried in constructor order on every call, producing a new
    // SelectViewModel each time. An exception from any provider stops the call before the view
    // model is constructed.
    return newInstance(savedStateHandleProvider.get(), restoreDownloadRepositoryProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get());
  }

  public static SelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new SelectViewModel_Factory(savedStateHandleProvider, restoreDownloadRepositoryProvider, actionDispatcherProvider, navControllerProvider);
  }

  public static SelectViewModel newInstance(SavedStateHandle savedStateHandle,
      RestoreDownloadRepository restoreDownloadRepository, ActionDispatcher actionDispatcher,
      NavControllerProvider navControllerProvider) {
    // The parameter order is SavedStateHandle, repository, dispatcher, navigation provider.
    // Reordering the constructor without updating this call would mis-wire the arguments or fail
    // to compile.
    return new SelectViewModel(savedStateHandle, restoreDownloadRepository, actionDispatcher, navControllerProvider);
  }
}
