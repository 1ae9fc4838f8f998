/*
 * Builds a DownloadQueueViewModel for Dagger from eight providers: the application Context, an
 * ActionDispatcher, a DownloadQueueRepository, an IDownloadManager, a SharedPreferences qualified
 * as AppConfig, an ISessionProvider, an INetworkManager and a NavArgsRepository. The constructor
 * and create store the providers. get reads all eight in constructor order and forwards them to
 * newInstance, which calls the view model constructor. Only the Context and the SharedPreferences
 * carry qualifiers, and both are recorded in QualifierMetadata.
 */
package hk.norrezo.feature.download.queue.main;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.ISessionProvider;
import hk.norrezo.core.data.collection.DownloadQueueRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class DownloadQueueViewModel_Factory implements Factory<DownloadQueueViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<DownloadQueueRepository> downloadQueueRepositoryProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  // Bound under the AppConfig qualifier, so another qualified SharedPreferences, such as the
  // AudioConfig one used by DownloadAddViewModel_Factory, does not match it.
  private final Provider<SharedPreferences> appConfigProvider;

  // Unlike the other fields, this name drops the usual Provider suffix because the wrapped type is
  // itself ISessionProvider. It is still a javax Provider, and its get returns the
  // ISessionProvider.
  private final Provider<ISessionProvider> sessionProvider;

  // Supplies the INetworkManager that the view model constructor receives as its offlineMode
  // argument.
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  public DownloadQueueViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<DownloadQueueRepository> downloadQueueRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<ISessionProvider> sessionProvider, Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.downloadQueueRepositoryProvider = downloadQueueRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
  }

  @Override
  public DownloadQueueViewModel get() {
    // Each provider is read once per call, in declaration order, and a new view model is built;
    // nothing is cached. An exception from any provider propagates and no view model is created.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), downloadQueueRepositoryProvider.get(), downloadManagerProvider.get(), appConfigProvider.get(), sessionProvider.get(), offlineModeProvider.get(), navArgsRepositoryProvider.get());
  }

  public static DownloadQueueViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<DownloadQueueRepository> downloadQueueRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> appConfigProvider, Provider<ISessionProvider> sessionProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider) {
    // Static counterpart of the constructor, used when wiring the component. Its parameter order
    // matches the constructor's.
    return new DownloadQueueViewModel_Factory(applicationContextProvider, actionDispatcherProvider, downloadQueueRepositoryProvider, downloadManagerProvider, appConfigProvider, sessionProvider, offlineModeProvider, navArgsRepositoryProvider);
  }

  public static DownloadQueueViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, DownloadQueueRepository downloadQueueRepository,
      IDownloadManager downloadManager, SharedPreferences appConfig,
      ISessionProvider sessionProvider, INetworkManager offlineMode,
      NavArgsRepository navArgsRepository) {
    // Builds the view model from ready values with no provider lookups, in the same argument order
    // as the DownloadQueueViewModel constructor.
    return new DownloadQueueViewModel(applicationContext, actionDispatcher, downloadQueueRepository, downloadManager, appConfig, sessionProvider, offlineMode, navArgsRepository);
  }
}
