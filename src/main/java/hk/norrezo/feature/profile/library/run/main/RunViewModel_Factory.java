/*
 * Builds RunViewModel instances for dependency injection. The nine Providers stored by the
 * constructor are each queried on every get(), and their results go in constructor order to
 * newInstance, which invokes the view model constructor. create builds the factory statically.
 * newInstance serves callers that already hold the dependencies. No state besides the providers is
 * kept, so every get() yields a fresh view model.
 */
package hk.norrezo.feature.profile.library.run.main;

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
 * The metadata marks the Context dependency as Hilt's ApplicationContext binding and lists no
 * scope, so this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RunViewModel_Factory implements Factory<RunViewModel> {
  /**
   * Provides the application Context selected by the qualifier, not an activity Context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Provides the INetworkManager passed as the view model's parameter named offline.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public RunViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    // Assignments only, with no provider called here, so dependency creation is deferred until
    // get() and so are any provider failures.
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
  public RunViewModel get() {
    // One provider call per dependency per invocation, in parameter order. Unscoped bindings give
    // each RunViewModel its own object, and scoped bindings return a shared one.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), navControllerProvider.get());
  }

  public static RunViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    // Behaves like the constructor and likewise calls no provider.
    return new RunViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, navControllerProvider);
  }

  public static RunViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, LanguageManager languageManager,
      INetworkManager offline, BookmarkManagerProvider bookmarkManagerProvider,
      IDownloadManager downloadManagerProvider, NavControllerProvider navControllerProvider) {
    // The arguments are forwarded unchecked, so a null reaches the RunViewModel constructor as is.
    return new RunViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageManager, offline, bookmarkManagerProvider, downloadManagerProvider, navControllerProvider);
  }
}
