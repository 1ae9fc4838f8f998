package com.ralvolin.moov.dagger.component;

import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.MainViewModel_Factory;
import com.ralvolin.moov.activity.ads.StartupManager_Factory;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel_Factory;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel_Factory;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel_Factory;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel_Factory;
import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.dagger.module.AppModule;
import com.ralvolin.moov.dagger.module.AppModule_ProvidePaletteExtractorFactory;
import com.ralvolin.moov.dagger.module.MusicModule;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideCollectionFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideContentFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideDownloadFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideLastPlaybackStateFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideModuleFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideMusicProviderFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideProfileFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideQueueManagerFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideRadioFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideUserPlaylistFactory;
import com.ralvolin.moov.dagger.module.NetworkModule;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPICacheFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIWrapperFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideArtistListAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAutoLoginAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideBannerAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCannedLyricAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCategoryListAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCheckoutAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideLandingAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideModuleDetailAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideProfileAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideProfileListAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRandomProductAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRegionArtistAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideWebProfileAPIFactory;
import com.ralvolin.moov.dagger.module.ViewModelFactory_Factory;
import com.ralvolin.moov.fragment.collections.CollectionHelper_Factory;
import com.ralvolin.moov.fragment.collections.main.CollectionMainViewModel;
import com.ralvolin.moov.fragment.collections.main.CollectionMainViewModel_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.landing.LandingViewModel;
import com.ralvolin.moov.fragment.landing.LandingViewModel_Factory;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailViewModel;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailViewModel_Factory;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogViewModel;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogViewModel_Factory;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel_Factory;
import com.ralvolin.moov.fragment.paging.card.CardViewModel;
import com.ralvolin.moov.fragment.paging.card.CardViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel_Factory;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel_Factory;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel_Factory;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerViewModel;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerViewModel_Factory;
import com.ralvolin.moov.fragment.profile.album.AlbumViewModel;
import com.ralvolin.moov.fragment.profile.album.AlbumViewModel_Factory;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartViewModel;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartViewModel_Factory;
import com.ralvolin.moov.fragment.profile.artist.ArtistViewModel;
import com.ralvolin.moov.fragment.profile.artist.ArtistViewModel_Factory;
import com.ralvolin.moov.fragment.profile.chart.ChartViewModel;
import com.ralvolin.moov.fragment.profile.chart.ChartViewModel_Factory;
import com.ralvolin.moov.fragment.profile.concert.ConcertViewModel;
import com.ralvolin.moov.fragment.profile.concert.ConcertViewModel_Factory;
import com.ralvolin.moov.fragment.profile.genre.GenreViewModel;
import com.ralvolin.moov.fragment.profile.genre.GenreViewModel_Factory;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistViewModel;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistViewModel_Factory;
import com.ralvolin.moov.fragment.profile.special.SpecialViewModel;
import com.ralvolin.moov.fragment.profile.special.SpecialViewModel_Factory;
import com.ralvolin.moov.fragment.search.SearchHolder_Factory;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel_Factory;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel_Factory;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel_Factory;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel_Factory;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel_Factory;
import com.ralvolin.moov.fragment.web.AccountExpiry_Factory;
import com.ralvolin.moov.fragment.web.WebViewModel;
import com.ralvolin.moov.fragment.web.WebViewModel_Factory;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private AboutViewModel_Factory aboutViewModelProvider;

  private AccountExpiry_Factory accountExpiryProvider;

  private Provider<AdsManager> adsManagerProvider;

  private AlbumViewModel_Factory albumViewModelProvider;

  private AnnualChartViewModel_Factory annualChartViewModelProvider;

  private Provider<AppHolder> appHolderProvider;

  private AppModule appModule;

  private ArtistViewModel_Factory artistViewModelProvider;

  private AudioPlayerViewModel_Factory audioPlayerViewModelProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private CannedLyricsDetailViewModel_Factory cannedLyricsDetailViewModelProvider;

  private CannedLyricsViewModel_Factory cannedLyricsViewModelProvider;

  private CardViewModel_Factory cardViewModelProvider;

  private ChartViewModel_Factory chartViewModelProvider;

  private CollectionHelper_Factory collectionHelperProvider;

  private CollectionMainViewModel_Factory collectionMainViewModelProvider;

  private ConcertViewModel_Factory concertViewModelProvider;

  private CustomMediaRouteControllerViewModel_Factory customMediaRouteControllerViewModelProvider;

  private DiskSpaceManagementViewModel_Factory diskSpaceManagementViewModelProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private DownloadQualityViewModel_Factory downloadQualityViewModelProvider;

  private GenreViewModel_Factory genreViewModelProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SharedPreferences> getRunPlayerConfigProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private HelpViewModel_Factory helpViewModelProvider;

  private Provider<Boolean> isTabletProvider;

  private LandingViewModel_Factory landingViewModelProvider;

  private LanguageViewModel_Factory languageViewModelProvider;

  private MainViewModel_Factory mainViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private ModuleDetailViewModel_Factory moduleDetailViewModelProvider;

  private MultiDownloadViewModel_Factory multiDownloadViewModelProvider;

  private MusicModule musicModule;

  private NetworkModule networkModule;

  private Provider<ObjectCache> objectCacheProvider;

  private PagerMenuGridViewModel_Factory pagerMenuGridViewModelProvider;

  private PagerMenuListViewModel_Factory pagerMenuListViewModelProvider;

  private PagerMenuViewModel_Factory pagerMenuViewModelProvider;

  private PlayQueueViewModel_Factory playQueueViewModelProvider;

  private PlaylistViewModel_Factory playlistViewModelProvider;

  private ProfileListViewModel_Factory profileListViewModelProvider;

  private NetworkModule_ProvideAPICacheFactory provideAPICacheProvider;

  private Provider<API> provideAPIProvider;

  private NetworkModule_ProvideAPIWrapperFactory provideAPIWrapperProvider;

  private Provider<App> provideApplicationProvider;

  private NetworkModule_ProvideArtistListAPIFactory provideArtistListAPIProvider;

  private NetworkModule_ProvideAutoLoginAPIFactory provideAutoLoginAPIProvider;

  private NetworkModule_ProvideBannerAPIFactory provideBannerAPIProvider;

  private NetworkModule_ProvideCannedLyricAPIFactory provideCannedLyricAPIProvider;

  private NetworkModule_ProvideCategoryListAPIFactory provideCategoryListAPIProvider;

  private NetworkModule_ProvideCheckoutAPIFactory provideCheckoutAPIProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private MusicModule_ProvideCollectionFactory provideCollectionProvider;

  private MusicModule_ProvideContentFactory provideContentProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private MusicModule_ProvideDownloadFactory provideDownloadProvider;

  private NetworkModule_ProvideLandingAPIFactory provideLandingAPIProvider;

  private MusicModule_ProvideLastPlaybackStateFactory provideLastPlaybackStateProvider;

  private NetworkModule_ProvideModuleDetailAPIFactory provideModuleDetailAPIProvider;

  private MusicModule_ProvideModuleFactory provideModuleProvider;

  private MusicModule_ProvideMusicProviderFactory provideMusicProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private AppModule_ProvidePaletteExtractorFactory providePaletteExtractorProvider;

  private Provider<Picasso> providePicassoProvider;

  private NetworkModule_ProvideProfileAPIFactory provideProfileAPIProvider;

  private NetworkModule_ProvideProfileListAPIFactory provideProfileListAPIProvider;

  // Wires the music providers, the view model factories and their class-keyed map,
  // and the startup and search providers.
  private void initialize2(final DaggerAppComponent.Builder builder) {
    // Order matters throughout this method: each factory captures the provider objects as they
    // stand when create is called, so a provider must be assigned before any line that passes it
    // on. The user playlist provider is needed by the profile provider on the next line.
    this.provideUserPlaylistProvider = MusicModule_ProvideUserPlaylistFactory.create(builder.musicModule, provideApplicationProvider, provideContentProvider, downloadManagerProvider, objectCacheProvider);
    // Depends on the user playlist provider from the line above and on the profile API, content,
    // download manager and object cache providers assigned before this method runs.
    this.provideProfileProvider = MusicModule_ProvideProfileFactory.create(builder.musicModule, provideApplicationProvider, provideUserPlaylistProvider, provideProfileAPIProvider, downloadManagerProvider, objectCacheProvider);
    // The module detail API is built here because both the module provider below and the module
    // detail view model later in this method read it.
    this.provideModuleDetailAPIProvider = NetworkModule_ProvideModuleDetailAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // Must follow the module detail API assignment above, which it takes as its first dependency.
    this.provideModuleProvider = MusicModule_ProvideModuleFactory.create(builder.musicModule, provideModuleDetailAPIProvider, provideContentProvider, getSettingProvider, objectCacheProvider);
    this.provideRandomProductAPIProvider = NetworkModule_ProvideRandomProductAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // The radio provider needs the random product API from the previous line.
    this.provideRadioProvider = MusicModule_ProvideRadioFactory.create(builder.musicModule, provideRandomProductAPIProvider, objectCacheProvider);
    // This reads the profile, module and radio providers assigned on the lines above, so those
    // assignments must stay ahead of it; a field still null here would be captured as null and
    // fail only when the music provider is first requested.
    this.provideMusicProvider = MusicModule_ProvideMusicProviderFactory.create(builder.musicModule, provideSessionManagerProvider, accountExpiryProvider, bookmarkManagerProvider, downloadManagerProvider, provideCheckoutAPIProvider, provideContentProvider, provideCollectionProvider, provideStarSongProvider, provideStarVideoProvider, provideDownloadProvider, provideProfileProvider, provideModuleProvider, provideRadioProvider);
    // The queue manager is wrapped in DoubleCheck so every consumer, including the play queue view
    // model on the next line, shares one instance instead of getting a fresh queue per injection.
    this.provideQueueManagerProvider = DoubleCheck.provider(MusicModule_ProvideQueueManagerFactory.create(builder.musicModule, provideApplicationProvider, getSettingProvider, provideMusicProvider));
    this.playQueueViewModelProvider = PlayQueueViewModel_Factory.create(getSettingProvider, provideQueueManagerProvider);
    this.multiDownloadViewModelProvider = MultiDownloadViewModel_Factory.create(getAudioConfigProvider, downloadManagerProvider);
    this.settingViewModelProvider = SettingViewModel_Factory.create(provideApplicationProvider, getLanguageConfigProvider, provideSessionManagerProvider, getSettingProvider, getAudioConfigProvider, provideAPIProvider);
    this.diskSpaceManagementViewModelProvider = DiskSpaceManagementViewModel_Factory.create(getSettingProvider, downloadManagerProvider);
    this.settingRunViewModelProvider = SettingRunViewModel_Factory.create(getRunPlayerConfigProvider);
    this.streamQualityViewModelProvider = StreamQualityViewModel_Factory.create(provideApplicationProvider, getAudioConfigProvider);
    this.downloadQualityViewModelProvider = DownloadQualityViewModel_Factory.create(provideApplicationProvider, getSettingProvider, getAudioConfigProvider);
    this.videoQualityViewModelProvider = VideoQualityViewModel_Factory.create(getSettingProvider);
    this.languageViewModelProvider = LanguageViewModel_Factory.create(provideApplicationProvider, getLanguageConfigProvider, getSettingProvider);
    // The palette extractor is shared by the module detail view model and all of the profile view
    // models below, so it is assigned before the first of them.
    this.providePaletteExtractorProvider = AppModule_ProvidePaletteExtractorFactory.create(builder.appModule, provideApplicationProvider, providePicassoProvider);
    // Must come after the palette extractor assignment above, which it passes through.
    this.moduleDetailViewModelProvider = ModuleDetailViewModel_Factory.create(objectCacheProvider, getSettingProvider, provideModuleDetailAPIProvider, providePaletteExtractorProvider);
    this.provideBannerAPIProvider = NetworkModule_ProvideBannerAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // Uses the banner API created on the previous line together with providers assigned before
    // this method, such as the tutorial manager and the collection helper.
    this.collectionMainViewModelProvider = CollectionMainViewModel_Factory.create(provideApplicationProvider, appHolderProvider, isTabletProvider, getLanguageConfigProvider, tutorialManagerProvider, provideNetworkManagerProvider, collectionHelperProvider, downloadManagerProvider, provideBannerAPIProvider);
    this.provideWebProfileAPIProvider = NetworkModule_ProvideWebProfileAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // Needs the web profile API from the line above.
    this.webViewModelProvider = WebViewModel_Factory.create(getLanguageConfigProvider, provideClientInfoProvider, provideWebProfileAPIProvider);
    this.provideRegionArtistAPIProvider = NetworkModule_ProvideRegionArtistAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    this.provideArtistListAPIProvider = NetworkModule_ProvideArtistListAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // The region artist API is shared with the region artist pager view model on the next line, so
    // one provider object serves both.
    this.showArtistCatalogViewModelProvider = ShowArtistCatalogViewModel_Factory.create(provideRegionArtistAPIProvider, provideArtistListAPIProvider);
    this.showRegionArtistPagerViewModelProvider = ShowRegionArtistPagerViewModel_Factory.create(provideRegionArtistAPIProvider);
    this.provideCannedLyricAPIProvider = NetworkModule_ProvideCannedLyricAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // Needs the canned lyric API from the previous line.
    this.cannedLyricsViewModelProvider = CannedLyricsViewModel_Factory.create(provideCannedLyricAPIProvider, objectCacheProvider, tutorialManagerProvider);
    this.provideProfileListAPIProvider = NetworkModule_ProvideProfileListAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // The profile list API serves the card, profile list and pager menu grid view models, so it is
    // created once before any of them.
    this.cardViewModelProvider = CardViewModel_Factory.create(provideProfileListAPIProvider);
    this.profileListViewModelProvider = ProfileListViewModel_Factory.create(provideProfileListAPIProvider, isTabletProvider);
    this.provideCategoryListAPIProvider = NetworkModule_ProvideCategoryListAPIFactory.create(builder.networkModule, provideAPIWrapperProvider);
    // The category list API serves both the pager menu view model and the pager menu list view
    // model.
    this.pagerMenuViewModelProvider = PagerMenuViewModel_Factory.create(provideCategoryListAPIProvider);
    this.pagerMenuGridViewModelProvider = PagerMenuGridViewModel_Factory.create(provideProfileListAPIProvider);
    this.pagerMenuListViewModelProvider = PagerMenuListViewModel_Factory.create(provideCategoryListAPIProvider);
    this.cannedLyricsDetailViewModelProvider = CannedLyricsDetailViewModel_Factory.create(provideContentProvider, bookmarkManagerProvider);
    // The API cache is created before the landing API because the landing API takes it as a
    // dependency.
    this.provideAPICacheProvider = NetworkModule_ProvideAPICacheFactory.create(builder.networkModule);
    this.provideLandingAPIProvider = NetworkModule_ProvideLandingAPIFactory.create(builder.networkModule, provideAPIWrapperProvider, provideAPICacheProvider);
    // Needs the landing API from the line above.
    this.landingViewModelProvider = LandingViewModel_Factory.create(provideLandingAPIProvider);
    // The album, chart, genre and other profile view models share the same network, cache, profile
    // API, palette, bookmark and download providers; concert differs in that it takes no tutorial
    // manager.
    this.albumViewModelProvider = AlbumViewModel_Factory.create(provideApplicationProvider, provideNetworkManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, tutorialManagerProvider);
    this.annualChartViewModelProvider = AnnualChartViewModel_Factory.create(provideApplicationProvider, provideNetworkManagerProvider, provideSessionManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, tutorialManagerProvider);
    this.artistViewModelProvider = ArtistViewModel_Factory.create(provideApplicationProvider, isTabletProvider, provideNetworkManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, tutorialManagerProvider);
    this.chartViewModelProvider = ChartViewModel_Factory.create(provideApplicationProvider, isTabletProvider, provideNetworkManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, tutorialManagerProvider);
    this.concertViewModelProvider = ConcertViewModel_Factory.create(provideApplicationProvider, provideNetworkManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider);
    this.genreViewModelProvider = GenreViewModel_Factory.create(provideApplicationProvider, provideNetworkManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, tutorialManagerProvider);
    this.playlistViewModelProvider = PlaylistViewModel_Factory.create(provideApplicationProvider, isTabletProvider, provideNetworkManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, tutorialManagerProvider);
    this.specialViewModelProvider = SpecialViewModel_Factory.create(provideApplicationProvider, provideNetworkManagerProvider, objectCacheProvider, provideProfileAPIProvider, providePaletteExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, tutorialManagerProvider);
    // The last playback state provider is shared with the media route controller view model on the
    // next line.
    this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(provideApplicationProvider, providePicassoProvider, getSettingProvider, bookmarkManagerProvider, provideDialogManagerProvider, provideContentProvider, provideLastPlaybackStateProvider);
    this.customMediaRouteControllerViewModelProvider = CustomMediaRouteControllerViewModel_Factory.create(providePicassoProvider, provideContentProvider, provideLastPlaybackStateProvider);
    // The map is keyed by view model class, so every class appears once; the builder is sized for
    // the 36 entries put below, and adding or removing a view model means changing that count
    // along with the entry.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(36)
        .put(MainViewModel.class, mainViewModelProvider)
        .put(HelpViewModel.class, helpViewModelProvider)
        .put(AboutViewModel.class, aboutViewModelProvider)
        .put(AudioPlayerViewModel.class, audioPlayerViewModelProvider)
        .put(PlayQueueViewModel.class, playQueueViewModelProvider)
        .put(MultiDownloadViewModel.class, multiDownloadViewModelProvider)
        .put(SettingViewModel.class, settingViewModelProvider)
        .put(DiskSpaceManagementViewModel.class, diskSpaceManagementViewModelProvider)
        .put(SettingRunViewModel.class, settingRunViewModelProvider)
        .put(StreamQualityViewModel.class, streamQualityViewModelProvider)
        .put(DownloadQualityViewModel.class, downloadQualityViewModelProvider)
        .put(VideoQualityViewModel.class, videoQualityViewModelProvider)
        .put(LanguageViewModel.class, languageViewModelProvider)
        .put(ModuleDetailViewModel.class, moduleDetailViewModelProvider)
        .put(CollectionMainViewModel.class, collectionMainViewModelProvider)
        .put(WebViewModel.class, webViewModelProvider)
        .put(ShowArtistCatalogViewModel.class, showArtistCatalogViewModelProvider)
        .put(ShowRegionArtistPagerViewModel.class, showRegionArtistPagerViewModelProvider)
        .put(CannedLyricsViewModel.class, cannedLyricsViewModelProvider)
        .put(CardViewModel.class, cardViewModelProvider)
        .put(ProfileListViewModel.class, profileListViewModelProvider)
        .put(PagerMenuViewModel.class, pagerMenuViewModelProvider)
        .put(PagerMenuGridViewModel.class, pagerMenuGridViewModelProvider)
        .put(PagerMenuListViewModel.class, pagerMenuListViewModelProvider)
        .put(CannedLyricsDetailViewModel.class, cannedLyricsDetailViewModelProvider)
        .put(LandingViewModel.class, landingViewModelProvider)
        .put(AlbumViewModel.class, albumViewModelProvider)
        .put(AnnualChartViewModel.class, annualChartViewModelProvider)
        .put(ArtistViewModel.class, artistViewModelProvider)
        .put(ChartViewModel.class, chartViewModelProvider)
        .put(ConcertViewModel.class, concertViewModelProvider)
        .put(GenreViewModel.class, genreViewModelProvider)
        .put(PlaylistViewModel.class, playlistViewModelProvider)
        .put(SpecialViewModel.class, specialViewModelProvider)
        .put(VideoPlayerViewModel.class, videoPlayerViewModelProvider)
        .put(CustomMediaRouteControllerViewModel.class, customMediaRouteControllerViewModelProvider)
        .build();
    
    // DoubleCheck makes the view model factory a single lazily created instance for this
    // component; it reads the map provider built just above, so this line must come after the map
    // is assigned.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The auto login API is created here because the startup manager on the next line depends on
    // it.
    this.provideAutoLoginAPIProvider = NetworkModule_ProvideAutoLoginAPIFactory.create(builder.networkModule, provideAPIWrapperProvider, provideClientInfoProvider);
    // The startup manager is wrapped in DoubleCheck so it is created once per component and all
    // callers share that one instance.
    this.startupManagerProvider = DoubleCheck.provider(StartupManager_Factory.create(appHolderProvider, provideAutoLoginAPIProvider, provideSessionManagerProvider, adsManagerProvider, getSettingProvider, provideRxBusProvider));
    // The search holder takes no dependencies, and DoubleCheck gives every caller the same
    // instance.
    this.searchHolderProvider = DoubleCheck.provider(SearchHolder_Factory.create());
  }
}
