/*
 * Builds QueueViewModel for Dagger from nine providers: application context, action dispatcher,
 * download queue repository, bookmark manager, a SharedPreferences for app config, session,
 * network manager, navigation arguments and navigation controller. The constructor only stores the
 * providers. get fetches one value from each in newInstance's parameter order and passes them on,
 * and newInstance calls the view model constructor. create is the static entry a component uses to
 * obtain the factory.
 */
package hk.norrezo.feature.download.queue;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.collection.DownloadQueueRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;

import javax.inject.Provider;

/**
 * The qualifiers tie the Context to ApplicationContext and the SharedPreferences to AppConfig, so
 * the component supplies those bindings and not an unqualified Context or preferences file.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<DownloadQueueRepository> downloadQueueRepositoryProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  // Yields the SharedPreferences bound under the AppConfig qualifier, not a dedicated config type.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SessionManagerProvider> sessionProvider;

  // Holds an INetworkManager provider; the view model receives it under the same
  // offlineModeProvider parameter name.
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  // Storing providers defers creating all nine dependencies until get is called.
  public QueueViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<DownloadQueueRepository> downloadQueueRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManagerProvider> sessionProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.downloadQueueRepositoryProvider = downloadQueueRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public QueueViewModel get() {
    // One get per provider per call, so each call builds a new QueueViewModel; whether the
    // dependencies are shared between calls depends on each provider's binding.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), downloadQueueRepositoryProvider.get(), bookmarkManagerProvider.get(), appConfigProvider.get(), sessionProvider.get(), offlineModeProvider.get(), navArgsRepositoryProvider.get(), navControllerProvider.get());
  }

  public static QueueViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<DownloadQueueRepository> downloadQueueRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManagerProvider> sessionProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new QueueViewModel_Factory(applicationContextProvider, actionDispatcherProvider, downloadQueueRepositoryProvider, bookmarkManagerProvider, appConfigProvider, sessionProvider, offlineModeProvider, navArgsRepositoryProvider, navControllerProvider);
  }

  // Lets code that already holds the nine values build the view model without providers. The
  // argument order must match QueueViewModel's constructor; all nine types differ, so a swapped
  // argument fails to compile.
  public static QueueViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, DownloadQueueRepository downloadQueueRepository,
      BookmarkManagerProvider bookmarkManagerProvider, SharedPreferences appConfig,
      SessionManagerProvider sessionProvider, INetworkManager offlineModeProvider,
      NavArgsRepository navArgsRepository, NavControllerProvider navControllerProvider) {
    return new QueueViewModel(applicationContext, actionDispatcher, downloadQueueRepository, bookmarkManagerProvider, appConfig, sessionProvider, offlineModeProvider, navArgsRepository, navControllerProvider);
  }
}
