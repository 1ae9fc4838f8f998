/*
 * Builds a RestoreSelectViewModel from three dependencies held as providers. The constructor and
 * create() only store the providers. Each get() then asks every provider for a value and hands the
 * three results to newInstance, which calls the view-model constructor, so every get() makes a new
 * view model.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.select;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestoreSelectViewModel_Factory implements Factory<RestoreSelectViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public RestoreSelectViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public RestoreSelectViewModel get() {
    // Providers are resolved here, when a view model is requested rather than when the factory is
    // built, and in the constructor's parameter order; newInstance must receive them in that same
    // order.
    return newInstance(savedStateHandleProvider.get(), restoreDownloadRepositoryProvider.get(), actionDispatcherProvider.get());
  }

  public static RestoreSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new RestoreSelectViewModel_Factory(savedStateHandleProvider, restoreDownloadRepositoryProvider, actionDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the three values build the view model directly, without going
   * through the providers.
   */
  public static RestoreSelectViewModel newInstance(SavedStateHandle savedStateHandle,
      RestoreDownloadRepository restoreDownloadRepository, ActionDispatcher actionDispatcher) {
    return new RestoreSelectViewModel(savedStateHandle, restoreDownloadRepository, actionDispatcher);
  }
}
