package com.ralvolin.moov.dagger.component;

import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;

import com.evernote.android.job.JobManager;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainViewModel_Factory;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel_Factory;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel_Factory;
import com.ralvolin.moov.audio.QueueManager;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel_Factory;
import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.SessionCookiesStore;
import com.ralvolin.moov.core.utils.RxBus;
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
import com.ralvolin.moov.dagger.module.AppModule;
import com.ralvolin.moov.dagger.module.AppModule_ProvideIntentResolverFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvidePaletteExtractorFactory;
import com.ralvolin.moov.dagger.module.JobModule_ProvideScheduleJobCreatorFactory;
import com.ralvolin.moov.dagger.module.MusicModule;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideCollectionFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideContentFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideDataRepositoryFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideDownloadFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideLastPlaybackStateFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideModuleFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideMusicProviderFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideProfileFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideRadioFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideStarSongFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideStarVideoFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideUserPlaylistFactory;
import com.ralvolin.moov.dagger.module.NetworkModule;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPICacheFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPICheckFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIDataBaseFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIWrapperFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAdsAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideArtistListAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAutoLoginAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideBannerAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCannedLyricAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCategoryListAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCheckoutAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideContentAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideLandingAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideModuleDetailAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideProfileAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideProfileListAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRandomProductAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRegionArtistAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideReleaseConcurrentAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideSensitiveWordAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideValidateClientAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideWebProfileAPIFactory;
import com.ralvolin.moov.dagger.module.PlayerModule;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.CollectionHelper_Factory;
import com.ralvolin.moov.fragment.collections.main.CollectionMainViewModel_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.collections.manager.PlaylistImpl_Factory;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.ContentImpl_Factory;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.landing.LandingViewModel_Factory;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailViewModel_Factory;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel_Factory;
import com.ralvolin.moov.fragment.paging.card.CardViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel_Factory;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel_Factory;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel_Factory;
import com.ralvolin.moov.fragment.profile.album.AlbumViewModel_Factory;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartViewModel_Factory;
import com.ralvolin.moov.fragment.profile.artist.ArtistViewModel_Factory;
import com.ralvolin.moov.fragment.profile.chart.ChartViewModel_Factory;
import com.ralvolin.moov.fragment.profile.concert.ConcertViewModel_Factory;
import com.ralvolin.moov.fragment.profile.genre.GenreViewModel_Factory;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistViewModel_Factory;
import com.ralvolin.moov.fragment.rating.RatingManager_Factory;
import com.ralvolin.moov.fragment.search.SearchHolder;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel_Factory;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel_Factory;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel_Factory;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel_Factory;
import com.ralvolin.moov.fragment.web.AccountExpiry_Factory;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.service.audio.PlayLogger;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.Checkout_Factory;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

/**
 * Dagger component for the application graph. It implements AppComponent, and the class is final,
 * so the graph is changed through its modules and builders rather than by subclassing this type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances kept so their provider methods can be called when building bindings. They are
   * plain fields, not Providers, so one instance of each module serves the whole component.
   */
  private AppModule appModule;

  private PlayerModule playerModule;

  private MusicModule musicModule;

  private NetworkModule networkModule;

  /**
   * One subcomponent builder provider per activity type. Each get() hands out a builder for a
   * single activity's subcomponent, so activity-level objects stay out of this component's fields.
   */
  private Provider<ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.Builder>
      deviceDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder>
      selectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent.Builder>
      deviceMappingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent.Builder>
      audioPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent.Builder>
      lyricSnapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent.Builder>
      reorderActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent.Builder>
      billingPaymentSuccessActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent.Builder>
      galleryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent.Builder>
      addActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent.Builder>
      playQueueActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent.Builder>
      adActivitySubcomponentBuilderProvider;

  /**
   * Fields typed as Provider<T> accept any provider of that type. Fields typed as a concrete
   * *_Factory class are tied to that one factory, so changing a binding's source also means
   * changing the field's declared type.
   */
  private Provider<JobManager> provideJobManagerProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<QueueManager> provideQueueManagerProvider;

  private Provider<PlayerController> providePlayerControllerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  /**
   * Boolean has no qualifier in its type here, so this binding is told apart from other Boolean
   * values only by how it is declared in the modules, not by this field.
   */
  private Provider<Boolean> isTabletProvider;

  private Provider<App> provideApplicationProvider;

  private Provider<AppHolder> appHolderProvider;

  private MainViewModel_Factory mainViewModelProvider;

  /**
   * Map from each ViewModel class to a provider of that ViewModel. Keys are Class objects, so each
   * ViewModel class can appear only once; a second binding for the same class would clash in the
   * map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private CollectionMainViewModel_Factory collectionMainViewModelProvider;

  private Provider<RxBus> provideRxBusProvider;

  private NetworkModule_ProvideAPICheckFactory provideAPICheckProvider;

  /**
   * Several API factories below are built from shared objects such as client info, the API client
   * and the cookie store. Any object they depend on has to be ready before the factories that read
   * it.
   */
  private Provider<ClientInfo> provideClientInfoProvider;

  private NetworkModule_ProvideValidateClientAPIFactory provideValidateClientAPIProvider;

  private PlayQueueViewModel_Factory playQueueViewModelProvider;

  private Provider<Picasso> providePicassoProvider;

  private AudioPlayerViewModel_Factory audioPlayerViewModelProvider;

  private CustomMediaRouteControllerViewModel_Factory customMediaRouteControllerViewModelProvider;

  private LandingViewModel_Factory landingViewModelProvider;

  private Provider<SessionCookiesStore> provideSessionCookiesStoreProvider;

  private Provider<API> provideAPIProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private MusicModule_ProvideMusicProviderFactory provideMusicProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<ObjectCache> objectCacheProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private NetworkModule_ProvideAPIWrapperFactory provideAPIWrapperProvider;

  private NetworkModule_ProvideAPICacheFactory provideAPICacheProvider;

  private NetworkModule_ProvideAPIDataBaseFactory provideAPIDataBaseProvider;

  private NetworkModule_ProvideLandingAPIFactory provideLandingAPIProvider;

  private NetworkModule_ProvideBannerAPIFactory provideBannerAPIProvider;

  private AccountExpiry_Factory accountExpiryProvider;

  private Provider<ThreadPoolExecutor> provideThreadPoolProvider;

  private CollectionHelper_Factory collectionHelperProvider;

  private NetworkModule_ProvideArtistListAPIFactory provideArtistListAPIProvider;

  private NetworkModule_ProvideProfileListAPIFactory provideProfileListAPIProvider;

  private ProfileListViewModel_Factory profileListViewModelProvider;

  private CardViewModel_Factory cardViewModelProvider;

  private MusicModule_ProvideDownloadFactory provideDownloadProvider;

  private MusicModule_ProvideUserPlaylistFactory provideUserPlaylistProvider;

  private MusicModule_ProvideStarSongFactory provideStarSongProvider;

  private MusicModule_ProvideStarVideoFactory provideStarVideoProvider;

  private MusicModule_ProvideCollectionFactory provideCollectionProvider;

  private Checkout_Factory checkoutProvider;

  private Provider<SearchHolder> searchHolderProvider;

  private PagerMenuViewModel_Factory pagerMenuViewModelProvider;

  private MultiDownloadViewModel_Factory multiDownloadViewModelProvider;

  private PlaylistImpl_Factory playlistImplProvider;

  private BookmarkImpl_Factory bookmarkImplProvider;

  private ContentImpl_Factory contentImplProvider;

  private PlaylistViewModel_Factory playlistViewModelProvider;

  private MusicModule_ProvideContentFactory provideContentProvider;

  private AlbumViewModel_Factory albumViewModelProvider;

  private ChartViewModel_Factory chartViewModelProvider;

  private ConcertViewModel_Factory concertViewModelProvider;

  private ArtistViewModel_Factory artistViewModelProvider;

  private MusicModule_ProvideDataRepositoryFactory provideDataRepositoryProvider;

  private MusicModule_ProvideProfileFactory provideProfileProvider;

  private GenreViewModel_Factory genreViewModelProvider;

  private AnnualChartViewModel_Factory annualChartViewModelProvider;

  private MusicModule_ProvideLastPlaybackStateFactory provideLastPlaybackStateProvider;

  private NetworkModule_ProvideModuleDetailAPIFactory provideModuleDetailAPIProvider;

  private MusicModule_ProvideModuleFactory provideModuleProvider;

  private ModuleDetailViewModel_Factory moduleDetailViewModelProvider;

  private Provider<PlayLogger> playLoggerProvider;

  private RatingManager_Factory ratingManagerProvider;

  private HelpViewModel_Factory helpViewModelProvider;

  private AboutViewModel_Factory aboutViewModelProvider;

  /**
   * This is one of several SharedPreferences providers in this class (settings, timer, debug,
   * therapy, audio, run player, chart widget). The Java type is the same for all of them, so only
   * the field name tells them apart. Wiring one in place of another still compiles but reads the
   * wrong preference store.
   */
  private Provider<SharedPreferences> getSettingProvider;

  private DownloadQualityViewModel_Factory downloadQualityViewModelProvider;

  private NetworkModule_ProvideRegionArtistAPIFactory provideRegionArtistAPIProvider;

  private DiskSpaceManagementViewModel_Factory diskSpaceManagementViewModelProvider;

  /**
   * Same SharedPreferences type as the settings provider above. Do not swap them.
   */
  private Provider<SharedPreferences> getTimerConfigProvider;

  private LanguageViewModel_Factory languageViewModelProvider;

  private NetworkModule_ProvideAutoLoginAPIFactory provideAutoLoginAPIProvider;

  private NetworkModule_ProvideCategoryListAPIFactory provideCategoryListAPIProvider;

  private PagerMenuListViewModel_Factory pagerMenuListViewModelProvider;

  private PagerMenuGridViewModel_Factory pagerMenuGridViewModelProvider;

  private NetworkModule_ProvideSensitiveWordAPIFactory provideSensitiveWordAPIProvider;

  private NetworkModule_ProvideProfileAPIFactory provideProfileAPIProvider;

  private NetworkModule_ProvideWebProfileAPIFactory provideWebProfileAPIProvider;

  private NetworkModule_ProvideRandomProductAPIFactory provideRandomProductAPIProvider;

  private NetworkModule_ProvideReleaseConcurrentAPIFactory provideReleaseConcurrentAPIProvider;

  private NetworkModule_ProvideCheckoutAPIFactory provideCheckoutAPIProvider;

  /**
   * Debug and therapy configs share the SharedPreferences type with the other config providers.
   * Keep each field paired with its own binding.
   */
  private Provider<SharedPreferences> getDebugConfigProvider;

  private Provider<SharedPreferences> getTherapyConfigProvider;

  private AppModule_ProvideIntentResolverFactory provideIntentResolverProvider;

  /**
   * Audio and run-player configs also use SharedPreferences. Mixing them up is not caught by the
   * compiler.
   */
  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<SharedPreferences> getRunPlayerConfigProvider;

  private MusicModule_ProvideRadioFactory provideRadioProvider;

  private AppModule_ProvidePaletteExtractorFactory providePaletteExtractorProvider;

  private NetworkModule_ProvideCannedLyricAPIFactory provideCannedLyricAPIProvider;

  private NetworkModule_ProvideContentAPIFactory provideContentAPIProvider;

  private CannedLyricsViewModel_Factory cannedLyricsViewModelProvider;

  private CannedLyricsDetailViewModel_Factory cannedLyricsDetailViewModelProvider;

  /**
   * Chart widget config is another SharedPreferences binding. It is kept separate from the
   * settings store above.
   */
  private Provider<SharedPreferences> getChartWidgetConfigProvider;

  private NetworkModule_ProvideAdsAPIFactory provideAdsAPIProvider;

  private JobModule_ProvideScheduleJobCreatorFactory provideScheduleJobCreatorProvider;

  /**
   * Subcomponent builder providers for broadcast receivers, including the player widget provider.
   * Each receiver type has its own builder here.
   */
  private Provider<BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent.Builder>
      playerWidgetProviderSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent.Builder>
      networkReceiverSubcomponentBuilderProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent.Builder>
      receiverSubcomponentBuilderProvider;

  /**
   * One subcomponent builder provider per service type. A service that needs injection needs its
   * own entry here alongside the others.
   */
  private Provider<ServiceBuilder_BindMusicService.MusicServiceSubcomponent.Builder>
      musicServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.Builder>
      downloadServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent.Builder>
      cleanContentServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent.Builder>
      chartWidgetServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent.Builder>
      remoteFetchServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent.Builder>
      playlistServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent.Builder>
      copyAnnualChartServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.Builder>
      autoDownloadServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent.Builder>
      messagingServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent.Builder>
      contentPatchServiceSubcomponentBuilderProvider;

}
