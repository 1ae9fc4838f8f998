/*
 * Builds SpecialViewModel instances for Dagger/Hilt from nine injected dependencies. The
 * constructor and create() only store providers. get() asks every provider for a value in the
 * declared order and passes the results to newInstance(), which calls the view model constructor.
 * Nothing is resolved until get() runs, so dependency lookup failures show up then, not when the
 * factory is made.
 */
package hk.norrezo.feature.profile.library.special;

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
 * The qualifier metadata records that a dependency here is bound under the ApplicationContext
 * qualifier, so the Context comes from that binding and not from an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SpecialViewModel_Factory implements Factory<SpecialViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Supplies the INetworkManager passed to the view model's offline parameter.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Stores the providers without calling them. Their order must match create() and newInstance(),
   * because every parameter is passed positionally.
   */
  public SpecialViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineProvider = offlineProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public SpecialViewModel get() {
    // Each call builds a new view model. Whether dependencies are shared between calls depends on
    // how each provider is bound, not on this factory.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), navControllerProvider.get());
  }

  /**
   * Static entry point generated code uses instead of the constructor; it has the same parameter
   * order and does no extra work.
   */
  public static SpecialViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new SpecialViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, navControllerProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing providers. This is how get()
   * constructs it, so any change to the SpecialViewModel constructor signature must be mirrored
   * here.
   */
  public static SpecialViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, LanguageManager languageManager, INetworkManager offline,
      BookmarkManagerProvider bookmarkManager, IDownloadManager downloadManager,
      NavControllerProvider navController) {
    return new SpecialViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageManager, offline, bookmarkManager, downloadManager, navController);
  }
}
