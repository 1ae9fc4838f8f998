package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.MainViewModel_Factory;
import com.ralvolin.moov.account.AccountViewModel;
import com.ralvolin.moov.account.AccountViewModel_Factory;
import com.ralvolin.moov.activity.add.AddViewModel;
import com.ralvolin.moov.activity.add.AddViewModel_Factory;
import com.ralvolin.moov.activity.ads.StartupManager_Factory;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.ads.ad.AdsManager_Factory;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel_Factory;
import com.ralvolin.moov.activity.debug.DebugViewModel;
import com.ralvolin.moov.activity.debug.DebugViewModel_Factory;
import com.ralvolin.moov.activity.main.NavigationViewModel;
import com.ralvolin.moov.activity.main.NavigationViewModel_Factory;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel_Factory;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel_Factory;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel_Factory;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.base.impl.ISessionProvider;
import com.ralvolin.moov.base.utils.IntentResolver;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.database.MoovDataBase;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.di.module.AppModule;
import com.ralvolin.moov.di.module.AppModule_ProvideIntentResolverFactory;
import com.ralvolin.moov.di.module.ConfigModule;
import com.ralvolin.moov.di.module.DatabaseModule;
import com.ralvolin.moov.di.module.DatabaseModule_ProvidePlayQueueRepositoryFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideUserPlaylistRepositoryFactory;
import com.ralvolin.moov.di.module.MusicModule;
import com.ralvolin.moov.di.module.MusicModule_ProvideLastPlaybackStateFactory;
import com.ralvolin.moov.di.module.NetworkModule;
import com.ralvolin.moov.di.module.NetworkModule_ProvidePicassoFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideSearchSessionHolderFactory;
import com.ralvolin.moov.di.module.PlayerModule;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel_Factory;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel_Factory;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheetViewModel_Factory;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.collections.CollectionViewModel;
import com.ralvolin.moov.fragment.collections.CollectionViewModel_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.main.DownloadViewModel;
import com.ralvolin.moov.fragment.download.main.DownloadViewModel_Factory;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.landing.LandingViewModel;
import com.ralvolin.moov.fragment.landing.LandingViewModel_Factory;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailViewModel;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailViewModel_Factory;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel_Factory;
import com.ralvolin.moov.fragment.menu.MenuViewModel;
import com.ralvolin.moov.fragment.menu.MenuViewModel_Factory;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel_Factory;
import com.ralvolin.moov.fragment.paging.card.CardViewModel;
import com.ralvolin.moov.fragment.paging.card.CardViewModel_Factory;
import com.ralvolin.moov.fragment.paging.history.HistoryViewModel;
import com.ralvolin.moov.fragment.paging.history.HistoryViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel_Factory;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel_Factory;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapViewModel;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapViewModel_Factory;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel_Factory;
import com.ralvolin.moov.fragment.profile.LibraryViewModel;
import com.ralvolin.moov.fragment.profile.LibraryViewModel_Factory;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistViewModel;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistViewModel_Factory;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistViewModel_Factory;
import com.ralvolin.moov.fragment.rating.RatingManager_Factory;
import com.ralvolin.moov.fragment.search.SearchViewModel_Factory;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogViewModel;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogViewModel_Factory;
import com.ralvolin.moov.fragment.search.landing.SearchLandingViewModel_Factory;
import com.ralvolin.moov.fragment.search.region.RegionArtistViewModel_Factory;
import com.ralvolin.moov.fragment.search.result.all.AllResultViewModel;
import com.ralvolin.moov.fragment.search.result.all.AllResultViewModel_Factory;
import com.ralvolin.moov.fragment.search.result.other.SearchResultViewModel_Factory;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel_Factory;
import com.ralvolin.moov.fragment.select.edit.EditViewModel;
import com.ralvolin.moov.fragment.select.edit.EditViewModel_Factory;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel_Factory;
import com.ralvolin.moov.fragment.tutorial.TutorialManager_Factory;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.fragment.web.AccountExpiry_Factory;
import com.ralvolin.moov.fragment.web.BaseWebViewModel;
import com.ralvolin.moov.fragment.web.BaseWebViewModel_Factory;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.menu.BannerAPI;
import com.ralvolin.moov.network.api.menu.MenuAPI;
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI;
import com.ralvolin.moov.network.api.profile.CannedLyricAPI;
import com.ralvolin.moov.network.api.profile.CategoryListAPI;
import com.ralvolin.moov.network.api.profile.LandingAPI;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.search.ArtistListAPI;
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI;
import com.ralvolin.moov.network.di.ApiModule;
import com.ralvolin.moov.network.di.ApiModule_ProvideArtistListAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideBannerAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideCannedLyricAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideCategoryListAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideGetPlanStatusAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideLandingAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideLogSearchResultAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideMenuAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideModuleDetailAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvidePersonalProfileAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvidePredictiveSearchAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideRegionArtistAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSearchAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideShortenUrlAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSyncDetailsAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideTherapyProfileAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideWebProfileAPIFactory;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.result.RunResultViewModel_Factory;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.sync.CloudSyncManager_Factory;
import dagger.internal.DoubleCheck;
import hk.norrezo.therapy.TherapyViewModel_Factory;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountExpiry> accountExpiryProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<AddViewModel> addViewModelProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<AllResultViewModel> allResultViewModelProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<ArtistCatalogViewModel> artistCatalogViewModelProvider;

  private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

  private Provider<BaseWebViewModel> baseWebViewModelProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<CannedLyricsViewModel> cannedLyricsViewModelProvider;

  private Provider<CardViewModel> cardViewModelProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<CollectionHelper> collectionHelperProvider;

  private Provider<CollectionViewModel> collectionViewModelProvider;

  private Provider<ContentBottomSheetViewModel> contentBottomSheetViewModelProvider;

  private Provider<Application> createProvider;

  private Provider<DebugViewModel> debugViewModelProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DownloadViewModel> downloadViewModelProvider;

  private Provider<EditPlayQueueViewModel> editPlayQueueViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<EditViewModel> editViewModelProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<SharedPreferences> getTimerConfigProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<Boolean> isTabletProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  private Provider<LibraryViewModel> libraryViewModelProvider;

  private Provider<LyricsDetailViewModel> lyricsDetailViewModelProvider;

  private Provider<LyricsShareViewModel> lyricsShareViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<ModuleDetailViewModel> moduleDetailViewModelProvider;

  private Provider<MultiDownloadViewModel> multiDownloadViewModelProvider;

  private Provider<MyLyricSnapViewModel> myLyricSnapViewModelProvider;

  private Provider<NavigationViewModel> navigationViewModelProvider;

  private Provider<OUserPlaylistViewModel> oUserPlaylistViewModelProvider;

  private Provider<PagerMenuGridViewModel> pagerMenuGridViewModelProvider;

  private Provider<PagerMenuListViewModel> pagerMenuListViewModelProvider;

  private Provider<PagerMenuViewModel> pagerMenuViewModelProvider;

  private Provider<PlayQueueViewModel> playQueueViewModelProvider;

  private Provider<PlayerBottomSheetViewModel> playerBottomSheetViewModelProvider;

  private Provider<ProfileListViewModel> profileListViewModelProvider;

  private Provider<APICheck> provideAPICheckProvider;

  private Provider<APIClientCompat> provideAPIClientCompatProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<API> provideAPIProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<App> provideAppProvider;

  private Provider<ArtistListAPI> provideArtistListAPIProvider;

  private Provider<AutoLoginAPI> provideAutoLoginAPIProvider;

  private Provider<BannerAPI> provideBannerAPIProvider;

  private Provider<CannedLyricAPI> provideCannedLyricAPIProvider;

  private Provider<CategoryListAPI> provideCategoryListAPIProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<GetPlanStatusAPI> provideGetPlanStatusAPIProvider;

  private Provider<HistoryRepository> provideHistoryRepositoryProvider;

  private Provider<ISessionProvider> provideISessionProvider;

  private Provider<IntentResolver> provideIntentResolverProvider;

  private Provider<LandingAPI> provideLandingAPIProvider;

  private Provider<LastPlaybackState> provideLastPlaybackStateProvider;

  private Provider<LogSearchResultAPI> provideLogSearchResultAPIProvider;

  private Provider<MediaContentProvider> provideMediaContentProvider;

  private Provider<MenuAPI> provideMenuAPIProvider;

  private Provider<ModuleDetailAPI> provideModuleDetailAPIProvider;

  private Provider<MoovDataBase> provideMoovDatabaseProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  /**
   * Second stage of wiring the component's providers. Each factory keeps the Provider references
   * it is given at create time, so every provider passed in must already be assigned. Those set
   * earlier in this method must come before their users. Those not assigned here (session manager,
   * profile APIs, run API, object cache, RxBus and the earlier fields) must be set before this
   * method runs. Otherwise a factory holds a null and fails only when get() is first called.
   */
  private void initialize2(
      final AppModule appModuleParam,
      final NetworkModule networkModuleParam,
      final ApiModule apiModuleParam,
      final PlayerModule playerModuleParam,
      final ConfigModule configModuleParam,
      final MusicModule musicModuleParam,
      final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // The API providers built through ApiModule are not wrapped in DoubleCheck, so each get() asks
    // the module for a fresh API object rather than reusing one.
    this.provideWebProfileAPIProvider =
        ApiModule_ProvideWebProfileAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    // Wrapped in DoubleCheck so the first get() builds one CloudSyncManager and every later get()
    // returns that same instance. BaseWebViewModel, EditViewModel and MainViewModel all read this
    // field, so they share one sync state. It must be assigned before those view model factories
    // are created below.
    this.cloudSyncManagerProvider =
        DoubleCheck.provider(
            CloudSyncManager_Factory.create(
                provideAppProvider,
                provideAPIClientProvider,
                bookmarkManagerProvider,
                downloadManagerProvider,
                provideHistoryRepositoryProvider));
    // Uses provideWebProfileAPIProvider and cloudSyncManagerProvider, which are assigned just
    // above. Moving this earlier would hand the factory null providers.
    this.baseWebViewModelProvider =
        BaseWebViewModel_Factory.create(
            provideAppProvider,
            provideWebProfileAPIProvider,
            appHolderProvider,
            getSettingProvider,
            provideNetworkManagerProvider,
            getLanguageConfigProvider,
            provideAPIProvider,
            provideClientInfoProvider,
            provideSessionManagerProvider,
            bookmarkManagerProvider,
            cloudSyncManagerProvider);
    // Assigned before navigationViewModelProvider and therapyViewModelProvider, which both take
    // it.
    this.provideTherapyProfileAPIProvider =
        ApiModule_ProvideTherapyProfileAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    // AccountExpiry is not scoped, so NavigationViewModel and MainViewModel each get their own
    // instance from get(). Assigned before both of them.
    this.accountExpiryProvider =
        AccountExpiry_Factory.create(appHolderProvider, provideSessionManagerProvider);
    // View model providers are unscoped: every get() builds a new view model, and the Android
    // ViewModel store decides how long it lives.
    this.navigationViewModelProvider =
        NavigationViewModel_Factory.create(
            provideAppProvider,
            provideNetworkManagerProvider,
            provideSessionManagerProvider,
            provideDialogManagerProvider,
            provideTherapyProfileAPIProvider,
            provideRunAPIProvider,
            provideMediaContentProvider,
            accountExpiryProvider);
    this.debugViewModelProvider = DebugViewModel_Factory.create(getSettingProvider);
    this.addViewModelProvider =
        AddViewModel_Factory.create(provideAppProvider, provideMediaContentProvider);
    // One shortening API provider feeds the lyrics share, user playlist, content sheet, lyrics
    // detail and player sheet view models. It has to be set before the first of them.
    this.provideShortenUrlAPIProvider =
        ApiModule_ProvideShortenUrlAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.lyricsShareViewModelProvider =
        LyricsShareViewModel_Factory.create(
            provideAppProvider, provideMediaContentProvider, provideShortenUrlAPIProvider);
    this.editViewModelProvider =
        EditViewModel_Factory.create(
            provideAppProvider,
            provideMediaContentProvider,
            getLanguageConfigProvider,
            bookmarkManagerProvider,
            cloudSyncManagerProvider);
    this.multiDownloadViewModelProvider =
        MultiDownloadViewModel_Factory.create(getAudioConfigProvider, downloadManagerProvider);
    // The play-queue repository provider depends on provideMoovDatabaseProvider being set already.
    // PlayQueueViewModel and EditPlayQueueViewModel both use it, so it comes first.
    this.providePlayQueueRepositoryProvider =
        DatabaseModule_ProvidePlayQueueRepositoryFactory.create(
            databaseModuleParam, provideMoovDatabaseProvider);
    this.playQueueViewModelProvider =
        PlayQueueViewModel_Factory.create(
            provideAppProvider,
            providePlayQueueRepositoryProvider,
            bookmarkManagerProvider,
            downloadManagerProvider,
            getSettingProvider,
            provideMediaContentProvider);
    // Not wrapped in DoubleCheck here. Whether one Picasso instance is reused is left to what
    // NetworkModule returns.
    this.providePicassoProvider = NetworkModule_ProvidePicassoFactory.create(networkModuleParam);
    this.editPlayQueueViewModelProvider =
        EditPlayQueueViewModel_Factory.create(
            providePicassoProvider,
            getSettingProvider,
            providePlayQueueRepositoryProvider,
            provideMediaContentProvider);
    // The predictive search and search APIs, unlike most API providers, also take
    // provideISessionProvider. That field must be set before this point.
    this.providePredictiveSearchAPIProvider =
        ApiModule_ProvidePredictiveSearchAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider,
            provideISessionProvider);
    this.searchViewModelProvider =
        SearchViewModel_Factory.create(providePredictiveSearchAPIProvider);
    this.provideRegionArtistAPIProvider =
        ApiModule_ProvideRegionArtistAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.searchLandingViewModelProvider =
        SearchLandingViewModel_Factory.create(provideAppProvider, provideRegionArtistAPIProvider);
    // Wrapped in DoubleCheck so AllResultViewModel and SearchResultViewModel get the same search
    // session holder. This lets both screens see one search session instead of each starting its
    // own. It must be assigned before both factories below.
    this.provideSearchSessionHolderProvider =
        DoubleCheck.provider(NetworkModule_ProvideSearchSessionHolderFactory.create(networkModuleParam));
    this.provideSearchAPIProvider =
        ApiModule_ProvideSearchAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider,
            provideISessionProvider);
    // This factory takes no APICheck provider, unlike the neighbouring API factories.
    this.provideLogSearchResultAPIProvider =
        ApiModule_ProvideLogSearchResultAPIFactory.create(
            apiModuleParam, provideAppContextProvider, provideAPIClientCompatProvider, provideAPIProvider);
    // Needs the session holder, search API and log API assigned just above, in any order among
    // themselves, but all before this line.
    this.allResultViewModelProvider =
        AllResultViewModel_Factory.create(
            provideAppProvider,
            provideSessionManagerProvider,
            provideSearchSessionHolderProvider,
            provideSearchAPIProvider,
            provideLogSearchResultAPIProvider);
    this.searchResultViewModelProvider =
        SearchResultViewModel_Factory.create(
            provideSessionManagerProvider,
            provideSearchAPIProvider,
            provideLogSearchResultAPIProvider,
            provideSearchSessionHolderProvider);
    this.provideArtistListAPIProvider =
        ApiModule_ProvideArtistListAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    // Shares provideRegionArtistAPIProvider with SearchLandingViewModel and RegionArtistViewModel.
    // That provider is created once above and reused.
    this.artistCatalogViewModelProvider =
        ArtistCatalogViewModel_Factory.create(
            provideAppProvider, provideRegionArtistAPIProvider, provideArtistListAPIProvider);
    this.regionArtistViewModelProvider =
        RegionArtistViewModel_Factory.create(provideRegionArtistAPIProvider);
    // The banner API is used by both MenuViewModel and CollectionViewModel, so it is assigned well
    // before either.
    this.provideBannerAPIProvider =
        ApiModule_ProvideBannerAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.provideMenuAPIProvider =
        ApiModule_ProvideMenuAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.menuViewModelProvider =
        MenuViewModel_Factory.create(
            provideNetworkManagerProvider,
            provideSessionManagerProvider,
            getLanguageConfigProvider,
            getSettingProvider,
            provideBannerAPIProvider,
            provideMenuAPIProvider);
    // Landing, sync details, tutorial and user playlist providers are all set up here because
    // LandingViewModel below takes each of them.
    this.provideLandingAPIProvider =
        ApiModule_ProvideLandingAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.provideSyncDetailsAPIProvider =
        ApiModule_ProvideSyncDetailsAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    // TutorialManager is not scoped. Each LandingViewModel gets its own, and any shared state
    // lives in the settings preferences.
    this.tutorialManagerProvider = TutorialManager_Factory.create(getSettingProvider);
    this.provideUserPlaylistRepositoryProvider =
        DatabaseModule_ProvideUserPlaylistRepositoryFactory.create(
            databaseModuleParam, provideMoovDatabaseProvider);
    // Takes the most inputs of any view model here. Every provider listed must be non-null at this
    // point, including the profile API and profile repository fields not assigned in this method.
    this.landingViewModelProvider =
        LandingViewModel_Factory.create(
            provideAppProvider,
            getLanguageConfigProvider,
            provideLandingAPIProvider,
            provideProfileAPIProvider,
            provideSyncDetailsAPIProvider,
            provideSessionManagerProvider,
            tutorialManagerProvider,
            provideHistoryRepositoryProvider,
            provideProfileRepositoryProvider,
            provideUserPlaylistRepositoryProvider,
            bookmarkManagerProvider,
            downloadManagerProvider);
    this.libraryViewModelProvider =
        LibraryViewModel_Factory.create(
            provideAppProvider,
            provideNetworkManagerProvider,
            provideSessionManagerProvider,
            provideMediaContentProvider,
            provideProfileAPIProvider,
            provideRunAPIProvider,
            bookmarkManagerProvider,
            downloadManagerProvider,
            provideDialogManagerProvider);
    // CardViewModel, PagerMenuGridViewModel and ProfileListViewModel rely on
    // provideProfileListAPIProvider, which this method does not set.
    this.cardViewModelProvider =
        CardViewModel_Factory.create(provideProfileListAPIProvider);
    // Both PagerMenuViewModel and PagerMenuListViewModel are built from this one category list
    // provider.
    this.provideCategoryListAPIProvider =
        ApiModule_ProvideCategoryListAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.pagerMenuViewModelProvider =
        PagerMenuViewModel_Factory.create(provideCategoryListAPIProvider);
    this.pagerMenuListViewModelProvider =
        PagerMenuListViewModel_Factory.create(provideCategoryListAPIProvider);
    this.pagerMenuGridViewModelProvider =
        PagerMenuGridViewModel_Factory.create(provideProfileListAPIProvider);
    this.provideModuleDetailAPIProvider =
        ApiModule_ProvideModuleDetailAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    // Module detail, canned lyrics, history and player sheet view models all read
    // provideObjectCacheProvider, which must already be set.
    this.moduleDetailViewModelProvider =
        ModuleDetailViewModel_Factory.create(
            provideObjectCacheProvider, getSettingProvider, provideModuleDetailAPIProvider);
    this.profileListViewModelProvider =
        ProfileListViewModel_Factory.create(provideProfileListAPIProvider, isTabletProvider);
    this.provideCannedLyricAPIProvider =
        ApiModule_ProvideCannedLyricAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.cannedLyricsViewModelProvider =
        CannedLyricsViewModel_Factory.create(
            provideCannedLyricAPIProvider, provideObjectCacheProvider);
    this.historyViewModelProvider =
        HistoryViewModel_Factory.create(provideHistoryRepositoryProvider, provideObjectCacheProvider);
    this.runResultViewModelProvider =
        RunResultViewModel_Factory.create(
            provideAppProvider,
            provideRunAPIProvider,
            provideMediaContentProvider,
            bookmarkManagerProvider,
            downloadManagerProvider);
    // Passes createProvider, the Application provider, rather than provideAppProvider, so this
    // view model receives the plain Application type.
    this.therapyViewModelProvider =
        TherapyViewModel_Factory.create(createProvider, provideTherapyProfileAPIProvider);
    this.myLyricSnapViewModelProvider =
        MyLyricSnapViewModel_Factory.create(provideAppProvider, getLanguageConfigProvider);
    this.downloadViewModelProvider =
        DownloadViewModel_Factory.create(
            provideAppProvider,
            provideNetworkManagerProvider,
            getLanguageConfigProvider,
            downloadManagerProvider,
            provideProfileAPIProvider,
            getSettingProvider);
    this.userPlaylistViewModelProvider =
        UserPlaylistViewModel_Factory.create(
            provideAppProvider,
            provideNetworkManagerProvider,
            getSettingProvider,
            provideSessionManagerProvider,
            provideMediaContentProvider,
            bookmarkManagerProvider,
            downloadManagerProvider,
            provideShortenUrlAPIProvider);
    this.oUserPlaylistViewModelProvider =
        OUserPlaylistViewModel_Factory.create(
            provideAppProvider,
            isTabletProvider,
            provideProfileAPIProvider,
            provideMediaContentProvider,
            bookmarkManagerProvider,
            downloadManagerProvider,
            provideDialogManagerProvider);
    // RatingManager is unscoped and is only consumed by MainViewModel below, so it must be set
    // before mainViewModelProvider.
    this.ratingManagerProvider =
        RatingManager_Factory.create(
            provideClientInfoProvider, bookmarkManagerProvider, getSettingProvider);
    // Assigned right before MainViewModel, its only user in this method.
    this.provideIntentResolverProvider = AppModule_ProvideIntentResolverFactory.create(appModuleParam);
    // Depends on accountExpiryProvider, cloudSyncManagerProvider, ratingManagerProvider and
    // provideIntentResolverProvider. All of them are assigned above.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            provideAppProvider,
            provideNetworkManagerProvider,
            accountExpiryProvider,
            cloudSyncManagerProvider,
            ratingManagerProvider,
            provideIntentResolverProvider,
            provideSessionManagerProvider);
    this.accountViewModelProvider =
        AccountViewModel_Factory.create(
            provideAppProvider,
            getLanguageConfigProvider,
            provideSessionManagerProvider,
            getSettingProvider);
    this.collectionViewModelProvider =
        CollectionViewModel_Factory.create(
            provideAppProvider,
            appHolderProvider,
            isTabletProvider,
            getLanguageConfigProvider,
            provideNetworkManagerProvider,
            collectionHelperProvider,
            bookmarkManagerProvider,
            downloadManagerProvider,
            provideBannerAPIProvider,
            provideMediaContentProvider,
            getSettingProvider);
    // LastPlaybackState is read from the audio config preferences. It is shared by the audio and
    // video player view models, so it is set before both. Being unscoped, each get() asks the
    // module again.
    this.provideLastPlaybackStateProvider =
        MusicModule_ProvideLastPlaybackStateFactory.create(musicModuleParam, getAudioConfigProvider);
    this.audioPlayerViewModelProvider =
        AudioPlayerViewModel_Factory.create(
            provideAppProvider,
            provideDialogManagerProvider,
            provideNetworkManagerProvider,
            provideMediaContentProvider,
            getSettingProvider,
            getTimerConfigProvider,
            provideLastPlaybackStateProvider);
    this.videoPlayerViewModelProvider =
        VideoPlayerViewModel_Factory.create(
            provideAppProvider,
            getSettingProvider,
            bookmarkManagerProvider,
            provideDialogManagerProvider,
            provideMediaContentProvider,
            provideLastPlaybackStateProvider);
    // Used only by EditProfileViewModel together with provideAutoLoginAPIProvider, which must be
    // set before this method.
    this.providePersonalProfileAPIProvider =
        ApiModule_ProvidePersonalProfileAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    this.editProfileViewModelProvider =
        EditProfileViewModel_Factory.create(
            provideAppProvider, provideAutoLoginAPIProvider, providePersonalProfileAPIProvider);
    this.contentBottomSheetViewModelProvider =
        ContentBottomSheetViewModel_Factory.create(
            provideAppProvider,
            provideNetworkManagerProvider,
            provideMediaContentProvider,
            bookmarkManagerProvider,
            downloadManagerProvider,
            provideShortenUrlAPIProvider);
    this.userPlaylistBottomSheetViewModelProvider =
        UserPlaylistBottomSheetViewModel_Factory.create(
            provideAppProvider,
            provideNetworkManagerProvider,
            provideSessionManagerProvider,
            downloadManagerProvider);
    this.lyricsDetailViewModelProvider =
        LyricsDetailViewModel_Factory.create(
            provideAppProvider,
            provideMediaContentProvider,
            bookmarkManagerProvider,
            provideShortenUrlAPIProvider);
    this.playerBottomSheetViewModelProvider =
        PlayerBottomSheetViewModel_Factory.create(
            provideAppProvider,
            provideObjectCacheProvider,
            downloadManagerProvider,
            provideShortenUrlAPIProvider);
    // Assigned here but not passed to any factory in this method. Its users must read the field
    // after initialisation finishes.
    this.provideGetPlanStatusAPIProvider =
        ApiModule_ProvideGetPlanStatusAPIFactory.create(
            apiModuleParam,
            provideAppContextProvider,
            provideAPIClientCompatProvider,
            provideAPIProvider,
            provideAPICheckProvider);
    // DoubleCheck keeps a single AdsManager. StartupManager and any later reader of this field
    // then see the same ad state. It must be assigned before startupManagerProvider.
    this.adsManagerProvider =
        DoubleCheck.provider(AdsManager_Factory.create(getSettingProvider));
    // StartupManager is a single instance built lazily on first get(). All of its inputs,
    // including adsManagerProvider just above and provideRxBusProvider, must already be set, so
    // this stays last.
    this.startupManagerProvider =
        DoubleCheck.provider(
            StartupManager_Factory.create(
                appHolderProvider,
                provideNetworkManagerProvider,
                provideAutoLoginAPIProvider,
                provideSessionManagerProvider,
                adsManagerProvider,
                getSettingProvider,
                provideRxBusProvider));
  }
}
