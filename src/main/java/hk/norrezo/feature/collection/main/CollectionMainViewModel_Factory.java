/*
 * Builds CollectionMainViewModel for the dependency graph from eight dependencies, each held as a
 * Provider and resolved only when get() runs. The graph calls create once with all the providers.
 * Every get() then pulls one value from each provider, in the constructor's parameter order, and
 * returns a new view model. newInstance takes values that are already resolved and mirrors that
 * same parameter order.
 */
package hk.norrezo.feature.collection.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.IWorkerProvider;
import hk.norrezo.core.data.collection.MainRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;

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
public final class CollectionMainViewModel_Factory implements Factory<CollectionMainViewModel> {
  // Carries the ApplicationContext qualifier noted in the class metadata.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ILanguageProvider> languageProvider;

  // Supplies the INetworkManager passed to the constructor's offline parameter.
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IWorkerProvider> workerProvider;

  // Only stores the providers; nothing is resolved until get(), so building the factory creates
  // none of the dependencies.
  public CollectionMainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ILanguageProvider> languageProvider, Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider, Provider<IWorkerProvider> workerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.languageProvider = languageProvider;
    this.offlineProvider = offlineProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.workerProvider = workerProvider;
  }

  @Override
  public CollectionMainViewModel get() {
    // Each provider is queried once per call, in the order the constructor expects. Two calls
    // build two separate view models. Whether those view models share a repository, manager or
    // dispatcher depends on how each binding is scoped, not on this factory.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get(), languageProvider.get(), offlineProvider.get(), downloadManagerProvider.get(), workerProvider.get());
  }

  public static CollectionMainViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ILanguageProvider> languageProvider, Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider, Provider<IWorkerProvider> workerProvider) {
    // The graph keeps the returned factory and calls get() each time a view model is requested.
    return new CollectionMainViewModel_Factory(applicationContextProvider, actionDispatcherProvider, repositoryProvider, preferencesRepositoryProvider, languageProvider, offlineProvider, downloadManagerProvider, workerProvider);
  }

  public static CollectionMainViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, MainRepository repository,
      PreferencesRepository preferencesRepository, ILanguageProvider languageProvider,
      INetworkManager offline, IDownloadManager downloadManager, IWorkerProvider workerProvider) {
    // get() uses this with freshly resolved values; calling it directly skips the providers
    // entirely.
    return new CollectionMainViewModel(applicationContext, actionDispatcher, repository, preferencesRepository, languageProvider, offline, downloadManager, workerProvider);
  }
}
