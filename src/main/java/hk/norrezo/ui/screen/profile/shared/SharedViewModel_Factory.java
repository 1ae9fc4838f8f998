/*
 * Builds SharedViewModel instances for Hilt from twelve providers: the application context, the
 * saved state handle, the profile repository and nine use cases covering favourites, downloads,
 * shuffle, playlists and sharing. create wraps the providers, get takes one value from each and
 * passes them to newInstance, and newInstance calls the SharedViewModel constructor. Fields,
 * constructor, create, get and newInstance share one argument order, so a dependency change has to
 * be made in all five places.
 */
package hk.norrezo.ui.screen.profile.shared;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.profile.FavouriteButtonUseCase;
import hk.norrezo.domain.profile.ShuffleUseCase;
import hk.norrezo.domain.profile.UnDownloadButtonUseCase;
import hk.norrezo.domain.share.ShareUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  /**
   * Per the class's qualifier metadata, this is the Context bound under the ApplicationContext
   * qualifier.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The button use cases here and the plain favourite and undownload use cases further down are
   * separate dependencies, each passed through in its own slot.
   */
  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  private final Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<ShuffleUseCase> shuffleUseCaseProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  /**
   * General sharing and Instagram sharing arrive as two distinct dependencies.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  /**
   * Private so that create is the only way to build the factory; the providers are stored as
   * given, with no null checks, and none is called until get.
   */
  private SharedViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
    this.unDownloadButtonUseCaseProvider = unDownloadButtonUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.shuffleUseCaseProvider = shuffleUseCaseProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
  }

  @Override
  public SharedViewModel get() {
    // Each call reads all twelve providers once, in parameter order, and builds a new
    // SharedViewModel; if any provider throws, the exception propagates and no view model is made.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), favouriteButtonUseCaseProvider.get(), unDownloadButtonUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), favouriteUseCaseProvider.get(), shuffleUseCaseProvider.get(), unDownloadUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get());
  }

  /**
   * Takes the providers positionally in the same order as the private constructor and returns a
   * new factory on each call.
   */
  public static SharedViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider) {
    return new SharedViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, favouriteButtonUseCaseProvider, unDownloadButtonUseCaseProvider, addToDownloadQueueUseCaseProvider, favouriteUseCaseProvider, shuffleUseCaseProvider, unDownloadUseCaseProvider, addToPlaylistUseCaseProvider, shareUseCaseProvider, shareInstagramUseCaseProvider);
  }

  /**
   * Builds a SharedViewModel from instances already in hand, skipping providers; get is the
   * provider-backed path into this same call.
   */
  public static SharedViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository,
      FavouriteButtonUseCase favouriteButtonUseCase,
      UnDownloadButtonUseCase unDownloadButtonUseCase,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase, FavouriteUseCase favouriteUseCase,
      ShuffleUseCase shuffleUseCase, UnDownloadUseCase unDownloadUseCase,
      AddToPlaylistUseCase addToPlaylistUseCase, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase) {
    // The argument order must match SharedViewModel's constructor, and this is the only place the
    // factory calls it.
    return new SharedViewModel(applicationContext, savedStateHandle, profileRepository, favouriteButtonUseCase, unDownloadButtonUseCase, addToDownloadQueueUseCase, favouriteUseCase, shuffleUseCase, unDownloadUseCase, addToPlaylistUseCase, shareUseCase, shareInstagramUseCase);
  }
}
