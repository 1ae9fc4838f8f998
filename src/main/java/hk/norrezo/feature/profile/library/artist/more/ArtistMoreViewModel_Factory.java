/*
 * Builds ArtistMoreViewModel instances for dependency injection. The factory holds six providers.
 * Each get() resolves all of them and passes the values to newInstance, which calls the
 * ArtistMoreViewModel constructor. The empty scope and qualifier metadata mean the binding is
 * unscoped and has no qualified dependencies, and since get() caches nothing, every call creates a
 * new ViewModel.
 */
package hk.norrezo.feature.profile.library.artist.more;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.INetworkManager;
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
public final class ArtistMoreViewModel_Factory implements Factory<ArtistMoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<ShareManager> shareManagerProvider;

  // Parameter order follows this ViewModel's constructor, with INetworkManager before
  // ILanguageProvider. That order differs from AlbumMoreViewModel_Factory, so it must not be
  // copied between the two.
  public ArtistMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ILanguageProvider> languageProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageProvider = languageProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  // Resolves all six providers on each call, in constructor order.
  @Override
  public ArtistMoreViewModel get() {
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), networkManagerProvider.get(), languageProvider.get(), shareManagerProvider.get());
  }

  public static ArtistMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ILanguageProvider> languageProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new ArtistMoreViewModel_Factory(savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, networkManagerProvider, languageProvider, shareManagerProvider);
  }

  // Takes already-resolved values, so the ViewModel can be built without providers. The argument
  // order must match the ArtistMoreViewModel constructor exactly.
  public static ArtistMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, ProfileRepository profileRepository,
      INetworkManager networkManager, ILanguageProvider languageProvider,
      ShareManager shareManager) {
    return new ArtistMoreViewModel(savedStateHandle, dispatcher, profileRepository, networkManager, languageProvider, shareManager);
  }
}
