package com.ralvolin.moov.dagger.component;

import android.content.SharedPreferences;

import com.evernote.android.job.JobManager;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.App_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.NetworkReceiver;
import com.ralvolin.moov.core.network.NetworkReceiver_MembersInjector;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.BroadcastReceiverBuilder_BindNetworkReceiver;
import com.ralvolin.moov.dagger.BroadcastReceiverBuilder_BindPlayerWidgetProvider;
import com.ralvolin.moov.dagger.BroadcastReceiverBuilder_BindReceiver;
import com.ralvolin.moov.dagger.ServiceBuilder_BindChartWidgetService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindCleanContentService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindContentPatchService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindCopyAnnualChartService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindMessagingService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindPlaylistService;
import com.ralvolin.moov.dagger.module.AppModule;
import com.ralvolin.moov.dagger.module.AppModule_ProvidePaletteExtractorFactory;
import com.ralvolin.moov.dagger.module.MusicModule;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideDataRepositoryFactory;
import com.ralvolin.moov.dagger.module.PlayerModule;
import com.ralvolin.moov.dagger.module.PlayerModule_ProvideRunPlayerControllerFactory;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.firebase.MessagingService_MembersInjector;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.annualchart.CopyAnnualChartService;
import com.ralvolin.moov.fragment.profile.annualchart.CopyAnnualChartService_MembersInjector;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.CleanContentService_MembersInjector;
import com.ralvolin.moov.service.ContentPatchService;
import com.ralvolin.moov.service.ContentPatchService_MembersInjector;
import com.ralvolin.moov.service.PlaylistService;
import com.ralvolin.moov.service.PlaylistService_MembersInjector;
import com.ralvolin.moov.service.audio.PlayLogger;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.ChartWidgetService_MembersInjector;
import com.ralvolin.moov.widget.PlayerWidgetProvider;
import com.ralvolin.moov.widget.PlayerWidgetProvider_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

/**
 * Holds one Provider per shared dependency plus the three modules used by the direct factory calls
 * below. Getters that read a Provider return whatever that Provider yields, while
 * getRunPlayerController, getDataRepository and getPaletteExtractor call a module method on every
 * use and so hand back a new result each time.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<AppHolder> appHolderProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<PlayLogger> playLoggerProvider;
  private Provider<JobManager> provideJobManagerProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<RxBus> provideRxBusProvider;
  /**
   * Six Provider<SharedPreferences> fields exist (setting, audio, timer, run player, chart widget,
   * debug). They share a type, so each getter and injector must read the matching field by name;
   * swapping two would compile but read the wrong preferences.
   */
  private Provider<SharedPreferences> getSettingProvider;
  private Provider<LanguageConfig> getLanguageConfigProvider;
  private Provider<Boolean> isTabletProvider;
  private Provider<ClientInfo> provideClientInfoProvider;
  private Provider<APIClient> provideAPIClientProvider;
  private Provider<API> provideAPIProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<SharedPreferences> getAudioConfigProvider;
  private Provider<PlayerController> providePlayerControllerProvider;
  private Provider<SharedPreferences> getTimerConfigProvider;
  private Provider<TherapyManager> therapyManagerProvider;
  private Provider<CloudSyncManager> cloudSyncManagerProvider;
  private Provider<SharedPreferences> getRunPlayerConfigProvider;
  private Provider<AdsManager> adsManagerProvider;
  private Provider<DialogManager> provideDialogManagerProvider;
  private Provider<SharedPreferences> getChartWidgetConfigProvider;
  private Provider<ObjectCache> objectCacheProvider;
  private Provider<SharedPreferences> getDebugConfigProvider;
  private Provider<ThreadPoolExecutor> provideThreadPoolProvider;
  private AppModule appModule;
  private MusicModule musicModule;
  private PlayerModule playerModule;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public App getApp() {
    return provideApplicationProvider.get();
  }

  @Override
  public AppHolder getAppHolder() {
    return appHolderProvider.get();
  }

  @Override
  public APIClient getAPIClient() {
    return provideAPIClientProvider.get();
  }

  @Override
  public API getAPI() {
    return provideAPIProvider.get();
  }

  @Override
  public SessionManager getSessionManager() {
    return provideSessionManagerProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return providePicassoProvider.get();
  }

  @Override
  public DownloadManager getDownloadManager() {
    return downloadManagerProvider.get();
  }

  @Override
  public BookmarkManager getBookmarkManager() {
    return bookmarkManagerProvider.get();
  }

  @Override
  public NetworkManager getNetworkManager() {
    return provideNetworkManagerProvider.get();
  }

  @Override
  public ClientInfo getClientInfo() {
    return provideClientInfoProvider.get();
  }

  @Override
  public RxBus getRxBus() {
    return provideRxBusProvider.get();
  }

  @Override
  public PlayerController getPlayerController() {
    return providePlayerControllerProvider.get();
  }

  @Override
  public TherapyManager getTherapyManager() {
    return therapyManagerProvider.get();
  }

  @Override
  public RunPlayerController getRunPlayerController() {
    // Each call passes a fresh getDataRepository() and whatever getAccountExpiry() and
    // getCheckout() return. The arguments are evaluated left to right, so appHolderProvider is
    // read first and getCheckout() last. Two calls here do not share one RunPlayerController
    // unless the module method itself caches it.
    return PlayerModule_ProvideRunPlayerControllerFactory.proxyProvideRunPlayerController(
        playerModule,
        appHolderProvider.get(),
        provideAPIClientProvider.get(),
        getDataRepository(),
        provideRxBusProvider.get(),
        getAccountExpiry(),
        playLoggerProvider.get(),
        downloadManagerProvider.get(),
        getCheckout());
  }

  @Override
  public CloudSyncManager getCloudSyncManager() {
    return cloudSyncManagerProvider.get();
  }

  @Override
  public PlayLogger getPlayLogger() {
    return playLoggerProvider.get();
  }

  @Override
  public SharedPreferences getSetting() {
    return getSettingProvider.get();
  }

  @Override
  public SharedPreferences getAudioConfig() {
    return getAudioConfigProvider.get();
  }

  @Override
  public SharedPreferences getTimerConfig() {
    return getTimerConfigProvider.get();
  }

  @Override
  public SharedPreferences getRunPlayerConfig() {
    return getRunPlayerConfigProvider.get();
  }

  @Override
  public SharedPreferences getChartWidgetConfig() {
    return getChartWidgetConfigProvider.get();
  }

  @Override
  public SharedPreferences getDebugConfig() {
    return getDebugConfigProvider.get();
  }

  @Override
  public ObjectCache getCache() {
    return objectCacheProvider.get();
  }

  @Override
  public ThreadPoolExecutor getThreadPool() {
    return provideThreadPoolProvider.get();
  }

  @Override
  public boolean getIsTablet() {
    // The Provider yields a boxed Boolean that is unboxed on return, so a null from
    // isTabletProvider would throw NullPointerException here rather than read as false.
    return isTabletProvider.get();
  }

  @Override
  public DataRepository getDataRepository() {
    // Not cached: every call asks musicModule for a DataRepository built on the current
    // getContentProvider() result. Callers that need one shared repository must hold on to the
    // returned value.
    return MusicModule_ProvideDataRepositoryFactory.proxyProvideDataRepository(
        musicModule, getContentProvider());
  }

  @Override
  public AdsManager getAdsManager() {
    return adsManagerProvider.get();
  }

  @Override
  public PaletteExtractor getPaletteExtractor() {
    // Not cached either: each call builds a PaletteExtractor from the current App and Picasso.
    // PlayerWidgetProvider injection goes through this method, so every injected widget provider
    // gets its own extractor.
    return AppModule_ProvidePaletteExtractorFactory.proxyProvidePaletteExtractor(
        appModule, provideApplicationProvider.get(), providePicassoProvider.get());
  }

  @Override
  public DialogManager getDialogManager() {
    return provideDialogManagerProvider.get();
  }

  /**
   * Sets the App's fields in a fixed order: the activity, service and receiver dispatching
   * injectors first, then JobManager and SessionManager. The JobManager and SessionManager are
   * read from their Providers at injection time, so anything those Providers need must already be
   * usable when inject(App) runs. Returns the same instance it was given.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectMServiceDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectMReceiverDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    App_MembersInjector.injectMJobManager(instance, provideJobManagerProvider.get());
    App_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  private final class NetworkReceiverSubcomponentBuilder
      extends BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent.Builder {
    private NetworkReceiver seedInstance;

    @Override
    public BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent build() {
      // build() refuses to run before seedInstance was called and throws IllegalStateException
      // naming the receiver class. The seeded instance is only checked here and is not passed on,
      // since the Impl constructor ignores the builder.
      if (seedInstance == null) {
        throw new IllegalStateException(NetworkReceiver.class.getCanonicalName() + " must be set");
      }
      return new NetworkReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetworkReceiver seedInstance) {
      // Preconditions.checkNotNull makes a null seed fail at once with NullPointerException, so
      // build() can only see null when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class NetworkReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent {
    private NetworkReceiverSubcomponentImpl(NetworkReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(NetworkReceiver receiver) {
      injectNetworkReceiver(receiver);
    }

    /**
     * The only field set on NetworkReceiver is its NetworkManager, read from
     * provideNetworkManagerProvider on each injection.
     */
    private NetworkReceiver injectNetworkReceiver(NetworkReceiver instance) {
      NetworkReceiver_MembersInjector.injectMNetworkManager(
          instance, provideNetworkManagerProvider.get());
      return instance;
    }
  }

  private final class PlayerWidgetProviderSubcomponentBuilder
      extends BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent
          .Builder {
    private PlayerWidgetProvider seedInstance;

    @Override
    public BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent build() {
      // Same rule as the other builders: build() without a prior non-null seedInstance throws
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlayerWidgetProvider.class.getCanonicalName() + " must be set");
      }
      return new PlayerWidgetProviderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayerWidgetProvider seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class PlayerWidgetProviderSubcomponentImpl
      implements BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent {
    private PlayerWidgetProviderSubcomponentImpl(PlayerWidgetProviderSubcomponentBuilder builder) {}

    @Override
    public void inject(PlayerWidgetProvider provider) {
      injectPlayerWidgetProvider(provider);
    }

    /**
     * Sets BookmarkManager, Picasso and PaletteExtractor in that order. The extractor comes from
     * getPaletteExtractor(), which reads Picasso again, so a Picasso Provider that is not scoped
     * may give the widget two different Picasso objects.
     */
    private PlayerWidgetProvider injectPlayerWidgetProvider(PlayerWidgetProvider instance) {
      PlayerWidgetProvider_MembersInjector.injectBookmarkManager(
          instance, bookmarkManagerProvider.get());
      PlayerWidgetProvider_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      PlayerWidgetProvider_MembersInjector.injectPaletteExtractor(
          instance, getPaletteExtractor());
      return instance;
    }
  }

  private final class ReceiverSubcomponentBuilder
      extends BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent.Builder {
    private Receiver seedInstance;

    @Override
    public BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent build() {
      // build() throws IllegalStateException when no Receiver was seeded, even though the
      // resulting subcomponent injects nothing.
      if (seedInstance == null) {
        throw new IllegalStateException(Receiver.class.getCanonicalName() + " must be set");
      }
      return new ReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Receiver seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent {
    private ReceiverSubcomponentImpl(ReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(Receiver receiver) {}
  }

  private final class CopyAnnualChartServiceSubcomponentBuilder
      extends ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent.Builder {
    private CopyAnnualChartService seedInstance;

    @Override
    public ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent build() {
      // Unseeded builds fail with IllegalStateException naming CopyAnnualChartService.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CopyAnnualChartService.class.getCanonicalName() + " must be set");
      }
      return new CopyAnnualChartServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CopyAnnualChartService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class CopyAnnualChartServiceSubcomponentImpl
      implements ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent {
    private CopyAnnualChartServiceSubcomponentImpl(CopyAnnualChartServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(CopyAnnualChartService service) {
      injectCopyAnnualChartService(service);
    }

    private CopyAnnualChartService injectCopyAnnualChartService(CopyAnnualChartService instance) {
      // The service receives only an ObjectCache, the same object getCache() returns if
      // objectCacheProvider yields a single instance.
      CopyAnnualChartService_MembersInjector.injectMObjectCache(instance, objectCacheProvider.get());
      return instance;
    }
  }

  private final class ChartWidgetServiceSubcomponentBuilder
      extends ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent.Builder {
    private ChartWidgetService seedInstance;

    @Override
    public ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent build() {
      // Unseeded builds fail with IllegalStateException naming ChartWidgetService.
      if (seedInstance == null) {
        throw new IllegalStateException(ChartWidgetService.class.getCanonicalName() + " must be set");
      }
      return new ChartWidgetServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChartWidgetService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ChartWidgetServiceSubcomponentImpl
      implements ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent {
    private ChartWidgetServiceSubcomponentImpl(ChartWidgetServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(ChartWidgetService service) {
      injectChartWidgetService(service);
    }

    private ChartWidgetService injectChartWidgetService(ChartWidgetService instance) {
      // Picasso is the only field set; it comes from the same Provider as getPicasso().
      ChartWidgetService_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }
  }

  private final class MessagingServiceSubcomponentBuilder
      extends ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent.Builder {
    private MessagingService seedInstance;

    @Override
    public ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent build() {
      // Unseeded builds fail with IllegalStateException naming MessagingService.
      if (seedInstance == null) {
        throw new IllegalStateException(MessagingService.class.getCanonicalName() + " must be set");
      }
      return new MessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessagingService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class MessagingServiceSubcomponentImpl
      implements ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(MessagingService service) {
      injectMessagingService(service);
    }

    private MessagingService injectMessagingService(MessagingService instance) {
      // getNotificationHelper() runs once per injection, so each MessagingService instance gets
      // its own NotificationHelper.
      MessagingService_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
      return instance;
    }

    private NotificationHelper getNotificationHelper() {
      // Built here with plain construction instead of through a Provider: App, ClientInfo, the
      // setting preferences and LanguageConfig are read at call time and passed in that
      // constructor order, which must match NotificationHelper's parameter list.
      return new NotificationHelper(
          provideApplicationProvider.get(),
          provideClientInfoProvider.get(),
          getSettingProvider.get(),
          getLanguageConfigProvider.get());
    }
  }

  private final class CleanContentServiceSubcomponentBuilder
      extends ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent.Builder {
    private CleanContentService seedInstance;

    @Override
    public ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent build() {
      // Unseeded builds fail with IllegalStateException naming CleanContentService.
      if (seedInstance == null) {
        throw new IllegalStateException(CleanContentService.class.getCanonicalName() + " must be set");
      }
      return new CleanContentServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CleanContentService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class CleanContentServiceSubcomponentImpl
      implements ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent {
    private CleanContentServiceSubcomponentImpl(CleanContentServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(CleanContentService service) {
      injectCleanContentService(service);
    }

    private CleanContentService injectCleanContentService(CleanContentService instance) {
      // DownloadManager is read from downloadManagerProvider, the same source used by
      // getDownloadManager() and PlaylistService injection.
      CleanContentService_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
      return instance;
    }
  }

  private final class ContentPatchServiceSubcomponentBuilder
      extends ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent.Builder {
    private ContentPatchService seedInstance;

    @Override
    public ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent build() {
      // Unseeded builds fail with IllegalStateException naming ContentPatchService.
      if (seedInstance == null) {
        throw new IllegalStateException(ContentPatchService.class.getCanonicalName() + " must be set");
      }
      return new ContentPatchServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContentPatchService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ContentPatchServiceSubcomponentImpl
      implements ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent {
    private ContentPatchServiceSubcomponentImpl(ContentPatchServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(ContentPatchService service) {
      injectContentPatchService(service);
    }

    private ContentPatchService injectContentPatchService(ContentPatchService instance) {
      // Sets the patch info API, then the refresh product API, then the setting preferences. Both
      // API objects come from helper calls evaluated at injection time, not from the shared
      // Provider fields above.
      ContentPatchService_MembersInjector.injectMPatchInfoAPI(instance, getPatchInfoAPI());
      ContentPatchService_MembersInjector.injectMRefreshProductAPI(instance, getRefreshProductAPI());
      ContentPatchService_MembersInjector.injectMPreferences(instance, getSettingProvider.get());
      return instance;
    }
  }

  private final class PlaylistServiceSubcomponentBuilder
      extends ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent.Builder {
    private PlaylistService seedInstance;

    @Override
    public ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent build() {
      // Unseeded builds fail with IllegalStateException naming PlaylistService.
      if (seedInstance == null) {
        throw new IllegalStateException(PlaylistService.class.getCanonicalName() + " must be set");
      }
      return new PlaylistServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlaylistService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class PlaylistServiceSubcomponentImpl
      implements ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent {
    private PlaylistServiceSubcomponentImpl(PlaylistServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(PlaylistService service) {
      injectPlaylistService(service);
    }

    /**
     * Sets five fields in order: AppHolder, RxBus, ObjectCache, DownloadManager and the content
     * provider. The first four come from the shared Provider fields; the content provider comes
     * from getContentProvider() on each injection.
     */
    private PlaylistService injectPlaylistService(PlaylistService instance) {
      PlaylistService_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
      PlaylistService_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
      PlaylistService_MembersInjector.injectMObjectCache(instance, objectCacheProvider.get());
      PlaylistService_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
      PlaylistService_MembersInjector.injectMContentProvider(instance, getContentProvider());
      return instance;
    }
  }
}
