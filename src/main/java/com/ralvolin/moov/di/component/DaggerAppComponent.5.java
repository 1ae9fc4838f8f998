package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.AppHolder_Factory;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.module.ActivityModule_BindAdActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindAddActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindBillingPaymentSuccessActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDebugActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceDetailsActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceMappingActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindEditProfileActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindGalleryActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLoginActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLyricSnapActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindPlayQueueActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindReorderActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindSelectActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindTutorialActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindUpdateActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindWebActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.AppModule;
import com.ralvolin.moov.di.module.AppModule_IsTabletFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideAppContextFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideAppFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideDialogManagerFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideObjectCacheFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideRxBusFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideSessionManagerFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideThreadPoolFactory;
import com.ralvolin.moov.di.module.ConfigModule;
import com.ralvolin.moov.di.module.ConfigModule_GetAudioConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetChartWidgetConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetLanguageConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetRunPlayerConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetSettingFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetTimerConfigFactory;
import com.ralvolin.moov.di.module.DatabaseModule;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideHistoryRepositoryFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideMoovDatabaseFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideProfileRepositoryFactory;
import com.ralvolin.moov.di.module.MusicModule;
import com.ralvolin.moov.di.module.MusicModule_ProvideMediaContentFactory;
import com.ralvolin.moov.di.module.NetworkModule;
import com.ralvolin.moov.di.module.NetworkModule_ProvideAPICheckFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideAPIClientCompatFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideAPIClientFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideClientInfoFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideContentDataBaseFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideISessionProviderFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideProfileDataBaseFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideSessionCookiesStoreFactory;
import com.ralvolin.moov.di.module.PlayerModule;
import com.ralvolin.moov.download.AddToDownloadQueueWorker;
import com.ralvolin.moov.download.AddToDownloadQueueWorker_Factory_Factory;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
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
import com.ralvolin.moov.job.common.AddToPlaylistWorker;
import com.ralvolin.moov.job.common.AddToPlaylistWorker_Factory_Factory;
import com.ralvolin.moov.job.common.FetchContentWorker;
import com.ralvolin.moov.job.common.FetchContentWorker_Factory_Factory;
import com.ralvolin.moov.job.download.AutoDownloadWorker;
import com.ralvolin.moov.job.download.AutoDownloadWorker_Factory_Factory;
import com.ralvolin.moov.job.download.CleanWorker;
import com.ralvolin.moov.job.download.CleanWorker_Factory_Factory;
import com.ralvolin.moov.job.history.ProductHistoryWorker;
import com.ralvolin.moov.job.history.ProductHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.history.ProfileHistoryWorker;
import com.ralvolin.moov.job.history.ProfileHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.history.UploadHistoryWorker;
import com.ralvolin.moov.job.history.UploadHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.session.AutoLoginWorker;
import com.ralvolin.moov.job.session.AutoLoginWorker_Factory_Factory;
import com.ralvolin.moov.job.session.ReleaseConcurrentWorker;
import com.ralvolin.moov.job.session.ReleaseConcurrentWorker_Factory_Factory;
import com.ralvolin.moov.job.share.SensitiveWordWorker;
import com.ralvolin.moov.job.share.SensitiveWordWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.ContentPatchWorker;
import com.ralvolin.moov.job.startup.ContentPatchWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.GetAdsWorker;
import com.ralvolin.moov.job.startup.GetAdsWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.PlayLogWorker;
import com.ralvolin.moov.job.startup.PlayLogWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.UploadRunHistoryWorker;
import com.ralvolin.moov.job.startup.UploadRunHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.ValidateClientWorker;
import com.ralvolin.moov.job.startup.ValidateClientWorker_Factory_Factory;
import com.ralvolin.moov.music.logging.PlayLogger;
import com.ralvolin.moov.music.logging.PlayLogger_Factory;
import com.ralvolin.moov.network.di.ApiModule;
import com.ralvolin.moov.network.di.ApiModule_ProfileProfileHistoryAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideAdsAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideAutoLoginAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideContentAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideNetworkManagerFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvidePatchDataAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProductHistoryAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProductSummaryAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProfileAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProfileListAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideReleaseConcurrentAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideRunAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSearchForQueueAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSensitiveWordAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideUploadHistoryAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideValidateClientAPIFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Raw Provider fields (contentImplProvider, bookmarkImplProvider) are passed into typed factory
 * methods, so raw-type and unchecked warnings are suppressed for the whole class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {

  // The Application this component was built with. It is the root input that most bindings below
  // depend on, directly or through createProvider.
  private final Application create;

  // Each subcomponent factory provider below returns a new, stateless factory on every get(). The
  // subcomponent itself is only built when a matching service, receiver or activity is injected,
  // so these fields cost almost nothing until then.
  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory> copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory> chartWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory> cleanContentServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory> billingPaymentSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory> deviceMappingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory> deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory> lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

  // Wraps the supplied Application so it can be passed wherever a Provider is expected. Every
  // get() returns the same instance.
  private Provider<Application> createProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<Boolean> isTabletProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  // The numbered factoryProvider fields hold one Worker.Factory binding each, in the order they
  // are set up in initialize(). Match a field to its worker by the type argument, not by the
  // number.
  private Provider<ProductHistoryWorker.Factory> factoryProvider;

  private Provider<ProfileHistoryWorker.Factory> factoryProvider2;

  private Provider<UploadHistoryWorker.Factory> factoryProvider3;

  private Provider<GetAdsWorker.Factory> factoryProvider4;

  private Provider<AutoLoginWorker.Factory> factoryProvider5;

  private Provider<PlayLogger> playLoggerProvider;

  private Provider<PlayLogWorker.Factory> factoryProvider6;

  private Provider<ReleaseConcurrentWorker.Factory> factoryProvider7;

  private Provider<SensitiveWordWorker.Factory> factoryProvider8;

  private Provider<ValidateClientWorker.Factory> factoryProvider9;

  private Provider<AppHolder> appHolderProvider;

  private Provider<CollectionHelper> collectionHelperProvider;

  // Raw type, so it can be handed to DownloadManager_Factory without naming the implementation
  // type here.
  private Provider contentImplProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<ContentPatchWorker.Factory> factoryProvider10;

  private Provider<AddToDownloadQueueWorker.Factory> factoryProvider11;

  // Raw type for the same reason as contentImplProvider; BookmarkManager_Factory consumes it.
  private Provider bookmarkImplProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<AutoDownloadWorker.Factory> factoryProvider12;

  private Provider<AddToPlaylistWorker.Factory> factoryProvider13;

  private Provider<CleanWorker.Factory> factoryProvider14;

  private Provider<FetchContentWorker.Factory> factoryProvider15;

  private Provider<UploadRunHistoryWorker.Factory> factoryProvider16;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<SharedPreferences> getTimerConfigProvider;

  private Provider<SharedPreferences> getRunPlayerConfigProvider;

  private Provider<SharedPreferences> getChartWidgetConfigProvider;

  // Wires every binding of the application graph. Order matters: each create() call captures the
  // Provider objects it is given at that moment. A field that is read before it is assigned would
  // be captured as null, and the failure would only show up on first get(). Keep each assignment
  // below all the providers it uses.
  private void initialize(final AppModule appModule, final NetworkModule networkModule,
    final ApiModule apiModule, final PlayerModule playerModule, final ConfigModule configModule,
    final MusicModule musicModule, final DatabaseModule databaseModule, final Application create) {
    // The service, receiver and activity factory providers do not depend on any other field, so
    // they can be set first in any order.
    this.musicServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory get() {
        return new MusicServiceSubcomponentFactory();
      }
    };
    this.downloadServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory get() {
        return new DownloadServiceSubcomponentFactory();
      }
    };
    this.remoteFetchServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory get() {
        return new RemoteFetchServiceSubcomponentFactory();
      }
    };
    this.messagingServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory get() {
        return new MessagingServiceSubcomponentFactory();
      }
    };
    this.copyAnnualChartServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory get() {
        return new CopyAnnualChartServiceSubcomponentFactory();
      }
    };
    this.chartWidgetServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory get() {
        return new ChartWidgetServiceSubcomponentFactory();
      }
    };
    this.runPlayerServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory get() {
        return new RunPlayerServiceSubcomponentFactory();
      }
    };
    this.cleanContentServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory get() {
        return new CleanContentServiceSubcomponentFactory();
      }
    };
    this.receiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory get() {
        return new ReceiverSubcomponentFactory();
      }
    };
    this.networkReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory get() {
        return new NetworkReceiverSubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.audioPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory get() {
        return new AudioPlayerActivitySubcomponentFactory();
      }
    };
    this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
        return new VideoPlayerActivitySubcomponentFactory();
      }
    };
    this.tutorialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory get() {
        return new TutorialActivitySubcomponentFactory();
      }
    };
    this.adActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory get() {
        return new AdActivitySubcomponentFactory();
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivitySubcomponentFactory();
      }
    };
    this.galleryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory get() {
        return new GalleryActivitySubcomponentFactory();
      }
    };
    this.updateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent.Factory get() {
        return new UpdateActivitySubcomponentFactory();
      }
    };
    this.billingPaymentSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory get() {
        return new BillingPaymentSuccessActivitySubcomponentFactory();
      }
    };
    this.deviceMappingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory get() {
        return new DeviceMappingActivitySubcomponentFactory();
      }
    };
    this.deviceDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory get() {
        return new DeviceDetailsActivitySubcomponentFactory();
      }
    };
    this.playQueueActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory get() {
        return new PlayQueueActivitySubcomponentFactory();
      }
    };
    this.lyricSnapActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory get() {
        return new LyricSnapActivitySubcomponentFactory();
      }
    };
    this.selectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory get() {
        return new SelectActivitySubcomponentFactory();
      }
    };
    this.addActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory get() {
        return new AddActivitySubcomponentFactory();
      }
    };
    this.reorderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory get() {
        return new ReorderActivitySubcomponentFactory();
      }
    };
    this.debugActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory get() {
        return new DebugActivitySubcomponentFactory();
      }
    };
    this.webActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindWebActivity.WebActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindWebActivity.WebActivitySubcomponent.Factory get() {
        return new WebActivitySubcomponentFactory();
      }
    };
    // Everything after this point depends, directly or indirectly, on this provider, so it must
    // stay first among the dependency bindings.
    this.createProvider = InstanceFactory.create(create);
    // Unscoped: every get() calls the module again. It is cheap because it only derives a context
    // from the held Application.
    this.provideAppContextProvider = AppModule_ProvideAppContextFactory.create(appModule, createProvider);
    // DoubleCheck memoizes the first result under a lock. After that, every consumer shares one
    // SharedPreferences instance for the lifetime of this component. Bindings without DoubleCheck
    // build a new object on every get().
    this.getSettingProvider = DoubleCheck.provider(ConfigModule_GetSettingFactory.create(configModule, provideAppContextProvider));
    // Needs getSettingProvider already assigned. Moving this line above the previous one would
    // pass null into the factory.
    this.provideSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(appModule, createProvider, getSettingProvider));
    this.provideAppProvider = AppModule_ProvideAppFactory.create(appModule, createProvider);
    // Scoped, so the tablet check runs once and every later consumer sees the same answer.
    this.isTabletProvider = DoubleCheck.provider(AppModule_IsTabletFactory.create(appModule, createProvider));
    // The scoped API client is shared by every ApiModule binding below. Those bindings are
    // unscoped, so each one gets a new API wrapper but the same underlying client.
    this.provideAPIClientCompatProvider = DoubleCheck.provider(NetworkModule_ProvideAPIClientCompatFactory.create(networkModule, provideAppContextProvider, provideSessionManagerProvider, isTabletProvider));
    // Unscoped, and built from the module alone: each get() returns a fresh value with no inputs
    // from the graph.
    this.provideAPIProvider = ApiModule_ProvideAPIFactory.create(apiModule);
    this.getLanguageConfigProvider = DoubleCheck.provider(ConfigModule_GetLanguageConfigFactory.create(configModule, provideAppContextProvider));
    // Unscoped. Each consumer gets a new check object built from the shared language config and
    // the cached tablet flag.
    this.provideAPICheckProvider = NetworkModule_ProvideAPICheckFactory.create(networkModule, getLanguageConfigProvider, isTabletProvider);
    this.provideProductHistoryAPIProvider = ApiModule_ProvideProductHistoryAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    this.profileProfileHistoryAPIProvider = ApiModule_ProfileProfileHistoryAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    this.provideUploadHistoryAPIProvider = ApiModule_ProvideUploadHistoryAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider);
    // Both the history repository and the profile repository read the database through this
    // provider.
    this.provideMoovDatabaseProvider = DatabaseModule_ProvideMoovDatabaseFactory.create(databaseModule, provideAppContextProvider);
    // Takes three different history APIs plus the database. All four providers and the session
    // manager must be assigned before this line.
    this.provideHistoryRepositoryProvider = DatabaseModule_ProvideHistoryRepositoryFactory.create(databaseModule, provideSessionManagerProvider, provideProductHistoryAPIProvider, profileProfileHistoryAPIProvider, provideUploadHistoryAPIProvider, provideMoovDatabaseProvider);
    // Worker factory bindings are unscoped, so each get() builds a new factory. The scoped
    // providers they are given, such as downloadManagerProvider, still hand every factory the same
    // instance.
    this.factoryProvider = ProductHistoryWorker_Factory_Factory.create(provideAppProvider, provideHistoryRepositoryProvider);
    this.factoryProvider2 = ProfileHistoryWorker_Factory_Factory.create(provideAppProvider, provideHistoryRepositoryProvider);
    this.provideContentDataBaseProvider = NetworkModule_ProvideContentDataBaseFactory.create(networkModule);
    // Content API consumers (upload history, media content, fetch content) must all come after
    // this line.
    this.provideContentAPIProvider = ApiModule_ProvideContentAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider, provideContentDataBaseProvider);
    this.factoryProvider3 = UploadHistoryWorker_Factory_Factory.create(provideAppProvider, provideHistoryRepositoryProvider, provideContentAPIProvider);
    // Scoped. Client info is created once and shared by the ads, auto-login, validate-client,
    // play-logger and search-for-queue bindings.
    this.provideClientInfoProvider = DoubleCheck.provider(NetworkModule_ProvideClientInfoFactory.create(networkModule, provideAppContextProvider));
    this.provideAdsAPIProvider = ApiModule_ProvideAdsAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider, provideClientInfoProvider);
    this.factoryProvider4 = GetAdsWorker_Factory_Factory.create(provideAppProvider, provideAdsAPIProvider);
    // Wraps the session manager behind a single scoped session provider. The auto-login API is the
    // only consumer shown here.
    this.provideISessionProvider = DoubleCheck.provider(NetworkModule_ProvideISessionProviderFactory.create(networkModule, provideSessionManagerProvider));
    this.provideAutoLoginAPIProvider = ApiModule_ProvideAutoLoginAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider, provideClientInfoProvider, provideISessionProvider);
    // Auto-login also reads the settings preferences, which are the same scoped instance the
    // session manager uses.
    this.factoryProvider5 = AutoLoginWorker_Factory_Factory.create(provideAppProvider, provideAutoLoginAPIProvider, getSettingProvider);
    // Scoped because media content and anything built on it should share one network manager.
    this.provideNetworkManagerProvider = DoubleCheck.provider(ApiModule_ProvideNetworkManagerFactory.create(apiModule, provideAppContextProvider));
    this.provideObjectCacheProvider = AppModule_ProvideObjectCacheFactory.create(appModule);
    // Unscoped, so every consumer (play logger, download manager, several workers) receives its
    // own media content object. They share the scoped network manager underneath.
    this.provideMediaContentProvider = MusicModule_ProvideMediaContentFactory.create(musicModule, provideAppContextProvider, provideNetworkManagerProvider, provideContentAPIProvider, provideObjectCacheProvider);
    this.provideSessionCookiesStoreProvider = DoubleCheck.provider(NetworkModule_ProvideSessionCookiesStoreFactory.create(networkModule, provideSessionManagerProvider));
    // Combines the API, the compat client and the session cookie store. Depends on
    // provideSessionCookiesStoreProvider being assigned on the line above.
    this.provideAPIClientProvider = DoubleCheck.provider(NetworkModule_ProvideAPIClientFactory.create(networkModule, provideAPIProvider, provideAPIClientCompatProvider, provideSessionCookiesStoreProvider));
    // Scoped so that all play-log workers feed one logger instance.
    this.playLoggerProvider = DoubleCheck.provider(PlayLogger_Factory.create(provideAppProvider, provideSessionManagerProvider, provideClientInfoProvider, provideMediaContentProvider, provideAPIClientProvider));
    this.factoryProvider6 = PlayLogWorker_Factory_Factory.create(provideAppProvider, playLoggerProvider);
    this.provideReleaseConcurrentAPIProvider = ApiModule_ProvideReleaseConcurrentAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    this.factoryProvider7 = ReleaseConcurrentWorker_Factory_Factory.create(provideAppProvider, provideReleaseConcurrentAPIProvider);
    this.provideSensitiveWordAPIProvider = ApiModule_ProvideSensitiveWordAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    this.factoryProvider8 = SensitiveWordWorker_Factory_Factory.create(provideAppProvider, provideSensitiveWordAPIProvider, getSettingProvider);
    this.provideValidateClientAPIProvider = ApiModule_ProvideValidateClientAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider, provideClientInfoProvider);
    this.factoryProvider9 = ValidateClientWorker_Factory_Factory.create(provideAppProvider, provideValidateClientAPIProvider);
    // Scoped. Collection helper and download manager read this shared holder, which carries the
    // language config.
    this.appHolderProvider = DoubleCheck.provider(AppHolder_Factory.create(provideAppProvider, getLanguageConfigProvider));
    this.collectionHelperProvider = CollectionHelper_Factory.create(appHolderProvider);
    // The profile repository must come before the profile database binding on the next line, and
    // both must come before the profile API.
    this.provideProfileRepositoryProvider = DatabaseModule_ProvideProfileRepositoryFactory.create(databaseModule, getLanguageConfigProvider, provideMoovDatabaseProvider);
    this.provideProfileDataBaseProvider = NetworkModule_ProvideProfileDataBaseFactory.create(networkModule, provideProfileRepositoryProvider);
    this.provideProfileAPIProvider = ApiModule_ProvideProfileAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider, provideProfileDataBaseProvider);
    this.contentImplProvider = ContentImpl_Factory.create(provideAppProvider);
    // Scoped, so every download-related worker and starred-song binding shares one download
    // manager. Its five inputs must all be assigned above this line.
    this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(appHolderProvider, provideMediaContentProvider, collectionHelperProvider, provideProfileAPIProvider, contentImplProvider));
    this.providePatchDataAPIProvider = ApiModule_ProvidePatchDataAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    // Content patching shares the download manager, media content and settings preferences with
    // the other bindings that use them.
    this.factoryProvider10 = ContentPatchWorker_Factory_Factory.create(provideAppProvider, downloadManagerProvider, providePatchDataAPIProvider, provideMediaContentProvider, getSettingProvider);
    this.factoryProvider11 = AddToDownloadQueueWorker_Factory_Factory.create(provideAppProvider, downloadManagerProvider);
    this.starredSongImplProvider = StarredSongImpl_Factory.create(provideAppProvider, downloadManagerProvider, provideMediaContentProvider);
    this.starredVideoImplProvider = StarredVideoImpl_Factory.create(provideAppProvider);
    this.bookmarkImplProvider = BookmarkImpl_Factory.create(provideAppProvider, provideProfileAPIProvider);
    this.playlistImplProvider = PlaylistImpl_Factory.create(provideAppProvider, provideProfileAPIProvider);
    this.userPlaylistImplProvider = UserPlaylistImpl_Factory.create(provideAppProvider);
    // Scoped. It aggregates the five bookmark-type bindings assigned directly above, which must
    // all be set first.
    this.bookmarkManagerProvider = DoubleCheck.provider(BookmarkManager_Factory.create(starredSongImplProvider, starredVideoImplProvider, bookmarkImplProvider, playlistImplProvider, userPlaylistImplProvider));
    // Auto-download needs both scoped managers: bookmarks to decide what to fetch and downloads to
    // queue it.
    this.factoryProvider12 = AutoDownloadWorker_Factory_Factory.create(provideAppProvider, bookmarkManagerProvider, downloadManagerProvider);
    this.factoryProvider13 = AddToPlaylistWorker_Factory_Factory.create(provideAppProvider, provideMediaContentProvider, downloadManagerProvider);
    this.factoryProvider14 = CleanWorker_Factory_Factory.create(provideAppProvider, downloadManagerProvider);
    this.provideProductSummaryAPIProvider = ApiModule_ProvideProductSummaryAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    this.factoryProvider15 = FetchContentWorker_Factory_Factory.create(provideAppProvider, provideProductSummaryAPIProvider, provideMediaContentProvider);
    this.provideRunAPIProvider = ApiModule_ProvideRunAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    this.factoryProvider16 = UploadRunHistoryWorker_Factory_Factory.create(provideAppProvider, provideRunAPIProvider);
    // Scoped, so every consumer gets one bus and events published by one consumer reach the
    // others.
    this.provideRxBusProvider = DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(appModule));
    // Each config binding is its own scoped SharedPreferences instance, separate from
    // getSettingProvider.
    this.getAudioConfigProvider = DoubleCheck.provider(ConfigModule_GetAudioConfigFactory.create(configModule, provideAppContextProvider));
    this.getTimerConfigProvider = DoubleCheck.provider(ConfigModule_GetTimerConfigFactory.create(configModule, provideAppContextProvider));
    this.getRunPlayerConfigProvider = DoubleCheck.provider(ConfigModule_GetRunPlayerConfigFactory.create(configModule, provideAppContextProvider));
    this.getChartWidgetConfigProvider = DoubleCheck.provider(ConfigModule_GetChartWidgetConfigFactory.create(configModule, provideAppContextProvider));
    // Scoped, so the whole app shares one pool rather than creating a pool per consumer.
    this.provideThreadPoolProvider = DoubleCheck.provider(AppModule_ProvideThreadPoolFactory.create(appModule));
    // Scoped single dialog manager for the whole component.
    this.provideDialogManagerProvider = DoubleCheck.provider(AppModule_ProvideDialogManagerFactory.create(appModule));
    this.provideProfileListAPIProvider = ApiModule_ProvideProfileListAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideAPICheckProvider);
    // Unlike most API bindings above, this one takes client info and does not take the API check.
    this.provideSearchForQueueAPIProvider = ApiModule_ProvideSearchForQueueAPIFactory.create(apiModule, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider, provideClientInfoProvider);
  }
}
