/*
 * Builds a PlaylistViewModel from thirteen dependencies held as providers. A caller first obtains
 * the factory through the constructor or create, and both only store the providers. Each later
 * get() asks every provider for its current value, in the fixed order of the constructor
 * parameters, and passes the results to newInstance, which calls the PlaylistViewModel constructor
 * directly. Nothing is cached here, so each get() yields a distinct view model; whether the
 * dependencies themselves are shared depends on the providers supplied.
 */
package hk.norrezo.feature.profile.library.playlist;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the one bound under the
 * ApplicationContext qualifier, so the injected Context is the application-wide one rather than an
 * activity context.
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
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  // Supplies the Context passed first to the view model; it is resolved only when get() runs, not
  // when the factory is built.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  // Named offline to match the newInstance parameter it feeds, although its type is
  // INetworkManager.
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  // Only stores the providers: no provider is called and none is checked for null, so a null
  // provider fails later, at get(), with a NullPointerException.
  public PlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineProvider = offlineProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
  }

  // Calls each provider exactly once, left to right in argument order, so a provider that throws
  // stops the build before any later provider is asked; one get() makes thirteen provider calls
  // and produces one new PlaylistViewModel.
  @Override
  public PlaylistViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), navArgsRepositoryProvider.get(), shareManagerProvider.get(), workManagerProvider.get(), navControllerProvider.get(), favouriteButtonUseCaseProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory around the same thirteen
  // providers; as with the constructor, no provider is invoked here.
  public static PlaylistViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider) {
    return new PlaylistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, navArgsRepositoryProvider, shareManagerProvider, workManagerProvider, navControllerProvider, favouriteButtonUseCaseProvider);
  }

  // Builds the view model from values already resolved, skipping the providers, for callers that
  // hold the dependencies themselves. Arguments reach the PlaylistViewModel constructor in the
  // same order and unchanged, nulls included, since nothing here checks them.
  public static PlaylistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, LanguageManager languageManager,
      INetworkManager offline, BookmarkManagerProvider bookmarkManagerProvider,
      IDownloadManager downloadManager, NavArgsRepository navArgsRepository,
      ShareManager shareManager, WorkManagerProvider workManagerProvider,
      NavControllerProvider navControllerProvider,
      FavouriteButtonUseCase favouriteButtonUseCase) {
    return new PlaylistViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageManager, offline, bookmarkManagerProvider, downloadManager, navArgsRepository, shareManager, workManagerProvider, navControllerProvider, favouriteButtonUseCase);
  }
}
