/*
 * Builds AlbumMoreViewModel instances for dependency injection. The container calls create or the
 * constructor with one Provider per dependency, and the factory keeps them in final fields. Each
 * get() pulls one value from every provider and hands them to newInstance, which calls the
 * ViewModel constructor. The empty ScopeMetadata leaves the binding unscoped, and get() keeps no
 * cache, so every call returns a fresh ViewModel.
 */
package hk.norrezo.feature.profile.library.album.more;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumMoreViewModel_Factory implements Factory<AlbumMoreViewModel> {
  // Nothing is resolved when the factory is built; a provider is only called inside get(), so a
  // dependency is created or fetched only when a ViewModel is actually requested.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  public AlbumMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ILanguageProvider> languageProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<ShareManager> shareManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageProvider = languageProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // Calls the seven providers in constructor-parameter order on every invocation. Whether a
  // dependency is shared or new each time depends on that provider's own binding, not on this
  // factory.
  @Override
  public AlbumMoreViewModel get() {
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageProvider.get(), networkManagerProvider.get(), shareManagerProvider.get(), workManagerProvider.get());
  }

  // Static entry point with the same parameters as the constructor, so callers can obtain a
  // factory without naming the constructor.
  public static AlbumMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ILanguageProvider> languageProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<ShareManager> shareManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new AlbumMoreViewModel_Factory(savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageProvider, networkManagerProvider, shareManagerProvider, workManagerProvider);
  }

  // Takes already-resolved values, so a ViewModel can be built without any providers, for example
  // in a test. The argument order must match the AlbumMoreViewModel constructor, the only consumer
  // of these seven values here.
  public static AlbumMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, ProfileRepository profileRepository,
      ILanguageProvider languageProvider, INetworkManager networkManager,
      ShareManager shareManager, IWorkManagerProvider workManagerProvider) {
    return new AlbumMoreViewModel(savedStateHandle, dispatcher, profileRepository, languageProvider, networkManager, shareManager, workManagerProvider);
  }
}
