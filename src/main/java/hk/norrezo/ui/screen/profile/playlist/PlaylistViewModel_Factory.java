/*
 * Creates PlaylistViewModel instances for Dagger from sixteen providers, one for each constructor
 * parameter. create stores the providers, and every call to get asks each provider for a value in
 * constructor order and passes the values to newInstance, which calls the constructor directly.
 * The factory keeps no reference to what it builds, so each get yields a new view model.
 * newInstance can also be called on its own with ready-made values, without any providers.
 */
package hk.norrezo.ui.screen.profile.playlist;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.AutoDownloadUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.profile.AutoDownloadToggleUseCase;
import hk.norrezo.domain.profile.FavouriteButtonUseCase;
import hk.norrezo.domain.profile.ShuffleUseCase;
import hk.norrezo.domain.profile.UnDownloadButtonUseCase;
import hk.norrezo.domain.share.ShareUseCase;

/**
 * An empty scope marks the binding as unscoped, and the qualifier entry records that one
 * dependency is the application-qualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * Supplies the Context that carries the ApplicationContext qualifier named in the class
   * annotation, not an activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the INetworkManager that reaches the view model through its parameter named offline.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  private final Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider;

  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider;

  private final Provider<ShuffleUseCase> shuffleUseCaseProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  /**
   * Private so that instances come only from create; it stores the providers and does not call any
   * of them.
   */
  private PlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.offlineProvider = offlineProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
    this.unDownloadButtonUseCaseProvider = unDownloadButtonUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.autoDownloadToggleUseCaseProvider = autoDownloadToggleUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.autoDownloadUseCaseProvider = autoDownloadUseCaseProvider;
    this.shuffleUseCaseProvider = shuffleUseCaseProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Reads the providers in the same order as the newInstance parameters and calls each one once
    // per get, so whatever a provider returns for a given call is what this view model receives.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), offlineProvider.get(), navArgsRepositoryProvider.get(), favouriteButtonUseCaseProvider.get(), unDownloadButtonUseCaseProvider.get(), favouriteUseCaseProvider.get(), autoDownloadToggleUseCaseProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), autoDownloadUseCaseProvider.get(), shuffleUseCaseProvider.get(), unDownloadUseCaseProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider) {
    // Passes the providers on without checking them, so a null provider fails only when get first
    // calls it.
    return new PlaylistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, offlineProvider, navArgsRepositoryProvider, favouriteButtonUseCaseProvider, unDownloadButtonUseCaseProvider, favouriteUseCaseProvider, autoDownloadToggleUseCaseProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, addToDownloadQueueUseCaseProvider, addToPlaylistUseCaseProvider, autoDownloadUseCaseProvider, shuffleUseCaseProvider, unDownloadUseCaseProvider);
  }

  /**
   * Takes the sixteen resolved dependencies in the PlaylistViewModel constructor order; adding,
   * removing or reordering a constructor parameter needs the same change here, in the fields, in
   * create and in get.
   */
  public static PlaylistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository, INetworkManager offline,
      NavArgsRepository navArgsRepository, FavouriteButtonUseCase favouriteButtonUseCase,
      UnDownloadButtonUseCase unDownloadButtonUseCase, FavouriteUseCase favouriteUseCase,
      AutoDownloadToggleUseCase autoDownloadToggleUseCase, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase, AddToDownloadQueueUseCase addToDownloadQueueUseCase,
      AddToPlaylistUseCase addToPlaylistUseCase, AutoDownloadUseCase autoDownloadUseCase,
      ShuffleUseCase shuffleUseCase, UnDownloadUseCase unDownloadUseCase) {
    // Arguments are positional, so each value must stay in the slot its constructor parameter
    // expects.
    return new PlaylistViewModel(applicationContext, savedStateHandle, profileRepository, offline, navArgsRepository, favouriteButtonUseCase, unDownloadButtonUseCase, favouriteUseCase, autoDownloadToggleUseCase, shareUseCase, shareInstagramUseCase, addToDownloadQueueUseCase, addToPlaylistUseCase, autoDownloadUseCase, shuffleUseCase, unDownloadUseCase);
  }
}
