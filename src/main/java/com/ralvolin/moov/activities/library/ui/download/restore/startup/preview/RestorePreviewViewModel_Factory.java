/*
 * Creates RestorePreviewViewModel from a SavedStateHandle provider and a RestoreDownloadRepository
 * provider. Each get() draws one value from each provider and hands both to newInstance(), which
 * calls the view model constructor. Neither dependency is qualified, so both are matched by type.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.preview;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RestorePreviewViewModel_Factory implements Factory<RestorePreviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  public RestorePreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
  }

  @Override
  public RestorePreviewViewModel get() {
    // The saved-state handle is requested first. Every call yields a new view model built from
    // freshly requested dependencies.
    return newInstance(savedStateHandleProvider.get(), restoreDownloadRepositoryProvider.get());
  }

  public static RestorePreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider) {
    return new RestorePreviewViewModel_Factory(savedStateHandleProvider, restoreDownloadRepositoryProvider);
  }

  /**
   * Lets callers construct the view model directly from a handle and a repository, without going
   * through providers.
   */
  public static RestorePreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      RestoreDownloadRepository restoreDownloadRepository) {
    return new RestorePreviewViewModel(savedStateHandle, restoreDownloadRepository);
  }
}
