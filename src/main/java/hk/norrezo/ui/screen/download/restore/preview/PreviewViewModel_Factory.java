/*
 * Builds PreviewViewModel instances from three providers: the application context, the saved state
 * handle and the restore download repository. The static create method stores the providers in a
 * new factory. Each later get call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor directly.
 */
package hk.norrezo.ui.screen.download.restore.preview;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.RestoreDownloadRepository;

/**
 * Records that one dependency, the context, is requested with the ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  /**
   * The constructor is private, so the static create method is the only shown way to obtain a
   * factory.
   */
  private PreviewViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Each provider's get runs on every call, so each view model receives whatever the providers
    // yield at that moment. The arguments must stay in the order the constructor declares.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), restoreDownloadRepositoryProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider) {
    return new PreviewViewModel_Factory(applicationContextProvider, savedStateHandleProvider, restoreDownloadRepositoryProvider);
  }

  /**
   * Builds the view model without any providers, for callers that already hold the three
   * dependencies.
   */
  public static PreviewViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, RestoreDownloadRepository restoreDownloadRepository) {
    return new PreviewViewModel(applicationContext, savedStateHandle, restoreDownloadRepository);
  }
}
