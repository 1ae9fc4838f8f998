package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.Context;
import androidx.work.ListenableWorker;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.ads.StartupManager;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.activity.gallery.GalleryActivity;
import com.ralvolin.moov.activity.login.LoginActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.reorder.ReorderActivity;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.core.network.NetworkReceiver;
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
import com.ralvolin.moov.di.module.AppModule_ProvideAppContextFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideObjectCacheFactory;
import com.ralvolin.moov.di.module.ConfigModule;
import com.ralvolin.moov.di.module.DatabaseModule;
import com.ralvolin.moov.di.module.MusicModule;
import com.ralvolin.moov.di.module.MusicModule_ProvideMediaContentFactory;
import com.ralvolin.moov.di.module.NetworkModule;
import com.ralvolin.moov.di.module.NetworkModule_ProvideAPICheckFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideContentDataBaseFactory;
import com.ralvolin.moov.di.module.PlayerModule;
import com.ralvolin.moov.download.AddToDownloadQueueWorker;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheetViewModel;
import com.ralvolin.moov.fragment.collections.manager.StarredSongImpl;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistViewModel;
import com.ralvolin.moov.fragment.search.SearchViewModel;
import com.ralvolin.moov.fragment.search.landing.SearchLandingViewModel;
import com.ralvolin.moov.fragment.search.result.other.SearchResultViewModel;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.job.DaggerWorkerFactory;
import com.ralvolin.moov.job.IWorkerFactory;
import com.ralvolin.moov.job.common.AddToPlaylistWorker;
import com.ralvolin.moov.job.common.FetchContentWorker;
import com.ralvolin.moov.job.download.AutoDownloadWorker;
import com.ralvolin.moov.job.download.CleanWorker;
import com.ralvolin.moov.job.history.ProductHistoryWorker;
import com.ralvolin.moov.job.history.ProfileHistoryWorker;
import com.ralvolin.moov.job.history.UploadHistoryWorker;
import com.ralvolin.moov.job.session.AutoLoginWorker;
import com.ralvolin.moov.job.session.ReleaseConcurrentWorker;
import com.ralvolin.moov.job.share.SensitiveWordWorker;
import com.ralvolin.moov.job.startup.ContentPatchWorker;
import com.ralvolin.moov.job.startup.GetAdsWorker;
import com.ralvolin.moov.job.startup.PlayLogWorker;
import com.ralvolin.moov.job.startup.UploadRunHistoryWorker;
import com.ralvolin.moov.job.startup.ValidateClientWorker;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.history.ProductHistoryAPI;
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI;
import com.ralvolin.moov.network.api.history.UploadHistoryAPI;
import com.ralvolin.moov.network.api.player.ContentAPI;
import com.ralvolin.moov.network.di.ApiModule;
import com.ralvolin.moov.network.di.ApiModule_ProfileProfileHistoryAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideContentAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProductHistoryAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideUploadHistoryAPIFactory;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.running.result.RunResultViewModel;
import com.ralvolin.moov.running.service.RunPlayerService;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import hk.norrezo.therapy.TherapyViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed because the maps are filled through raw Provider
 * casts.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory> billingPaymentSuccessActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory> chartWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory> cleanContentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory> copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory> deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory> deviceMappingActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  // The factoryProviderN fields are numbered in the order they are put into the worker map.
  private Provider<ProductHistoryWorker.Factory> factoryProvider;

  private Provider<ProfileHistoryWorker.Factory> factoryProvider2;

  private Provider<UploadHistoryWorker.Factory> factoryProvider3;

  private Provider<ContentPatchWorker.Factory> factoryProvider10;

  private Provider<AddToDownloadQueueWorker.Factory> factoryProvider11;

  private Provider<AutoDownloadWorker.Factory> factoryProvider12;

  private Provider<AddToPlaylistWorker.Factory> factoryProvider13;

  private Provider<CleanWorker.Factory> factoryProvider14;

  private Provider<FetchContentWorker.Factory> factoryProvider15;

  private Provider<UploadRunHistoryWorker.Factory> factoryProvider16;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory> lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory> networkReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory> playQueueActivitySubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory> remoteFetchServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory> reorderActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory> runPlayerServiceSubcomponentFactoryProvider;

  private Provider<RunResultViewModel> runResultViewModelProvider;

  private Provider<SearchLandingViewModel> searchLandingViewModelProvider;

  private Provider<SearchResultViewModel> searchResultViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory> selectActivitySubcomponentFactoryProvider;

  private Provider<StarredSongImpl> starredSongImplProvider;

  // Declared as a raw Provider with no type argument, so anything read from it needs a cast.
  private Provider starredVideoImplProvider;

  private Provider<StartupManager> startupManagerProvider;

  private Provider<TherapyViewModel> therapyViewModelProvider;

  private Provider<ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory> tutorialActivitySubcomponentFactoryProvider;

  private Provider<TutorialManager> tutorialManagerProvider;

  private Provider<ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent.Factory> updateActivitySubcomponentFactoryProvider;

  private Provider<UserPlaylistBottomSheetViewModel> userPlaylistBottomSheetViewModelProvider;

  // Raw Provider, like starredVideoImplProvider.
  private Provider userPlaylistImplProvider;

  private Provider<UserPlaylistViewModel> userPlaylistViewModelProvider;

  private Provider<ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

  private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private Provider<ActivityModule_BindWebActivity.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

  // The Application passed to the builder. It is the source of the app context.
  private final Application create;

  private final AppModule appModule;

  private final ApiModule apiModule;

  private final NetworkModule networkModule;

  private final MusicModule musicModule;

  private final DatabaseModule databaseModule;

  private final PlayerModule playerModule;

  // Private so that every instance goes through the Builder. configModule is handed to the
  // initialize passes but is not kept in a field.
  private DaggerAppComponent(AppModule appModule, NetworkModule networkModule,
      ApiModule apiModule, PlayerModule playerModule, ConfigModule configModule,
      MusicModule musicModule, DatabaseModule databaseModule, Application create) {
    // These module and Application references are stored before the initialize passes. Both the
    // passes and the helper methods read them, and the helpers read them each time they are
    // called.
    this.create = create;
    this.appModule = appModule;
    this.apiModule = apiModule;
    this.networkModule = networkModule;
    this.musicModule = musicModule;
    this.databaseModule = databaseModule;
    this.playerModule = playerModule;
    // The providers are set up in two passes. Some of them are read by the helper methods below,
    // so neither pass may be skipped, and no helper should be called before both have run.
    initialize(appModule, networkModule, apiModule, playerModule, configModule, musicModule, databaseModule, create);
    // This runs after initialize, so anything set there is already in place when this pass runs.
    initialize2(appModule, networkModule, apiModule, playerModule, configModule, musicModule, databaseModule, create);
  }

  // Returns a new Builder each time. Each build gives a separate component with its own providers.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // The map is rebuilt on each call. It reads the subcomponent factory provider fields, so it must
  // not be called before the initialize passes have set them.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Maps each service, receiver and activity class to the provider of its subcomponent factory.
    // The size hint of 29 matches the 29 entries put here, so adding or removing a binding means
    // changing both. Keys must be unique; duplicate keys make MapBuilder fail. The raw (Provider)
    // casts are needed because each field holds a provider of a specific factory type, while the
    // map's value type is the wildcard AndroidInjector.Factory<?>.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider).put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider).put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider).put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider).put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider).put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider).put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider).put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider).put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider).put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider).put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider).put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider).put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).build();
  }

  // A new dispatching injector is built on each call over a freshly built map. It finds an
  // injector for an instance by the instance's exact class.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, for injectors keyed by class name string, is always empty, so lookups depend
    // only on the class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Rebuilt on each call. It reads factoryProvider through factoryProvider16, so those must all be
  // set before this is called.
  private Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>> getMapOfClassOfAndProviderOfIWorkerFactoryOf(
      ) {
    // Maps each ListenableWorker subclass to the provider of its factory. The size hint of 16
    // matches the 16 entries. A worker class with no entry here cannot be built through
    // DaggerWorkerFactory. The factory providers are looked up by exact class, so a subclass of a
    // listed worker does not match its parent's entry.
    return MapBuilder.<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>newMapBuilder(16).put(ProductHistoryWorker.class, (Provider) factoryProvider).put(ProfileHistoryWorker.class, (Provider) factoryProvider2).put(UploadHistoryWorker.class, (Provider) factoryProvider3).put(GetAdsWorker.class, (Provider) factoryProvider4).put(AutoLoginWorker.class, (Provider) factoryProvider5).put(PlayLogWorker.class, (Provider) factoryProvider6).put(ReleaseConcurrentWorker.class, (Provider) factoryProvider7).put(SensitiveWordWorker.class, (Provider) factoryProvider8).put(ValidateClientWorker.class, (Provider) factoryProvider9).put(ContentPatchWorker.class, (Provider) factoryProvider10).put(AddToDownloadQueueWorker.class, (Provider) factoryProvider11).put(AutoDownloadWorker.class, (Provider) factoryProvider12).put(AddToPlaylistWorker.class, (Provider) factoryProvider13).put(CleanWorker.class, (Provider) factoryProvider14).put(FetchContentWorker.class, (Provider) factoryProvider15).put(UploadRunHistoryWorker.class, (Provider) factoryProvider16).build();
  }

  private DaggerWorkerFactory getDaggerWorkerFactory() {
    // A new DaggerWorkerFactory is built on each call, over a freshly built worker map. The worker
    // factory providers inside the map are the same fields each time.
    return new DaggerWorkerFactory(getMapOfClassOfAndProviderOfIWorkerFactoryOf());
  }

  private Context getContext() {
    // The context comes from AppModule and the Application passed to the builder. This is
    // evaluated on each call instead of being cached here.
    return AppModule_ProvideAppContextFactory.provideAppContext(appModule, create);
  }

  private APICheck getAPICheck() {
    // The language config and tablet flag are read from their providers on every call, so each
    // APICheck reflects the values current at that moment. booleanValue() unboxes the flag and
    // throws if the provider yields null.
    return NetworkModule_ProvideAPICheckFactory.provideAPICheck(networkModule, getLanguageConfigProvider.get(), isTabletProvider.get().booleanValue());
  }

  private ContentAPI getContentAPI() {
    // A new ContentAPI is built on every call, along with a fresh APICheck, API and content
    // database from the modules. Only the API client comes from a provider and may be shared.
    // Callers that need one instance must keep it themselves.
    return ApiModule_ProvideContentAPIFactory.provideContentAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck(), NetworkModule_ProvideContentDataBaseFactory.provideContentDataBase(networkModule));
  }

  private MediaContentProvider getMediaContentProvider() {
    // Each call builds its own ContentAPI and asks AppModule for an object cache. Whether that
    // cache is shared between calls depends on AppModule.
    return MusicModule_ProvideMediaContentFactory.provideMediaContent(musicModule, getContext(), provideNetworkManagerProvider.get(), getContentAPI(), AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
  }

  private ProductHistoryAPI getProductHistoryAPI() {
    // Built the same way as ContentAPI, but without the content database.
    return ApiModule_ProvideProductHistoryAPIFactory.provideProductHistoryAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
  }

  private ProfileHistoryAPI getProfileHistoryAPI() {
    // The factory method is named profileProfileHistoryAPI, not provide..., and that name must be
    // kept when calling it.
    return ApiModule_ProfileProfileHistoryAPIFactory.profileProfileHistoryAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
  }

  private UploadHistoryAPI getUploadHistoryAPI() {
    // Unlike the other history APIs, this one takes no APICheck.
    return ApiModule_ProvideUploadHistoryAPIFactory.provideUploadHistoryAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule));
  }
}
