/*
 * Builds GenreViewModel instances for Dagger/Hilt from nine injected providers. The constructor,
 * or the static create, stores the providers. Each get() draws one value from every provider and
 * passes them to newInstance, which calls the GenreViewModel constructor. Compared with the
 * concert factory, it has no share manager or favourite-button dependency. Each get() returns a
 * new view model, while sharing of the dependencies depends on their providers.
 */
package hk.norrezo.feature.profile.library.genre;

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

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context parameter as Hilt's application context, so an
 * application-scoped Context is injected.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Supplies the INetworkManager value that becomes the constructor's offline argument.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Stores the nine providers without calling any of them, so no dependency is built until get().
   */
  public GenreViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineProvider = offlineProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public GenreViewModel get() {
    // Arguments are evaluated left to right, so each of the nine providers is called once, in
    // order, and then a single new GenreViewModel is built. If any provider throws, the later
    // providers are skipped and nothing is returned.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), actionDispatcherProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), navControllerProvider.get());
  }

  public static GenreViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    // Static equivalent of the public constructor, taking the same nine providers in the same
    // order.
    return new GenreViewModel_Factory(applicationContextProvider, savedStateHandleProvider, actionDispatcherProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, navControllerProvider);
  }

  public static GenreViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher actionDispatcher,
      ProfileRepository profileRepository, LanguageManager languageManager,
      INetworkManager offline, BookmarkManagerProvider bookmarkManagerProvider,
      IDownloadManager downloadManager, NavControllerProvider navControllerProvider) {
    // Constructs the view model directly from supplied values; this order must match
    // GenreViewModel's constructor.
    return new GenreViewModel(applicationContext, savedStateHandle, actionDispatcher, profileRepository, languageManager, offline, bookmarkManagerProvider, downloadManager, navControllerProvider);
  }
}
