/*
 * Builds a RunViewModel for Dagger from seven dependency providers, which include the application
 * context, a saved-state handle and a download manager. The qualifier metadata names Hilt's
 * ApplicationContext, so the Context supplied here is the application context, not an activity.
 * The constructor and create only store the providers. Each get call reads all seven, in
 * constructor order, and passes them to newInstance, which builds a new view model every time.
 */
package hk.norrezo.feature.profile.library.run;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProfileRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RunViewModel_Factory implements Factory<RunViewModel> {
  // Supplies the application-scoped Context, as the ApplicationContext qualifier on this class
  // marks.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ILanguageProvider> languageProvider;

  // Holds the INetworkManager provider. Its value reaches newInstance as the offlineManager
  // argument.
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  public RunViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ILanguageProvider> languageProvider, Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageProvider = languageProvider;
    this.offlineProvider = offlineProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public RunViewModel get() {
    // Argument order must match newInstance exactly. Context comes first and the download manager
    // last, and swapping two providers of different types would not compile.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), languageProvider.get(), offlineProvider.get(), downloadManagerProvider.get());
  }

  // Static wrapper around the constructor that adds no checks and no caching.
  public static RunViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ILanguageProvider> languageProvider, Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    return new RunViewModel_Factory(applicationContextProvider, savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, languageProvider, offlineProvider, downloadManagerProvider);
  }

  public static RunViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher dispatcher,
      ProfileRepository profileRepository, ILanguageProvider languageProvider,
      INetworkManager offlineManager, IDownloadManager downloadManager) {
    // Passes the arguments straight to the view model constructor in the order given, with no null
    // checks.
    return new RunViewModel(applicationContext, savedStateHandle, dispatcher, profileRepository, languageProvider, offlineManager, downloadManager);
  }
}
