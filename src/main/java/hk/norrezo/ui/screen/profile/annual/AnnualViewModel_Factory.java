/*
 * Builds AnnualViewModel instances for the dependency graph from eight providers kept as fields.
 * create only stores the providers and reads none of them. Each get call then asks every provider
 * for its value, in constructor parameter order, and passes the results to newInstance, which
 * calls the view model constructor directly. Because newInstance is static, code that already
 * holds the eight dependencies can build a view model without any providers. The qualifier
 * metadata records that a Context parameter carries the application-context qualifier.
 */
package hk.norrezo.ui.screen.profile.annual;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.profile.ShuffleUseCase;
import hk.norrezo.domain.profile.UnDownloadButtonUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnnualViewModel_Factory implements Factory<AnnualViewModel> {
  /**
   * Like every provider field, this one is read only inside get, never at construction, so
   * building the factory resolves no dependencies.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<INetworkManager> offlineProvider;

  private final Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<ShuffleUseCase> shuffleUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private AnnualViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.offlineProvider = offlineProvider;
    this.unDownloadButtonUseCaseProvider = unDownloadButtonUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.shuffleUseCaseProvider = shuffleUseCaseProvider;
  }

  /**
   * Each call reads all eight providers again and runs the constructor again, so two calls return
   * two separate AnnualViewModel objects.
   */
  @Override
  public AnnualViewModel get() {
    // The values are passed positionally, and every parameter has a different type, so a
    // reordering here would fail to compile rather than silently swap dependencies.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), offlineProvider.get(), unDownloadButtonUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), shuffleUseCaseProvider.get());
  }

  public static AnnualViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider) {
    // Stores the providers unchanged; nothing is resolved until get is called.
    return new AnnualViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, offlineProvider, unDownloadButtonUseCaseProvider, addToDownloadQueueUseCaseProvider, addToPlaylistUseCaseProvider, shuffleUseCaseProvider);
  }

  public static AnnualViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository, INetworkManager offline,
      UnDownloadButtonUseCase unDownloadButtonUseCase,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase, AddToPlaylistUseCase addToPlaylistUseCase,
      ShuffleUseCase shuffleUseCase) {
    // Receives the values already resolved, in the same order that get supplies them.
    return new AnnualViewModel(applicationContext, savedStateHandle, profileRepository, offline, unDownloadButtonUseCase, addToDownloadQueueUseCase, addToPlaylistUseCase, shuffleUseCase);
  }
}
