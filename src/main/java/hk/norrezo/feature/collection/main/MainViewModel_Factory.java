/*
 * Builds MainViewModel instances for Dagger from nine injected providers. These cover the
 * application context, action dispatcher, main and preferences repositories, language, network,
 * download and work manager helpers, and navigation. The constructor and create only store the
 * providers. Each get reads one value from every provider in constructor order and hands them to
 * newInstance, which calls the MainViewModel constructor. The QualifierMetadata entry records that
 * the Context dependency is the ApplicationContext-qualified binding.
 */
package hk.norrezo.feature.collection.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.MainRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Bound to the ApplicationContext qualifier named in the class metadata, so it yields the
   * application Context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Named offlineProvider, though it supplies an INetworkManager; it fills the constructor's
   * offline parameter.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  /**
   * Named workerManagerProvider; it supplies the WorkManagerProvider passed as workerManager.
   */
  private final Provider<WorkManagerProvider> workerManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * The nine providers are stored unchanged, and none is read until get is called.
   */
  public MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<WorkManagerProvider> workerManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineProvider = offlineProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public MainViewModel get() {
    // Reads one value per provider per call, in constructor order. A new MainViewModel results
    // each time, while whether its dependencies are shared depends on their own bindings.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), downloadManagerProvider.get(), workerManagerProvider.get(), navControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static MainViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<WorkManagerProvider> workerManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new MainViewModel_Factory(applicationContextProvider, actionDispatcherProvider, repositoryProvider, preferencesRepositoryProvider, languageManagerProvider, offlineProvider, downloadManagerProvider, workerManagerProvider, navControllerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, skipping the providers. The
   * parameter order must match the MainViewModel constructor call below.
   */
  public static MainViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, MainRepository repository,
      PreferencesRepository preferencesRepository, LanguageManager languageManager,
      INetworkManager offline, IDownloadManager downloadManager,
      WorkManagerProvider workerManager, NavControllerProvider navControllerProvider) {
    return new MainViewModel(applicationContext, actionDispatcher, repository, preferencesRepository, languageManager, offline, downloadManager, workerManager, navControllerProvider);
  }
}
