package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.account.AccountViewModel;
import com.ralvolin.moov.activity.add.AddViewModel;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.debug.DebugViewModel;
import com.ralvolin.moov.activity.main.NavigationViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.base.impl.ISessionProvider;
import com.ralvolin.moov.base.utils.IntentResolver;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.SessionCookiesStore;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.database.MoovDataBase;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.database.repo.PlayQueueRepository;
import com.ralvolin.moov.database.repo.ProfileRepository;
import com.ralvolin.moov.database.repo.UserPlaylistRepository;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease;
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
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.download.AddToDownloadQueueWorker;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.collections.CollectionViewModel;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.main.DownloadViewModel;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.landing.LandingViewModel;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailViewModel;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel;
import com.ralvolin.moov.fragment.menu.MenuViewModel;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel;
import com.ralvolin.moov.fragment.paging.card.CardViewModel;
import com.ralvolin.moov.fragment.paging.history.HistoryViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapViewModel;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel;
import com.ralvolin.moov.fragment.profile.LibraryViewModel;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistViewModel;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogViewModel;
import com.ralvolin.moov.fragment.search.region.RegionArtistViewModel;
import com.ralvolin.moov.fragment.search.result.all.AllResultViewModel;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel;
import com.ralvolin.moov.fragment.select.edit.EditViewModel;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.fragment.web.BaseWebViewModel;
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
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.logging.PlayLogger;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.APIDataBase;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.PersonalProfileAPI;
import com.ralvolin.moov.network.api.ads.AdsAPI;
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI;
import com.ralvolin.moov.network.api.history.ProductHistoryAPI;
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI;
import com.ralvolin.moov.network.api.history.UploadHistoryAPI;
import com.ralvolin.moov.network.api.menu.BannerAPI;
import com.ralvolin.moov.network.api.menu.MenuAPI;
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI;
import com.ralvolin.moov.network.api.player.ContentAPI;
import com.ralvolin.moov.network.api.player.ProductSummaryAPI;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;
import com.ralvolin.moov.network.api.profile.CannedLyricAPI;
import com.ralvolin.moov.network.api.profile.CategoryListAPI;
import com.ralvolin.moov.network.api.profile.LandingAPI;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.api.profile.ProfileListAPI;
import com.ralvolin.moov.network.api.profile.WebProfileAPI;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.api.search.ArtistListAPI;
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;
import com.ralvolin.moov.network.api.search.SearchAPI;
import com.ralvolin.moov.network.api.search.SearchForQueueAPI;
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI;
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder;
import com.ralvolin.moov.network.api.share.SensitiveWordAPI;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;
import com.ralvolin.moov.network.api.sync.SyncDetailsAPI;
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI;
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

/*
 * Provider fields that the component keeps for its view models, workers, API clients,
 * repositories and subcomponent factories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields is final or has an initializer, so each one is null until the component
   * assigns it. Calling get() on a field before that assignment throws a NullPointerException. A
   * provider that depends on another must therefore be assigned after it.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<RxBus> provideRxBusProvider;

  /**
   * This holds the Application, apart from the Context provider above and the App provider further
   * down. They are three separate bindings, so code that asks for one type is not served by the
   * others, even if they end up returning the same object.
   */
  private Provider<Application> createProvider;

  /**
   * Provider.get() gives the instance the binding supplies. Whether that is a new object on each
   * call or one shared object depends on the binding's scope, not on this field.
   */
  private Provider<API> provideAPIProvider;

  private Provider<ArtistListAPI> provideArtistListAPIProvider;

  private Provider<BannerAPI> provideBannerAPIProvider;

  private Provider<GetPlanStatusAPI> provideGetPlanStatusAPIProvider;

  private Provider<ContentAPI> provideContentAPIProvider;

  private Provider<ProductSummaryAPI> provideProductSummaryAPIProvider;

  private Provider<SearchForQueueAPI> provideSearchForQueueAPIProvider;

  private Provider<SyncDetailsAPI> provideSyncDetailsAPIProvider;

  private Provider<CannedLyricAPI> provideCannedLyricAPIProvider;

  private Provider<CategoryListAPI> provideCategoryListAPIProvider;

  private Provider<LandingAPI> provideLandingAPIProvider;

  private Provider<SensitiveWordAPI> provideSensitiveWordAPIProvider;

  private Provider<PersonalProfileAPI> providePersonalProfileAPIProvider;

  private Provider<ModuleDetailAPI> provideModuleDetailAPIProvider;

  private Provider<ProfileListAPI> provideProfileListAPIProvider;

  private Provider<RegionArtistAPI> provideRegionArtistAPIProvider;

  private Provider<PatchDataAPI> providePatchDataAPIProvider;

  private Provider<WebProfileAPI> provideWebProfileAPIProvider;

  private Provider<TherapyProfileAPI> provideTherapyProfileAPIProvider;

  private Provider<PredictiveSearchAPI> providePredictiveSearchAPIProvider;

  private Provider<ProductHistoryAPI> provideProductHistoryAPIProvider;

  private Provider<UploadHistoryAPI> provideUploadHistoryAPIProvider;

  private Provider<AutoLoginAPI> provideAutoLoginAPIProvider;

  private Provider<ReleaseConcurrentAPI> provideReleaseConcurrentAPIProvider;

  private Provider<ShortenUrlAPI> provideShortenUrlAPIProvider;

  private Provider<RunAPI> provideRunAPIProvider;

  /**
   * These worker factory providers are numbered in declaration order. Only the declared type ties
   * each number to its worker, so when adding or removing one, match by the generic type rather
   * than by the suffix.
   */
  private Provider<ProductHistoryWorker.Factory> factoryProvider;

  private Provider<ProfileHistoryWorker.Factory> factoryProvider2;

  private Provider<UploadHistoryWorker.Factory> factoryProvider3;

  private Provider<GetAdsWorker.Factory> factoryProvider4;

  private Provider<AutoLoginWorker.Factory> factoryProvider5;

  private Provider<PlayLogWorker.Factory> factoryProvider6;

  private Provider<ReleaseConcurrentWorker.Factory> factoryProvider7;

  private Provider<SensitiveWordWorker.Factory> factoryProvider8;

  private Provider<ValidateClientWorker.Factory> factoryProvider9;

  private Provider<ContentPatchWorker.Factory> factoryProvider10;

  private Provider<AddToDownloadQueueWorker.Factory> factoryProvider11;

  private Provider<AutoDownloadWorker.Factory> factoryProvider12;

  private Provider<AddToPlaylistWorker.Factory> factoryProvider13;

  private Provider<CleanWorker.Factory> factoryProvider14;

  private Provider<FetchContentWorker.Factory> factoryProvider15;

  private Provider<UploadRunHistoryWorker.Factory> factoryProvider16;

  private Provider<HistoryRepository> provideHistoryRepositoryProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<UserPlaylistRepository> provideUserPlaylistRepositoryProvider;

  private Provider<APICheck> provideAPICheckProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<ProfileAPI> provideProfileAPIProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<PlayQueueRepository> providePlayQueueRepositoryProvider;

  private Provider<SearchAPI> provideSearchAPIProvider;

  /**
   * The field name already ends in "Provider", so the type name is not repeated here. The field
   * still holds a Provider of ISessionProvider, not the session provider itself.
   */
  private Provider<ISessionProvider> provideISessionProvider;

  private Provider<ArtistCatalogViewModel> artistCatalogViewModelProvider;

  private Provider<ModuleDetailViewModel> moduleDetailViewModelProvider;

  private Provider<RegionArtistViewModel> regionArtistViewModelProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * The value is a boxed Boolean. Unboxing the result of get() into a primitive boolean throws a
   * NullPointerException if the binding ever yields null.
   */
  private Provider<Boolean> isTabletProvider;

  private Provider<PlayLogger> playLoggerProvider;

  private Provider<MediaContentProvider> provideMediaContentProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<NavigationViewModel> navigationViewModelProvider;

  private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

  private Provider<PlayerBottomSheetViewModel> playerBottomSheetViewModelProvider;

  private Provider<RatingManager> ratingManagerProvider;

  private Provider<CollectionHelper> collectionHelperProvider;

  private Provider<CollectionViewModel> collectionViewModelProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DownloadViewModel> downloadViewModelProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  private Provider<LyricsDetailViewModel> lyricsDetailViewModelProvider;

  private Provider<LyricsShareViewModel> lyricsShareViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<PagerMenuViewModel> pagerMenuViewModelProvider;

  private Provider<PagerMenuGridViewModel> pagerMenuGridViewModelProvider;

  private Provider<PagerMenuListViewModel> pagerMenuListViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<CannedLyricsViewModel> cannedLyricsViewModelProvider;

  private Provider<ContentBottomSheetViewModel> contentBottomSheetViewModelProvider;

  private Provider<EditPlayQueueViewModel> editPlayQueueViewModelProvider;

  private Provider<PlayQueueViewModel> playQueueViewModelProvider;

  private Provider<EditViewModel> editViewModelProvider;

  private Provider<MyLyricSnapViewModel> myLyricSnapViewModelProvider;

  private Provider<CardViewModel> cardViewModelProvider;

  private Provider<ProfileListViewModel> profileListViewModelProvider;

  private Provider<OUserPlaylistViewModel> oUserPlaylistViewModelProvider;

  private Provider<MultiDownloadViewModel> multiDownloadViewModelProvider;

  private Provider<AddViewModel> addViewModelProvider;

  private Provider<AllResultViewModel> allResultViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<LibraryViewModel> libraryViewModelProvider;

  private Provider<DebugViewModel> debugViewModelProvider;

  private Provider<AppHolder> appHolderProvider;

  /**
   * Each factory creates a subcomponent for one activity class. The key type must match the
   * ActivityModule contributor exactly, or no injector is found for that activity.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory> playQueueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory> lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory> deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory> deviceMappingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory> billingPaymentSuccessActivitySubcomponentFactoryProvider;

  /**
   * These type names carry a long suffix as part of the class name. The import and the field type
   * must spell it exactly, because a shorter name refers to a different class or to none at all.
   */
  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory> copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory> chartWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory> remoteFetchServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory> cleanContentServiceSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory> networkReceiverSubcomponentFactoryProvider;

  private Provider<MenuAPI> provideMenuAPIProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<ValidateClientAPI> provideValidateClientAPIProvider;

  /**
   * Five providers here return SharedPreferences: getSettingProvider, getTimerConfigProvider,
   * getRunPlayerConfigProvider, getAudioConfigProvider and getChartWidgetConfigProvider. They
   * share a type, so only the field tells them apart. Passing one where another is expected still
   * compiles but reads or writes a different preferences source.
   */
  private Provider<SharedPreferences> getSettingProvider;

  private Provider<IntentResolver> provideIntentResolverProvider;

  private Provider<APIClientCompat> provideAPIClientCompatProvider;

  private Provider<AdsAPI> provideAdsAPIProvider;

  /**
   * The name profileProfileHistoryAPIProvider is kept as it stands. Its type is the
   * ProfileHistoryAPI provider, so search for it by type rather than by a guessed name.
   */
  private Provider<ProfileHistoryAPI> profileProfileHistoryAPIProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SessionCookiesStore> provideSessionCookiesStoreProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<BaseWebViewModel> baseWebViewModelProvider;

  private Provider<ObjectCache> provideObjectCacheProvider;

  /**
   * This field is a raw Provider, so get() returns Object and needs a cast at the point of use.
   * The compiler does not check that cast, and a wrong target type fails only at run time with a
   * ClassCastException. The same applies to bookmarkImplProvider and contentImplProvider.
   */
  private Provider playlistImplProvider;

  /**
   * The type argument separates the Content database from the Profile database. Both are
   * APIDataBase, and only the parameter keeps them from being swapped.
   */
  private Provider<APIDataBase<Content>> provideContentDataBaseProvider;

  private Provider bookmarkImplProvider;

  private Provider<APIDataBase<Profile>> provideProfileDataBaseProvider;

  private Provider contentImplProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  /**
   * The executor comes from the binding. This field does not decide the pool size or how long it
   * lives.
   */
  private Provider<ThreadPoolExecutor> provideThreadPoolProvider;

  private Provider<AccountExpiry> accountExpiryProvider;

  private Provider<MoovDataBase> provideMoovDatabaseProvider;

  private Provider<LogSearchResultAPI> provideLogSearchResultAPIProvider;

  private Provider<SearchSessionHolder> provideSearchSessionHolderProvider;

  private Provider<LastPlaybackState> provideLastPlaybackStateProvider;

  private Provider<SharedPreferences> getTimerConfigProvider;

  private Provider<SharedPreferences> getRunPlayerConfigProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<SharedPreferences> getChartWidgetConfigProvider;

  /**
   * App is a separate binding from Application and Context above. Code that needs the concrete App
   * type must ask for this one.
   */
  private Provider<App> provideAppProvider;

  private Provider<AccountViewModel> accountViewModelProvider;
}
