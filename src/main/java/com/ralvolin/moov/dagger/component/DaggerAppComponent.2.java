package com.ralvolin.moov.dagger.component;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import com.ralvolin.moov.AppHolder;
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
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.reorder.ReorderActivity;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel_Factory;
import com.ralvolin.moov.core.network.NetworkReceiver;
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
import com.ralvolin.moov.dagger.module.MusicModule_ProvideContentFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideUserPlaylistFactory;
import com.ralvolin.moov.dagger.module.NetworkModule;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPICacheFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPICheckFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIWrapperFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideBannerAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideContentAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideMenuAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideTherapyProfileAPIFactory;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.collections.manager.StarredSongImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.StarredVideoImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.UserPlaylistImpl_Factory;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogViewModel_Factory;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerViewModel_Factory;
import com.ralvolin.moov.fragment.profile.annualchart.CopyAnnualChartService;
import com.ralvolin.moov.fragment.profile.special.SpecialViewModel_Factory;
import com.ralvolin.moov.fragment.setting.EditProfileActivity;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel_Factory;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel_Factory;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager_Factory;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.fragment.web.WebViewModel_Factory;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;
import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.menu.BannerAPI;
import com.ralvolin.moov.network.api.menu.MenuAPI;
import com.ralvolin.moov.network.api.player.ContentAPI;
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.service.AutoDownloadService;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.ContentPatchService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.service.PlaylistService;
import com.ralvolin.moov.service.SyncDownloadService;
import com.ralvolin.moov.share.ShareRunActivity;
import com.ralvolin.moov.utils.Checkout;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.PlayerWidgetProvider;
import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw and unchecked casts in the map builders need these warnings suppressed, since typed
 * builder providers are stored where generic injector factory providers are expected.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each field below holds a provider of a subcomponent builder for one activity, service or
  // receiver; each one is entered in exactly one of the injector maps under its class.
  private Provider<ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent.Builder> audioPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent.Builder> videoPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent.Builder> playQueueActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent.Builder> adActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent.Builder> galleryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent.Builder> billingPaymentSuccessActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent.Builder> lyricSnapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder> selectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent.Builder> addActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent.Builder> reorderActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent.Builder> shareRunActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent.Builder> updateActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent.Builder> deviceMappingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.Builder> deviceDetailsActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindMusicService.MusicServiceSubcomponent.Builder> musicServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.Builder> downloadServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.Builder> autoDownloadServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent.Builder> syncDownloadServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent.Builder> remoteFetchServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent.Builder> playlistServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent.Builder> contentPatchServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent.Builder> cleanContentServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent.Builder> messagingServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent.Builder> copyAnnualChartServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent.Builder> chartWidgetServiceSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent.Builder> receiverSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent.Builder> networkReceiverSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent.Builder> playerWidgetProviderSubcomponentBuilderProvider;

  // Read by most getters below, so it must be assigned during initialize before any of them runs.
  private Provider<AppHolder> appHolderProvider;

  // Passed to every NetworkModule proxy call below; it must be set during initialization, as those
  // calls use it for every API object.
  private NetworkModule networkModule;

  private Provider<SessionManager> provideSessionManagerProvider;

  // The factory fields below are kept as concrete factory types rather than as plain providers;
  // ViewModel creation goes through them by way of viewModelFactoryProvider.
  private SettingRunViewModel_Factory settingRunViewModelProvider;

  private SettingViewModel_Factory settingViewModelProvider;

  private ShowArtistCatalogViewModel_Factory showArtistCatalogViewModelProvider;

  private ShowRegionArtistPagerViewModel_Factory showRegionArtistPagerViewModelProvider;

  private SpecialViewModel_Factory specialViewModelProvider;

  private StarredSongImpl_Factory starredSongImplProvider;

  private StarredVideoImpl_Factory starredVideoImplProvider;

  private Provider<StartupManager> startupManagerProvider;

  private StreamQualityViewModel_Factory streamQualityViewModelProvider;

  private Provider<TherapyManager> therapyManagerProvider;

  private TutorialManager_Factory tutorialManagerProvider;

  private UserPlaylistImpl_Factory userPlaylistImplProvider;

  private VideoPlayerViewModel_Factory videoPlayerViewModelProvider;

  private VideoQualityViewModel_Factory videoQualityViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private WebViewModel_Factory webViewModelProvider;

  // Both initialize steps must finish before any getter below runs, since every getter reads
  // provider and factory fields that are assigned there; the component is unusable until
  // construction returns.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    // The first step runs before the second because fields it assigns may be read by bindings that
    // the second step builds; swapping the calls risks those bindings capturing null providers.
    initialize(builder);
    initialize2(builder);
  }

  // The only way to create the component, because the constructor is private; the returned builder
  // carries the modules into initialization.
  public static DaggerAppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Subcomponent builders are stored under their specific types; raw casts let them go into the injector factory maps.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The capacity of 18 matches the number of activity entries below; add or remove an entry and
    // keep the hint in step with it, or the map will resize or be oversized.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(18)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentBuilderProvider)
        .put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentBuilderProvider)
        .put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentBuilderProvider)
        .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider)
        .put(AdActivity.class, (Provider) adActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(GalleryActivity.class, (Provider) galleryActivitySubcomponentBuilderProvider)
        .put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentBuilderProvider)
        .put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentBuilderProvider)
        .put(SelectActivity.class, (Provider) selectActivitySubcomponentBuilderProvider)
        .put(AddActivity.class, (Provider) addActivitySubcomponentBuilderProvider)
        .put(ReorderActivity.class, (Provider) reorderActivitySubcomponentBuilderProvider)
        .put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider)
        .put(ShareRunActivity.class, (Provider) shareRunActivitySubcomponentBuilderProvider)
        .put(UpdateActivity.class, (Provider) updateActivitySubcomponentBuilderProvider)
        .put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentBuilderProvider)
        .put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentBuilderProvider).build();
  }

  // A new dispatching injector and a new map are built on every call, so nothing here is cached;
  // lookups use the exact activity class as the key, so a subclass without its own entry gets no
  // injector.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // The capacity of 11 matches the service entries that follow; update it with the list.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(11)
        .put(MusicService.class, (Provider) musicServiceSubcomponentBuilderProvider)
        .put(DownloadService.class, (Provider) downloadServiceSubcomponentBuilderProvider)
        .put(AutoDownloadService.class, (Provider) autoDownloadServiceSubcomponentBuilderProvider)
        .put(SyncDownloadService.class, (Provider) syncDownloadServiceSubcomponentBuilderProvider)
        .put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentBuilderProvider)
        .put(PlaylistService.class, (Provider) playlistServiceSubcomponentBuilderProvider)
        .put(ContentPatchService.class, (Provider) contentPatchServiceSubcomponentBuilderProvider)
        .put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentBuilderProvider)
        .put(MessagingService.class, (Provider) messagingServiceSubcomponentBuilderProvider)
        .put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentBuilderProvider)
        .put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentBuilderProvider).build();
  }

  // A fresh service injector is built per call from a freshly built map, with the same exact-class
  // lookup as the activity injector.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // The capacity of 3 matches the three receiver entries; PlayerWidgetProvider is keyed here with
  // the receivers, not with the services.
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(3)
        .put(Receiver.class, (Provider) receiverSubcomponentBuilderProvider)
        .put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentBuilderProvider)
        .put(PlayerWidgetProvider.class, (Provider) playerWidgetProviderSubcomponentBuilderProvider).build();
  }

  // A fresh receiver injector is built per call; a receiver class missing from the map above
  // cannot be injected through it.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  // Built on each call from the current application holder and session manager.
  private AccountExpiry getAccountExpiry() {
    return new AccountExpiry(appHolderProvider.get(), provideSessionManagerProvider.get());
  }

  // Built on each call; the API client and download manager come from their providers as they
  // stand when it is called.
  private Checkout getCheckout() {
    return new Checkout(appHolderProvider.get(), provideAPIClientProvider.get(), downloadManagerProvider.get());
  }

  // Built anew on each call from the current values of the application holder, settings and tablet
  // providers; it reflects whatever those providers return at that moment.
  private APICheck getAPICheck() {
    return NetworkModule_ProvideAPICheckFactory.proxyProvideAPICheck(networkModule, appHolderProvider.get(), getSettingProvider.get(), isTabletProvider.get());
  }

  // Each call builds a new wrapper and a new APICheck, so every API object below holds its own
  // wrapper; state kept inside a wrapper is never shared between ContentAPI, MenuAPI, BannerAPI
  // and TherapyProfileAPI.
  private APICall.APIWrapper getAPIWrapper() {
    return NetworkModule_ProvideAPIWrapperFactory.proxyProvideAPIWrapper(networkModule, provideApplicationProvider.get(), provideAPIClientProvider.get(), provideAPIProvider.get(), getAPICheck());
  }

  // One ContentAPI per call, each over its own wrapper from getAPIWrapper.
  private ContentAPI getContentAPI() {
    return NetworkModule_ProvideContentAPIFactory.proxyProvideContentAPI(networkModule, getAPIWrapper());
  }

  // Not scoped here: every call goes through the module again and builds a new ContentAPI, while
  // Picasso, the network manager and the object cache come from providers whose lifetime is set
  // elsewhere.
  private ContentProvider getContentProvider() {
    return MusicModule_ProvideContentFactory.proxyProvideContent(musicModule, provideApplicationProvider.get(), providePicassoProvider.get(), provideNetworkManagerProvider.get(), getContentAPI(), objectCacheProvider.get());
  }

  // A new manager is built on each call, although a tutorialManagerProvider field is also kept;
  // callers of this method do not share a TutorialManager instance.
  private TutorialManager getTutorialManager() {
    return new TutorialManager(getSettingProvider.get(), therapyManagerProvider.get());
  }

  // One TherapyProfileAPI per call, each over its own wrapper.
  private TherapyProfileAPI getTherapyProfileAPI() {
    return NetworkModule_ProvideTherapyProfileAPIFactory.proxyProvideTherapyProfileAPI(networkModule, getAPIWrapper());
  }

  // Besides a fresh wrapper, the module is asked for a new API cache on every call, so two MenuAPI
  // instances do not share cached responses through this path.
  private MenuAPI getMenuAPI() {
    return NetworkModule_ProvideMenuAPIFactory.proxyProvideMenuAPI(networkModule, getAPIWrapper(), NetworkModule_ProvideAPICacheFactory.proxyProvideAPICache(networkModule));
  }

  // One BannerAPI per call, each over its own wrapper; unlike MenuAPI it is given no API cache.
  private BannerAPI getBannerAPI() {
    return NetworkModule_ProvideBannerAPIFactory.proxyProvideBannerAPI(networkModule, getAPIWrapper());
  }

  // Built on each call over the shared application holder.
  private CollectionHelper getCollectionHelper() {
    return new CollectionHelper(appHolderProvider.get());
  }

  // This calls getContentProvider, so every UserPlaylistProvider gets its own ContentProvider, and
  // with it its own ContentAPI and wrapper chain.
  private UserPlaylistProvider getUserPlaylistProvider() {
    return MusicModule_ProvideUserPlaylistFactory.proxyProvideUserPlaylist(musicModule, provideApplicationProvider.get(), getContentProvider(), downloadManagerProvider.get(), objectCacheProvider.get());
  }
}
