/*
 * Assembles an AnnualViewModel from nine dependencies, each held as a Provider so that none is
 * resolved until a view model is requested. The constructor and create() only store the providers.
 * get() pulls one value from each and passes them to newInstance(), which calls the
 * AnnualViewModel constructor. The fields and the four methods list the dependencies in one shared
 * order, so any change to that order must be applied to all of them together.
 */
package hk.norrezo.feature.profile.library.annual;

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
 * The Context is bound under Hilt's application-context qualifier, so it outlives any single
 * screen. The empty scope metadata leaves the binding unscoped, so each get() builds a separate
 * view model.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnnualViewModel_Factory implements Factory<AnnualViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Although it is named offlineProvider, it supplies the INetworkManager that goes to the view
   * model's offline parameter.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Only stores the providers, so creating the factory resolves nothing.
   */
  public AnnualViewModel_Factory(Provider<Context> applicationContextProvider,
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
  public AnnualViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order. A
    // provider that throws stops the build before the constructor is reached.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), navControllerProvider.get());
  }

  public static AnnualViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new AnnualViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, navControllerProvider);
  }

  /**
   * Builds the view model directly from values the caller already has, bypassing the providers;
   * get() ends here as well.
   */
  public static AnnualViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, LanguageManager languageManager,
      INetworkManager offline, BookmarkManagerProvider bookmarkManager,
      IDownloadManager downloadManager, NavControllerProvider navController) {
    return new AnnualViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageManager, offline, bookmarkManager, downloadManager, navController);
  }
}
