/*
 * Builds ConcertViewModel instances for Dagger/Hilt from eleven injected providers. The
 * constructor, or the static create, only stores one Provider per dependency. Each get() pulls a
 * value from every provider and passes them to newInstance, which calls the ConcertViewModel
 * constructor directly. The factory holds no state beyond those providers, so every get() returns
 * a new view model. Whether its dependencies are fresh or shared is up to each provider.
 */
package hk.norrezo.feature.profile.library.concert;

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
 * The qualifier metadata records that the Context parameter carries Hilt's application-context
 * qualifier, so the graph supplies the application Context and not an Activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConcertViewModel_Factory implements Factory<ConcertViewModel> {
  /**
   * Read again on every get(); the factory never caches the Context it returns.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Supplies the INetworkManager value passed as the constructor's offline argument.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory creates no
   * dependency.
   */
  public ConcertViewModel_Factory(Provider<Context> applicationContextProvider,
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
  public ConcertViewModel get() {
    // Java evaluates arguments left to right, so the eleven providers are called once each, in
    // parameter order, before the constructor runs: one get() means eleven provider calls and one
    // new ConcertViewModel. If any provider throws, the rest are not called and no view model is
    // made.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), shareManagerProvider.get(), navControllerProvider.get(), favouriteButtonUseCaseProvider.get());
  }

  public static ConcertViewModel_Factory create(
      Provider<Context> applicationContextProvider,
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
    // Same result as the public constructor, offered as a static entry point with the same
    // parameter order.
    return new ConcertViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, shareManagerProvider, navControllerProvider, favouriteButtonUseCaseProvider);
  }

  public static ConcertViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, LanguageManager languageManager,
      INetworkManager offline, BookmarkManagerProvider bookmarkManagerProvider,
      IDownloadManager downloadManager, ShareManager shareManager,
      NavControllerProvider navControllerProvider,
      FavouriteButtonUseCase favouriteButtonUseCase) {
    // Builds the view model from ready values with no provider involved; the argument order here
    // must stay in step with ConcertViewModel's constructor.
    return new ConcertViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageManager, offline, bookmarkManagerProvider, downloadManager, shareManager, navControllerProvider, favouriteButtonUseCase);
  }
}
