/*
 * Assembles an AlbumViewModel from thirteen dependencies, each held as a Provider so that none is
 * resolved before a view model is requested. The constructor and the static create() only record
 * the providers. get() fetches one value from each provider and hands them to newInstance(), which
 * calls the AlbumViewModel constructor. The fields, constructor, create(), get() and newInstance()
 * all list the dependencies in the same order, so adding, removing or moving one means editing all
 * five together.
 */
package hk.norrezo.feature.profile.library.album;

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
import hk.norrezo.core.data.player.BadgeRepository;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

/**
 * The qualifier metadata names Hilt's application-context qualifier, so the Context supplied here
 * is the one bound under that qualifier and lives as long as the application, not as long as a
 * single screen. The empty scope metadata means the binding is unscoped, so each request builds a
 * new view model.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  /**
   * Supplies the qualified application Context described above; it is resolved only when get()
   * runs.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Yields the SavedStateHandle for the particular view model being created, read once per get()
   * call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Although it is named offlineProvider, it supplies the INetworkManager, which get() passes to
   * the view model's offline parameter.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Supplies the favourite-button use case; this factory only asks for it and does not control how
   * it is built.
   */
  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  /**
   * Only assigns the providers and calls none of them, so creating the factory never builds any
   * dependency.
   */
  public AlbumViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineProvider = offlineProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
  }

  @Override
  public AlbumViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order. If one of them throws, the remaining providers are not called and the constructor
    // never runs.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), badgeRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), shareManagerProvider.get(), workManagerProvider.get(), navControllerProvider.get(), favouriteButtonUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same arguments, returning a factory that wraps
   * the given providers.
   */
  public static AlbumViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider) {
    return new AlbumViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, badgeRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, shareManagerProvider, workManagerProvider, navControllerProvider, favouriteButtonUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand and skips the providers. Because get() also
   * goes through this method, both paths end in the same constructor call.
   */
  public static AlbumViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, BadgeRepository badgeRepository,
      LanguageManager languageManager, INetworkManager offline,
      BookmarkManagerProvider bookmarkManager, IDownloadManager downloadManager,
      ShareManager shareManager, WorkManagerProvider workManager,
      NavControllerProvider navController, FavouriteButtonUseCase favouriteButtonUseCase) {
    return new AlbumViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, badgeRepository, languageManager, offline, bookmarkManager, downloadManager, shareManager, workManager, navController, favouriteButtonUseCase);
  }
}
