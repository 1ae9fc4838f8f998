/*
 * Builds ArtistViewModel instances for dependency injection. The factory stores seven providers at
 * construction and, on each get(), resolves all of them and passes the values to newInstance,
 * which calls the ArtistViewModel constructor. The ApplicationContext qualifier recorded in
 * QualifierMetadata marks the Context dependency as the application context rather than an
 * activity context. The binding is unscoped and get() caches nothing, so each call creates a new
 * ViewModel.
 */
package hk.norrezo.feature.profile.library.artist;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProfileRepository;

import javax.inject.Provider;

/**
 * The qualifier listed here is part of the binding key, so the container must offer a Context
 * bound under ApplicationContext for this factory to be satisfied.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ILanguageProvider> languageProvider;

  // Holds the INetworkManager dependency despite its name; get() passes its value as the sixth
  // constructor argument, which newInstance calls offlineManager.
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  public ArtistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ILanguageProvider> languageProvider, Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageProvider = languageProvider;
    this.offlineProvider = offlineProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  // Resolves every provider on each call, in the exact order of the ArtistViewModel constructor
  // parameters. The application context comes first.
  @Override
  public ArtistViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageProvider.get(), offlineProvider.get(), downloadManagerProvider.get());
  }

  // Static counterpart of the constructor, with the same parameter order.
  public static ArtistViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ILanguageProvider> languageProvider, Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    return new ArtistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageProvider, offlineProvider, downloadManagerProvider);
  }

  // Builds the ViewModel from already-resolved values without touching any providers. Argument
  // positions must stay aligned with the ArtistViewModel constructor.
  public static ArtistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, ILanguageProvider languageProvider,
      INetworkManager offlineManager, IDownloadManager downloadManager) {
    return new ArtistViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageProvider, offlineManager, downloadManager);
  }
}
