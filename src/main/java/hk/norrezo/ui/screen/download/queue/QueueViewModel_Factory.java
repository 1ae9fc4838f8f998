/*
 * Builds QueueViewModel instances for dependency injection. It holds one Provider for each of the
 * view model's thirteen constructor dependencies. Each get asks every provider for a value and
 * hands the results, in a fixed order, to newInstance, which calls the constructor. create is the
 * static way to wire the providers in, and newInstance also lets a caller build the view model
 * straight from ready values with no providers.
 */
package hk.norrezo.ui.screen.download.queue;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.collection.DownloadQueueRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.domain.account.upgrade.UpgradeUseCase;
import hk.norrezo.domain.click.ClickAudioUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.navigation.GoToRootUseCase;
import hk.norrezo.domain.player.PlayUseCase;

/**
 * The qualifier list names the qualifiers used by the injected bindings, ApplicationContext and
 * AppConfig, so those dependencies are looked up by qualifier as well as by type.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  // Every provider field is set once in the constructor and read only in get, with one get call
  // per field for each view model built.
  private final Provider<Context> applicationContextProvider;

  private final Provider<DownloadQueueRepository> downloadQueueRepositoryProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SessionManagerProvider> sessionProvider;

  // Typed as INetworkManager though named offlineMode; get passes its value to the constructor
  // parameter in the matching position.
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<PlayUseCase> playUseCaseProvider;

  private final Provider<ClickAudioUseCase> clickAudioUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<GoToRootUseCase> goToRootUseCaseProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  private final Provider<UpgradeUseCase> upgradeUseCaseProvider;

  // Private, so instances come only from create; each provider is stored as given, with no null
  // check.
  private QueueViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadQueueRepository> downloadQueueRepositoryProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManagerProvider> sessionProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider, Provider<PlayUseCase> playUseCaseProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.downloadQueueRepositoryProvider = downloadQueueRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.playUseCaseProvider = playUseCaseProvider;
    this.clickAudioUseCaseProvider = clickAudioUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.goToRootUseCaseProvider = goToRootUseCaseProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
    this.upgradeUseCaseProvider = upgradeUseCaseProvider;
  }

  // Each call reads every provider once and builds a new QueueViewModel, so two calls give two
  // separate view models; whether the dependencies inside them are shared depends on how each
  // provider is scoped.
  @Override
  public QueueViewModel get() {
    return newInstance(applicationContextProvider.get(), downloadQueueRepositoryProvider.get(), appConfigProvider.get(), sessionProvider.get(), offlineModeProvider.get(), navArgsRepositoryProvider.get(), playUseCaseProvider.get(), clickAudioUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), goToRootUseCaseProvider.get(), unDownloadUseCaseProvider.get(), upgradeUseCaseProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static QueueViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<DownloadQueueRepository> downloadQueueRepositoryProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManagerProvider> sessionProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider, Provider<PlayUseCase> playUseCaseProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    return new QueueViewModel_Factory(applicationContextProvider, downloadQueueRepositoryProvider, appConfigProvider, sessionProvider, offlineModeProvider, navArgsRepositoryProvider, playUseCaseProvider, clickAudioUseCaseProvider, addToDownloadQueueUseCaseProvider, addToPlaylistUseCaseProvider, goToRootUseCaseProvider, unDownloadUseCaseProvider, upgradeUseCaseProvider);
  }

  // Passes its arguments to the QueueViewModel constructor in the same order; adding, removing or
  // reordering a constructor parameter needs matching changes here, in get, in create and in the
  // fields.
  public static QueueViewModel newInstance(Context applicationContext,
      DownloadQueueRepository downloadQueueRepository, SharedPreferences appConfig,
      SessionManagerProvider session, INetworkManager offlineMode,
      NavArgsRepository navArgsRepository, PlayUseCase playUseCase,
      ClickAudioUseCase clickAudioUseCase, AddToDownloadQueueUseCase addToDownloadQueueUseCase,
      AddToPlaylistUseCase addToPlaylistUseCase, GoToRootUseCase goToRootUseCase,
      UnDownloadUseCase unDownloadUseCase, UpgradeUseCase upgradeUseCase) {
    return new QueueViewModel(applicationContext, downloadQueueRepository, appConfig, session, offlineMode, navArgsRepository, playUseCase, clickAudioUseCase, addToDownloadQueueUseCase, addToPlaylistUseCase, goToRootUseCase, unDownloadUseCase, upgradeUseCase);
  }
}
