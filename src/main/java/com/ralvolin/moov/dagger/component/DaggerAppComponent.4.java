package com.ralvolin.moov.dagger.component;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.AppHolder_Factory;
import com.ralvolin.moov.MainViewModel_Factory;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.ads.ad.AdsManager_Factory;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel_Factory;
import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAdActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAddActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAudioPlayerActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindDebugActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindDeviceMappingActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindEditProfileActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindGalleryActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindLyricSnapActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindPlayQueueActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindReorderActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindSelectActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindShareRunActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindTutorialActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindUpdateActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindVideoPlayerActivity$app_prodRelease;
import com.ralvolin.moov.dagger.BroadcastReceiverBuilder_BindNetworkReceiver;
import com.ralvolin.moov.dagger.BroadcastReceiverBuilder_BindPlayerWidgetProvider;
import com.ralvolin.moov.dagger.BroadcastReceiverBuilder_BindReceiver;
import com.ralvolin.moov.dagger.ServiceBuilder_BindAutoDownloadService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindChartWidgetService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindCleanContentService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindContentPatchService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindCopyAnnualChartService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindDownloadService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindMessagingService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindMusicService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindPlaylistService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindRemoteFetchService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindSyncDownloadService;
import com.ralvolin.moov.dagger.module.AppModule;
import com.ralvolin.moov.dagger.module.AppModule_IsTabletFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideApplicationFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideDialogManagerFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideIntentResolverFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideRxBusFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideSessionManagerFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideThreadPoolFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetAudioConfigFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetChartWidgetConfigFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetDebugConfigFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetLanguageConfigFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetRunPlayerConfigFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetSettingFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetTherapyConfigFactory;
import com.ralvolin.moov.dagger.module.ConfigModule_GetTimerConfigFactory;
import com.ralvolin.moov.dagger.module.JobModule_ProvideJobManagerFactory;
import com.ralvolin.moov.dagger.module.JobModule_ProvideScheduleJobCreatorFactory;
import com.ralvolin.moov.dagger.module.MusicModule;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideCollectionFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideContentFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideDataRepositoryFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideDownloadFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideLastPlaybackStateFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideStarSongFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideStarVideoFactory;
import com.ralvolin.moov.dagger.module.NetworkModule;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPICheckFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIClientFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIDataBaseFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIWrapperFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAdsAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCheckoutAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideClientInfoFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideContentAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideNetworkManagerFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvidePicassoFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideProfileAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideReleaseConcurrentAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideSensitiveWordAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideSessionCookiesStoreFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideValidateClientAPIFactory;
import com.ralvolin.moov.dagger.module.PlayerModule_ProvidePlayerControllerFactory;
import com.ralvolin.moov.fragment.collections.CollectionHelper_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager_Factory;
import com.ralvolin.moov.fragment.collections.manager.PlaylistImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.StarredSongImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.StarredVideoImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.UserPlaylistImpl_Factory;
import com.ralvolin.moov.fragment.download.manager.ContentImpl_Factory;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager_Factory;
import com.ralvolin.moov.fragment.rating.RatingManager_Factory;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel_Factory;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel_Factory;
import com.ralvolin.moov.fragment.therapy.TherapyManager_Factory;
import com.ralvolin.moov.fragment.tutorial.TutorialManager_Factory;
import com.ralvolin.moov.fragment.web.AccountExpiry_Factory;
import com.ralvolin.moov.service.audio.PlayLogger_Factory;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.sync.CloudSyncManager_Factory;
import com.ralvolin.moov.utils.Checkout_Factory;
import com.ralvolin.moov.utils.cache.ObjectCache_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root Dagger graph for the app: it holds the module instances and the providers built from them,
 * and it hands out builders for the per-activity, per-service and per-receiver subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent.Builder>
      audioPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent.Builder>
      adActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent.Builder>
      galleryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent.Builder>
      billingPaymentSuccessActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent.Builder>
      lyricSnapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent.Builder>
      addActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent.Builder>
      deviceMappingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.Builder>
      deviceDetailsActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindMusicService.MusicServiceSubcomponent.Builder>
      musicServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.Builder>
      downloadServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.Builder>
      autoDownloadServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent.Builder>
      contentPatchServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent.Builder>
      cleanContentServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent.Builder>
      messagingServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent.Builder>
      copyAnnualChartServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent.Builder>
      chartWidgetServiceSubcomponentBuilderProvider;

  private NetworkModule networkModule;

  private MusicModule musicModule;

  private AppModule appModule;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<Boolean> isTabletProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<AppHolder> appHolderProvider;

  private CollectionHelper_Factory collectionHelperProvider;

  private ContentImpl_Factory contentImplProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private BookmarkImpl_Factory bookmarkImplProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private AccountExpiry_Factory accountExpiryProvider;

  private Checkout_Factory checkoutProvider;

  private Provider<SharedPreferences> getTherapyConfigProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<SharedPreferences> getTimerConfigProvider;

  private Provider<SharedPreferences> getRunPlayerConfigProvider;

  private Provider<SharedPreferences> getChartWidgetConfigProvider;

  private Provider<SharedPreferences> getDebugConfigProvider;

  private Provider<AdsManager> adsManagerProvider;

  private MainViewModel_Factory mainViewModelProvider;

  private HelpViewModel_Factory helpViewModelProvider;

  private AboutViewModel_Factory aboutViewModelProvider;

  private AudioPlayerViewModel_Factory audioPlayerViewModelProvider;

  /**
   * Sets up every provider in dependency order, so each provider is created only after the
   * providers passed to its factory. A field that is read before it is assigned is still null when
   * it is handed to a factory, and that null is captured for good. Keep that order when adding or
   * moving bindings.
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    // Each subcomponent provider returns a new builder on every get(). One builder must never be
    // shared between two activities, because each builder is filled with its own instance.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.audioPlayerActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent.Builder get() {
        return new AudioPlayerActivitySubcomponentBuilder();
      }
    };
    this.videoPlayerActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent.Builder get() {
        return new VideoPlayerActivitySubcomponentBuilder();
      }
    };
    this.playQueueActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent.Builder get() {
        return new PlayQueueActivitySubcomponentBuilder();
      }
    };
    this.tutorialActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent.Builder get() {
        return new TutorialActivitySubcomponentBuilder();
      }
    };
    this.adActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent.Builder get() {
        return new AdActivitySubcomponentBuilder();
      }
    };
    this.editProfileActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder get() {
        return new EditProfileActivitySubcomponentBuilder();
      }
    };
    this.galleryActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent.Builder get() {
        return new GalleryActivitySubcomponentBuilder();
      }
    };
    this.billingPaymentSuccessActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent.Builder
          get() {
        return new BillingPaymentSuccessActivitySubcomponentBuilder();
      }
    };
    this.lyricSnapActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent.Builder
          get() {
        return new LyricSnapActivitySubcomponentBuilder();
      }
    };
    this.selectActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder
          get() {
        return new SelectActivitySubcomponentBuilder();
      }
    };
    this.addActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent.Builder get() {
        return new AddActivitySubcomponentBuilder();
      }
    };
    this.reorderActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent.Builder
          get() {
        return new ReorderActivitySubcomponentBuilder();
      }
    };
    this.debugActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent.Builder get() {
        return new DebugActivitySubcomponentBuilder();
      }
    };
    this.shareRunActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent.Builder
          get() {
        return new ShareRunActivitySubcomponentBuilder();
      }
    };
    this.updateActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent.Builder get() {
        return new UpdateActivitySubcomponentBuilder();
      }
    };
    this.deviceMappingActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent.Builder
          get() {
        return new DeviceMappingActivitySubcomponentBuilder();
      }
    };
    this.deviceDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.Builder
          get() {
        return new DeviceDetailsActivitySubcomponentBuilder();
      }
    };
    // Service subcomponent builders follow the same rule as the activity builders: get() always
    // returns a fresh builder.
    this.musicServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindMusicService.MusicServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindMusicService.MusicServiceSubcomponent.Builder get() {
        return new MusicServiceSubcomponentBuilder();
      }
    };
    this.downloadServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.Builder get() {
        return new DownloadServiceSubcomponentBuilder();
      }
    };
    this.autoDownloadServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.Builder get() {
        return new AutoDownloadServiceSubcomponentBuilder();
      }
    };
    this.syncDownloadServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent.Builder get() {
        return new SyncDownloadServiceSubcomponentBuilder();
      }
    };
    this.remoteFetchServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent.Builder get() {
        return new RemoteFetchServiceSubcomponentBuilder();
      }
    };
    this.playlistServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent.Builder get() {
        return new PlaylistServiceSubcomponentBuilder();
      }
    };
    this.contentPatchServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent.Builder get() {
        return new ContentPatchServiceSubcomponentBuilder();
      }
    };
    this.cleanContentServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent.Builder get() {
        return new CleanContentServiceSubcomponentBuilder();
      }
    };
    this.messagingServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent.Builder get() {
        return new MessagingServiceSubcomponentBuilder();
      }
    };
    this.copyAnnualChartServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent.Builder
          get() {
        return new CopyAnnualChartServiceSubcomponentBuilder();
      }
    };
    this.chartWidgetServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent.Builder get() {
        return new ChartWidgetServiceSubcomponentBuilder();
      }
    };
    // Broadcast receiver and widget provider subcomponents are built the same way, with a new
    // builder on each get().
    this.receiverSubcomponentBuilderProvider = new Provider<BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent.Builder>() {
      @Override
      public BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent.Builder get() {
        return new ReceiverSubcomponentBuilder();
      }
    };
    this.networkReceiverSubcomponentBuilderProvider = new Provider<BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent.Builder>() {
      @Override
      public BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent.Builder get() {
        return new NetworkReceiverSubcomponentBuilder();
      }
    };
    this.playerWidgetProviderSubcomponentBuilderProvider = new Provider<BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent.Builder>() {
      @Override
      public BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent.Builder
          get() {
        return new PlayerWidgetProviderSubcomponentBuilder();
      }
    };
    // Nearly every binding below takes the application provider, so it has to be assigned first.
    // DoubleCheck memoizes it, so every consumer gets the same instance.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // The settings preferences come from the application, so this line must come after
    // provideApplicationProvider. The session manager, app holder, job creator and view models
    // below all read this one memoized instance.
    this.getSettingProvider =
        DoubleCheck.provider(
            ConfigModule_GetSettingFactory.create(builder.configModule, provideApplicationProvider));
    this.provideRxBusProvider =
        DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(builder.appModule));
    this.provideAPIProvider =
        DoubleCheck.provider(NetworkModule_ProvideAPIFactory.create(builder.networkModule));
    // The session manager needs both the application and the settings providers, so it must come
    // after both. The cookie store, API client, account expiry and dialog manager all depend on
    // this single instance.
    this.provideSessionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSessionManagerFactory.create(
                builder.appModule, provideApplicationProvider, getSettingProvider));
    this.provideSessionCookiesStoreProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSessionCookiesStoreFactory.create(
                builder.networkModule, provideSessionManagerProvider));
    this.isTabletProvider =
        DoubleCheck.provider(
            AppModule_IsTabletFactory.create(builder.appModule, provideApplicationProvider));
    // A single memoized API client shared by the player, checkout, therapy and cloud sync
    // bindings. It needs the raw API, the cookie store, the session manager and the tablet flag,
    // so all four must be assigned before this line.
    this.provideAPIClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAPIClientFactory.create(
                builder.networkModule,
                provideApplicationProvider,
                provideAPIProvider,
                provideSessionCookiesStoreProvider,
                provideSessionManagerProvider,
                isTabletProvider));
    this.getLanguageConfigProvider =
        DoubleCheck.provider(
            ConfigModule_GetLanguageConfigFactory.create(builder.configModule, provideApplicationProvider));
    // App holder is memoized, and it must come after the settings and language config providers
    // that it takes.
    this.appHolderProvider =
        DoubleCheck.provider(
            AppHolder_Factory.create(provideApplicationProvider, getSettingProvider, getLanguageConfigProvider));
    // Not wrapped in DoubleCheck, so every get() goes back to the module method. The API wrapper
    // and every API it feeds get a fresh check object each time.
    this.provideAPICheckProvider =
        NetworkModule_ProvideAPICheckFactory.create(builder.networkModule, appHolderProvider, getSettingProvider, isTabletProvider);
    // Also unscoped, so each API provider built on it gets a fresh wrapper on each get(). The
    // shared client and API underneath stay single instances because their providers are memoized.
    this.provideAPIWrapperProvider =
        NetworkModule_ProvideAPIWrapperFactory.create(builder.networkModule, provideApplicationProvider,
            provideAPIClientProvider, provideAPIProvider, provideAPICheckProvider);
    this.provideClientInfoProvider =
        DoubleCheck.provider(NetworkModule_ProvideClientInfoFactory.create(builder.networkModule, provideApplicationProvider));
    this.provideValidateClientAPIProvider =
        NetworkModule_ProvideValidateClientAPIFactory.create(builder.networkModule, provideAPIWrapperProvider, provideClientInfoProvider);
    this.provideSensitiveWordAPIProvider =
        NetworkModule_ProvideSensitiveWordAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    this.provideAdsAPIProvider =
        NetworkModule_ProvideAdsAPIFactory.create(builder.networkModule, provideAPIWrapperProvider, provideClientInfoProvider);
    this.provideReleaseConcurrentAPIProvider =
        NetworkModule_ProvideReleaseConcurrentAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    this.playLoggerProvider =
        DoubleCheck.provider(
            PlayLogger_Factory.create(provideApplicationProvider, provideSessionManagerProvider, provideClientInfoProvider, provideAPIClientProvider));
    // The job creator is unscoped. The memoized job manager below calls it only on its first
    // get(), so the job manager keeps the first creator and its API instances.
    this.provideScheduleJobCreatorProvider =
        JobModule_ProvideScheduleJobCreatorFactory.create(
            builder.jobModule, getSettingProvider, provideRxBusProvider, provideValidateClientAPIProvider,
            provideSensitiveWordAPIProvider, provideAdsAPIProvider, provideReleaseConcurrentAPIProvider, playLoggerProvider);
    this.provideJobManagerProvider =
        DoubleCheck.provider(JobModule_ProvideJobManagerFactory.create(builder.jobModule, provideApplicationProvider, provideScheduleJobCreatorProvider));
    this.providePicassoProvider =
        DoubleCheck.provider(NetworkModule_ProvidePicassoFactory.create(builder.networkModule, provideApplicationProvider));
    this.provideNetworkManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkManagerFactory.create(builder.networkModule, provideApplicationProvider, getSettingProvider));
    this.provideContentAPIProvider =
        NetworkModule_ProvideContentAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // A single ObjectCache, shared by the content, starred-song and starred-video providers, so
    // they all see the same cached objects.
    this.objectCacheProvider = DoubleCheck.provider(ObjectCache_Factory.create());
    // Content is unscoped, so each consumer gets its own instance built over the shared Picasso,
    // network manager and object cache.
    this.provideContentProvider =
        MusicModule_ProvideContentFactory.create(builder.musicModule, provideApplicationProvider, providePicassoProvider,
            provideNetworkManagerProvider, provideContentAPIProvider, objectCacheProvider);
    this.provideDataRepositoryProvider =
        MusicModule_ProvideDataRepositoryFactory.create(builder.musicModule, provideContentProvider);
    // The raw factory type is kept here because the download manager takes it as a provider. Each
    // get() creates a new CollectionHelper.
    this.collectionHelperProvider = CollectionHelper_Factory.create(appHolderProvider);
    this.provideAPIDataBaseProvider = NetworkModule_ProvideAPIDataBaseFactory.create(builder.networkModule);
    this.provideProfileAPIProvider =
        NetworkModule_ProvideProfileAPIFactory.create(builder.networkModule, provideAPIWrapperProvider, provideAPIDataBaseProvider);
    this.contentImplProvider = ContentImpl_Factory.create(provideApplicationProvider);
    // The download manager is a single memoized instance. The starred-song, checkout, player
    // controller, cloud sync, audio player and star-song bindings below all take it, so it must be
    // assigned before them.
    this.downloadManagerProvider =
        DoubleCheck.provider(
            DownloadManager_Factory.create(appHolderProvider, provideDataRepositoryProvider, collectionHelperProvider,
                provideProfileAPIProvider, contentImplProvider));
    // The starred-song impl depends on the download manager, so it has to come after
    // downloadManagerProvider.
    this.starredSongImplProvider =
        StarredSongImpl_Factory.create(provideApplicationProvider, downloadManagerProvider);
    this.starredVideoImplProvider = StarredVideoImpl_Factory.create(provideApplicationProvider);
    this.bookmarkImplProvider = BookmarkImpl_Factory.create(provideApplicationProvider, provideProfileAPIProvider);
    this.playlistImplProvider = PlaylistImpl_Factory.create(provideApplicationProvider, provideProfileAPIProvider);
    this.userPlaylistImplProvider = UserPlaylistImpl_Factory.create(provideApplicationProvider);
    // The bookmark manager is memoized over five unscoped impl factories. Those impls are built
    // once, on its first get(), and live as long as it does.
    this.bookmarkManagerProvider =
        DoubleCheck.provider(
            BookmarkManager_Factory.create(starredSongImplProvider, starredVideoImplProvider,
                bookmarkImplProvider, playlistImplProvider, userPlaylistImplProvider));
    // Account expiry is unscoped. The player controller and the main view model each get their own
    // instance.
    this.accountExpiryProvider = AccountExpiry_Factory.create(appHolderProvider, provideSessionManagerProvider);
    this.checkoutProvider = Checkout_Factory.create(appHolderProvider, provideAPIClientProvider, downloadManagerProvider);
    // The player controller is memoized and takes account expiry, play logger, download manager
    // and checkout. All of them must be assigned above this line.
    this.providePlayerControllerProvider =
        DoubleCheck.provider(PlayerModule_ProvidePlayerControllerFactory.create(builder.playerModule,
            appHolderProvider, provideAPIClientProvider, provideDataRepositoryProvider,
            provideRxBusProvider, accountExpiryProvider, playLoggerProvider, downloadManagerProvider, checkoutProvider));
    this.getTherapyConfigProvider =
        DoubleCheck.provider(
            ConfigModule_GetTherapyConfigFactory.create(builder.configModule, provideApplicationProvider));
    // The therapy manager is memoized over the therapy preferences. The tutorial manager below
    // takes it, so the order of these two must stay.
    this.therapyManagerProvider =
        DoubleCheck.provider(TherapyManager_Factory.create(provideAPIClientProvider, getTherapyConfigProvider));
    // Module instances are also kept as fields. Members outside initialize may call the module
    // methods directly, without a provider.
    this.playerModule = builder.playerModule;
    this.cloudSyncManagerProvider =
        DoubleCheck.provider(
            CloudSyncManager_Factory.create(provideApplicationProvider, appHolderProvider,
                provideAPIClientProvider, bookmarkManagerProvider, downloadManagerProvider));
    this.getAudioConfigProvider =
        DoubleCheck.provider(
            ConfigModule_GetAudioConfigFactory.create(builder.configModule, provideApplicationProvider));
    this.getTimerConfigProvider =
        DoubleCheck.provider(
            ConfigModule_GetTimerConfigFactory.create(builder.configModule, provideApplicationProvider));
    this.getRunPlayerConfigProvider =
        DoubleCheck.provider(
            ConfigModule_GetRunPlayerConfigFactory.create(builder.configModule, provideApplicationProvider));
    this.getChartWidgetConfigProvider =
        DoubleCheck.provider(
            ConfigModule_GetChartWidgetConfigFactory.create(builder.configModule, provideApplicationProvider));
    this.getDebugConfigProvider =
        DoubleCheck.provider(
            ConfigModule_GetDebugConfigFactory.create(builder.configModule, provideApplicationProvider));
    this.provideThreadPoolProvider =
        DoubleCheck.provider(AppModule_ProvideThreadPoolFactory.create(builder.appModule));
    this.musicModule = builder.musicModule;
    this.networkModule = builder.networkModule;
    // The ads manager depends only on the settings preferences, and one instance is shared.
    this.adsManagerProvider = DoubleCheck.provider(AdsManager_Factory.create(getSettingProvider));
    this.appModule = builder.appModule;
    // The dialog manager is memoized, and it must come after the app holder and the session
    // manager.
    this.provideDialogManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDialogManagerFactory.create(
                builder.appModule, appHolderProvider, provideSessionManagerProvider));
    this.ratingManagerProvider =
        RatingManager_Factory.create(provideClientInfoProvider, bookmarkManagerProvider, getSettingProvider);
    this.provideIntentResolverProvider =
        AppModule_ProvideIntentResolverFactory.create(builder.appModule);
    // View model factories are unscoped. Each request builds a new view model over the shared
    // singletons passed here.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(provideApplicationProvider, provideNetworkManagerProvider,
            getSettingProvider, accountExpiryProvider, cloudSyncManagerProvider, ratingManagerProvider, provideIntentResolverProvider);
    // The tutorial manager is unscoped, so each help view model gets a new one that wraps the
    // shared therapy manager.
    this.tutorialManagerProvider = TutorialManager_Factory.create(getSettingProvider, therapyManagerProvider);
    this.helpViewModelProvider =
        HelpViewModel_Factory.create(provideClientInfoProvider, getLanguageConfigProvider, tutorialManagerProvider);
    this.aboutViewModelProvider = AboutViewModel_Factory.create(provideClientInfoProvider);
    // The last playback state is read through the audio preferences, so it must come after
    // getAudioConfigProvider. Being unscoped, it is fetched again on each get().
    this.provideLastPlaybackStateProvider = MusicModule_ProvideLastPlaybackStateFactory.create(builder.musicModule, getAudioConfigProvider);
    // The audio player view model takes ten providers, including the timer config and last
    // playback state. Every one of them must already be assigned at this point.
    this.audioPlayerViewModelProvider =
        AudioPlayerViewModel_Factory.create(
            provideApplicationProvider, providePicassoProvider, provideDialogManagerProvider,
            provideNetworkManagerProvider, bookmarkManagerProvider, downloadManagerProvider,
            provideContentProvider, getSettingProvider, getTimerConfigProvider, provideLastPlaybackStateProvider);
    this.provideCheckoutAPIProvider = NetworkModule_ProvideCheckoutAPIFactory.create(builder.networkModule, provideAPIWrapperProvider, provideClientInfoProvider);
    this.provideCollectionProvider = MusicModule_ProvideCollectionFactory.create(builder.musicModule, provideApplicationProvider, provideNetworkManagerProvider);
    // The star-song provider shares the object cache and the download manager with the other music
    // bindings, and its result is not memoized.
    this.provideStarSongProvider = MusicModule_ProvideStarSongFactory.create(builder.musicModule, provideApplicationProvider, provideContentProvider,
            downloadManagerProvider, objectCacheProvider);
    this.provideStarVideoProvider = MusicModule_ProvideStarVideoFactory.create(builder.musicModule, provideApplicationProvider,
            provideContentProvider, objectCacheProvider);
    this.provideDownloadProvider = MusicModule_ProvideDownloadFactory.create(builder.musicModule, provideApplicationProvider, provideContentProvider);
  }
}
