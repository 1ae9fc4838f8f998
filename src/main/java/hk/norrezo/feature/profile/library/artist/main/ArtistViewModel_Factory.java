/*
 * Builds ArtistViewModel instances for the dependency graph from eleven injected providers. The
 * constructor or the static create method stores one Provider per ArtistViewModel constructor
 * argument. get resolves every provider once, in that constructor's parameter order, and passes
 * the values to newInstance, which calls the constructor. Nothing is cached here, so each get call
 * yields a separate ArtistViewModel. Whether its dependencies are shared between calls depends on
 * how their own providers are scoped.
 */
package hk.norrezo.feature.profile.library.artist.main;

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
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped. The qualifier metadata records that the
 * Context argument is bound with the ApplicationContext qualifier, so the application context is
 * supplied rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  /**
   * Held as a Provider so the Context is looked up only when get runs, not when the factory is
   * built.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Despite its name, supplies the INetworkManager that is passed as the offline constructor
   * argument.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  public ArtistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider) {
    // The constructor only stores the providers; none of them is called until get runs.
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineProvider = offlineProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Each call invokes all eleven providers once and builds a new view model. If any provider
    // throws, no view model is created and the exception propagates to the caller.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), shareManagerProvider.get(), navControllerProvider.get(), favouriteButtonUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers in the same order.
   */
  public static ArtistViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider) {
    return new ArtistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, shareManagerProvider, navControllerProvider, favouriteButtonUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model directly, without
   * the providers. The arguments go straight to the ArtistViewModel constructor in the same order.
   * Any change to that constructor's parameters must therefore be mirrored here, in get, in create
   * and in the fields.
   */
  public static ArtistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, LanguageManager languageManager,
      INetworkManager offline, BookmarkManagerProvider bookmarkManagerProvider,
      IDownloadManager downloadManager, ShareManager shareManager,
      NavControllerProvider navControllerProvider,
      FavouriteButtonUseCase favouriteButtonUseCase) {
    return new ArtistViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageManager, offline, bookmarkManagerProvider, downloadManager, shareManager, navControllerProvider, favouriteButtonUseCase);
  }
}
