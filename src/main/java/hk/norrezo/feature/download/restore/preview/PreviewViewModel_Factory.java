/*
 * Supplies PreviewViewModel instances by resolving a SavedStateHandle, a RestoreDownloadRepository
 * and a NavControllerProvider from their providers. create stores the three providers, and get
 * asks each one for a value on every call. newInstance forwards those values by position to the
 * PreviewViewModel constructor.
 */
package hk.norrezo.feature.download.restore.preview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.feature.download.restore.RestoreDownloadRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public PreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Each call queries all three providers in constructor order and builds a new
    // PreviewViewModel. The factory keeps none of the results, so no two calls share a view model
    // through it.
    return newInstance(savedStateHandleProvider.get(), restoreDownloadRepositoryProvider.get(), navControllerProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new PreviewViewModel_Factory(savedStateHandleProvider, restoreDownloadRepositoryProvider, navControllerProvider);
  }

  public static PreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      RestoreDownloadRepository restoreDownloadRepository,
      NavControllerProvider navControllerProvider) {
    // Callers that already hold the three values can build a view model here without going through
    // providers. The argument order must match the PreviewViewModel constructor.
    return new PreviewViewModel(savedStateHandle, restoreDownloadRepository, navControllerProvider);
  }
}
