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
import com.ralvolin.moov.activities.reorder.ReorderActivity;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.core.network.NetworkReceiver;
import com.ralvolin.moov.di.ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.module.ActivityModule_BindReorderActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindSelectActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindTutorialActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindUpdateActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindWebActivity;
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
import com.ralvolin.moov.music.MusicService;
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
import com.ralvolin.moov.base.utils.PaletteExtractor;
import com.ralvolin.moov.di.module.AppModule_ProvideAppFactory;
import com.ralvolin.moov.di.module.AppModule_ProvidePaletteExtractorFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideHistoryRepositoryFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideMoovDatabaseFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvidePlayQueueRepositoryFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideProfileRepositoryFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideCollectionFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideDownloadFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideLastPlaybackStateFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideModuleFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideMusicProviderFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideProfileFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideRadioFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideStarSongFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideStarVideoFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideUserPlaylistFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvidePicassoFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideProfileDataBaseFactory;
import com.ralvolin.moov.music.MusicProvider;
import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.network.di.ApiModule_ProvideAutoLoginAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideCheckoutAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideGenerateDeviceTokenAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideModuleDetailAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProfileAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideRandomProductAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideReleaseConcurrentAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideRunAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideShortenUrlAPIFactory;
import com.ralvolin.moov.utils.Checkout;
import androidx.lifecycle.ViewModel;
import com.ralvolin.moov.di.module.ViewModelFactory;
import com.ralvolin.moov.fragment.menu.child.ChildMenuViewModel;
import com.ralvolin.moov.fragment.menu.child.ChildMenuViewModel_Factory;
import com.ralvolin.moov.network.api.account.DeviceMappingAPI;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;
import com.ralvolin.moov.network.di.ApiModule_ProvideDeviceMappingAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideUnMapDeviceAPIFactory;
import com.ralvolin.moov.AppHolder_Factory;
import com.ralvolin.moov.di.module.AppModule_IsTabletFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideDialogManagerFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideRxBusFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideSessionManagerFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideThreadPoolFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetAudioConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetChartWidgetConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetLanguageConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetRunPlayerConfigFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetSettingFactory;
import com.ralvolin.moov.di.module.ConfigModule_GetTimerConfigFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideAPIClientCompatFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideAPIClientFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideClientInfoFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideISessionProviderFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideSessionCookiesStoreFactory;
import com.ralvolin.moov.download.AddToDownloadQueueWorker_Factory_Factory;
import com.ralvolin.moov.fragment.collections.CollectionHelper_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager_Factory;
import com.ralvolin.moov.fragment.collections.manager.PlaylistImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.StarredSongImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.StarredVideoImpl_Factory;
import com.ralvolin.moov.fragment.collections.manager.UserPlaylistImpl_Factory;
import com.ralvolin.moov.fragment.download.manager.ContentImpl_Factory;
import com.ralvolin.moov.fragment.download.manager.DownloadManager_Factory;
import com.ralvolin.moov.job.common.AddToPlaylistWorker_Factory_Factory;
import com.ralvolin.moov.job.common.FetchContentWorker_Factory_Factory;
import com.ralvolin.moov.job.download.AutoDownloadWorker_Factory_Factory;
import com.ralvolin.moov.job.download.CleanWorker_Factory_Factory;
import com.ralvolin.moov.job.history.ProductHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.history.ProfileHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.history.UploadHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.session.AutoLoginWorker_Factory_Factory;
import com.ralvolin.moov.job.session.ReleaseConcurrentWorker_Factory_Factory;
import com.ralvolin.moov.job.share.SensitiveWordWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.ContentPatchWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.GetAdsWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.PlayLogWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.UploadRunHistoryWorker_Factory_Factory;
import com.ralvolin.moov.job.startup.ValidateClientWorker_Factory_Factory;
import com.ralvolin.moov.music.logging.PlayLogger_Factory;
import com.ralvolin.moov.network.di.ApiModule_ProvideAdsAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideNetworkManagerFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvidePatchDataAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProductSummaryAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProfileListAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSearchForQueueAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSensitiveWordAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideValidateClientAPIFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.ralvolin.moov.MainViewModel_Factory;
import com.ralvolin.moov.account.AccountViewModel_Factory;
import com.ralvolin.moov.activity.add.AddViewModel_Factory;
import com.ralvolin.moov.activity.ads.StartupManager_Factory;
import com.ralvolin.moov.activity.ads.ad.AdsManager_Factory;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel_Factory;
import com.ralvolin.moov.activity.debug.DebugViewModel_Factory;
import com.ralvolin.moov.activity.main.NavigationViewModel_Factory;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel_Factory;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel_Factory;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel_Factory;
import com.ralvolin.moov.di.module.AppModule_ProvideIntentResolverFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideUserPlaylistRepositoryFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideSearchSessionHolderFactory;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel_Factory;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel_Factory;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheetViewModel_Factory;
import com.ralvolin.moov.fragment.collections.CollectionViewModel_Factory;
import com.ralvolin.moov.fragment.download.main.DownloadViewModel_Factory;
import com.ralvolin.moov.fragment.landing.LandingViewModel_Factory;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailViewModel_Factory;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel_Factory;
import com.ralvolin.moov.fragment.menu.MenuViewModel_Factory;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel_Factory;
import com.ralvolin.moov.fragment.paging.card.CardViewModel_Factory;
import com.ralvolin.moov.fragment.paging.history.HistoryViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel_Factory;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel_Factory;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel_Factory;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapViewModel_Factory;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel_Factory;
import com.ralvolin.moov.fragment.profile.LibraryViewModel_Factory;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistViewModel_Factory;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistViewModel_Factory;
import com.ralvolin.moov.fragment.rating.RatingManager_Factory;
import com.ralvolin.moov.fragment.search.SearchViewModel_Factory;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogViewModel_Factory;
import com.ralvolin.moov.fragment.search.landing.SearchLandingViewModel_Factory;
import com.ralvolin.moov.fragment.search.region.RegionArtistViewModel_Factory;
import com.ralvolin.moov.fragment.search.result.all.AllResultViewModel_Factory;
import com.ralvolin.moov.fragment.search.result.other.SearchResultViewModel_Factory;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel_Factory;
import com.ralvolin.moov.fragment.select.edit.EditViewModel_Factory;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel_Factory;
import com.ralvolin.moov.fragment.tutorial.TutorialManager_Factory;
import com.ralvolin.moov.fragment.web.AccountExpiry_Factory;
import com.ralvolin.moov.fragment.web.BaseWebViewModel_Factory;
import com.ralvolin.moov.network.di.ApiModule_ProvideArtistListAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideBannerAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideCannedLyricAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideCategoryListAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideGetPlanStatusAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideLandingAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideLogSearchResultAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideMenuAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvidePersonalProfileAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvidePredictiveSearchAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideRegionArtistAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSearchAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideSyncDetailsAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideTherapyProfileAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideWebProfileAPIFactory;
import com.ralvolin.moov.running.result.RunResultViewModel_Factory;
import com.ralvolin.moov.sync.CloudSyncManager_Factory;
import hk.norrezo.therapy.TherapyViewModel_Factory;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment;
import com.ralvolin.moov.activity.debug.DebugUIFragment;
import com.ralvolin.moov.activity.debug.tools.DebugToolsFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment;
import com.ralvolin.moov.di.module.DebugModule_BindHistoryFragment;
import com.ralvolin.moov.fragment.paging.history.HistoryFragment;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment_MembersInjector;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel_Factory;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel_Factory;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugGeneralFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugToolsFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugUIFragment;
import dagger.internal.Preconditions;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment_MembersInjector;
import com.ralvolin.moov.activity.debug.DebugUIFragment_MembersInjector;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment_MembersInjector;
import com.ralvolin.moov.di.module.ReorderFragmentModule_BindReorderFragment;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;
import com.ralvolin.moov.di.module.AddFragmentModule_BindSelectItemFragment;
import com.ralvolin.moov.di.module.AddFragmentModule_BindSelectPlaylistFragment;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.reorder.ReorderPresenter_Factory;
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindEditFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiDownloadFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.edit.EditFragment;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel_Factory;
import com.ralvolin.moov.di.module.BottomSheetModule_BindAnnualChartBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindArtistSelectBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsAudioBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsVideoBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindContentBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindDownloadSongBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindMyLyricSnapBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindPlayerBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindUserPlaylistBottomSheet;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsFilterFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsGalleryFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsLyricsFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsShareFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsTextFragment;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapPresenter;
import com.ralvolin.moov.fragment.lyricsnap.LyricsFilterFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsLyricsFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsRepo;
import com.ralvolin.moov.fragment.lyricsnap.LyricsTextFragment;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity_MembersInjector;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindEditPlayQueueFragment;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindPlayQueueFragment;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricsFilterFragment_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment_MembersInjector;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueFragment;
import com.ralvolin.moov.activity.ads.update.UpdateActivity_MembersInjector;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity_MembersInjector;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdActivity_MembersInjector;
import com.ralvolin.moov.activity.tutorial.TutorialFragment;
import com.ralvolin.moov.activity.tutorial.TutorialFragment_MembersInjector;
import com.ralvolin.moov.di.module.TutorialFragmentModule_BindTutorialFragment;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteChooserDialogFragment;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteControllerDialog;
import com.ralvolin.moov.activity.video.VideoPlayerActivity_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel_Factory;
import com.ralvolin.moov.activity.login.LoginActivity_MembersInjector;
import com.ralvolin.moov.di.module.ActivityModule_LandingFragmentModule_ContributeLandingFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindCardViewFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindLibraryFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindModuleDetailFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindPagerMenuFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindProfileListFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindChildMenuFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindDownloadFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindDownloadSongFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindHistoryFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindLyricsDetailFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindMyLyricSnapFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindOUserPlaylistFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindRunBadgeFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindRunGenreFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindRunResultFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindTherapyProfileFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindUserPlaylistFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindWebFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_ContributeCollectionChildFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_ContributeCollectionMainFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_ContributePlaybackControlFragment;
import com.ralvolin.moov.di.module.ActivityModule_MenuFragmentModule_ContributeMenuFragment;
import com.ralvolin.moov.di.module.RunFragmentModule_BindFreeRunPlayerFragment;
import com.ralvolin.moov.di.module.RunFragmentModule_BindProgramRunPlayerFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindAllResultPagerFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindArtistCatalogFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindRegionArtistFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindRegionArtistPagerFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchLandingFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchResultFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchResultPagerFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindAboutFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindDiskSpaceManagementFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindHelpFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindSettingFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindSettingRunFragment;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel;
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment;
import com.ralvolin.moov.fragment.download.main.DownloadFragment;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment;
import com.ralvolin.moov.fragment.landing.LandingFragment;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailFragment;
import com.ralvolin.moov.fragment.menu.MenuFragment;
import com.ralvolin.moov.fragment.menu.child.ChildMenuFragment;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment;
import com.ralvolin.moov.fragment.paging.card.CardViewFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment;
import com.ralvolin.moov.fragment.profile.LibraryFragment;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment;
import com.ralvolin.moov.fragment.search.landing.SearchLandingFragment;
import com.ralvolin.moov.fragment.search.region.RegionArtistFragment;
import com.ralvolin.moov.fragment.search.region.RegionArtistPagerFragment;
import com.ralvolin.moov.fragment.search.result.SearchResultPagerFragment;
import com.ralvolin.moov.fragment.search.result.all.AllResultFragment;
import com.ralvolin.moov.fragment.search.result.other.SearchResultFragment;
import com.ralvolin.moov.fragment.setting.about.AboutFragment;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment;
import com.ralvolin.moov.fragment.setting.help.HelpFragment;
import com.ralvolin.moov.fragment.setting.main.SettingFragment;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment;
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment;
import com.ralvolin.moov.fragment.web.WebFragment;
import com.ralvolin.moov.music.PlaybackControlFragment;
import com.ralvolin.moov.running.genre.RunGenreFragment;
import com.ralvolin.moov.running.player.fragment.FreeRunPlayerFragment;
import com.ralvolin.moov.running.player.fragment.ProgramRunPlayerFragment;
import com.ralvolin.moov.running.result.RunBadgeFragment;
import com.ralvolin.moov.running.result.RunResultFragment;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.iab.IabManager;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel_Factory;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel_Factory;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel_Factory;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel_Factory;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel_Factory;
import com.ralvolin.moov.MainActivity_MembersInjector;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.landing.SearchLandingFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.region.RegionArtistFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.result.all.AllResultFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.result.other.SearchResultFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.SearchFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.main.SettingFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment_MembersInjector;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment_MembersInjector;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongPresenter;
import com.ralvolin.moov.fragment.web.WebFragment_MembersInjector;
import com.ralvolin.moov.running.genre.RunGenreFragment_MembersInjector;
import com.ralvolin.moov.core.network.NetworkReceiver_MembersInjector;
import com.ralvolin.moov.firebase.MessagingService_MembersInjector;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService_MembersInjector;
import com.ralvolin.moov.running.service.RunPlayerService_MembersInjector;
import com.ralvolin.moov.service.CleanContentService_MembersInjector;
import com.ralvolin.moov.service.DownloadService_MembersInjector;
import com.ralvolin.moov.widget.RemoteFetchService_MembersInjector;
import com.ralvolin.moov.music.MusicService_MembersInjector;

/*
 * Provider fields that the component keeps for its view models, workers, API clients,
 * repositories and subcomponent factories.
 */
/**
 * Builds the app's object graph. Values taken through a Provider field come from that provider,
 * while the private get methods build a new instance each time they are called, so two callers of
 * the same get method do not share one object.
 */
/**
 * Dagger component implementation that owns one Provider per ViewModel type and builds the
 * class-to-provider map passed to ViewModelFactory. The provider fields are not final, so they
 * must all be assigned before any getter below runs; otherwise a map entry or API call would hold
 * or dereference null.
 */
/**
 * Raw Provider fields (contentImplProvider, bookmarkImplProvider) are passed into typed factory
 * methods, so raw-type and unchecked warnings are suppressed for the whole class.
 */
/**
 * Root component for the app. It keeps one subcomponent factory provider for each activity,
 * service and broadcast receiver that takes member injection.
 */
/**
 * The unchecked warnings come from the raw Provider casts used to fill the class-keyed injector
 * maps.
 */
/**
 * Application-wide component. Each field is a Provider so that activity, service and receiver
 * subcomponents can read shared managers without building them up front.
 */
/**
 * Raw and unchecked warnings are silenced because the injector map below stores each typed factory
 * provider through a raw Provider cast.
 */
/**
 * Unchecked casts arise from the generic Provider fields. They are suppressed for the whole class,
 * not at each use.
 */
/**
 * Root object graph for the application. It holds one Provider per activity, service and receiver
 * subcomponent factory, and the nested subcomponents reach back into these fields through the
 * enclosing instance. Every field must be assigned before any subcomponent resolves through it;
 * otherwise get() is called on a null Provider.
 */
/**
 * Root dependency graph. Activity-level subcomponents hang off it, and fragment and bottom-sheet
 * subcomponents hang off those in turn. Each child factory checks its argument for null before it
 * builds a scope.
 */
/**
 * Dagger wiring for the application graph. Each provider field is a shared source for one
 * dependency, and the subcomponents below reach these fields of the outer instance rather than
 * holding their own copies, so every screen injected through this component sees the same provider
 * objects.
 */
/**
 * Central object graph for the app. It holds the Application it was built with and one provider
 * per app-wide collaborator. Each screen type gets its own factory and subcomponent pair, and that
 * pair copies these collaborators into the screen's fields.
 */
/**
 * Holds the app-wide bindings: each activity, service and receiver listed in the injector maps
 * gets its own subcomponent, built through a factory provider stored in a field here, and nested
 * subcomponents read these shared providers straight from the outer instance.
 */
/**
 * This is the application-wide graph. Each Provider field holds the factory for one Android type's
 * subcomponent, and the root map and the nested subcomponents look these up when they dispatch
 * injection.
 */
/**
 * Holds the providers for the view models; the nested video player subcomponent
 * collects them into a map for the view model factory.
 */
/**
 * Application-wide component: holds one provider per app-level dependency and builds child
 * subcomponents that read those providers directly instead of receiving copies.
 */
/**
 * Dagger component root for the app graph. Long-lived services are held as providers on this outer
 * class and handed into the nested per-screen subcomponents, so every screen reaches the same
 * provider instances through the outer reference rather than owning copies.
 */
/**
 * Dagger component whose providers hand out one subcomponent factory per Android class (activity,
 * service, receiver, dialog, bottom sheet). The dispatching injector uses those factories to
 * inject members at runtime. Each field is only a Provider, so a factory is not built until a
 * class of that type is actually injected.
 */
/**
 * Root component holding one Provider per ViewModel class. Subcomponents read these fields
 * directly through DaggerAppComponent.this, so a field that was never assigned will pass null into
 * any map built from it.
 */
/**
 * Application-level component. Provider fields are shared by every activity subcomponent made from
 * it, so anything they return is common to all screens.
 */
/**
 * Root component: provider-backed dependencies are held once here and read by every nested
 * subcomponent through DaggerAppComponent.this, so each nested injector shares these instances
 * rather than building its own.
 */
/**
 * Root of the dependency graph: it builds the subcomponent factories for each activity and hands
 * each one a ViewModel factory to inject. Its inner classes are non-static so that they can reach
 * getViewModelFactory() on the enclosing instance.
 */
/**
 * Dagger component for the whole app. Each provider field below supplies the factory for one
 * Android-injected class's subcomponent. They are gathered into a class-keyed map so that an
 * injector can find the right factory from the runtime class of the object being injected.
 */
/**
 * Root component. Provider fields hold the graph's bindings and are read by the nested
 * MainActivity subcomponent, so a provider used there must be assigned on this component before
 * any subcomponent method runs.
 */
/**
 * Root component that holds the application-wide providers. Activity subcomponents read these
 * providers through DaggerAppComponent.this, so they share the same provider objects.
 */
/**
 * Component root: each managed service is kept behind a Provider field, and the nested
 * subcomponents read those fields directly. Any field that has not been assigned before an inject
 * call runs causes a NullPointerException there.
 */
/*
 * Nested subcomponent implementations and factories for the main activity's bottom sheets,
 * run player fragments and search fragments, plus the injection code for each.
 */
/**
 * Root graph for the app. The six providers are shared by every nested subcomponent, so each
 * fragment or dialog reads its managers from this one place rather than building its own.
 */
/**
 * Dagger component for the application graph. Application-wide bindings live in the provider
 * fields below, and each nested subcomponent reads them through the enclosing instance rather than
 * holding its own copies, so a fragment injected later sees the same providers as one injected
 * earlier.
 */
/**
 * Component graph for the application. Each nested factory is paired with a subcomponent, one per
 * activity, fragment, receiver or service type. The subcomponent fills that instance's injected
 * fields from the shared providers held here. Adding an injected field to one of those classes
 * requires a matching injector call in its subcomponent; otherwise the field stays null at
 * runtime.
 */
/**
 * Dagger component for the app scope: the fields are per-binding providers shared by every
 * subcomponent, so a binding held in a provider yields whatever scoping that provider applies,
 * while getX() calls build a fresh object on each call.
 */
/**
 * Unchecked and raw-type warnings are suppressed because the maps are filled through raw Provider
 * casts.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields is final or has an initializer, so each one is null until the component
   * assigns it. Calling get() on a field before that assignment throws a NullPointerException. A
   * provider that depends on another must therefore be assigned after it.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<RxBus> provideRxBusProvider;

  // Wraps the supplied Application so it can be passed wherever a Provider is expected. Every
  // get() returns the same instance.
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

  // The factoryProviderN fields are numbered in the order they are put into the worker map.
  // The numbered factoryProvider fields hold one Worker.Factory binding each, in the order they
  // are set up in initialize(). Match a field to its worker by the type argument, not by the
  // number.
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

  /**
   * These providers are fields rather than finals because they are assigned after construction.
   * Any get method that reads one must not run until it is set, or it dereferences null.
   */
  /**
   * Read by the lyric snap, profile and annual chart sheets; all three call get() at injection
   * time, not when the subcomponent is created.
   */
  /**
   * Shared by the activity, the family plan activated fragment, the media route chooser dialog
   * and the lyric snap sheet. Each get() happens at injection time, not when the component is
   * built.
   */
  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<ProfileAPI> provideProfileAPIProvider;

  /**
   * The provider fields are not final and are read with get() during injection. Each must be
   * assigned before any inject method runs, or the read fails with a NullPointerException.
   */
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

  /**
   * Read through get() at injection time, not at construction, so the bookmark manager is looked
   * up anew on each injection of a profile bottom sheet.
   */
  /**
   * Read with get() each time a profile sheet is injected; whether get() returns one shared
   * instance or a new one depends on how this provider is set up.
   */
  // Supplies the bookmark manager used by the profile sheet and by every search list fragment that
  // takes one.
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

  /**
   * Shared by every select fragment that downloads or removes downloads. It is not final because
   * it is assigned after construction.
   */
  /**
   * Providers are read with get() at injection time, not once at construction. Each injection
   * therefore receives whatever instance the provider yields at that moment, whether shared or
   * fresh.
   */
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

  /**
   * Shared by several graph members, including the lyric snap presenter and repository below.
   * Whether get() hands back the same AppHolder each time depends on how this provider is built.
   */
  /**
   * These providers are read only at injection time. Each screen calls get() when it is injected,
   * so the provider decides whether screens share one instance or each gets a new one.
   */
  /**
   * Provider fields are read lazily through get() inside each inject method. Whether two
   * injections receive the same instance depends on the binding behind the provider, not on
   * anything in this class.
   */
  private Provider<AppHolder> appHolderProvider;

  /**
   * Factory for MainActivity's subcomponent. The fragment and dialog bindings in the injector map
   * belong to the implementation of this subcomponent.
   */
  /**
   * Each factory creates a subcomponent for one activity class. The key type must match the
   * ActivityModule contributor exactly, or no injector is found for that activity.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AudioPlayerActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  /**
   * Keyed by PlayQueueActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory> playQueueActivitySubcomponentFactoryProvider;

  /**
   * Each field below holds the provider for one subcomponent factory, keyed later by the class it
   * injects. A field left unset when the map is built would put null into the map and fail only
   * when that class is injected.
   */
  /**
   * Fields are grouped by kind only through their types: activities use ActivityModule_ factories,
   * services use ServiceBuilder_ factories, and receivers use BroadcastReceiverBuilder_ factories.
   * Each field must also appear as a value in the injector map. A field that is declared but never
   * put there gives its class no injector.
   */
  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

  /**
   * Keyed by GalleryActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  /**
   * Keyed by LyricSnapActivity.class. That class lives in the fragment.lyricsnap package but is
   * bound as an activity.
   */
  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory> lyricSnapActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AddActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DeviceDetailsActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory> deviceDetailsActivitySubcomponentFactoryProvider;

  /**
   * Keyed by LoginActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DeviceMappingActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory> deviceMappingActivitySubcomponentFactoryProvider;

  /**
   * Keyed by EditProfileActivity.class. That class lives in the setting.editprofile package, even
   * though its binding sits in ActivityModule.
   */
  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DebugActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

  /**
   * Keyed by BillingPaymentSuccessActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory> billingPaymentSuccessActivitySubcomponentFactoryProvider;

  /**
   * Keyed by MusicService.class in the injector map.
   */
  /**
   * These type names carry a long suffix as part of the class name. The import and the field type
   * must spell it exactly, because a shorter name refers to a different class or to none at all.
   */
  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  // Each subcomponent factory provider below returns a new, stateless factory on every get(). The
  // subcomponent itself is only built when a matching service, receiver or activity is injected,
  // so these fields cost almost nothing until then.
  /**
   * Keyed by DownloadService.class in the injector map.
   */
  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  /**
   * Keyed by MessagingService.class in the injector map.
   */
  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  /**
   * Keyed by CopyAnnualChartService.class in the injector map.
   */
  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory> copyAnnualChartServiceSubcomponentFactoryProvider;

  /**
   * Keyed by ChartWidgetService.class. This is a service factory, so it is keyed by the service
   * class, not an activity.
   */
  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory> chartWidgetServiceSubcomponentFactoryProvider;

  /**
   * Service and receiver factories are keyed in the same dispatch map as activities and fragments.
   * One injector can therefore serve every Android entry point the app declares.
   */
  /**
   * Keyed by RemoteFetchService.class in the injector map.
   */
  private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory> remoteFetchServiceSubcomponentFactoryProvider;

  /**
   * The binding module name says RunCleanContentService, but the map keys this factory by
   * CleanContentService.class. The key class is what decides which instances it injects.
   */
  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory> cleanContentServiceSubcomponentFactoryProvider;

  /**
   * Broadcast receivers are keyed the same way as activities and services. A receiver that asks
   * for injection without an entry in the map below gets no factory from the dispatching
   * injector.
   */
  /**
   * Receiver factory, keyed by Receiver.class.
   */
  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

  /**
   * Receiver factory, keyed by NetworkReceiver.class.
   */
  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory> networkReceiverSubcomponentFactoryProvider;

  private Provider<MenuAPI> provideMenuAPIProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<ValidateClientAPI> provideValidateClientAPIProvider;

  /**
   * These providers are shared by every nested subcomponent. Each get() call is made at injection
   * time, so each injected object receives whatever its provider returns at that moment.
   */
  /**
   * The name says "get" but it holds a provider of SharedPreferences. Activities receive its value
   * through injectSetting.
   */
  /**
   * This is one of three SharedPreferences providers, along with getRunPlayerConfigProvider and
   * getAudioConfigProvider. They share one type, so the compiler cannot catch a swap between them.
   * Passing the wrong one to a view model factory still builds, but the view model would read and
   * write the wrong preferences.
   */
  /**
   * Settings are handed out as a plain SharedPreferences. The base activity and both family plan
   * fragments all read from this one provider.
   */
  /**
   * Providers for app-level bindings. They are read with get() at injection time, so whether two
   * fragments receive the same instance depends on how each provider is scoped, not on this
   * class.
   */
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

  // The shared managers below are handed out with get() at each injection. Whether two activities
  // receive the same instance depends on each binding's scope, not on this class.
  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SessionCookiesStore> provideSessionCookiesStoreProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  /**
   * These component-wide providers are shared by every subcomponent through
   * DaggerAppComponent.this. Replacing one here changes what every bottom sheet that uses it
   * receives.
   */
  /**
   * Read by the profile and annual chart sheets at injection time.
   */
  // Component-level providers shared by every nested subcomponent. Each injection pulls a value
  // through get() at the time the fragment or sheet is injected.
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

  // Raw type for the same reason as contentImplProvider; BookmarkManager_Factory consumes it.
  private Provider bookmarkImplProvider;

  private Provider<APIDataBase<Profile>> provideProfileDataBaseProvider;

  // Raw type, so it can be handed to DownloadManager_Factory without naming the implementation
  // type here.
  private Provider contentImplProvider;

  /**
   * The top-level providers are shared by every subcomponent through DaggerAppComponent.this, so a
   * manager injected into an activity and into a bottom sheet comes from the same provider.
   */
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

  /**
   * These provider fields are not final, so they are assigned after construction. They must be
   * set before the subcomponent builds its map; an unset field would put a null provider into
   * the map.
   */
  /**
   * One stored provider per ViewModel shared across activities. Every field here has a matching
   * put in the subcomponent map. When adding a ViewModel, add both the field and the map entry,
   * or the factory will have no entry for that class.
   */
  private Provider<AccountViewModel> accountViewModelProvider;

  /**
   * Keyed by ReorderActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory> reorderActivitySubcomponentFactoryProvider;

  /**
   * Keyed by RunPlayerService.class in the injector map.
   */
  private Provider<ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory> runPlayerServiceSubcomponentFactoryProvider;

  private Provider<RunResultViewModel> runResultViewModelProvider;

  private Provider<SearchLandingViewModel> searchLandingViewModelProvider;

  private Provider<SearchResultViewModel> searchResultViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  // Every factory provider is declared non-final. The subcomponent classes read these fields when
  // they inject or build their maps, not when they are constructed, so each field must be assigned
  // before the first inject call.
  /**
   * Keyed by SelectActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory> selectActivitySubcomponentFactoryProvider;

  private Provider<StarredSongImpl> starredSongImplProvider;

  // Declared as a raw Provider with no type argument, so anything read from it needs a cast.
  private Provider starredVideoImplProvider;

  private Provider<StartupManager> startupManagerProvider;

  private Provider<TherapyViewModel> therapyViewModelProvider;

  /**
   * Keyed by TutorialActivity.class in the injector map.
   */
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

  // The Application this component was built with. It is the root input that most bindings below
  // depend on, directly or through createProvider.
  /**
   * This is the Application instance that the component was built with. It is kept as a plain
   * final field rather than behind a Provider.
   */
  /**
   * The Application instance this component was built with, kept under the name create.
   */
  // The application instance this component was built with, kept for bindings that need the
  // application context.
  /**
   * Application supplied when the component was created. It is final and stays the same for the
   * life of the component.
   */
  /**
   * Application instance the component was built with; held final so every binding that needs the
   * app context shares this one object.
   */
  /**
   * Application instance this component was built with. It is final and is set once for the
   * lifetime of the component.
   */
  /**
   * The application instance this component was built with. It is final, so it is fixed for the
   * life of the component.
   */
  /**
   * The Application instance passed in when the component was built. Nothing in this class
   * reassigns it.
   */
  /**
   * The Application instance the component was created with; it is final and set once, so every
   * binding derived from it sees the same application for the life of the component.
   */
  /**
   * The Application instance this component was built for; final, so it is fixed for the
   * component's lifetime.
   */
  /**
   * Holds the Application passed in when the component was created; it is final, so the component
   * keeps one Application for its whole life.
   */
  /**
   * Holds the Application the whole component graph was built with. Every subcomponent reaches
   * it through the outer instance.
   */
  /**
   * The Application instance this component was built with, kept final for the component's
   * lifetime.
   */
  /**
   * Application instance passed in at creation; final, so it is fixed for the life of the
   * component.
   */
  /**
   * The Application passed in when the component is built. It is final, so one component
   * instance stays tied to one Application for its whole lifetime.
   */
  /**
   * The Application instance the component was created with; NotificationHelper reads it through
   * getApp().
   */
  /**
   * The Application instance this component was built with. The field name stands as it is;
   * nothing in this class reads it.
   */
  /**
   * The Application instance the component is built from. It is final, so a component stays tied
   * to the one Application it was created with.
   */
  // The application instance passed in when the component was created. It is held for the
  // component's lifetime and is never reassigned.
  /**
   * The Application passed in when the graph was built. It is final, so it stays the same for the
   * life of this component.
   */
  /**
   * The Application instance the component was built with. It is final, so it is fixed for the
   * component's lifetime.
   */
  /**
   * Application instance the graph was built with. It is final, so it is fixed for the component's
   * lifetime.
   */
  // The Application passed to the builder. It is the source of the app context.
  private final Application create;

  /**
   * Module used directly by provideObjectCache. It is final, so every call sees the same module
   * object.
   */
  private final AppModule appModule;

  private final ApiModule apiModule;

  /**
   * Module passed in at creation; the ad activity calls its Picasso provider method directly on
   * each injection instead of going through a stored provider.
   */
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

    /**
     * Each call goes back to the database factory with the module and context. Repositories built
     * from separate calls share whatever that factory returns, and this class keeps nothing
     * itself.
     */
    private MoovDataBase getMoovDataBase() {
        return DatabaseModule_ProvideMoovDatabaseFactory.provideMoovDatabase(databaseModule, getContext());
    }

    private HistoryRepository getHistoryRepository() {
        // The session manager comes from its provider, while the three history APIs and the
        // database are built on the spot. So each repository gets its own API objects.
        return DatabaseModule_ProvideHistoryRepositoryFactory.provideHistoryRepository(
                databaseModule, provideSessionManagerProvider.get(), getProductHistoryAPI(),
                getProfileHistoryAPI(), getUploadHistoryAPI(), getMoovDataBase());
    }

    private Checkout getCheckout() {
        // The app holder, API client and download manager all come from providers, so Checkout
        // shares them with every other consumer of those providers.
        return new Checkout(appHolderProvider.get(), provideAPIClientProvider.get(), downloadManagerProvider.get());
    }

    private AutoLoginAPI getAutoLoginAPI() {
        // Unlike the other API getters, this one also needs the session provider. It can only be
        // built after both the client info provider and the session provider are set.
        return ApiModule_ProvideAutoLoginAPIFactory.provideAutoLoginAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck(), provideClientInfoProvider.get(), provideISessionProvider.get());
    }

    private AccountExpiry getAccountExpiry() {
        return new AccountExpiry(appHolderProvider.get(), provideSessionManagerProvider.get());
    }

    private CheckoutAPI getCheckoutAPI() {
        return ApiModule_ProvideCheckoutAPIFactory.provideCheckoutAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck(),
                provideClientInfoProvider.get());
    }

    /**
     * This only needs the context and network manager, so it can be built without any API or media
     * content objects.
     */
    private CollectionProvider getCollectionProvider() {
        return MusicModule_ProvideCollectionFactory.provideCollection(
                musicModule, getContext(), provideNetworkManagerProvider.get());
    }

    private StarSongProvider getStarSongProvider() {
        return MusicModule_ProvideStarSongFactory.provideStarSong(
                musicModule, getContext(), getMediaContentProvider(), downloadManagerProvider.get(),
                AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private StarVideoProvider getStarVideoProvider() {
        return MusicModule_ProvideStarVideoFactory.provideStarVideo(
                musicModule, getContext(), getMediaContentProvider(),
                AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private DownloadProvider getDownloadProvider() {
        return MusicModule_ProvideDownloadFactory.provideDownload(
                musicModule, getContext(), getMediaContentProvider());
    }

    private UserPlaylistProvider getUserPlaylistProvider() {
        return MusicModule_ProvideUserPlaylistFactory.provideUserPlaylist(
                musicModule, getContext(), getMediaContentProvider(),
                downloadManagerProvider.get(),
                AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private ProfileRepository getProfileRepository() {
        return DatabaseModule_ProvideProfileRepositoryFactory.provideProfileRepository(
                databaseModule, getLanguageConfigProvider.get(), getMoovDataBase());
    }

    /**
     * The profile API reads through this data base, which is backed by the profile repository. So
     * a ProfileAPI built here depends on the language config provider, via the repository.
     */
    private APIDataBase<Profile> getNamedAPIDataBaseOfProfile() {
        return NetworkModule_ProvideProfileDataBaseFactory.provideProfileDataBase(
                networkModule, getProfileRepository());
    }

    private ProfileAPI getProfileAPI() {
        return ApiModule_ProvideProfileAPIFactory.provideProfileAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck(), getNamedAPIDataBaseOfProfile());
    }

    private ProfileProvider getProfileProvider() {
        // A fresh user playlist provider is built for this profile provider rather than reused
        // from getUserPlaylistProvider elsewhere. The two do not share state held by the provider
        // object itself.
        return MusicModule_ProvideProfileFactory.provideProfile(
                musicModule, getContext(), getUserPlaylistProvider(), getProfileAPI(),
                downloadManagerProvider.get(), AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private ModuleDetailAPI getModuleDetailAPI() {
        return ApiModule_ProvideModuleDetailAPIFactory.provideModuleDetailAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
    }

    private ModuleProvider getModuleProvider() {
        return MusicModule_ProvideModuleFactory.provideModule(
                musicModule, getModuleDetailAPI(), getMediaContentProvider(),
                getSettingProvider.get(), AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private RandomProductAPI getRandomProductAPI() {
        return ApiModule_ProvideRandomProductAPIFactory.provideRandomProductAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
    }

    private RadioProvider getRadioProvider() {
        return MusicModule_ProvideRadioFactory.provideRadio(
                musicModule, getRandomProductAPI(), AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private MusicProvider getMusicProvider() {
        // This pulls the largest share of the graph. Every call rebuilds the account expiry,
        // checkout API and all eight content providers, along with their APIs and repositories.
        // Callers that need one music provider should keep the returned object rather than call
        // this again.
        return MusicModule_ProvideMusicProviderFactory.provideMusicProvider(
                musicModule, provideSessionManagerProvider.get(), getAccountExpiry(),
                bookmarkManagerProvider.get(), downloadManagerProvider.get(), getCheckoutAPI(),
                getMediaContentProvider(), getCollectionProvider(), getStarSongProvider(),
                getStarVideoProvider(), getDownloadProvider(), getProfileProvider(),
                getModuleProvider(), getRadioProvider());
    }

    private LastPlaybackState getLastPlaybackState() {
        // Playback state is read from the SharedPreferences given by the audio config provider,
        // not the one given by the setting provider.
        return MusicModule_ProvideLastPlaybackStateFactory.provideLastPlaybackState(
                musicModule, getAudioConfigProvider.get());
    }

    private GenerateDeviceTokenAPI getGenerateDeviceTokenAPI() {
        return ApiModule_ProvideGenerateDeviceTokenAPIFactory.provideGenerateDeviceTokenAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck(),
                provideClientInfoProvider.get());
    }

    private ReleaseConcurrentAPI getReleaseConcurrentAPI() {
        return ApiModule_ProvideReleaseConcurrentAPIFactory.provideReleaseConcurrentAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
    }

    private PlayQueueRepository getPlayQueueRepository() {
        return DatabaseModule_ProvidePlayQueueRepositoryFactory.providePlayQueueRepository(
                databaseModule, getMoovDataBase());
    }

    private App getApp() {
        // The App is derived from the stored Application instance. The module supplies the
        // conversion, so whatever type relationship it needs is set there.
        return AppModule_ProvideAppFactory.provideApp(appModule, create);
    }

    private RunAPI getRunAPI() {
        return ApiModule_ProvideRunAPIFactory.provideRunAPI(apiModule, getContext(),
                provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck());
    }

    private RatingManager getRatingManager() {
        // Rating state lives in the settings preferences, the same instance that tutorial and
        // module providers read. Keys written by one are visible to the others.
        return new RatingManager(
                provideClientInfoProvider.get(), bookmarkManagerProvider.get(), getSettingProvider.get());
    }

    private TutorialManager getTutorialManager() {
        return new TutorialManager(getSettingProvider.get());
    }

    private PaletteExtractor getPaletteExtractor() {
        // The Application is passed directly here instead of the context from getContext. A new
        // Picasso-backed factory result is requested on each call.
        return AppModule_ProvidePaletteExtractorFactory.providePaletteExtractor(appModule,
                create, NetworkModule_ProvidePicassoFactory.providePicasso(networkModule));
    }

    private ShortenUrlAPI getShortenUrlAPI() {
        return ApiModule_ProvideShortenUrlAPIFactory.provideShortenUrlAPI(apiModule, getContext(),
                provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck());
    }

  /**
   * A new map is built on every call, but it holds the shared provider instances, not ViewModel
   * instances. Nothing is constructed until the factory calls get() on a provider.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The map is sized for 43 entries, and exactly 43 are put: 42 come from provider fields, and
    // ChildMenuViewModel comes from ChildMenuViewModel_Factory.create(). When a ViewModel is added
    // or removed, both the count and the put chain must change. MapBuilder only sizes its backing
    // map from this number, but keeping it exact avoids needless rehashing.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(43).put(BaseWebViewModel.class, (Provider) baseWebViewModelProvider).put(NavigationViewModel.class, (Provider) navigationViewModelProvider).put(DebugViewModel.class, (Provider) debugViewModelProvider).put(AddViewModel.class, (Provider) addViewModelProvider).put(LyricsShareViewModel.class, (Provider) lyricsShareViewModelProvider).put(EditViewModel.class, (Provider) editViewModelProvider).put(MultiDownloadViewModel.class, (Provider) multiDownloadViewModelProvider).put(PlayQueueViewModel.class, (Provider) playQueueViewModelProvider).put(EditPlayQueueViewModel.class, (Provider) editPlayQueueViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SearchLandingViewModel.class, (Provider) searchLandingViewModelProvider).put(AllResultViewModel.class, (Provider) allResultViewModelProvider).put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider).put(ArtistCatalogViewModel.class, (Provider) artistCatalogViewModelProvider).put(RegionArtistViewModel.class, (Provider) regionArtistViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(LandingViewModel.class, (Provider) landingViewModelProvider).put(LibraryViewModel.class, (Provider) libraryViewModelProvider).put(CardViewModel.class, (Provider) cardViewModelProvider).put(PagerMenuViewModel.class, (Provider) pagerMenuViewModelProvider).put(PagerMenuListViewModel.class, (Provider) pagerMenuListViewModelProvider).put(PagerMenuGridViewModel.class, (Provider) pagerMenuGridViewModelProvider).put(ModuleDetailViewModel.class, (Provider) moduleDetailViewModelProvider).put(ProfileListViewModel.class, (Provider) profileListViewModelProvider).put(CannedLyricsViewModel.class, (Provider) cannedLyricsViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(RunResultViewModel.class, (Provider) runResultViewModelProvider).put(TherapyViewModel.class, (Provider) therapyViewModelProvider).put(MyLyricSnapViewModel.class, (Provider) myLyricSnapViewModelProvider).put(ChildMenuViewModel.class, (Provider) ChildMenuViewModel_Factory.create()).put(DownloadViewModel.class, (Provider) downloadViewModelProvider).put(UserPlaylistViewModel.class, (Provider) userPlaylistViewModelProvider).put(OUserPlaylistViewModel.class, (Provider) oUserPlaylistViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(CollectionViewModel.class, (Provider) collectionViewModelProvider).put(AudioPlayerViewModel.class, (Provider) audioPlayerViewModelProvider).put(VideoPlayerViewModel.class, (Provider) videoPlayerViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(ContentBottomSheetViewModel.class, (Provider) contentBottomSheetViewModelProvider).put(UserPlaylistBottomSheetViewModel.class, (Provider) userPlaylistBottomSheetViewModelProvider).put(LyricsDetailViewModel.class, (Provider) lyricsDetailViewModelProvider).put(PlayerBottomSheetViewModel.class, (Provider) playerBottomSheetViewModelProvider).build();
  }

  /**
   * Each call creates a new factory over a new map. Callers should not rely on two factories being
   * the same object.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Each call builds a new DeviceMappingAPI, with no caching here. The API client comes from the
   * shared provider, while provideAPI is called directly on apiModule, so whether that value is
   * shared depends on ApiModule itself. getContext() and getAPICheck() must already be usable when
   * this is invoked.
   */
  private DeviceMappingAPI getDeviceMappingAPI() {
    return ApiModule_ProvideDeviceMappingAPIFactory.provideDeviceMappingAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
  }

  /**
   * This takes the same dependencies in the same order as getDeviceMappingAPI. If the ApiModule
   * factory signatures change, both methods must be updated together.
   */
  private UnMapDeviceAPI getUnMapDeviceAPI() {
    return ApiModule_ProvideUnMapDeviceAPIFactory.provideUnMapDeviceAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
  }

  /**
   * This is not cached, so each call wraps the current AppHolder from appHolderProvider in a new
   * CollectionHelper. appHolderProvider must be initialized before first use.
   */
  private CollectionHelper getCollectionHelper() {
    return new CollectionHelper(appHolderProvider.get());
  }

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

  /**
   * The fragment factories below are inner classes of this activity subcomponent. Because of that,
   * fragments hosted by DebugActivity get their view model factory from this subcomponent rather
   * than from the app component.
   */
  /**
   * Subcomponent created for each DebugActivity; it adds fragment and view model bindings on top
   * of those of the enclosing app component.
   */
  private final class DebugActivitySubcomponentImpl
      implements ActivityModule_BindDebugActivity.DebugActivitySubcomponent {
    /**
     * This field and the three below are scoped to one debug activity subcomponent, so each
     * DebugActivity gets its own history fragment and family plan bindings instead of sharing them
     * at app level.
     */
    private Provider<DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>
        historyFragmentSubcomponentFactoryProvider;

    private Provider<FamilyPlanActivationViewModel> familyPlanActivationViewModelProvider;

    private Provider<FamilyPlanActivatedViewModel> familyPlanActivatedViewModelProvider;

    private Provider
            <ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment
                .FamilyPlanActivationFragmentSubcomponent.Factory>
        familyPlanActivationFragmentSubcomponentFactoryProvider;

    private Provider<DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory>
        debugToolsFragmentSubcomponentFactoryProvider;

    private Provider<DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory>
        debugUIFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory>
        familyPlanActivatedFragmentSubcomponentFactoryProvider;

    private Provider<DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory>
        debugGeneralFragmentSubcomponentFactoryProvider;

    /**
     * The debug activity instance is handed straight to initialize, which sets up this
     * subcomponent's own providers before any injection asks for them; calling anything that reads
     * those fields before initialize returns would see nulls.
     */
    private DebugActivitySubcomponentImpl(DebugActivity delegateInstance) {

      initialize(delegateInstance);
    }

    /**
     * Merges the app-level factory providers, read from the enclosing component, with the ones
     * this subcomponent owns, so fragments hosted in a DebugActivity can be injected next to
     * everything the app already binds.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 35 matches the number of put calls below; a class added or removed here
      // needs the count changed with it. Each key is a concrete class to be injected, and its
      // value is the provider of the factory that builds that class's subcomponent.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)
          .put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider)
          .put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider)
          .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
          .put(
              CopyAnnualChartService.class,
              (Provider) copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider)
          .put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider)
          .put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider)
          .put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              AudioPlayerActivity.class,
              (Provider) audioPlayerActivitySubcomponentFactoryProvider)
          .put(
              VideoPlayerActivity.class,
              (Provider) videoPlayerActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider)
          .put(
              BillingPaymentSuccessActivity.class,
              (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(
              DeviceMappingActivity.class,
              (Provider) deviceMappingActivitySubcomponentFactoryProvider)
          .put(
              DeviceDetailsActivity.class,
              (Provider) deviceDetailsActivitySubcomponentFactoryProvider)
          .put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider)
          .put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
          .put(DebugGeneralFragment.class, (Provider) debugGeneralFragmentSubcomponentFactoryProvider)
          .put(DebugUIFragment.class, (Provider) debugUIFragmentSubcomponentFactoryProvider)
          .put(DebugToolsFragment.class, (Provider) debugToolsFragmentSubcomponentFactoryProvider)
          .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivationFragment.class,
              (Provider) familyPlanActivationFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivatedFragment.class,
              (Provider) familyPlanActivatedFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new dispatching injector on every call, over a map freshly built by the method
     * above; the factory providers inside are shared, not rebuilt.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name string, is always empty here, so lookups rely only on
      // the class-keyed map; injecting a class with no key in the first map fails at run time, not
      // at compile time.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds the lookup ViewModelFactory uses to turn a requested ViewModel class into a provider.
     * Most entries reuse the outer component's providers, so those ViewModels draw on the same
     * graph as every other activity; the two family plan entries come from this subcomponent's own
     * fields.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The map holds 45 entries, one per ViewModel class; the size passed here is the builder's
      // capacity, so adding or removing an entry means keeping this number in step with the put
      // calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(45)
          .put(BaseWebViewModel.class, DaggerAppComponent.this.baseWebViewModelProvider)
          .put(NavigationViewModel.class, DaggerAppComponent.this.navigationViewModelProvider)
          .put(DebugViewModel.class, DaggerAppComponent.this.debugViewModelProvider)
          .put(AddViewModel.class, DaggerAppComponent.this.addViewModelProvider)
          .put(LyricsShareViewModel.class, DaggerAppComponent.this.lyricsShareViewModelProvider)
          .put(EditViewModel.class, DaggerAppComponent.this.editViewModelProvider)
          .put(MultiDownloadViewModel.class, DaggerAppComponent.this.multiDownloadViewModelProvider)
          .put(PlayQueueViewModel.class, DaggerAppComponent.this.playQueueViewModelProvider)
          .put(EditPlayQueueViewModel.class, DaggerAppComponent.this.editPlayQueueViewModelProvider)
          .put(SearchViewModel.class, DaggerAppComponent.this.searchViewModelProvider)
          .put(SearchLandingViewModel.class, DaggerAppComponent.this.searchLandingViewModelProvider)
          .put(AllResultViewModel.class, DaggerAppComponent.this.allResultViewModelProvider)
          .put(SearchResultViewModel.class, DaggerAppComponent.this.searchResultViewModelProvider)
          .put(ArtistCatalogViewModel.class, DaggerAppComponent.this.artistCatalogViewModelProvider)
          .put(RegionArtistViewModel.class, DaggerAppComponent.this.regionArtistViewModelProvider)
          .put(MenuViewModel.class, DaggerAppComponent.this.menuViewModelProvider)
          .put(LandingViewModel.class, DaggerAppComponent.this.landingViewModelProvider)
          .put(LibraryViewModel.class, DaggerAppComponent.this.libraryViewModelProvider)
          .put(CardViewModel.class, DaggerAppComponent.this.cardViewModelProvider)
          .put(PagerMenuViewModel.class, DaggerAppComponent.this.pagerMenuViewModelProvider)
          .put(PagerMenuListViewModel.class, DaggerAppComponent.this.pagerMenuListViewModelProvider)
          .put(PagerMenuGridViewModel.class, DaggerAppComponent.this.pagerMenuGridViewModelProvider)
          .put(ModuleDetailViewModel.class, DaggerAppComponent.this.moduleDetailViewModelProvider)
          .put(ProfileListViewModel.class, DaggerAppComponent.this.profileListViewModelProvider)
          .put(CannedLyricsViewModel.class, DaggerAppComponent.this.cannedLyricsViewModelProvider)
          .put(HistoryViewModel.class, DaggerAppComponent.this.historyViewModelProvider)
          .put(RunResultViewModel.class, DaggerAppComponent.this.runResultViewModelProvider)
          .put(TherapyViewModel.class, DaggerAppComponent.this.therapyViewModelProvider)
          .put(MyLyricSnapViewModel.class, DaggerAppComponent.this.myLyricSnapViewModelProvider)
          .put(ChildMenuViewModel.class, ChildMenuViewModel_Factory.create())
          .put(DownloadViewModel.class, DaggerAppComponent.this.downloadViewModelProvider)
          .put(UserPlaylistViewModel.class, DaggerAppComponent.this.userPlaylistViewModelProvider)
          .put(OUserPlaylistViewModel.class, DaggerAppComponent.this.oUserPlaylistViewModelProvider)
          .put(MainViewModel.class, DaggerAppComponent.this.mainViewModelProvider)
          .put(AccountViewModel.class, DaggerAppComponent.this.accountViewModelProvider)
          .put(CollectionViewModel.class, DaggerAppComponent.this.collectionViewModelProvider)
          .put(AudioPlayerViewModel.class, DaggerAppComponent.this.audioPlayerViewModelProvider)
          .put(VideoPlayerViewModel.class, DaggerAppComponent.this.videoPlayerViewModelProvider)
          .put(EditProfileViewModel.class, DaggerAppComponent.this.editProfileViewModelProvider)
          .put(
              ContentBottomSheetViewModel.class,
              DaggerAppComponent.this.contentBottomSheetViewModelProvider)
          .put(
              UserPlaylistBottomSheetViewModel.class,
              DaggerAppComponent.this.userPlaylistBottomSheetViewModelProvider)
          .put(LyricsDetailViewModel.class, DaggerAppComponent.this.lyricsDetailViewModelProvider)
          .put(
              PlayerBottomSheetViewModel.class,
              DaggerAppComponent.this.playerBottomSheetViewModelProvider)
          .put(FamilyPlanActivationViewModel.class, familyPlanActivationViewModelProvider)
          .put(FamilyPlanActivatedViewModel.class, familyPlanActivatedViewModelProvider)
          .build();
    }

    /**
     * A new factory and a new map are built on every call, so the activity and each family plan
     * activated fragment each get their own instance rather than a shared one.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Must run before inject, because getViewModelFactory reads
     * familyPlanActivationViewModelProvider and familyPlanActivatedViewModelProvider, and those
     * are only assigned here; calling it later would put null providers into the map.
     */
    private void initialize(DebugActivity activity) {
      // Each fragment factory provider returns a new factory object on every get, so no fragment
      // subcomponent state is kept between fragments.
      this.debugGeneralFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory get() {
              return new DebugGeneralFragmentSubcomponentFactory();
            }
          };
      this.debugUIFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory get() {
              return new DebugUIFragmentSubcomponentFactory();
            }
          };
      this.debugToolsFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory get() {
              return new DebugToolsFragmentSubcomponentFactory();
            }
          };
      this.historyFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory get() {
              return new DM_BHF_HistoryFragmentSubcomponentFactory();
            }
          };
      this.familyPlanActivationFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory get() {
              return new FamilyPlanActivationFragmentSubcomponentFactory();
            }
          };
      this.familyPlanActivatedFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory get() {
              return new FamilyPlanActivatedFragmentSubcomponentFactory();
            }
          };
      // The activation ViewModel depends on settings, the API client, the session manager and the
      // auto login API, all taken from the outer component, so these outer providers must already
      // be set up before this subcomponent is initialised.
      this.familyPlanActivationViewModelProvider =
          FamilyPlanActivationViewModel_Factory.create(
              DaggerAppComponent.this.getSettingProvider,
              DaggerAppComponent.this.provideAPIClientProvider,
              DaggerAppComponent.this.provideSessionManagerProvider,
              DaggerAppComponent.this.provideAutoLoginAPIProvider);
      // The activated ViewModel needs only the API client provider.
      this.familyPlanActivatedViewModelProvider =
          FamilyPlanActivatedViewModel_Factory.create(DaggerAppComponent.this.provideAPIClientProvider);
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    /**
     * Fills every field that BaseActivity declares, in the same order each time. The view model
     * factory is built fresh for this activity, while the managers come from the outer component's
     * providers, so whether they are shared depends on how those providers are scoped there.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      // getDispatchingAndroidInjectorOfObject is what lets fragments hosted by this activity, such
      // as the debug and family plan fragments, find their subcomponent factories.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
      return instance;
    }

    /**
     * Subcomponent for one FamilyPlanActivatedFragment. The constructor ignores the fragment it
     * receives; all state it needs comes from the enclosing activity subcomponent and the app
     * component.
     */
    private final class FamilyPlanActivatedFragmentSubcomponentImpl
        implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent {
      private FamilyPlanActivatedFragmentSubcomponentImpl(FamilyPlanActivatedFragment fragment) {}

      @Override
      public void inject(FamilyPlanActivatedFragment fragment) {
        injectFamilyPlanActivatedFragment(fragment);
      }

      /**
       * The view model factory comes from the enclosing DebugActivity subcomponent, so the
       * fragment can resolve the two family plan ViewModels that only that subcomponent's map
       * contains.
       */
      private FamilyPlanActivatedFragment injectFamilyPlanActivatedFragment(
          FamilyPlanActivatedFragment instance) {
        FamilyPlanActivatedFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        FamilyPlanActivatedFragment_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        FamilyPlanActivatedFragment_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
        FamilyPlanActivatedFragment_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
        return instance;
      }
    }

    /**
     * Creates a fresh fragment subcomponent for each fragment instance handed to it.
     */
    private final class FamilyPlanActivatedFragmentSubcomponentFactory
        implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent create(FamilyPlanActivatedFragment fragment) {
        // Rejects a null fragment with an exception here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new FamilyPlanActivatedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DebugUIFragmentSubcomponentFactory implements DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent create(
          DebugUIFragment debugUIFragment) {
        Preconditions.checkNotNull(debugUIFragment);
        return new DebugUIFragmentSubcomponentImpl(debugUIFragment);
      }
    }

    /**
     * The constructor takes the fragment but does not keep it. inject receives the same fragment
     * again and does all the work.
     */
    private final class DebugUIFragmentSubcomponentImpl implements DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent {
      private DebugUIFragmentSubcomponentImpl(DebugUIFragment fragment) {

      }

      @Override
      public void inject(DebugUIFragment fragment) {
        injectDebugUIFragment(fragment);
      }

      /**
       * IFragment's view model factory is set first, then the DebugUIFragment fields. Each value
       * is fetched from its provider at this moment. The rating manager is taken from the outer
       * component through DaggerAppComponent.this.
       */
      private DebugUIFragment injectDebugUIFragment(DebugUIFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        DebugUIFragment_MembersInjector.injectDialogManager(instance, (DialogManager) provideDialogManagerProvider.get());
        DebugUIFragment_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
        DebugUIFragment_MembersInjector.injectSetting(instance, (SharedPreferences) getSettingProvider.get());
        return instance;
      }
    }

    /**
     * This subcomponent fills DebugGeneralFragment with app-level objects: client info, the
     * download manager and the session manager. Each value comes from a shared provider on the
     * outer component.
     */
    private final class DebugGeneralFragmentSubcomponentFactory implements DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent create(
          DebugGeneralFragment debugGeneralFragment) {
        // A null fragment fails here with a NullPointerException before injection starts.
        Preconditions.checkNotNull(debugGeneralFragment);
        return new DebugGeneralFragmentSubcomponentImpl(debugGeneralFragment);
      }
    }

    private final class DebugGeneralFragmentSubcomponentImpl implements DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent {
      private DebugGeneralFragmentSubcomponentImpl(DebugGeneralFragment fragment) {

      }

      @Override
      public void inject(DebugGeneralFragment fragment) {
        injectDebugGeneralFragment(fragment);
      }

      /**
       * The view model factory comes from the enclosing DebugActivity subcomponent. The other
       * three fields come from the outer component's providers.
       */
      private DebugGeneralFragment injectDebugGeneralFragment(DebugGeneralFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        DebugGeneralFragment_MembersInjector.injectMClientInfo(instance, (ClientInfo) provideClientInfoProvider.get());
        DebugGeneralFragment_MembersInjector.injectMDownloadManager(instance, (DownloadManager) downloadManagerProvider.get());
        DebugGeneralFragment_MembersInjector.injectMSessionManager(instance, (SessionManager) provideSessionManagerProvider.get());
        return instance;
      }
    }

    private final class DebugToolsFragmentSubcomponentFactory implements DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent create(
          DebugToolsFragment debugToolsFragment) {
        Preconditions.checkNotNull(debugToolsFragment);
        return new DebugToolsFragmentSubcomponentImpl(debugToolsFragment);
      }
    }

    /**
     * DebugToolsFragment needs only the view model factory that IFragment declares.
     */
    private final class DebugToolsFragmentSubcomponentImpl implements DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent {
      private DebugToolsFragmentSubcomponentImpl(DebugToolsFragment fragment) {

      }

      @Override
      public void inject(DebugToolsFragment fragment) {
        injectDebugToolsFragment(fragment);
      }

      private DebugToolsFragment injectDebugToolsFragment(DebugToolsFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * This factory binds HistoryFragment inside DebugActivity only, through DebugModule.
     */
    private final class DM_BHF_HistoryFragmentSubcomponentFactory implements DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent create(
          HistoryFragment historyFragment) {
        Preconditions.checkNotNull(historyFragment);
        return new DM_BHF_HistoryFragmentSubcomponentImpl(historyFragment);
      }
    }

    private final class DM_BHF_HistoryFragmentSubcomponentImpl implements DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent {
      private DM_BHF_HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {

      }

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      /**
       * As with the other debug fragments, only the IFragment view model factory is set.
       */
      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * FamilyPlanActivationFragment is bound under ActivityModule's dialog fragment module. It is
     * also reachable from this DebugActivity subcomponent.
     */
    private final class FamilyPlanActivationFragmentSubcomponentFactory implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent create(
          FamilyPlanActivationFragment familyPlanActivationFragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(familyPlanActivationFragment);
        return new FamilyPlanActivationFragmentSubcomponentImpl(familyPlanActivationFragment);
      }
    }

    private final class FamilyPlanActivationFragmentSubcomponentImpl implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent {
      private FamilyPlanActivationFragmentSubcomponentImpl(
          FamilyPlanActivationFragment fragment) {

      }

      @Override
      public void inject(FamilyPlanActivationFragment fragment) {
        injectFamilyPlanActivationFragment(fragment);
      }

      /**
       * This fragment uses its own members injector for the view model factory instead of
       * IFragment's. The setting preferences come from the same getSettingProvider that the other
       * fragments use.
       */
      private FamilyPlanActivationFragment injectFamilyPlanActivationFragment(FamilyPlanActivationFragment instance) {
        FamilyPlanActivationFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        FamilyPlanActivationFragment_MembersInjector.injectSetting(instance, (SharedPreferences) getSettingProvider.get());
        return instance;
      }
    }
  }

  /**
   * This factory is the entry for DebugActivity in the injector map. It turns a DebugActivity
   * instance into the subcomponent that holds its fragment factories.
   */
  private final class DebugActivitySubcomponentFactory implements ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDebugActivity.DebugActivitySubcomponent create(DebugActivity debugActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(debugActivity);
      return new DebugActivitySubcomponentImpl(debugActivity);
    }
  }

  /**
   * Per-activity scope for ReorderActivity. It owns the injector factory for ReorderFragment, so
   * that fragment can be injected only inside this activity.
   */
  /**
   * This is the only subcomponent shown that adds its own child factory, for ReorderFragment, on
   * top of the app-wide map.
   */
  private final class ReorderActivitySubcomponentImpl implements ActivityModule_BindReorderActivity.ReorderActivitySubcomponent {
    /**
     * This provider is assigned in initialize. It must be non-null before the injector map is
     * built.
     */
    private Provider<ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory>
        reorderFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run in the constructor, before any map is built. Otherwise
     * reorderFragmentSubcomponentFactoryProvider would still be null when it is put into the
     * injector map.
     */
    private ReorderActivitySubcomponentImpl(ReorderActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 30 matches the entries put here: 8 services, 2 receivers, 19 activities
      // and ReorderFragment (8 + 2 + 19 + 1 = 30). Adding or removing a binding should change this
      // number to match. Each provider is cast to the raw Provider type because a Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under Java
      // generics. The @SuppressWarnings("unchecked") on the class covers these casts. Every key
      // here except ReorderFragment repeats the app-wide bindings. ReorderFragment is added only
      // in this subcomponent, so only an injector built inside a ReorderActivity subcomponent can
      // inject a ReorderFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(MusicService.class, ((Provider) musicServiceSubcomponentFactoryProvider)).put(DownloadService.class, ((Provider) downloadServiceSubcomponentFactoryProvider)).put(RemoteFetchService.class, ((Provider) remoteFetchServiceSubcomponentFactoryProvider)).put(MessagingService.class, ((Provider) messagingServiceSubcomponentFactoryProvider)).put(CopyAnnualChartService.class, ((Provider) copyAnnualChartServiceSubcomponentFactoryProvider)).put(ChartWidgetService.class, ((Provider) chartWidgetServiceSubcomponentFactoryProvider)).put(RunPlayerService.class, ((Provider) runPlayerServiceSubcomponentFactoryProvider)).put(CleanContentService.class, ((Provider) cleanContentServiceSubcomponentFactoryProvider)).put(Receiver.class, ((Provider) receiverSubcomponentFactoryProvider)).put(NetworkReceiver.class, ((Provider) networkReceiverSubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(AudioPlayerActivity.class, ((Provider) audioPlayerActivitySubcomponentFactoryProvider)).put(VideoPlayerActivity.class, ((Provider) videoPlayerActivitySubcomponentFactoryProvider)).put(TutorialActivity.class, ((Provider) tutorialActivitySubcomponentFactoryProvider)).put(AdActivity.class, ((Provider) adActivitySubcomponentFactoryProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider)).put(GalleryActivity.class, ((Provider) galleryActivitySubcomponentFactoryProvider)).put(UpdateActivity.class, ((Provider) updateActivitySubcomponentFactoryProvider)).put(BillingPaymentSuccessActivity.class, ((Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider)).put(DeviceMappingActivity.class, ((Provider) deviceMappingActivitySubcomponentFactoryProvider)).put(DeviceDetailsActivity.class, ((Provider) deviceDetailsActivitySubcomponentFactoryProvider)).put(PlayQueueActivity.class, ((Provider) playQueueActivitySubcomponentFactoryProvider)).put(LyricSnapActivity.class, ((Provider) lyricSnapActivitySubcomponentFactoryProvider)).put(SelectActivity.class, ((Provider) selectActivitySubcomponentFactoryProvider)).put(AddActivity.class, ((Provider) addActivitySubcomponentFactoryProvider)).put(ReorderActivity.class, ((Provider) reorderActivitySubcomponentFactoryProvider)).put(DebugActivity.class, ((Provider) debugActivitySubcomponentFactoryProvider)).put(WebActivity.class, ((Provider) webActivitySubcomponentFactoryProvider)).put(ReorderFragment.class, (Provider) reorderFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and dispatcher are built on each call, so nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty because every injectable type here is bound by its
      // Class key. A lookup succeeds only for a class listed in the map above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each get() returns a fresh factory, and each factory creates a fresh fragment subcomponent.
     * No fragment-level state is shared between fragments.
     */
    private void initialize(final ReorderActivity reorderActivity) {
      this.reorderFragmentSubcomponentFactoryProvider =
          new Provider<ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory>() {
            @Override
            public ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory get() {
              return new ReorderFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(ReorderActivity activity) {
      injectReorderActivity(activity);
    }

    /**
     * The Android injector is set before the other members. Fragments attached to this activity
     * resolve their own injectors through it.
     */
    private ReorderActivity injectReorderActivity(ReorderActivity instance) {
      // The remaining managers come from the outer component's providers. Whether each get() hands
      // out a shared or a new instance depends on how those providers are set up.
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(
          instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(
          instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(
          instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(
          instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(
          instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(
          instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(
          instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(
          instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(
          instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(
          instance, DaggerAppComponent.this.getRatingManager());
      return instance;
    }

    /**
     * Hands out a ReorderFragment subcomponent for one fragment instance.
     */
    private final class ReorderFragmentSubcomponentFactory
        implements ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory {
      @Override
      public ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent create(
          ReorderFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new ReorderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReorderFragmentSubcomponentImpl
        implements ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Members are only set later, in inject.
       */
      private ReorderFragmentSubcomponentImpl(ReorderFragment fragment) {}

      /**
       * A new presenter is built on every injection, so a re-injected fragment gets a new
       * presenter rather than the previous one.
       */
      private Object getReorderPresenter() {
        return ReorderPresenter_Factory.newInstance(
            DaggerAppComponent.this.appHolderProvider.get(),
            DaggerAppComponent.this.getCollectionHelper(),
            DaggerAppComponent.this.cloudSyncManagerProvider.get(),
            DaggerAppComponent.this.getSettingProvider.get(),
            DaggerAppComponent.this.getPaletteExtractor());
      }

      @Override
      public void inject(ReorderFragment fragment) {
        injectReorderFragment(fragment);
      }

      /**
       * The view model factory is set first. The presenter and media content provider follow; the
       * presenter is built from the outer component's shared holders, settings and sync manager.
       */
      private ReorderFragment injectReorderFragment(ReorderFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        ReorderFragment_MembersInjector.injectMPresenter(instance, getReorderPresenter());
        ReorderFragment_MembersInjector.injectMMediaContentProvider(
            instance, DaggerAppComponent.this.getMediaContentProvider());
        return instance;
      }
    }
  }

  /**
   * Creates the ReorderActivity subcomponent for one activity instance.
   */
  private final class ReorderActivitySubcomponentFactory
      implements ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindReorderActivity.ReorderActivitySubcomponent create(
        ReorderActivity reorderActivity) {
      // A null activity throws a NullPointerException here, so the subcomponent is never built for
      // null.
      Preconditions.checkNotNull(reorderActivity);
      return new ReorderActivitySubcomponentImpl(reorderActivity);
    }
  }

  // Injects AddActivity with the same members as every BaseActivity. Its nested factories and
  // implementations cover only the two add-screen fragments.
  /**
   * Per-activity scope for AddActivity. Its dispatching map extends the app-wide bindings with the
   * two selection fragments.
   */
  private final class AddActivitySubcomponentImpl
      implements ActivityModule_BindAddActivity.AddActivitySubcomponent {
    private Provider<AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory>
        selectItemFragmentSubcomponentFactoryProvider;

    private Provider<AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory>
        selectPlaylistFragmentSubcomponentFactoryProvider;

    /**
     * The argument is deliberately unused. This subcomponent holds no per-activity state, so
     * creating one is cheap and it can be discarded after inject.
     */
    private AddActivitySubcomponentImpl(AddActivity addActivity) {
      initialize(addActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The initial capacity of 31 matches the number of entries put below: 29 app-wide service,
      // receiver and activity bindings plus the two fragment bindings. When adding or removing an
      // entry, keep this number in step with the list.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
          .put(MusicService.class, DaggerAppComponent.this.musicServiceSubcomponentFactoryProvider)
          .put(
              DownloadService.class,
              DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider)
          .put(
              RemoteFetchService.class,
              DaggerAppComponent.this.remoteFetchServiceSubcomponentFactoryProvider)
          .put(
              MessagingService.class,
              DaggerAppComponent.this.messagingServiceSubcomponentFactoryProvider)
          .put(
              CopyAnnualChartService.class,
              DaggerAppComponent.this.copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(
              ChartWidgetService.class,
              DaggerAppComponent.this.chartWidgetServiceSubcomponentFactoryProvider)
          .put(
              RunPlayerService.class,
              DaggerAppComponent.this.runPlayerServiceSubcomponentFactoryProvider)
          .put(
              CleanContentService.class,
              DaggerAppComponent.this.cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, DaggerAppComponent.this.receiverSubcomponentFactoryProvider)
          .put(
              NetworkReceiver.class,
              DaggerAppComponent.this.networkReceiverSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              AudioPlayerActivity.class,
              DaggerAppComponent.this.audioPlayerActivitySubcomponentFactoryProvider)
          .put(
              VideoPlayerActivity.class,
              DaggerAppComponent.this.videoPlayerActivitySubcomponentFactoryProvider)
          .put(
              TutorialActivity.class,
              DaggerAppComponent.this.tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, DaggerAppComponent.this.adActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(
              GalleryActivity.class,
              DaggerAppComponent.this.galleryActivitySubcomponentFactoryProvider)
          .put(
              UpdateActivity.class,
              DaggerAppComponent.this.updateActivitySubcomponentFactoryProvider)
          .put(
              BillingPaymentSuccessActivity.class,
              DaggerAppComponent.this
                  .billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(
              DeviceMappingActivity.class,
              DaggerAppComponent.this.deviceMappingActivitySubcomponentFactoryProvider)
          .put(
              DeviceDetailsActivity.class,
              DaggerAppComponent.this.deviceDetailsActivitySubcomponentFactoryProvider)
          .put(
              PlayQueueActivity.class,
              DaggerAppComponent.this.playQueueActivitySubcomponentFactoryProvider)
          .put(
              LyricSnapActivity.class,
              DaggerAppComponent.this.lyricSnapActivitySubcomponentFactoryProvider)
          .put(
              SelectActivity.class,
              DaggerAppComponent.this.selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, DaggerAppComponent.this.addActivitySubcomponentFactoryProvider)
          .put(
              ReorderActivity.class,
              DaggerAppComponent.this.reorderActivitySubcomponentFactoryProvider)
          .put(
              DebugActivity.class, DaggerAppComponent.this.debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, DaggerAppComponent.this.webActivitySubcomponentFactoryProvider)
          .put(SelectItemFragment.class, this.selectItemFragmentSubcomponentFactoryProvider)
          .put(
              SelectPlaylistFragment.class, this.selectPlaylistFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new dispatching injector and a new map are built on every call; nothing is cached here.
     * Looking up a class not in the map makes injection fail instead of silently skipping it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The empty second map means there are no string-keyed injector bindings. Every lookup goes
      // by Class only.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The fragment factory providers must be set here, in the constructor. The injector map reads
     * these fields, and an unset field would put a null provider into it.
     */
    private void initialize(final AddActivity addActivity) {
      this.selectItemFragmentSubcomponentFactoryProvider =
          new Provider<AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory>() {
            @Override
            public AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory get() {
              return new SelectItemFragmentSubcomponentFactory();
            }
          };
      this.selectPlaylistFragmentSubcomponentFactoryProvider =
          new Provider<AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory>() {
            @Override
            public AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory get() {
              return new SelectPlaylistFragmentSubcomponentFactory();
            }
          };
    }

    // The return value of injectAddActivity is dropped. The injection works by mutating the
    // passed activity.
    /**
     * Member injection for AddActivity runs through injectAddActivity.
     */
    @Override
    public void inject(AddActivity activity) {
      injectAddActivity(activity);
    }

    /**
     * Fills every BaseActivity member in turn. Each value is fetched from its provider at this
     * moment, so an activity injected later may receive a different instance for an unscoped
     * binding.
     */
    private AddActivity injectAddActivity(AddActivity instance) {
      // The activity's own injector comes first in the list. It is built from the injector map,
      // and the activity's fragments later use it to inject themselves.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // Each manager comes from the outer component's providers. A provider still unassigned at
      // this point would throw a NullPointerException.
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
      // History, view model factory and rating manager come from getter methods rather than stored
      // providers. A fresh object may therefore be assembled on each call.
      BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
      // Settings are supplied as a SharedPreferences instance taken from the getSetting provider.
      BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
      return instance;
    }

    /**
     * Creates the subcomponent for SelectItemFragment. It is reachable only through an AddActivity
     * subcomponent.
     */
    private final class SelectItemFragmentSubcomponentFactory implements AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory {
      @Override
      public AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent create(
          SelectItemFragment selectItemFragment) {
        // A null fragment fails here with a NullPointerException rather than later inside inject.
        Preconditions.checkNotNull(selectItemFragment);
        return new SelectItemFragmentSubcomponentImpl(selectItemFragment);
      }
    }

    /**
     * Creates the subcomponent for SelectPlaylistFragment, and likewise rejects a null fragment
     * before building it.
     */
    private final class SelectPlaylistFragmentSubcomponentFactory implements AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory {
      @Override
      public AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent create(
          SelectPlaylistFragment selectPlaylistFragment) {
        Preconditions.checkNotNull(selectPlaylistFragment);
        return new SelectPlaylistFragmentSubcomponentImpl(selectPlaylistFragment);
      }
    }

    /**
     * Carries no state. Its only job is to give the fragment a view model factory.
     */
    private final class SelectItemFragmentSubcomponentImpl implements AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent {
      private SelectItemFragmentSubcomponentImpl(SelectItemFragment selectItemFragment) {

      }

      @Override
      public void inject(SelectItemFragment fragment) {
        injectSelectItemFragment(fragment);
      }

      /**
       * Sets only the IFragment view model factory. Any other field on this fragment stays unset
       * by injection.
       */
      private SelectItemFragment injectSelectItemFragment(SelectItemFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Differs from the item fragment by also supplying the cloud sync manager.
     */
    private final class SelectPlaylistFragmentSubcomponentImpl implements AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent {
      private SelectPlaylistFragmentSubcomponentImpl(SelectPlaylistFragment selectPlaylistFragment) {

      }

      @Override
      public void inject(SelectPlaylistFragment fragment) {
        injectSelectPlaylistFragment(fragment);
      }

      /**
       * Base IFragment members go first, then the fragment-specific cloud sync field. Both are set
       * before the method returns the same instance.
       */
      private SelectPlaylistFragment injectSelectPlaylistFragment(SelectPlaylistFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Uses the same outer CloudSyncManager provider that AddActivity receives. The fragment
        // and its activity share one instance only if that binding is scoped.
        SelectPlaylistFragment_MembersInjector.injectCloudSync(instance, cloudSyncManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for SelectActivity. It adds the fragment and dialog injector factories and the
   * settings-dialog ViewModels on top of the application-wide ViewModel providers held by
   * DaggerAppComponent.
   */
  /**
   * Subcomponent for SelectActivity. It hands out the factories for the settings dialogs and the
   * select fragments. Being an inner class, every object it builds reaches the app-wide bindings
   * through DaggerAppComponent.this.
   */
  // Scoped to one SelectActivity. Its fragment and dialog factories and its quality and language
  // view models live here, so they can be reached only through a SelectActivity injector. They are
  // not available to other activities.
  private final class SelectActivitySubcomponentImpl implements ActivityModule_BindSelectActivity.SelectActivitySubcomponent {
    private Provider<SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory> editFragmentSubcomponentFactoryProvider;

    private Provider<SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory> multiDownloadFragmentSubcomponentFactoryProvider;

    private Provider<SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory> multiUnDownloadFragmentSubcomponentFactoryProvider;

    private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;

    private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

    private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

    private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    /**
     * The activity is handed to initialize, so this subcomponent's providers are set up before
     * anything asks for its injector map.
     */
    private SelectActivitySubcomponentImpl(SelectActivity selectActivity) {

      // Must run in the constructor. The providers declared above stay null until it returns, and
      // the map below would otherwise hold null providers.
      initialize(selectActivity);
    }

    // Injector factories of the app-wide components plus those of the select screen's fragments and dialogs.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 36 equals the entries put below: 8 services, 2 receivers, 19
      // activities, 3 fragments and 4 dialogs. Adding or removing a binding means changing this
      // number too. Each provider is cast to raw Provider because Java generics are invariant, so
      // a Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>. The map is keyed by the concrete class, so a
      // subclass of a listed type finds no entry of its own.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(36).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider).put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider).put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider).put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider).put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider).put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider).put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider).put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider).put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider).put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider).put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider).put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider).put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(EditFragment.class, (Provider) editFragmentSubcomponentFactoryProvider).put(MultiDownloadFragment.class, (Provider) multiDownloadFragmentSubcomponentFactoryProvider).put(MultiUnDownloadFragment.class, (Provider) multiUnDownloadFragmentSubcomponentFactoryProvider).put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentFactoryProvider).put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(VideoQualityDialog.class, (Provider) videoQualityDialogSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Only Android injector factories are supplied; the string-keyed map is always empty here,
      // so lookups by class name find nothing.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The initial capacity 47 equals the number of put calls below; adding or removing a
      // ViewModel binding means adjusting it so the builder is sized to the entry count. Each key
      // must be unique, since a map builder holding two entries for the same class would not give
      // one provider per key. The raw Provider casts let typed providers sit in a map whose values
      // are declared as Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(47)
          .put(BaseWebViewModel.class, (Provider) baseWebViewModelProvider)
          .put(NavigationViewModel.class, (Provider) navigationViewModelProvider)
          .put(DebugViewModel.class, (Provider) debugViewModelProvider)
          .put(AddViewModel.class, (Provider) addViewModelProvider)
          .put(LyricsShareViewModel.class, (Provider) lyricsShareViewModelProvider)
          .put(EditViewModel.class, (Provider) editViewModelProvider)
          .put(MultiDownloadViewModel.class, (Provider) multiDownloadViewModelProvider)
          .put(PlayQueueViewModel.class, (Provider) playQueueViewModelProvider)
          .put(EditPlayQueueViewModel.class, (Provider) editPlayQueueViewModelProvider)
          .put(SearchViewModel.class, (Provider) searchViewModelProvider)
          .put(SearchLandingViewModel.class, (Provider) searchLandingViewModelProvider)
          .put(AllResultViewModel.class, (Provider) allResultViewModelProvider)
          .put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider)
          .put(ArtistCatalogViewModel.class, (Provider) artistCatalogViewModelProvider)
          .put(RegionArtistViewModel.class, (Provider) regionArtistViewModelProvider)
          .put(MenuViewModel.class, (Provider) menuViewModelProvider)
          .put(LandingViewModel.class, (Provider) landingViewModelProvider)
          .put(LibraryViewModel.class, (Provider) libraryViewModelProvider)
          .put(CardViewModel.class, (Provider) cardViewModelProvider)
          .put(PagerMenuViewModel.class, (Provider) pagerMenuViewModelProvider)
          .put(PagerMenuListViewModel.class, (Provider) pagerMenuListViewModelProvider)
          .put(PagerMenuGridViewModel.class, (Provider) pagerMenuGridViewModelProvider)
          .put(ModuleDetailViewModel.class, (Provider) moduleDetailViewModelProvider)
          .put(ProfileListViewModel.class, (Provider) profileListViewModelProvider)
          .put(CannedLyricsViewModel.class, (Provider) cannedLyricsViewModelProvider)
          .put(HistoryViewModel.class, (Provider) historyViewModelProvider)
          .put(RunResultViewModel.class, (Provider) runResultViewModelProvider)
          .put(TherapyViewModel.class, (Provider) therapyViewModelProvider)
          .put(MyLyricSnapViewModel.class, (Provider) myLyricSnapViewModelProvider)
          .put(ChildMenuViewModel.class, (Provider) ChildMenuViewModel_Factory.create())
          .put(DownloadViewModel.class, (Provider) downloadViewModelProvider)
          .put(UserPlaylistViewModel.class, (Provider) userPlaylistViewModelProvider)
          .put(OUserPlaylistViewModel.class, (Provider) oUserPlaylistViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(AccountViewModel.class, (Provider) accountViewModelProvider)
          .put(CollectionViewModel.class, (Provider) collectionViewModelProvider)
          .put(AudioPlayerViewModel.class, (Provider) audioPlayerViewModelProvider)
          .put(VideoPlayerViewModel.class, (Provider) videoPlayerViewModelProvider)
          .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
          .put(ContentBottomSheetViewModel.class, (Provider) contentBottomSheetViewModelProvider)
          .put(UserPlaylistBottomSheetViewModel.class, (Provider) userPlaylistBottomSheetViewModelProvider)
          .put(LyricsDetailViewModel.class, (Provider) lyricsDetailViewModelProvider)
          .put(PlayerBottomSheetViewModel.class, (Provider) playerBottomSheetViewModelProvider)
          .put(StreamQualityViewModel.class, (Provider) streamQualityViewModelProvider)
          .put(DownloadQualityViewModel.class, (Provider) downloadQualityViewModelProvider)
          .put(LanguageViewModel.class, (Provider) languageViewModelProvider)
          .put(VideoQualityViewModel.class, (Provider) videoQualityViewModelProvider)
          .build();
    }

    /**
     * A new ViewModelFactory and a new backing map are built on every call, so the activity and
     * each VideoQualityDialog get separate factory instances that share the same underlying
     * providers.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each fragment and dialog subcomponent factory provider returns a fresh factory on every
     * get(), so no subcomponent state is carried over between fragments or dialogs. The
     * SelectActivity argument is not read by any of the bindings set up here.
     */
    private void initialize(final SelectActivity selectActivityArg) {
      this.editFragmentSubcomponentFactoryProvider = new Provider<SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory>() {
        @Override
        public SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory get() {
          return new EditFragmentSubcomponentFactory();
        }
      };
      this.multiDownloadFragmentSubcomponentFactoryProvider = new Provider<SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory>() {
        @Override
        public SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory get() {
          return new MultiDownloadFragmentSubcomponentFactory();
        }
      };
      this.multiUnDownloadFragmentSubcomponentFactoryProvider = new Provider<SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory>() {
        @Override
        public SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory get() {
          return new MultiUnDownloadFragmentSubcomponentFactory();
        }
      };
      this.streamQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory get() {
          return new StreamQualityDialogSubcomponentFactory();
        }
      };
      this.downloadQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory get() {
          return new DownloadQualityDialogSubcomponentFactory();
        }
      };
      this.languageDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory get() {
          return new LanguageDialogSubcomponentFactory();
        }
      };
      this.videoQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory get() {
          return new VideoQualityDialogSubcomponentFactory();
        }
      };
      // These four ViewModel providers exist only inside this subcomponent, so only the map built
      // for SelectActivity and its dialogs can hand out stream, download, language and video
      // quality ViewModels. They read the outer component's providers, which must already be
      // assigned when this initialize runs, otherwise the factories would capture null.
      this.streamQualityViewModelProvider = StreamQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getAudioConfigProvider);
      this.downloadQualityViewModelProvider = DownloadQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getSettingProvider, DaggerAppComponent.this.getAudioConfigProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getLanguageConfigProvider, DaggerAppComponent.this.getSettingProvider);
      this.videoQualityViewModelProvider = VideoQualityViewModel_Factory.create(DaggerAppComponent.this.getSettingProvider);
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    /**
     * The order of these member injections matches the order the BaseActivity injector methods are
     * called; each manager is taken from the application-level component, so every activity sees
     * the same instances wherever those providers are scoped.
     */
    private SelectActivity injectSelectActivity(SelectActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      // The history repository and rating manager come from methods rather than providers, so each
      // injection asks the outer component for them again.
      BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
      return instance;
    }

    /**
     * Factory for the per-dialog subcomponent of VideoQualityDialog; each create call yields a new
     * subcomponent.
     */
    private final class VideoQualityDialogSubcomponentFactory implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(
          VideoQualityDialog dialog) {
        // A null dialog fails here immediately, before any subcomponent is built, rather than
        // later during injection.
        Preconditions.checkNotNull(dialog);
        return new VideoQualityDialogSubcomponentImpl(dialog);
      }
    }

    private final class VideoQualityDialogSubcomponentImpl implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      /**
       * The dialog argument is accepted but not stored; this subcomponent needs nothing from the
       * dialog instance to inject it.
       */
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog videoQualityDialogArg) {
      }

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        // The dialog receives the same kind of ViewModelFactory as SelectActivity, so it can
        // resolve the quality and language ViewModels that are bound only in the enclosing
        // SelectActivity subcomponent.
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class StreamQualityDialogSubcomponentFactory implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent create(StreamQualityDialog instance) {
        // A null dialog fails here with an exception at creation time, rather than producing a
        // subcomponent that would later inject into nothing.
        Preconditions.checkNotNull(instance);
        return new StreamQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class DownloadQualityDialogSubcomponentFactory implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(DownloadQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class LanguageDialogSubcomponentFactory implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new LanguageDialogSubcomponentImpl(instance);
      }
    }

    private final class EditFragmentSubcomponentFactory implements SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory {
      @Override
      public SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent create(EditFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditFragmentSubcomponentImpl(instance);
      }
    }

    private final class MultiDownloadFragmentSubcomponentFactory implements SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory {
      @Override
      public SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent create(MultiDownloadFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MultiDownloadFragmentSubcomponentImpl(instance);
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentFactory implements SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory {
      @Override
      public SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent create(MultiUnDownloadFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MultiUnDownloadFragmentSubcomponentImpl(instance);
      }
    }

    private final class StreamQualityDialogSubcomponentImpl implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
      /**
       * The instance is only null-checked by the factory and not kept. Injection works on the
       * object passed to inject, so that argument decides what gets filled.
       */
      private StreamQualityDialogSubcomponentImpl(StreamQualityDialog instance) {

      }

      @Override
      public void inject(StreamQualityDialog streamQualityDialog) {
        injectStreamQualityDialog(streamQualityDialog);
      }

      /**
       * Returns the same object it was given so callers can chain. Only the view model factory is
       * set, and it is fetched anew on each call rather than cached in this subcomponent.
       */
      private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
        StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class DownloadQualityDialogSubcomponentImpl implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog instance) {

      }

      @Override
      public void inject(DownloadQualityDialog downloadQualityDialog) {
        injectDownloadQualityDialog(downloadQualityDialog);
      }

      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class LanguageDialogSubcomponentImpl implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog instance) {

      }

      @Override
      public void inject(LanguageDialog languageDialog) {
        injectLanguageDialog(languageDialog);
      }

      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class EditFragmentSubcomponentImpl implements SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent {
      private EditFragmentSubcomponentImpl(EditFragment instance) {

      }

      @Override
      public void inject(EditFragment editFragment) {
        injectEditFragment(editFragment);
      }

      /**
       * Edit fragments need nothing beyond what the shared base injector sets, so only the view
       * model factory is injected.
       */
      private EditFragment injectEditFragment(EditFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class MultiDownloadFragmentSubcomponentImpl implements SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent {
      private MultiDownloadFragmentSubcomponentImpl(MultiDownloadFragment instance) {

      }

      @Override
      public void inject(MultiDownloadFragment multiDownloadFragment) {
        injectMultiDownloadFragment(multiDownloadFragment);
      }

      /**
       * Order matters only in that the base-class field is set first. The two fragment-specific
       * fields are independent of each other and of it, so swapping them changes nothing.
       */
      private MultiDownloadFragment injectMultiDownloadFragment(MultiDownloadFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The content provider comes from the outer component's accessor, so each injection gets
        // whatever that accessor returns at that moment.
        MultiDownloadFragment_MembersInjector.injectContentProvider(instance, DaggerAppComponent.this.getMediaContentProvider());
        // The download manager is pulled from the outer component's provider on every injection.
        // Whether two fragments share one manager depends on how that provider was bound, not on
        // this code.
        MultiDownloadFragment_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
        return instance;
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentImpl implements SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent {
      private MultiUnDownloadFragmentSubcomponentImpl(MultiUnDownloadFragment instance) {

      }

      @Override
      public void inject(MultiUnDownloadFragment multiUnDownloadFragment) {
        injectMultiUnDownloadFragment(multiUnDownloadFragment);
      }

      /**
       * Mirrors the download variant field for field. A new dependency added to one of the two
       * fragments must be added here as well, or it stays unset.
       */
      private MultiUnDownloadFragment injectMultiUnDownloadFragment(MultiUnDownloadFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MultiUnDownloadFragment_MembersInjector.injectContentProvider(instance, DaggerAppComponent.this.getMediaContentProvider());
        MultiUnDownloadFragment_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
        return instance;
      }
    }
  }

  // Builds one AddActivity subcomponent per create call. An inner, non-static class, so the
  // subcomponents it builds can reach the outer component's providers.
  private final class AddActivitySubcomponentFactory implements ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindAddActivity.AddActivitySubcomponent create(AddActivity addActivity) {
      // Rejects a null activity with a NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(addActivity);
      // The activity is passed in only to satisfy the factory contract. The subcomponent keeps no
      // reference to it, and inject receives the instance again.
      return new AddActivitySubcomponentImpl(addActivity);
    }
  }

  /**
   * Top-level factory for the SelectActivity subcomponent. A new subcomponent, and so a new set of
   * nested factories, is built for every activity passed in.
   */
  private final class SelectActivitySubcomponentFactory implements ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSelectActivity.SelectActivitySubcomponent create(SelectActivity instance) {
      // Rejects a null activity up front so no subcomponent exists without a host.
      Preconditions.checkNotNull(instance);
      return new SelectActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent for LyricSnapActivity. It is an inner, non-static class, so it
   * shares the parent's providers, such as appHolderProvider and the subcomponent factories,
   * instead of holding copies of them.
   */
  /**
   * Subcomponent for one LyricSnapActivity. It owns the factories for every bottom sheet and lyric
   * fragment that can be attached to that activity, so those children are injected through this
   * subcomponent and reach the app-level bindings through the enclosing component.
   */
  /**
   * Child scope created once for each LyricSnapActivity. It holds the factories for the fragments
   * and bottom sheets under that activity. Every dependency it hands out is taken from the
   * enclosing DaggerAppComponent through DaggerAppComponent.this, so these inner classes need a
   * live outer component and cannot be built on their own.
   */
  /**
   * Subcomponent for LyricSnapActivity. Unlike the select subcomponent, it keeps its child
   * factories behind providers held in fields.
   */
  private final class LyricSnapActivitySubcomponentImpl implements ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent {
    /**
     * These provider fields are not final so that they can be assigned in initialize after
     * construction. Reading one before initialize has run would give null.
     */
    private Provider<LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory> lyricsLyricsFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory> lyricsGalleryFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory> lyricsShareFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory> lyricsTextFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory> lyricsFilterFragmentSubcomponentFactoryProvider;

    /**
     * The bottom-sheet factories sit in the same subcomponent as the lyric snap fragments, so all
     * of them can be created under this activity.
     */
    private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;

    /**
     * Each factory provider is filled in by initialize and must be set before the dispatching
     * injector looks it up; a null here fails only when that child is first injected.
     */
    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

    /**
     * Construction and wiring are split. All provider fields are expected to be set by the time
     * this constructor returns.
     */
    private LyricSnapActivitySubcomponentImpl(LyricSnapActivity instance) {
      initialize(instance);
    }

    /**
     * Rebuilt on every call, so each injector produced by getDispatchingAndroidInjectorOfObject
     * gets its own map. The values are Providers, so no subcomponent factory is created until an
     * instance of that class is injected.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-keyed table that the dispatching injector consults to find the injector
      // factory for a given instance. The map is sized for 45 entries, which matches the number of
      // put calls. Adding or removing a binding without changing the size still works, because the
      // size only pre-sizes the table. The map is keyed by exact class, so a subclass of a listed
      // type is not matched unless it is listed itself.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(45)
          .put(MusicService.class, musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, downloadServiceSubcomponentFactoryProvider)
          .put(RemoteFetchService.class, remoteFetchServiceSubcomponentFactoryProvider)
          .put(MessagingService.class, messagingServiceSubcomponentFactoryProvider)
          .put(CopyAnnualChartService.class, copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(ChartWidgetService.class, chartWidgetServiceSubcomponentFactoryProvider)
          .put(RunPlayerService.class, runPlayerServiceSubcomponentFactoryProvider)
          .put(CleanContentService.class, cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, receiverSubcomponentFactoryProvider)
          .put(NetworkReceiver.class, networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
          .put(AudioPlayerActivity.class, audioPlayerActivitySubcomponentFactoryProvider)
          .put(VideoPlayerActivity.class, videoPlayerActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, adActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, updateActivitySubcomponentFactoryProvider)
          .put(BillingPaymentSuccessActivity.class,
              billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(DeviceMappingActivity.class, deviceMappingActivitySubcomponentFactoryProvider)
          .put(DeviceDetailsActivity.class, deviceDetailsActivitySubcomponentFactoryProvider)
          .put(PlayQueueActivity.class, playQueueActivitySubcomponentFactoryProvider)
          .put(LyricSnapActivity.class, lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, webActivitySubcomponentFactoryProvider)
          .put(LyricsFilterFragment.class, lyricsFilterFragmentSubcomponentFactoryProvider)
          .put(LyricsLyricsFragment.class, lyricsLyricsFragmentSubcomponentFactoryProvider)
          .put(LyricsTextFragment.class, lyricsTextFragmentSubcomponentFactoryProvider)
          .put(LyricsGalleryFragment.class, lyricsGalleryFragmentSubcomponentFactoryProvider)
          .put(LyricsShareFragment.class, lyricsShareFragmentSubcomponentFactoryProvider)
          .put(ContentBottomSheet.class, contentBottomSheetSubcomponentFactoryProvider)
          .put(ArtistSelectBottomSheet.class, artistSelectBottomSheetSubcomponentFactoryProvider)
          .put(AnnualChartBottomSheet.class, annualChartBottomSheetSubcomponentFactoryProvider)
          .put(ProfileBottomSheet.class, profileBottomSheetSubcomponentFactoryProvider)
          .put(UserPlaylistBottomSheet.class, userPlaylistBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsAudioBottomSheet.class,
              collectionsAudioBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsProfileBottomSheet.class,
              collectionsProfileBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsVideoBottomSheet.class,
              collectionsVideoBottomSheetSubcomponentFactoryProvider)
          .put(MyLyricSnapBottomSheet.class, myLyricSnapBottomSheetSubcomponentFactoryProvider)
          .put(PlayerBottomSheet.class, playerBottomSheetSubcomponentFactoryProvider)
          .put(DownloadSongBottomSheet.class, downloadSongBottomSheetSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates the injector that LyricSnapActivity members use to inject their fragments and bottom
     * sheets. It routes each object through the class-keyed map above. The second argument is the
     * string-keyed map, and it is always empty here, so only class keys can resolve.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new presenter on every call. The lyrics repository is created fresh for it through
     * getLyricsRepo, so presenters obtained separately do not share one repository. The media
     * content provider comes from the enclosing component, so it follows that component's scoping
     * rules rather than this subcomponent's.
     */
    private LyricSnapPresenter getLyricSnapPresenter() {
      return new LyricSnapPresenter(appHolderProvider.get(), getLyricsRepo(),
          DaggerAppComponent.this.getMediaContentProvider());
    }

    /**
     * Builds a new LyricsRepo on every call. The AppHolder and API client come through providers
     * on the enclosing component. Scoping of those values is decided there, not at this call site.
     */
    private LyricsRepo getLyricsRepo() {
      return new LyricsRepo(appHolderProvider.get(), provideAPIClientProvider.get(),
          DaggerAppComponent.this.getMediaContentProvider());
    }

    /**
     * Assigns every child factory provider. Each get() returns a new factory object, and the
     * factories hold no state of their own, so creating one per request is harmless. The activity
     * argument is not read; the children do not depend on the activity instance.
     */
    private void initialize(LyricSnapActivity activity) {
      // The five bottom sheets from here down to the content sheet, and the user playlist sheet,
      // are registered here. Their factory classes are not part of this file, but they belong to
      // this subcomponent all the same.
      this.collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
          return new CollectionsAudioBottomSheetSubcomponentFactory();
        }
      };
      this.profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
          return new ProfileBottomSheetSubcomponentFactory();
        }
      };
      this.annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
          return new AnnualChartBottomSheetSubcomponentFactory();
        }
      };
      this.artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
          return new ArtistSelectBottomSheetSubcomponentFactory();
        }
      };
      this.contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
          return new ContentBottomSheetSubcomponentFactory();
        }
      };
      // The five lyric fragments come from LyricSnapFragmentModule, so they are only reachable
      // while a LyricSnapActivity subcomponent exists.
      this.lyricsFilterFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory get() {
          return new LyricsFilterFragmentSubcomponentFactory();
        }
      };
      this.lyricsLyricsFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory get() {
          return new LyricsLyricsFragmentSubcomponentFactory();
        }
      };
      this.lyricsTextFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory get() {
          return new LyricsTextFragmentSubcomponentFactory();
        }
      };
      this.lyricsGalleryFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory get() {
          return new LyricsGalleryFragmentSubcomponentFactory();
        }
      };
      this.lyricsShareFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory get() {
          return new LyricsShareFragmentSubcomponentFactory();
        }
      };
      // The assignment order inside initialize does not matter, because no provider reads another
      // one while it is being built.
      this.userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
          return new UserPlaylistBottomSheetSubcomponentFactory();
        }
      };
      // The last five bottom sheets have their factory and impl classes defined further down in
      // this subcomponent.
      this.collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
          return new CollectionsProfileBottomSheetSubcomponentFactory();
        }
      };
      this.collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
          return new CollectionsVideoBottomSheetSubcomponentFactory();
        }
      };
      this.myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
          return new MyLyricSnapBottomSheetSubcomponentFactory();
        }
      };
      this.playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
          return new PlayerBottomSheetSubcomponentFactory();
        }
      };
      this.downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
          return new DownloadSongBottomSheetSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(LyricSnapActivity activity) {
      injectLyricSnapActivity(activity);
    }

    /**
     * Fills the BaseActivity fields first and the LyricSnapActivity field last. The presenter is
     * set after all the base managers, so any base-class state it reads is already in place. Every
     * value comes from a get() call, so scoping is decided by each provider, not by this method.
     */
    private LyricSnapActivity injectLyricSnapActivity(LyricSnapActivity instance) {
      // This injector is built from this subcomponent's factory map, which lets child fragments
      // and sheets of the activity find the factories set up in initialize.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // getViewModelFactory is called on the outer component each time, so the activity receives
      // whatever instance that method returns rather than a value cached here.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      // The history repository and the rating manager go through getter methods rather than stored
      // providers, so they are produced at the moment of the call.
      BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
      // The presenter comes from this subcomponent's own getter and is the only binding here that
      // is not taken from the app component.
      LyricSnapActivity_MembersInjector.injectMPresenter(instance, getLyricSnapPresenter());
      return instance;
    }

    /**
     * Every factory below first rejects a null instance with checkNotNull, so a null fails right
     * away at create time rather than later during inject.
     */
    private final class CollectionsProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(CollectionsProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        // The impl ignores the instance passed to its constructor; the target is supplied again in
        // inject.
        return new CollectionsProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(CollectionsVideoBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsVideoBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class MyLyricSnapBottomSheetSubcomponentFactory implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(MyLyricSnapBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new MyLyricSnapBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class PlayerBottomSheetSubcomponentFactory implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new PlayerBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class DownloadSongBottomSheetSubcomponentFactory implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(DownloadSongBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadSongBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Impl for MyLyricSnapBottomSheet. It is the only sheet here that receives the NetworkManager
     * instead of the view model factory.
     */
    private final class MyLyricSnapBottomSheetSubcomponentImpl implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      /**
       * The constructor has an empty body; the sheet instance is checked for null by the factory
       * but never stored.
       */
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet instance) {
      }

      @Override
      public void inject(MyLyricSnapBottomSheet instance) {
        injectMyLyricSnapBottomSheet(instance);
      }

      /**
       * Sets the network manager field and returns the same instance so the caller can chain
       * calls; it creates no new object.
       */
      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Impl for PlayerBottomSheet. Its only field is the view model factory, so all of its state
     * has to come from view models.
     */
    private final class PlayerBottomSheetSubcomponentImpl implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet instance) {
      }

      @Override
      public void inject(PlayerBottomSheet instance) {
        injectPlayerBottomSheet(instance);
      }

      /**
       * Because of the shared getViewModelFactory call, the player sheet builds its view models
       * through the same factory type as its host activity.
       */
      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Impl for DownloadSongBottomSheet. It injects only the view model factory.
     */
    private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
      private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet instance) {
      }

      @Override
      public void inject(DownloadSongBottomSheet instance) {
        injectDownloadSongBottomSheet(instance);
      }

      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Impl for CollectionsVideoBottomSheet. It injects only the view model factory.
     */
    private final class CollectionsVideoBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet instance) {
      }

      @Override
      public void inject(CollectionsVideoBottomSheet instance) {
        injectCollectionsVideoBottomSheet(instance);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(
          CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Impl for CollectionsProfileBottomSheet. It injects only the view model factory.
     */
    private final class CollectionsProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet instance) {
      }

      @Override
      public void inject(CollectionsProfileBottomSheet instance) {
        injectCollectionsProfileBottomSheet(instance);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(
          CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class LyricsFilterFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The subcomponent only keeps the binding for the
       * inject call that follows.
       */
      private LyricsFilterFragmentSubcomponentImpl(LyricsFilterFragment fragment) {}

      @Override
      public void inject(LyricsFilterFragment fragment) {
        injectLyricsFilterFragment(fragment);
      }

      private LyricsFilterFragment injectLyricsFilterFragment(LyricsFilterFragment instance) {
        // The view-model factory is injected through the shared IFragment injector, not a
        // fragment-specific one, because the field sits on that base type. Keep this call when
        // adding fields so the inherited member is still set.
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        // getMediaContentProvider() is called again on every injection. Whether each fragment gets
        // a new or a shared instance depends on that getter, not on this class.
        LyricsFilterFragment_MembersInjector.injectMMediaContentProvider(
            instance, DaggerAppComponent.this.getMediaContentProvider());
        return instance;
      }
    }

    private final class LyricsFilterFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent create(
          LyricsFilterFragment fragment) {
        // Fails fast on a null fragment here, at creation time, instead of failing later inside
        // inject.
        Preconditions.checkNotNull(fragment);
        return new LyricsFilterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsLyricsFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent {
      private LyricsLyricsFragmentSubcomponentImpl(LyricsLyricsFragment fragment) {}

      @Override
      public void inject(LyricsLyricsFragment fragment) {
        injectLyricsLyricsFragment(fragment);
      }

      private LyricsLyricsFragment injectLyricsLyricsFragment(LyricsLyricsFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class LyricsLyricsFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent create(
          LyricsLyricsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsLyricsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsTextFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent {
      private LyricsTextFragmentSubcomponentImpl(LyricsTextFragment fragment) {}

      @Override
      public void inject(LyricsTextFragment fragment) {
        injectLyricsTextFragment(fragment);
      }

      private LyricsTextFragment injectLyricsTextFragment(LyricsTextFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class LyricsTextFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent create(
          LyricsTextFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsTextFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsGalleryFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent {
      private LyricsGalleryFragmentSubcomponentImpl(LyricsGalleryFragment fragment) {}

      @Override
      public void inject(LyricsGalleryFragment fragment) {
        injectLyricsGalleryFragment(fragment);
      }

      private LyricsGalleryFragment injectLyricsGalleryFragment(LyricsGalleryFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        LyricsGalleryFragment_MembersInjector.injectMMediaContentProvider(
            instance, DaggerAppComponent.this.getMediaContentProvider());
        return instance;
      }
    }

    private final class LyricsGalleryFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent create(
          LyricsGalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsGalleryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsShareFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent {
      private LyricsShareFragmentSubcomponentImpl(LyricsShareFragment fragment) {}

      @Override
      public void inject(LyricsShareFragment fragment) {
        injectLyricsShareFragment(fragment);
      }

      private LyricsShareFragment injectLyricsShareFragment(LyricsShareFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class LyricsShareFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent create(
          LyricsShareFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsShareFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContentBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet contentBottomSheet) {}

      @Override
      public void inject(ContentBottomSheet contentBottomSheet) {
        injectContentBottomSheet(contentBottomSheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        // Bottom sheets use their own MembersInjector for the view-model factory rather than
        // IFragment_MembersInjector, so they do not go through the fragment base-type injection.
        ContentBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ContentBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(
          ContentBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new ContentBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(
          ArtistSelectBottomSheet artistSelectBottomSheet) {}

      @Override
      public void inject(ArtistSelectBottomSheet artistSelectBottomSheet) {
        injectArtistSelectBottomSheet(artistSelectBottomSheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(
          ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new ArtistSelectBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class AnnualChartBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet bottomSheet) {}

      @Override
      public void inject(AnnualChartBottomSheet bottomSheet) {
        injectAnnualChartBottomSheet(bottomSheet);
      }

      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        // Member injection order follows the fields declared on the sheet. The injected values do
        // not depend on each other, so reordering these calls changes nothing unless a setter in
        // the injector class has side effects.
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(
            instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(
            instance, DaggerAppComponent.this.getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(
            instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class AnnualChartBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new AnnualChartBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class ProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet profileBottomSheet) {}

      @Override
      public void inject(ProfileBottomSheet profileBottomSheet) {
        injectProfileBottomSheet(profileBottomSheet);
      }

      /**
       * Wires the profile sheet with sessions, network, bookmarks and the URL shortener as well as
       * the view-model factory. Any field added to the sheet needs a matching call here, or it
       * stays null after inject.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(
            instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(
            instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class ProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(
          ProfileBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new ProfileBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet bottomSheet) {}

      @Override
      public void inject(UserPlaylistBottomSheet bottomSheet) {
        injectUserPlaylistBottomSheet(bottomSheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet userPlaylistBottomSheet) {
        Preconditions.checkNotNull(userPlaylistBottomSheet);
        return new UserPlaylistBottomSheetSubcomponentImpl(userPlaylistBottomSheet);
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(
          CollectionsAudioBottomSheet collectionsAudioBottomSheet) {}

      @Override
      public void inject(CollectionsAudioBottomSheet collectionsAudioBottomSheet) {
        injectCollectionsAudioBottomSheet(collectionsAudioBottomSheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(
          CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(
          CollectionsAudioBottomSheet collectionsAudioBottomSheet) {
        Preconditions.checkNotNull(collectionsAudioBottomSheet);
        return new CollectionsAudioBottomSheetSubcomponentImpl(collectionsAudioBottomSheet);
      }
    }
  }

  /**
   * Entry point that builds a LyricSnapActivity scope for each activity instance. A null activity
   * is rejected before any subcomponent exists.
   */
  private final class LyricSnapActivitySubcomponentFactory
      implements ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent create(
        LyricSnapActivity lyricSnapActivity) {
      Preconditions.checkNotNull(lyricSnapActivity);
      return new LyricSnapActivitySubcomponentImpl(lyricSnapActivity);
    }
  }

  /**
   * Per-activity injector graph for PlayQueueActivity. Its dispatching injector can resolve both
   * the app-wide activities, services and receivers and the fragments and bottom sheets that
   * belong only to this activity.
   */
  // Injects the play queue activity and its bottom sheet and fragment subcomponents.
  /**
   * Besides the activity itself, this subcomponent owns the factories for the fragments hosted in
   * the play queue. Fragment injection for that screen therefore goes through these nested
   * classes.
   */
  /**
   * Per-activity scope for PlayQueueActivity. Unlike the lyric-snap scope, it keeps a Provider for
   * each child factory: two play-queue fragments and the set of bottom sheets it can show.
   */
  private final class PlayQueueActivitySubcomponentImpl
      implements ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent {
    /**
     * These provider fields are not final and are assigned in initialize. Reading one before the
     * constructor finishes gives null.
     */
    private Provider<PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory>
        playQueueFragmentSubcomponentFactoryProvider;

    private Provider<PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory>
        editPlayQueueFragmentSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>
        playerBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>
        downloadSongBottomSheetSubcomponentFactoryProvider;

    /**
     * The content, annual-chart, artist-select, user-playlist, profile and collections-audio
     * sheets also appear under the lyric-snap scope. Each activity scope resolves them separately,
     * so changes to a sheet's injection must be made in both places.
     */
    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>
        contentBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>
        annualChartBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>
        artistSelectBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>
        userPlaylistBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>
        profileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>
        collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>
        collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>
        collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>
        myLyricSnapBottomSheetSubcomponentFactoryProvider;

    private PlayQueueActivitySubcomponentImpl(PlayQueueActivity playQueueActivity) {
      // Sets up this subcomponent's factory providers before anything is injected. The fields
      // above start out null until this call fills them.
      initialize(playQueueActivity);
    }

    // App-wide injector factories plus the play queue fragments and bottom sheets of this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 42 is the expected entry count and must match the number of put calls. That is 10
      // services and receivers, 19 activities, 2 play queue fragments and 11 bottom sheets. Adding
      // or removing a binding without updating it only affects presizing, but a duplicate class
      // key makes MapBuilder's build fail.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(42)
          .put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider)
          .put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider)
          .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
          .put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider)
          .put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider)
          .put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider)
          .put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider)
          .put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider)
          .put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider)
          .put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider)
          .put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider)
          .put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
          .put(PlayQueueFragment.class, (Provider) playQueueFragmentSubcomponentFactoryProvider)
          .put(EditPlayQueueFragment.class, (Provider) editPlayQueueFragmentSubcomponentFactoryProvider)
          .put(ContentBottomSheet.class, (Provider) contentBottomSheetSubcomponentFactoryProvider)
          .put(ArtistSelectBottomSheet.class, (Provider) artistSelectBottomSheetSubcomponentFactoryProvider)
          .put(AnnualChartBottomSheet.class, (Provider) annualChartBottomSheetSubcomponentFactoryProvider)
          .put(ProfileBottomSheet.class, (Provider) profileBottomSheetSubcomponentFactoryProvider)
          .put(UserPlaylistBottomSheet.class, (Provider) userPlaylistBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsAudioBottomSheet.class, (Provider) collectionsAudioBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsProfileBottomSheet.class, (Provider) collectionsProfileBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsVideoBottomSheet.class, (Provider) collectionsVideoBottomSheetSubcomponentFactoryProvider)
          .put(MyLyricSnapBottomSheet.class, (Provider) myLyricSnapBottomSheetSubcomponentFactoryProvider)
          .put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentFactoryProvider)
          .put(DownloadSongBottomSheet.class, (Provider) downloadSongBottomSheetSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Lookup is keyed by the exact runtime class of the injected instance. A fragment or bottom
     * sheet not listed in the map cannot be injected through this activity's injector. The empty
     * second map means no string-keyed bindings are provided.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The map is rebuilt on every call, so each caller gets its own dispatching injector over
      // the same shared providers.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before any fragment or bottom sheet of this activity asks for injection. Until then
     * these providers are null and the map would hold null entries for them. The activity argument
     * is not read here.
     */
    private void initialize(final PlayQueueActivity activity) {
      // Each get() returns a fresh factory with no caching, so every injection of a
      // PlayQueueFragment starts from a new subcomponent factory.
      playQueueFragmentSubcomponentFactoryProvider = new Provider<PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory>() {
        @Override
        public PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory get() {
          return new PlayQueueFragmentSubcomponentFactory();
        }
      };
      // EditPlayQueueFragment is bound only in this activity's scope. It resolves only through an
      // injector taken from this subcomponent, not from the app-level map.
      editPlayQueueFragmentSubcomponentFactoryProvider = new Provider<PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory>() {
        @Override
        public PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory get() {
          return new EditPlayQueueFragmentSubcomponentFactory();
        }
      };
      // The bottom sheet providers below follow the same pattern: one new factory per get(), with
      // nothing shared between calls. Their order here does not matter, because none of them
      // depends on another.
      contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
          return new ContentBottomSheetSubcomponentFactory();
        }
      };
      artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
          return new ArtistSelectBottomSheetSubcomponentFactory();
        }
      };
      annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
          return new AnnualChartBottomSheetSubcomponentFactory();
        }
      };
      profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
          return new ProfileBottomSheetSubcomponentFactory();
        }
      };
      userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
          return new UserPlaylistBottomSheetSubcomponentFactory();
        }
      };
      collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
          return new CollectionsAudioBottomSheetSubcomponentFactory();
        }
      };
      collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
          return new CollectionsProfileBottomSheetSubcomponentFactory();
        }
      };
      collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
          return new CollectionsVideoBottomSheetSubcomponentFactory();
        }
      };
      myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
          return new MyLyricSnapBottomSheetSubcomponentFactory();
        }
      };
      playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
          return new PlayerBottomSheetSubcomponentFactory();
        }
      };
      // This is the last provider to be assigned. Every bottom sheet key put into the map above
      // needs its matching assignment in this method, or that key maps to null.
      downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
          return new DownloadSongBottomSheetSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point the Android injector calls for a PlayQueueActivity. The return value of the
     * helper is ignored because injection mutates the instance in place.
     */
    @Override
    public void inject(PlayQueueActivity playQueueActivity) {
      injectPlayQueueActivity(playQueueActivity);
    }

    /**
     * Fills every BaseActivity field. Each get() call happens at injection time, so whether two
     * activities share an instance depends on the provider's scope, not on this method. The
     * dispatching injector comes first, so child fragments and bottom sheets attached later can
     * resolve their own subcomponents through it. History repository and rating manager come from
     * methods rather than provider fields, so they may be built fresh on each call. The order of
     * these calls is not otherwise required, because each only assigns a field.
     */
    private PlayQueueActivity injectPlayQueueActivity(PlayQueueActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(
          instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(
          instance, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(
          instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(
          instance, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(
          instance, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
      return instance;
    }

    /**
     * Builds a subcomponent per PlayerBottomSheet instance. A null sheet is rejected here with a
     * NullPointerException before any subcomponent exists.
     */
    private final class PlayerBottomSheetSubcomponentFactory implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet sheet) {
        // Fails fast on null even though the Impl constructor ignores the argument. This keeps the
        // factory contract that the bound instance is never null.
        Preconditions.checkNotNull(sheet);
        return new PlayerBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Holds no state of its own. The sheet passed to the constructor is dropped, and everything
     * comes from the enclosing activity subcomponent and the app component.
     */
    private final class PlayerBottomSheetSubcomponentImpl implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet sheet) {
      }

      @Override
      public void inject(PlayerBottomSheet sheet) {
        injectPlayerBottomSheet(sheet);
      }

      /**
       * Only the view model factory is set. Any other field the sheet declares stays at its
       * default.
       */
      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same null check and per-instance creation as the player sheet factory.
     */
    private final class MyLyricSnapBottomSheetSubcomponentFactory implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(MyLyricSnapBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new MyLyricSnapBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class MyLyricSnapBottomSheetSubcomponentImpl implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet sheet) {
      }

      @Override
      public void inject(MyLyricSnapBottomSheet sheet) {
        injectMyLyricSnapBottomSheet(sheet);
      }

      /**
       * This sheet receives only the network manager and no view model factory, unlike most sheets
       * here. Code in the sheet that expects a view model factory would find it unset.
       */
      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Each of the following factories keeps the same rule: a null sheet throws before
     * construction, and the constructor argument is not retained.
     */
    private final class CollectionsVideoBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(CollectionsVideoBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsVideoBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet sheet) {
      }

      @Override
      public void inject(CollectionsVideoBottomSheet sheet) {
        injectCollectionsVideoBottomSheet(sheet);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class CollectionsProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(CollectionsProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet sheet) {
      }

      @Override
      public void inject(CollectionsProfileBottomSheet sheet) {
        injectCollectionsProfileBottomSheet(sheet);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class CollectionsAudioBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(CollectionsAudioBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsAudioBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet sheet) {
      }

      @Override
      public void inject(CollectionsAudioBottomSheet sheet) {
        injectCollectionsAudioBottomSheet(sheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class DownloadSongBottomSheetSubcomponentFactory implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(DownloadSongBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new DownloadSongBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
      private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet sheet) {
      }

      @Override
      public void inject(DownloadSongBottomSheet sheet) {
        injectDownloadSongBottomSheet(sheet);
      }

      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class UserPlaylistBottomSheetSubcomponentFactory implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(UserPlaylistBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new UserPlaylistBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentImpl implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet sheet) {
      }

      @Override
      public void inject(UserPlaylistBottomSheet sheet) {
        injectUserPlaylistBottomSheet(sheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class ProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(ProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet sheet) {
      }

      @Override
      public void inject(ProfileBottomSheet sheet) {
        injectProfileBottomSheet(sheet);
      }

      /**
       * The profile sheet takes the most dependencies of any sheet here. The shortened-URL API
       * comes from a method call, so a new instance may be made on each injection, while the
       * managers come from the shared providers.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class AnnualChartBottomSheetSubcomponentFactory implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(AnnualChartBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new AnnualChartBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class AnnualChartBottomSheetSubcomponentImpl implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet sheet) {
      }

      @Override
      public void inject(AnnualChartBottomSheet sheet) {
        injectAnnualChartBottomSheet(sheet);
      }

      /**
       * Field names on this sheet carry an "M" prefix, matching how its injector methods are
       * generated. The palette extractor and shortened-URL API come from method calls rather than
       * provider fields.
       */
      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class ArtistSelectBottomSheetSubcomponentFactory implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(ArtistSelectBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ArtistSelectBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet sheet) {
      }

      @Override
      public void inject(ArtistSelectBottomSheet sheet) {
        injectArtistSelectBottomSheet(sheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class ContentBottomSheetSubcomponentFactory implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(ContentBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ContentBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ContentBottomSheetSubcomponentImpl implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet sheet) {
      }

      @Override
      public void inject(ContentBottomSheet sheet) {
        injectContentBottomSheet(sheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Unlike the sheets above, the fragment has no factory in this class. Its constructor argument
     * is unused, as with the sheets.
     */
    private final class EditPlayQueueFragmentSubcomponentImpl implements PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent {
      private EditPlayQueueFragmentSubcomponentImpl(EditPlayQueueFragment fragment) {
      }

      @Override
      public void inject(EditPlayQueueFragment fragment) {
        injectEditPlayQueueFragment(fragment);
      }

      /**
       * Injects through the IFragment injector, so only the base fragment's view model factory is
       * set. Fields declared on EditPlayQueueFragment itself are not set here.
       */
      private EditPlayQueueFragment injectEditPlayQueueFragment(EditPlayQueueFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for the edit fragment of the play queue. It rejects null the same way the activity
     * factories do.
     */
    private final class EditPlayQueueFragmentSubcomponentFactory implements PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory {
      @Override
      public PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent create(EditPlayQueueFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditPlayQueueFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for the play-queue list fragment. A null fragment throws before any subcomponent
     * exists.
     */
    private final class PlayQueueFragmentSubcomponentFactory implements PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory {
      @Override
      public PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent create(PlayQueueFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlayQueueFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment subcomponent. The constructor keeps nothing, so one instance carries no state
     * between injections.
     */
    private final class PlayQueueFragmentSubcomponentImpl implements PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent {
      private PlayQueueFragmentSubcomponentImpl(PlayQueueFragment fragment) {
      }

      @Override
      public void inject(PlayQueueFragment fragment) {
        injectPlayQueueFragment(fragment);
      }

      /**
       * The fragment receives only the view model factory. Unlike the activities, it gets none of
       * the manager fields. The same fragment is returned so the call can be chained.
       */
      private PlayQueueFragment injectPlayQueueFragment(PlayQueueFragment fragment) {
        // getViewModelFactory() is called anew on every injection instead of being cached in this
        // subcomponent.
        IFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
        return fragment;
      }
    }
  }

  /**
   * Builds the play-queue subcomponent for one activity instance.
   */
  private final class PlayQueueActivitySubcomponentFactory implements ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent create(PlayQueueActivity activity) {
      // A null activity fails here with a NullPointerException, at creation time. It never reaches
      // the subcomponent constructor or inject().
      Preconditions.checkNotNull(activity);
      return new PlayQueueActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the device-details subcomponent. A null activity throws here.
   */
  private final class DeviceDetailsActivitySubcomponentFactory implements ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent create(DeviceDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the device-details screen. It holds no reference to the activity after
   * construction.
   */
  private final class DeviceDetailsActivitySubcomponentImpl implements ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent {
    private DeviceDetailsActivitySubcomponentImpl(DeviceDetailsActivity activity) {
    }

    @Override
    public void inject(DeviceDetailsActivity activity) {
      injectDeviceDetailsActivity(activity);
    }

    /**
     * The base-class fields are set first, then the two fields specific to this screen. The calls
     * run in sequence, so if any provider or helper throws, every field after it stays unset.
     */
    private DeviceDetailsActivity injectDeviceDetailsActivity(DeviceDetailsActivity activity) {
      // The dispatching injector is set on every activity, so that activity can in turn inject the
      // objects it hosts.
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      // The history repository, view model factory, rating manager and the API objects come from
      // helper methods called on each injection. The other fields come from stored providers.
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      // This screen needs the device mapping and unmapping APIs on top of the shared base fields.
      DeviceDetailsActivity_MembersInjector.injectDeviceMappingAPI(activity, getDeviceMappingAPI());
      DeviceDetailsActivity_MembersInjector.injectUnMapDeviceAPI(activity, getUnMapDeviceAPI());
      return activity;
    }
  }

  /**
   * Factory for the device-mapping subcomponent. A null activity throws here.
   */
  private final class DeviceMappingActivitySubcomponentFactory implements ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent create(DeviceMappingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceMappingActivitySubcomponentImpl(activity);
    }
  }

  private final class DeviceMappingActivitySubcomponentImpl implements ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent {
    private DeviceMappingActivitySubcomponentImpl(DeviceMappingActivity activity) {
    }

    @Override
    public void inject(DeviceMappingActivity activity) {
      injectDeviceMappingActivity(activity);
    }

    /**
     * Same base fields as the device-details screen, in the same order, followed by the same two
     * API fields. A field added to the base activity has to be added to every one of these
     * methods.
     */
    private DeviceMappingActivity injectDeviceMappingActivity(DeviceMappingActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      // Same two APIs as the details screen, fetched again rather than shared from that screen's
      // injection.
      DeviceMappingActivity_MembersInjector.injectDeviceMappingAPI(activity, getDeviceMappingAPI());
      DeviceMappingActivity_MembersInjector.injectUnMapDeviceAPI(activity, getUnMapDeviceAPI());
      return activity;
    }
  }

  /**
   * Factory for the payment-success subcomponent. A null activity throws here.
   */
  private final class BillingPaymentSuccessActivitySubcomponentFactory implements ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent create(BillingPaymentSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BillingPaymentSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class BillingPaymentSuccessActivitySubcomponentImpl implements ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent {
    private BillingPaymentSuccessActivitySubcomponentImpl(BillingPaymentSuccessActivity activity) {
    }

    @Override
    public void inject(BillingPaymentSuccessActivity activity) {
      injectBillingPaymentSuccessActivity(activity);
    }

    /**
     * This screen receives only the base-class fields, nothing of its own.
     */
    private BillingPaymentSuccessActivity injectBillingPaymentSuccessActivity(BillingPaymentSuccessActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      return activity;
    }
  }

  /**
   * Factory for the update subcomponent. A null activity throws here.
   */
  private final class UpdateActivitySubcomponentFactory implements ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent create(UpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateActivitySubcomponentImpl(activity);
    }
  }

  private final class UpdateActivitySubcomponentImpl implements ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivity activity) {
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Base fields first, then the screen's own holder field.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      // The holder is set a second time, into this screen's own field, through a second get()
      // call. The two fields refer to the same object only if the provider returns one shared
      // instance.
      UpdateActivity_MembersInjector.injectMAppHolder(activity, appHolderProvider.get());
      return activity;
    }
  }

  /**
   * Factory for the gallery subcomponent. A null activity throws here.
   */
  private final class GalleryActivitySubcomponentFactory implements ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent create(GalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryActivitySubcomponentImpl(activity);
    }
  }

  private final class GalleryActivitySubcomponentImpl implements ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent {
    private GalleryActivitySubcomponentImpl(GalleryActivity activity) {
    }

    @Override
    public void inject(GalleryActivity activity) {

    }
  }

  /**
   * Factory for the edit-profile subcomponent. A null activity throws here.
   */
  private final class EditProfileActivitySubcomponentFactory implements ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(activity);
    }
  }

  private final class EditProfileActivitySubcomponentImpl implements ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Edit-profile receives only the base-class fields, in the same order as the other activities.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      return activity;
    }
  }

  /**
   * Subcomponent for one AdActivity; it keeps no state of its own, so the activity passed to the
   * constructor is not retained and only the instance given to inject is filled.
   */
  /**
   * Subcomponent for the ad screen. inject() hands the activity to its own injection routine, the
   * same way the other subcomponents do.
   */
  private final class AdActivitySubcomponentImpl implements ActivityModule_BindAdActivity.AdActivitySubcomponent {
    private AdActivitySubcomponentImpl(AdActivity activity) {
    }

    @Override
    public void inject(AdActivity activity) {
      injectAdActivity(activity);
    }

        /**
         * Fills the shared base-activity fields first and the AdActivity-specific fields after, so
         * anything the subclass setters touch is written last. The same AdsManager provider feeds
         * both the base field and the activity's own field.
         */
        private AdActivity injectAdActivity(AdActivity instance) {
            // The injector passed here is rebuilt on every call from the outer component's map, so
            // an activity that later injects its own children dispatches through that map.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
            BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
            BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
            BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
            BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
            BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
            BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
            BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
            BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
            AdActivity_MembersInjector.injectMAdsManager(instance, adsManagerProvider.get());
            // Calls the module method directly on each injection, so whether two activities share
            // one Picasso depends on that method, not on a stored provider.
            AdActivity_MembersInjector.injectMPicasso(instance, NetworkModule_ProvidePicassoFactory.providePicasso(networkModule));
            return instance;
        }
  }

    /**
     * Rejects a null activity before building, so a missing activity fails here with a
     * NullPointerException rather than later inside injection.
     */
    private final class AdActivitySubcomponentFactory implements ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindAdActivity.AdActivitySubcomponent create(AdActivity adActivity) {
        	Preconditions.checkNotNull(adActivity);
            return new AdActivitySubcomponentImpl(adActivity);
        }
    }

    /**
     * Subcomponent for TutorialActivity that adds its own child binding for TutorialFragment,
     * which is why it carries a map and a dispatching injector of its own.
     */
    private final class TutorialActivitySubcomponentImpl implements ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent {
        private Provider<TutorialFragmentModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;

        private TutorialActivitySubcomponentImpl(TutorialActivity tutorialActivity) {
            initialize(tutorialActivity);
        }

        /**
         * The fragment factory provider must be set up in the constructor, before inject runs,
         * because the map built during injection reads this field.
         */
        private void initialize(final TutorialActivity tutorialActivity) {
            // Each get() returns a new factory; the factory keeps no state, so a fresh one per
            // request behaves the same as a shared one.
            this.tutorialFragmentSubcomponentFactoryProvider = new Provider<TutorialFragmentModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory>() {
                @Override
                public TutorialFragmentModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory get() {
                    return new TutorialFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(TutorialActivity tutorialActivity) {
            injectTutorialActivity(tutorialActivity);
        }

        /**
         * Same base-activity injection as the other activities, except that the android injector
         * handed to the activity comes from this subcomponent, so it can also inject
         * TutorialFragment.
         */
        private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
            BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
            BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
            BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
            BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
            BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
            BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
            BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
            BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
            return instance;
        }

        // The app-wide injector factories plus the factory for the tutorial fragment.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The initial capacity of 30 matches the 29 app-wide entries plus the tutorial
            // fragment. Adding or removing an entry means changing this number, and every class
            // key must be unique.
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider).put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider).put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider).put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider).put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider).put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider).put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider).put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider).put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider).put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider).put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider).put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider).put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Only the class-keyed map is supplied; the string-keyed map is empty, so lookup by
            // class name finds nothing and only exact class keys resolve.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private final class TutorialFragmentSubcomponentFactory implements TutorialFragmentModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory {
            @Override
            public TutorialFragmentModule_BindTutorialFragment.TutorialFragmentSubcomponent create(TutorialFragment tutorialFragment) {
            	// Rejects a null fragment up front so injection never starts on a missing
            	// instance.
            	Preconditions.checkNotNull(tutorialFragment);
                return new TutorialFragmentSubcomponentImpl(tutorialFragment);
            }
        }

        /**
         * Fragment subcomponent nested inside the tutorial activity's subcomponent; it reads the
         * language config provider from the outermost component, so every tutorial fragment gets
         * its value from the same app-wide source.
         */
        private final class TutorialFragmentSubcomponentImpl implements TutorialFragmentModule_BindTutorialFragment.TutorialFragmentSubcomponent {
            private TutorialFragmentSubcomponentImpl(TutorialFragment tutorialFragment) {
            }

            @Override
            public void inject(TutorialFragment tutorialFragment) {
                injectTutorialFragment(tutorialFragment);
            }

            private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
                TutorialFragment_MembersInjector.injectLanguageConfig(instance, getLanguageConfigProvider.get());
                return instance;
            }
        }
    }

    /**
     * Factory for the tutorial subcomponent; each call builds a new subcomponent, so each activity
     * instance gets its own fragment factory provider.
     */
    private final class TutorialActivitySubcomponentFactory implements ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent create(TutorialActivity tutorialActivity) {
        	Preconditions.checkNotNull(tutorialActivity);
            return new TutorialActivitySubcomponentImpl(tutorialActivity);
        }
    }

    /**
     * This subcomponent is created once per VideoPlayerActivity being injected, and it lives as long
     * as that activity's graph.
     */
    /**
     * This subcomponent adds five providers for settings dialogs and the cast route controller. It
     * also reuses the outer component's providers, so the resulting factory can create both
     * app-wide and activity-scoped view models.
     */
    /**
     * Subcomponent scoped to one VideoPlayerActivity. It registers factories for the dialogs and
     * bottom sheets that may be attached to that activity, and view-model providers those fragments
     * can request.
     */
    /**
     * Subcomponent scoped to the video player activity. Every dialog and bottom sheet below reaches
     * its view model factory through this class's getViewModelFactory(), so they all resolve against
     * this activity's graph and not one of their own.
     */
    /**
     * This is an inner (non-static) class, so nested dialog subcomponents can reach this
     * activity's bindings through the outer instance.
     */
    /**
     * Subcomponent for VideoPlayerActivity that holds factory providers for two bottom sheets, so
     * those sheets can be injected as children of this activity.
     */
    private final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {
        private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

    private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory> customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;

    private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory> customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;

    /**
     * These five providers belong to one subcomponent instance. They are only reachable
     * through this instance's map, not through the outer component.
     */
    /**
     * The view model providers are held next to the dialog factories so that the dialogs shown in
     * this activity can obtain them without going back to the application component.
     */
    private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;

    private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;

    private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

    private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;

    private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;

    private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

    private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

    private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;

    private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;

    private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

    /**
     * Every provider field is set in initialize, so none of them may be read before the
     * constructor returns.
     */
    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity videoPlayerActivityParam) {

      // This must run before the map getters are used, because those getters read the fields it
      // assigns.
      initialize(videoPlayerActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Dagger's dispatching injector finds the injector for an object by its exact runtime class,
      // so each Android type the subcomponent injects must have its own entry here. A class
      // without an entry fails when it asks to be injected, and a subclass does not fall back to
      // its parent's entry.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider).put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider).put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider).put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider).put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider).put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider).put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider).put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider).put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider).put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider).put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider).put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider).put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentFactoryProvider).put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(VideoQualityDialog.class, (Provider) videoQualityDialogSubcomponentFactoryProvider).put(ContentBottomSheet.class, (Provider) contentBottomSheetSubcomponentFactoryProvider).put(ArtistSelectBottomSheet.class, (Provider) artistSelectBottomSheetSubcomponentFactoryProvider).put(AnnualChartBottomSheet.class, (Provider) annualChartBottomSheetSubcomponentFactoryProvider).put(ProfileBottomSheet.class, (Provider) profileBottomSheetSubcomponentFactoryProvider).put(UserPlaylistBottomSheet.class, (Provider) userPlaylistBottomSheetSubcomponentFactoryProvider).put(CollectionsAudioBottomSheet.class, (Provider) collectionsAudioBottomSheetSubcomponentFactoryProvider).put(CollectionsProfileBottomSheet.class, (Provider) collectionsProfileBottomSheetSubcomponentFactoryProvider).put(CollectionsVideoBottomSheet.class, (Provider) collectionsVideoBottomSheetSubcomponentFactoryProvider).put(MyLyricSnapBottomSheet.class, (Provider) myLyricSnapBottomSheetSubcomponentFactoryProvider).put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentFactoryProvider).put(DownloadSongBottomSheet.class, (Provider) downloadSongBottomSheetSubcomponentFactoryProvider).put(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class, (Provider) customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider).put(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class, (Provider) customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The map is rebuilt on every call rather than cached, so each injector returned holds its
      // own snapshot of the bindings.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

        /**
         * This builds a fresh map every time it is called. Nothing is cached, so callers needing
         * one shared map must keep the result themselves.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // The size hint 48 equals the number of entries put below: 43 come from the outer
            // component, read through DaggerAppComponent.this so every subcomponent shares those
            // providers, and the last five are this subcomponent's own fields. Adding or removing
            // an entry should keep the hint in step with the count.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(48).put(BaseWebViewModel.class, DaggerAppComponent.this.baseWebViewModelProvider).put(NavigationViewModel.class, DaggerAppComponent.this.navigationViewModelProvider).put(DebugViewModel.class, DaggerAppComponent.this.debugViewModelProvider).put(AddViewModel.class, DaggerAppComponent.this.addViewModelProvider).put(LyricsShareViewModel.class, DaggerAppComponent.this.lyricsShareViewModelProvider).put(EditViewModel.class, DaggerAppComponent.this.editViewModelProvider).put(MultiDownloadViewModel.class, DaggerAppComponent.this.multiDownloadViewModelProvider).put(PlayQueueViewModel.class, DaggerAppComponent.this.playQueueViewModelProvider).put(EditPlayQueueViewModel.class, DaggerAppComponent.this.editPlayQueueViewModelProvider).put(SearchViewModel.class, DaggerAppComponent.this.searchViewModelProvider).put(SearchLandingViewModel.class, DaggerAppComponent.this.searchLandingViewModelProvider).put(AllResultViewModel.class, DaggerAppComponent.this.allResultViewModelProvider).put(SearchResultViewModel.class, DaggerAppComponent.this.searchResultViewModelProvider).put(ArtistCatalogViewModel.class, DaggerAppComponent.this.artistCatalogViewModelProvider).put(RegionArtistViewModel.class, DaggerAppComponent.this.regionArtistViewModelProvider).put(MenuViewModel.class, DaggerAppComponent.this.menuViewModelProvider).put(LandingViewModel.class, DaggerAppComponent.this.landingViewModelProvider).put(LibraryViewModel.class, DaggerAppComponent.this.libraryViewModelProvider).put(CardViewModel.class, DaggerAppComponent.this.cardViewModelProvider).put(PagerMenuViewModel.class, DaggerAppComponent.this.pagerMenuViewModelProvider).put(PagerMenuListViewModel.class, DaggerAppComponent.this.pagerMenuListViewModelProvider).put(PagerMenuGridViewModel.class, DaggerAppComponent.this.pagerMenuGridViewModelProvider).put(ModuleDetailViewModel.class, DaggerAppComponent.this.moduleDetailViewModelProvider).put(ProfileListViewModel.class, DaggerAppComponent.this.profileListViewModelProvider).put(CannedLyricsViewModel.class, DaggerAppComponent.this.cannedLyricsViewModelProvider).put(HistoryViewModel.class, DaggerAppComponent.this.historyViewModelProvider).put(RunResultViewModel.class, DaggerAppComponent.this.runResultViewModelProvider).put(TherapyViewModel.class, DaggerAppComponent.this.therapyViewModelProvider).put(MyLyricSnapViewModel.class, DaggerAppComponent.this.myLyricSnapViewModelProvider).put(ChildMenuViewModel.class, ChildMenuViewModel_Factory.create()).put(DownloadViewModel.class, DaggerAppComponent.this.downloadViewModelProvider).put(UserPlaylistViewModel.class, DaggerAppComponent.this.userPlaylistViewModelProvider).put(OUserPlaylistViewModel.class, DaggerAppComponent.this.oUserPlaylistViewModelProvider).put(MainViewModel.class, DaggerAppComponent.this.mainViewModelProvider).put(AccountViewModel.class, DaggerAppComponent.this.accountViewModelProvider).put(CollectionViewModel.class, DaggerAppComponent.this.collectionViewModelProvider).put(AudioPlayerViewModel.class, DaggerAppComponent.this.audioPlayerViewModelProvider).put(VideoPlayerViewModel.class, DaggerAppComponent.this.videoPlayerViewModelProvider).put(EditProfileViewModel.class, DaggerAppComponent.this.editProfileViewModelProvider).put(ContentBottomSheetViewModel.class, DaggerAppComponent.this.contentBottomSheetViewModelProvider).put(UserPlaylistBottomSheetViewModel.class, DaggerAppComponent.this.userPlaylistBottomSheetViewModelProvider).put(LyricsDetailViewModel.class, DaggerAppComponent.this.lyricsDetailViewModelProvider).put(PlayerBottomSheetViewModel.class, DaggerAppComponent.this.playerBottomSheetViewModelProvider).put(StreamQualityViewModel.class, this.streamQualityViewModelProvider).put(DownloadQualityViewModel.class, this.downloadQualityViewModelProvider).put(LanguageViewModel.class, this.languageViewModelProvider).put(VideoQualityViewModel.class, this.videoQualityViewModelProvider).put(CustomMediaRouteControllerViewModel.class, this.customMediaRouteControllerViewModelProvider).build();
        }

        /**
         * Each call returns a new ViewModelFactory over a newly built map. Two factories from this
         * method hold equal contents but are distinct objects.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

      /**
       * Must run before inject(): every provider field below starts null, and
       * injectVideoPlayerActivity and the nested subcomponents read them. The activity argument is
       * not stored or used here.
       */
      private void initialize(final VideoPlayerActivity videoPlayerActivity) {
        // Each factory provider returns a new factory on every get(), so nothing is cached between
        // fragment injections; a fresh subcomponent is built per fragment.
        this.streamQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory get() {
            return new StreamQualityDialogSubcomponentFactory();
          }
        };
        this.downloadQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory get() {
            return new DownloadQualityDialogSubcomponentFactory();
          }
        };
        this.languageDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory get() {
            return new LanguageDialogSubcomponentFactory();
          }
        };
        this.videoQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory get() {
            return new VideoQualityDialogSubcomponentFactory();
          }
        };
        this.contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
            return new ContentBottomSheetSubcomponentFactory();
          }
        };
        this.artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
            return new ArtistSelectBottomSheetSubcomponentFactory();
          }
        };
        this.annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
            return new AnnualChartBottomSheetSubcomponentFactory();
          }
        };
        this.profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
            return new ProfileBottomSheetSubcomponentFactory();
          }
        };
        this.userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
            return new UserPlaylistBottomSheetSubcomponentFactory();
          }
        };
        this.collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
            return new CollectionsAudioBottomSheetSubcomponentFactory();
          }
        };
        this.collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
            return new CollectionsProfileBottomSheetSubcomponentFactory();
          }
        };
        this.collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
            return new CollectionsVideoBottomSheetSubcomponentFactory();
          }
        };
        this.myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
            return new MyLyricSnapBottomSheetSubcomponentFactory();
          }
        };
        this.playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
            return new PlayerBottomSheetSubcomponentFactory();
          }
        };
        this.downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
            return new DownloadSongBottomSheetSubcomponentFactory();
          }
        };
        // The two media-route factories feed the cast dialogs defined further down in this class;
        // removing either registration leaves that dialog type without an injector.
        this.customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory>() {
          @Override
          public MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomMediaRouteControllerDialogFragmentSubcomponentFactory();
          }
        };
        this.customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory>() {
          @Override
          public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomMediaRouteChooserDialogFragmentSubcomponentFactory();
          }
        };
        // The view-model providers wrap the outer component's providers rather than their current
        // values, so each get() resolves the dependencies at that time. They read outer fields, so
        // the outer component must have set provideAppProvider, getAudioConfigProvider,
        // getSettingProvider, getLanguageConfigProvider, provideMediaContentProvider and
        // provideLastPlaybackStateProvider before this initialize runs, or these factories capture
        // null.
        this.streamQualityViewModelProvider = StreamQualityViewModel_Factory.create(provideAppProvider, getAudioConfigProvider);
        this.downloadQualityViewModelProvider = DownloadQualityViewModel_Factory.create(provideAppProvider, getSettingProvider, getAudioConfigProvider);
        this.languageViewModelProvider = LanguageViewModel_Factory.create(provideAppProvider, getLanguageConfigProvider, getSettingProvider);
        // Unlike the other three setting view models, this one depends only on the settings
        // preferences and not on the App.
        this.videoQualityViewModelProvider = VideoQualityViewModel_Factory.create(getSettingProvider);
        // Depends on media content and last playback state, not on preferences, which is why it
        // differs from the settings view models above.
        this.customMediaRouteControllerViewModelProvider = CustomMediaRouteControllerViewModel_Factory.create(provideMediaContentProvider, provideLastPlaybackStateProvider);
      }

      /**
       * Entry point called for the activity; it delegates so the returned instance can be ignored
       * here.
       */
      @Override
      public void inject(VideoPlayerActivity activity) {
        injectVideoPlayerActivity(activity);
      }

      /**
       * Fills the base activity fields first, then the video-specific ones. Every get() runs at
       * injection time, so each value reflects its provider at that moment. Scoped providers hand
       * back a shared instance, unscoped ones a new one.
       */
      private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
        BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
        // The history repository, rating manager and the video APIs come from outer-component
        // methods, not fields, so they are built per call instead of through a stored provider.
        BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
        BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
        // The settings preferences are the same provider the quality and language view models use,
        // so the activity and those dialogs read one SharedPreferences source.
        BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
        BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
        BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
        // Video-only members; they are set after the base members, though none of these calls
        // reads another injected field.
        VideoPlayerActivity_MembersInjector.injectCheckoutAPI(instance, DaggerAppComponent.this.getCheckoutAPI());
        VideoPlayerActivity_MembersInjector.injectGenerateDeviceTokenAPI(instance, DaggerAppComponent.this.getGenerateDeviceTokenAPI());
        VideoPlayerActivity_MembersInjector.injectReleaseConcurrentAPI(instance, DaggerAppComponent.this.getReleaseConcurrentAPI());
        // Uses the outer method rather than provideLastPlaybackStateProvider, which the controller
        // view model above uses. Changing one path does not change the other.
        VideoPlayerActivity_MembersInjector.injectLastPlaybackState(instance, DaggerAppComponent.this.getLastPlaybackState());
        return instance;
      }

      /**
       * Subcomponent for the cast route chooser dialog. It only supplies the network manager,
       * drawn from the outer component.
       */
      private final class CustomMediaRouteChooserDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent {
        /**
         * The fragment is accepted to satisfy the factory contract but is not kept; it arrives
         * again through inject().
         */
        private CustomMediaRouteChooserDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {

        }

        @Override
        public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
          injectCustomMediaRouteChooserDialogFragment(fragment);
        }

        private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(
            CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
          // Network manager is taken from the top-level provider, so the chooser sees the same
          // instance the activity got if that provider is scoped.
          CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
          return instance;
        }
      }

      /**
       * Rejects a null fragment before building the subcomponent, so later inject() calls never
       * start from a null target.
       */
      private final class CustomMediaRouteChooserDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory {
        @Override
        public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
          // Throws NullPointerException on null; without it, the null would only surface later,
          // inside the members injector.
          Preconditions.checkNotNull(fragment);
          return new CustomMediaRouteChooserDialogFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Subcomponent for the cast controller dialog. Its only member is the view-model factory,
       * borrowed from the enclosing activity subcomponent.
       */
      private final class CustomMediaRouteControllerDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent {
        /**
         * As with the chooser, the fragment parameter is unused and not stored.
         */
        private CustomMediaRouteControllerDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {

        }

        @Override
        public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
          injectCustomMediaRouteControllerDialogFragment(fragment);
        }

        private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(
            CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
          // Qualified with the activity subcomponent so the dialog resolves view models through
          // the activity's factory, which includes CustomMediaRouteControllerViewModel built in
          // initialize. An outer-level factory might lack that binding.
          CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(instance, VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
          return instance;
        }
      }

    /**
     * Takes the dialog only to match the factory shape; the constructor stores nothing.
     */
    private final class DownloadQualityDialogSubcomponentImpl
        implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      /**
       * The dialog argument is dropped; injection works on the instance later passed to inject(),
       * not this one.
       */
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog dialog) {}

      @Override
      public void inject(DownloadQualityDialog dialog) {
        // Delegates to an injector method that this class does not define itself, so the members
        // set on the download quality dialog come from the enclosing scope.
        injectDownloadQualityDialog(dialog);
      }

            private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
                // The view model factory comes from the enclosing video player activity scope, so
                // this dialog shares that activity's factory instead of building its own.
                DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
                return instance;
            }
    }

    /**
     * Each dialog and sheet subcomponent below follows one shape: an empty constructor, an
     * inject() that forwards to a private injector, and a factory that checks for null and builds
     * it.
     */
    private final class LanguageDialogSubcomponentImpl
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog dialog) {}

      @Override
      public void inject(LanguageDialog dialog) {
        injectLanguageDialog(dialog);
      }

      /**
       * Sets only the view model factory; the dialog gets nothing from the app-level providers.
       */
      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        // Uses the activity subcomponent's factory, so the dialog shares view model creation with
        // the video player activity.
        LanguageDialog_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        // Returns the same instance it was given, so calls can be chained; inject() ignores the
        // result.
        return instance;
      }
    }

    private final class LanguageDialogSubcomponentFactory
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog dialog) {
        // Fails fast with a NullPointerException here instead of building a subcomponent around a
        // null dialog. The factories below do the same check.
        Preconditions.checkNotNull(dialog);
        return new LanguageDialogSubcomponentImpl(dialog);
      }
    }

    private final class VideoQualityDialogSubcomponentImpl
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog dialog) {}

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      /**
       * Like the language dialog, only the activity's view model factory is injected.
       */
      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class VideoQualityDialogSubcomponentFactory
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(
          VideoQualityDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new VideoQualityDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Content sheet gets the activity's view model factory and nothing from the app-level graph.
     */
    private final class ContentBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet sheet) {}

      @Override
      public void inject(ContentBottomSheet sheet) {
        injectContentBottomSheet(sheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ContentBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(
          ContentBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ContentBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet sheet) {}

      @Override
      public void inject(ArtistSelectBottomSheet sheet) {
        injectArtistSelectBottomSheet(sheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ArtistSelectBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * The annual chart sheet needs the most services of any sheet here: the view model factory
     * from the activity, then network, session, palette extractor and short URL service from the
     * app level.
     */
    private final class AnnualChartBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet sheet) {}

      @Override
      public void inject(AnnualChartBottomSheet sheet) {
        injectAnnualChartBottomSheet(sheet);
      }

      /**
       * Order of the steps is not a dependency: each injector call sets one field on its own and
       * reads no other.
       */
      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        // get() is called once per injection, so whether sheets share one network manager depends
        // on the binding scope of the provider, not on this method.
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance,
            DaggerAppComponent.this.provideSessionManagerProvider.get());
        // Palette extractor and short URL service come from getter methods on the outer component
        // instead of stored providers, so a fresh lookup runs on every injection.
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance,
            DaggerAppComponent.this.getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance,
            DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class AnnualChartBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new AnnualChartBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Profile sheet also takes the bookmark manager, the only sheet here that does.
     */
    private final class ProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet sheet) {}

      @Override
      public void inject(ProfileBottomSheet sheet) {
        injectProfileBottomSheet(sheet);
      }

      /**
       * Session is set before network here, the reverse of the annual chart sheet; since the calls
       * are independent the order carries no meaning.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance,
            DaggerAppComponent.this.provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        // Uses the bookmark provider field of the outer component, so it fails with a
        // NullPointerException if that field was never assigned before a profile sheet is
        // injected.
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance,
            DaggerAppComponent.this.bookmarkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance,
            DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class ProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(
          ProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * The playlist, collections, player and download sheets below all need only the activity's
     * view model factory.
     */
    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet sheet) {}

      @Override
      public void inject(UserPlaylistBottomSheet sheet) {
        injectUserPlaylistBottomSheet(sheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new UserPlaylistBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet sheet) {}

      @Override
      public void inject(CollectionsAudioBottomSheet sheet) {
        injectCollectionsAudioBottomSheet(sheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(
          CollectionsAudioBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsAudioBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet sheet) {}

      @Override
      public void inject(CollectionsProfileBottomSheet sheet) {
        injectCollectionsProfileBottomSheet(sheet);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(
          CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(
          CollectionsProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet sheet) {}

      @Override
      public void inject(CollectionsVideoBottomSheet sheet) {
        injectCollectionsVideoBottomSheet(sheet);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(
          CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(
          CollectionsVideoBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsVideoBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class PlayerBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet sheet) {}

      @Override
      public void inject(PlayerBottomSheet sheet) {
        injectPlayerBottomSheet(sheet);
      }

      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class PlayerBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(
          PlayerBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new PlayerBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class DownloadSongBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
      private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet sheet) {}

      @Override
      public void inject(DownloadSongBottomSheet sheet) {
        injectDownloadSongBottomSheet(sheet);
      }

      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class DownloadSongBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(
          DownloadSongBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new DownloadSongBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * The lyric snap sheet is the only sheet here that gets no view model factory; its one member
     * is the network manager.
     */
    private final class MyLyricSnapBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet sheet) {}

      @Override
      public void inject(MyLyricSnapBottomSheet sheet) {
        injectMyLyricSnapBottomSheet(sheet);
      }

      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        // Reads the outer network provider directly, so this sheet does not depend on the activity
        // scope for anything it is given.
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    private final class MyLyricSnapBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(
          MyLyricSnapBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new MyLyricSnapBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Factory for the cast route controller dialog. Unlike the others, the subcomponent it builds
     * is not defined in this class.
     */
    private final class CustomMediaRouteControllerDialogFragmentSubcomponentFactory
        implements MediaDialogModule_BindCustomMediaRouteControllerDialog
            .CustomMediaRouteControllerDialogFragmentSubcomponent.Factory {
      @Override
      public MediaDialogModule_BindCustomMediaRouteControllerDialog
              .CustomMediaRouteControllerDialogFragmentSubcomponent
          create(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
        // Same null rule as the other factories: a null fragment throws before any subcomponent is
        // made.
        Preconditions.checkNotNull(fragment);
        return new CustomMediaRouteControllerDialogFragmentSubcomponentImpl(fragment);
      }
    }

        /**
         * Each create call returns a new subcomponent, so every dialog instance gets its own,
         * scoped under this activity.
         */
        private final class DownloadQualityDialogSubcomponentFactory implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
            @Override
            public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(DownloadQualityDialog instance) {
                // A null dialog throws a NullPointerException here, before any subcomponent
                // exists, so injection never runs on a null target.
                Preconditions.checkNotNull(instance);
                return new DownloadQualityDialogSubcomponentImpl(instance);
            }
        }

        private final class StreamQualityDialogSubcomponentImpl implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
            /**
             * The dialog passed to the constructor is not kept. Only the instance handed to inject
             * receives members.
             */
            private StreamQualityDialogSubcomponentImpl(StreamQualityDialog streamQualityDialog) {
            }

            @Override
            public void inject(StreamQualityDialog instance) {
                // The returned instance is dropped. Injection only mutates the dialog's fields.
                injectStreamQualityDialog(instance);
            }

            private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
                // The stream quality dialog gets the same activity-scoped view model factory as
                // the download quality dialog inside the video player.
                StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
                return instance;
            }
        }

        private final class StreamQualityDialogSubcomponentFactory implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory {
            @Override
            public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent create(StreamQualityDialog instance) {
                // Rejects a null dialog up front, so the subcomponent is never built without a
                // target.
                Preconditions.checkNotNull(instance);
                return new StreamQualityDialogSubcomponentImpl(instance);
            }
        }
    }

    private final class VideoPlayerActivitySubcomponentFactory implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity instance) {
            // A null activity fails here with a NullPointerException rather than later, during
            // member injection.
            Preconditions.checkNotNull(instance);
            return new VideoPlayerActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for AudioPlayerActivity. It builds its own class-to-factory map from the outer
     * component's providers, so anything the activity injects as a dispatching injector can reach
     * every injectable type the app declares, not just audio-player objects.
     */
    /**
     * Subcomponent for the audio player activity. It adds five ViewModel providers of its own to
     * the app-wide set, so the factory it builds resolves both shared and activity-only
     * ViewModels.
     */
    /**
     * Subcomponent for one AudioPlayerActivity. Its child dialogs and bottom sheets are created
     * through the factories stored in these fields, and they can reach both this subcomponent and
     * the outer component.
     */
    /**
     * Activity-scoped subcomponent: every nested sheet and dialog takes its view model factory from
     * getViewModelFactory() here, so sheets opened under the same activity resolve that factory
     * through the same activity subcomponent.
     */
    /**
     * Graph scoped to a single AudioPlayerActivity. Children built from it, such as the
     * stream-quality dialog, resolve their bindings through this instance rather than directly
     * through the root.
     */
    /**
     * Each audio player activity instance gets its own subcomponent. The bottom sheet, dialog and
     * view model bindings below are scoped to that one activity.
     */
    private final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent {
        /**
         * These provider fields are null until initialize assigns them. They must not be read
         * before construction finishes.
         */
        private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;
        /**
         * These five providers belong to this subcomponent alone. They appear in this activity's
         * map but in no map built from the outer fields only.
         */
        /**
         * View model providers live at activity scope, so fragments and dialogs inside the same
         * audio player activity draw from the same providers.
         */
        private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;
        private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;
        private Provider<LanguageViewModel> languageViewModelProvider;
        private Provider<StreamQualityViewModel> streamQualityViewModelProvider;
        private Provider<VideoQualityViewModel> videoQualityViewModelProvider;
        /**
         * Factories for the media route chooser and controller dialogs, created per dialog
         * instance through these providers.
         */
        private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory> customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;
        private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory> customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;
        /**
         * Dialog subcomponent factories are provided lazily. A factory object is only obtained
         * when a dialog of that type is actually injected.
         */
        private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;
        private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;
        private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;
        private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

        private AudioPlayerActivitySubcomponentImpl(AudioPlayerActivity audioPlayerActivity) {
            // Providers must be wired in the constructor, because any inject call that arrives
            // before initialize completes would hit null providers.
            initialize(audioPlayerActivity);
        }

      /**
       * The map is keyed by the exact runtime class being injected. A subclass or a new activity
       * only resolves if it has its own put here; a superclass entry does not cover it.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The expected size of 46 matches the number of put calls. Adding or removing an entry
        // means changing the size as well. Putting the same class twice is not a valid map, so
        // each key must appear only once. The raw (Provider) casts widen each typed subcomponent
        // factory provider to Provider<AndroidInjector.Factory<?>>. This is needed because Java
        // generics are invariant, and the casts are unchecked, so a key paired with the wrong
        // provider compiles but fails when injected. The two CustomMediaRouteActionProvider
        // entries are keyed by nested dialog fragment classes, so those fragments are injected
        // through the same path as top-level screens.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider).put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider).put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider).put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider).put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider).put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider).put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider).put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider).put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider).put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider).put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider).put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider).put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentFactoryProvider).put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(VideoQualityDialog.class, (Provider) videoQualityDialogSubcomponentFactoryProvider).put(ContentBottomSheet.class, (Provider) contentBottomSheetSubcomponentFactoryProvider).put(ArtistSelectBottomSheet.class, (Provider) artistSelectBottomSheetSubcomponentFactoryProvider).put(AnnualChartBottomSheet.class, (Provider) annualChartBottomSheetSubcomponentFactoryProvider).put(ProfileBottomSheet.class, (Provider) profileBottomSheetSubcomponentFactoryProvider).put(UserPlaylistBottomSheet.class, (Provider) userPlaylistBottomSheetSubcomponentFactoryProvider).put(CollectionsAudioBottomSheet.class, (Provider) collectionsAudioBottomSheetSubcomponentFactoryProvider).put(CollectionsProfileBottomSheet.class, (Provider) collectionsProfileBottomSheetSubcomponentFactoryProvider).put(CollectionsVideoBottomSheet.class, (Provider) collectionsVideoBottomSheetSubcomponentFactoryProvider).put(MyLyricSnapBottomSheet.class, (Provider) myLyricSnapBottomSheetSubcomponentFactoryProvider).put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentFactoryProvider).put(DownloadSongBottomSheet.class, (Provider) downloadSongBottomSheetSubcomponentFactoryProvider).put(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class, (Provider) customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider).put(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class, (Provider) customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new DispatchingAndroidInjector is created on every call, together with a freshly built
       * map; nothing is cached here. The second argument is an empty string-keyed map, so lookup
       * depends only on the class-keyed map above. Any type missing from that map cannot be
       * injected through this injector.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

        /**
         * Builds the class-to-provider lookup handed to ViewModelFactory. The capacity of 48
         * matches the number of put calls below. It is only a sizing hint, yet keeping it equal
         * avoids a resize when an entry is added or removed. MapBuilder's own duplicate-key
         * handling is not relied on here: each class appears once, so two entries must never share
         * a key. The raw (Provider) casts are needed because Provider<Foo> is not a
         * Provider<ViewModel> in Java generics. The casts are unchecked, so a provider filed under
         * the wrong class key fails only later, with a ClassCastException at the caller.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Forty-three entries come from the outer component and five from this subcomponent,
            // for 48 in total. ChildMenuViewModel is the one entry not backed by a stored field.
            // ChildMenuViewModel_Factory.create() is called on every map build instead.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(48).put(BaseWebViewModel.class, (Provider) DaggerAppComponent.this.baseWebViewModelProvider).put(NavigationViewModel.class, (Provider) DaggerAppComponent.this.navigationViewModelProvider).put(DebugViewModel.class, (Provider) DaggerAppComponent.this.debugViewModelProvider).put(AddViewModel.class, (Provider) DaggerAppComponent.this.addViewModelProvider).put(LyricsShareViewModel.class, (Provider) DaggerAppComponent.this.lyricsShareViewModelProvider).put(EditViewModel.class, (Provider) DaggerAppComponent.this.editViewModelProvider).put(MultiDownloadViewModel.class, (Provider) DaggerAppComponent.this.multiDownloadViewModelProvider).put(PlayQueueViewModel.class, (Provider) DaggerAppComponent.this.playQueueViewModelProvider).put(EditPlayQueueViewModel.class, (Provider) DaggerAppComponent.this.editPlayQueueViewModelProvider).put(SearchViewModel.class, (Provider) DaggerAppComponent.this.searchViewModelProvider).put(SearchLandingViewModel.class, (Provider) DaggerAppComponent.this.searchLandingViewModelProvider).put(AllResultViewModel.class, (Provider) DaggerAppComponent.this.allResultViewModelProvider).put(SearchResultViewModel.class, (Provider) DaggerAppComponent.this.searchResultViewModelProvider).put(ArtistCatalogViewModel.class, (Provider) DaggerAppComponent.this.artistCatalogViewModelProvider).put(RegionArtistViewModel.class, (Provider) DaggerAppComponent.this.regionArtistViewModelProvider).put(MenuViewModel.class, (Provider) DaggerAppComponent.this.menuViewModelProvider).put(LandingViewModel.class, (Provider) DaggerAppComponent.this.landingViewModelProvider).put(LibraryViewModel.class, (Provider) DaggerAppComponent.this.libraryViewModelProvider).put(CardViewModel.class, (Provider) DaggerAppComponent.this.cardViewModelProvider).put(PagerMenuViewModel.class, (Provider) DaggerAppComponent.this.pagerMenuViewModelProvider).put(PagerMenuListViewModel.class, (Provider) DaggerAppComponent.this.pagerMenuListViewModelProvider).put(PagerMenuGridViewModel.class, (Provider) DaggerAppComponent.this.pagerMenuGridViewModelProvider).put(ModuleDetailViewModel.class, (Provider) DaggerAppComponent.this.moduleDetailViewModelProvider).put(ProfileListViewModel.class, (Provider) DaggerAppComponent.this.profileListViewModelProvider).put(CannedLyricsViewModel.class, (Provider) DaggerAppComponent.this.cannedLyricsViewModelProvider).put(HistoryViewModel.class, (Provider) DaggerAppComponent.this.historyViewModelProvider).put(RunResultViewModel.class, (Provider) DaggerAppComponent.this.runResultViewModelProvider).put(TherapyViewModel.class, (Provider) DaggerAppComponent.this.therapyViewModelProvider).put(MyLyricSnapViewModel.class, (Provider) DaggerAppComponent.this.myLyricSnapViewModelProvider).put(ChildMenuViewModel.class, (Provider) ChildMenuViewModel_Factory.create()).put(DownloadViewModel.class, (Provider) DaggerAppComponent.this.downloadViewModelProvider).put(UserPlaylistViewModel.class, (Provider) DaggerAppComponent.this.userPlaylistViewModelProvider).put(OUserPlaylistViewModel.class, (Provider) DaggerAppComponent.this.oUserPlaylistViewModelProvider).put(MainViewModel.class, (Provider) DaggerAppComponent.this.mainViewModelProvider).put(AccountViewModel.class, (Provider) DaggerAppComponent.this.accountViewModelProvider).put(CollectionViewModel.class, (Provider) DaggerAppComponent.this.collectionViewModelProvider).put(AudioPlayerViewModel.class, (Provider) DaggerAppComponent.this.audioPlayerViewModelProvider).put(VideoPlayerViewModel.class, (Provider) DaggerAppComponent.this.videoPlayerViewModelProvider).put(EditProfileViewModel.class, (Provider) DaggerAppComponent.this.editProfileViewModelProvider).put(ContentBottomSheetViewModel.class, (Provider) DaggerAppComponent.this.contentBottomSheetViewModelProvider).put(UserPlaylistBottomSheetViewModel.class, (Provider) DaggerAppComponent.this.userPlaylistBottomSheetViewModelProvider).put(LyricsDetailViewModel.class, (Provider) DaggerAppComponent.this.lyricsDetailViewModelProvider).put(PlayerBottomSheetViewModel.class, (Provider) DaggerAppComponent.this.playerBottomSheetViewModelProvider).put(StreamQualityViewModel.class, (Provider) this.streamQualityViewModelProvider).put(DownloadQualityViewModel.class, (Provider) this.downloadQualityViewModelProvider).put(LanguageViewModel.class, (Provider) this.languageViewModelProvider).put(VideoQualityViewModel.class, (Provider) this.videoQualityViewModelProvider).put(CustomMediaRouteControllerViewModel.class, (Provider) this.customMediaRouteControllerViewModelProvider).build();
        }

        /**
         * A new factory and a new map are created on each call, so providers are looked up fresh
         * each time. No factory instance is cached in this class.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Builds every provider this activity's subcomponent hands out. It reads the outer
         * component's providers, so it must run only after they are assigned; if run earlier, the
         * view-model factories below would hold nulls.
         */
        private void initialize(final AudioPlayerActivity audioPlayerActivity) {
            // Each anonymous provider returns a new factory on every get() instead of caching one.
            // Factories hold no state, so this only costs an allocation per lookup.
            this.streamQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory>() {
                public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory get() {
                    return new StreamQualityDialogSubcomponentFactory();
                }
            };
            this.downloadQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory>() {
                public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory get() {
                    return new DownloadQualityDialogSubcomponentFactory();
                }
            };
            this.languageDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory>() {
                public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory get() {
                    return new LanguageDialogSubcomponentFactory();
                }
            };
            this.videoQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory>() {
                public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory get() {
                    return new VideoQualityDialogSubcomponentFactory();
                }
            };
            this.contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
                    return new ContentBottomSheetSubcomponentFactory();
                }
            };
            this.artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
                    return new ArtistSelectBottomSheetSubcomponentFactory();
                }
            };
            this.annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
                    return new AnnualChartBottomSheetSubcomponentFactory();
                }
            };
            this.profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
                    return new ProfileBottomSheetSubcomponentFactory();
                }
            };
            this.userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
                    return new UserPlaylistBottomSheetSubcomponentFactory();
                }
            };
            this.collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
                    return new CollectionsAudioBottomSheetSubcomponentFactory();
                }
            };
            this.collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
                    return new CollectionsProfileBottomSheetSubcomponentFactory();
                }
            };
            this.collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
                    return new CollectionsVideoBottomSheetSubcomponentFactory();
                }
            };
            this.myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
                    return new MyLyricSnapBottomSheetSubcomponentFactory();
                }
            };
            this.playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
                    return new PlayerBottomSheetSubcomponentFactory();
                }
            };
            this.downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
                public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
                    return new DownloadSongBottomSheetSubcomponentFactory();
                }
            };
            this.customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory>() {
                public MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory get() {
                    return new CustomMediaRouteControllerDialogFragmentSubcomponentFactory();
                }
            };
            this.customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory>() {
                public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory get() {
                    return new CustomMediaRouteChooserDialogFragmentSubcomponentFactory();
                }
            };
            // The view-model providers reuse the outer component's providers rather than copying
            // values, so each get() reads the current app-wide SharedPreferences and config
            // instead of a snapshot taken here.
            this.streamQualityViewModelProvider = StreamQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getAudioConfigProvider);
            this.downloadQualityViewModelProvider = DownloadQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getSettingProvider, DaggerAppComponent.this.getAudioConfigProvider);
            this.languageViewModelProvider = LanguageViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getLanguageConfigProvider, DaggerAppComponent.this.getSettingProvider);
            this.videoQualityViewModelProvider = VideoQualityViewModel_Factory.create(DaggerAppComponent.this.getSettingProvider);
            this.customMediaRouteControllerViewModelProvider = CustomMediaRouteControllerViewModel_Factory.create(DaggerAppComponent.this.provideMediaContentProvider, DaggerAppComponent.this.provideLastPlaybackStateProvider);
        }

        /**
         * Entry point that populates an AudioPlayerActivity's injected members.
         */
        public void inject(AudioPlayerActivity audioPlayerActivity) {
            injectAudioPlayerActivity(audioPlayerActivity);
        }

        /**
         * Fills every BaseActivity member from the outer component and returns the same instance,
         * so callers can chain the call.
         */
        private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity audioPlayerActivity) {
            // The Android injector and view-model factory are set first. Calls are independent
            // setters, so reordering changes nothing, but every member must be set before the
            // activity's lifecycle code reads it.
            BaseActivity_MembersInjector.injectAndroidInjector(audioPlayerActivity, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(audioPlayerActivity, getViewModelFactory());
            // The casts narrow the raw result of Provider.get(); a provider bound to another type
            // would fail here with ClassCastException.
            BaseActivity_MembersInjector.injectDialogManager(audioPlayerActivity, (DialogManager) DaggerAppComponent.this.provideDialogManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(audioPlayerActivity, (SessionManager) DaggerAppComponent.this.provideSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectNetworkManager(audioPlayerActivity, (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectBookmarkManager(audioPlayerActivity, (BookmarkManager) DaggerAppComponent.this.bookmarkManagerProvider.get());
            BaseActivity_MembersInjector.injectDownloadManager(audioPlayerActivity, (DownloadManager) DaggerAppComponent.this.downloadManagerProvider.get());
            BaseActivity_MembersInjector.injectCloudSyncManager(audioPlayerActivity, (CloudSyncManager) DaggerAppComponent.this.cloudSyncManagerProvider.get());
            BaseActivity_MembersInjector.injectClientInfo(audioPlayerActivity, (ClientInfo) DaggerAppComponent.this.provideClientInfoProvider.get());
            // History repository and rating manager come from getter methods rather than stored
            // providers, so a fresh value may be built on each injection instead of a shared one.
            BaseActivity_MembersInjector.injectHistoryRepository(audioPlayerActivity, DaggerAppComponent.this.getHistoryRepository());
            BaseActivity_MembersInjector.injectAdsManager(audioPlayerActivity, (AdsManager) DaggerAppComponent.this.adsManagerProvider.get());
            BaseActivity_MembersInjector.injectSetting(audioPlayerActivity, (SharedPreferences) DaggerAppComponent.this.getSettingProvider.get());
            BaseActivity_MembersInjector.injectAppHolder(audioPlayerActivity, (AppHolder) DaggerAppComponent.this.appHolderProvider.get());
            BaseActivity_MembersInjector.injectRatingManager(audioPlayerActivity, DaggerAppComponent.this.getRatingManager());
            return audioPlayerActivity;
        }

        private final class CustomMediaRouteChooserDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent {
            /**
             * The fragment argument is not stored. This subcomponent keeps nothing per instance
             * and only forwards app-wide singletons in inject.
             */
            private CustomMediaRouteChooserDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment customMediaRouteChooserDialogFragment) {
            }

            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment customMediaRouteChooserDialogFragment) {
                injectCustomMediaRouteChooserDialogFragment(customMediaRouteChooserDialogFragment);
            }

            private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment customMediaRouteChooserDialogFragment) {
                // The chooser dialog needs only the network manager, taken from the same app-wide
                // provider the activity uses.
                CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(customMediaRouteChooserDialogFragment, (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return customMediaRouteChooserDialogFragment;
            }
        }

        /**
         * Creates a chooser-dialog subcomponent for one fragment instance.
         */
        private final class CustomMediaRouteChooserDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory {
            public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment customMediaRouteChooserDialogFragment) {
                // Throws NullPointerException at once on a null fragment, so a missing instance
                // fails here rather than later inside inject.
                Preconditions.checkNotNull(customMediaRouteChooserDialogFragment);
                return new CustomMediaRouteChooserDialogFragmentSubcomponentImpl(customMediaRouteChooserDialogFragment);
            }
        }

        /**
         * Creates a controller-dialog subcomponent for one fragment instance.
         */
        private final class CustomMediaRouteControllerDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory {
            public MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment customMediaRouteControllerDialogFragment) {
                Preconditions.checkNotNull(customMediaRouteControllerDialogFragment);
                return new CustomMediaRouteControllerDialogFragmentSubcomponentImpl(customMediaRouteControllerDialogFragment);
            }
        }

        private final class CustomMediaRouteControllerDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent {
            /**
             * As with the chooser, the fragment is not kept; its only injected member comes from
             * the activity subcomponent.
             */
            private CustomMediaRouteControllerDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment customMediaRouteControllerDialogFragment) {
            }

            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment customMediaRouteControllerDialogFragment) {
                injectCustomMediaRouteControllerDialogFragment(customMediaRouteControllerDialogFragment);
            }

            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment customMediaRouteControllerDialogFragment) {
                // The controller dialog gets the enclosing activity subcomponent's view-model
                // factory. Its view models can therefore draw on every provider set up in
                // initialize, including the media-route controller one.
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(customMediaRouteControllerDialogFragment, AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
                return customMediaRouteControllerDialogFragment;
            }
        }

        /**
         * Subcomponent for one DownloadSongBottomSheet; the only member it sets is the view model
         * factory.
         */
        /**
         * Subcomponent for DownloadSongBottomSheet; the sheet argument is not stored.
         */
        private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
            private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet downloadSongBottomSheet) {
            }

            public void inject(DownloadSongBottomSheet downloadSongBottomSheet) {
                injectDownloadSongBottomSheet(downloadSongBottomSheet);
            }

      /**
       * Writes the factory into the given instance and returns that same instance, so the caller
       * can chain on it; no copy is made here.
       */
      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
        }

    /**
     * Factory handed the sheet being shown; it rejects null before building the subcomponent.
     */
    private final class DownloadSongBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(
          DownloadSongBottomSheet instance) {
        // Fails fast on null so a missing sheet shows up here rather than later inside the member
        // injector.
        Preconditions.checkNotNull(instance);
        return new DownloadSongBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one PlayerBottomSheet. The constructor ignores its argument; the sheet to
     * fill is the one passed to inject().
     */
    private final class PlayerBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      /**
       * The instance given here is not stored, so inject() must be called with the sheet to fill.
       */
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet instance) {}

      @Override
      public void inject(PlayerBottomSheet bottomSheet) {
        injectPlayerBottomSheet(bottomSheet);
      }

      /**
       * Sets only the view model factory, taken from the enclosing activity subcomponent.
       */
      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Builds a player sheet subcomponent after a null check on the sheet.
     */
    private final class PlayerBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new PlayerBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one MyLyricSnapBottomSheet. Unlike most sheets here it gets no view model
     * factory, only the network manager.
     */
    private final class MyLyricSnapBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet instance) {}

      @Override
      public void inject(MyLyricSnapBottomSheet bottomSheet) {
        injectMyLyricSnapBottomSheet(bottomSheet);
      }

      /**
       * Pulls the network manager from the root provider at the moment of injection, so a sheet
       * injected twice calls get() twice.
       */
      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Creates the lyric snap subcomponent; null sheets are rejected first.
     */
    private final class MyLyricSnapBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(
          MyLyricSnapBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new MyLyricSnapBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one CollectionsVideoBottomSheet; injects only the view model factory.
     */
    private final class CollectionsVideoBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet instance) {}

      @Override
      public void inject(CollectionsVideoBottomSheet bottomSheet) {
        injectCollectionsVideoBottomSheet(bottomSheet);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(
          CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet, then wraps it in a new subcomponent; each call yields a fresh
     * subcomponent.
     */
    private final class CollectionsVideoBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(
          CollectionsVideoBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsVideoBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one CollectionsProfileBottomSheet; injects only the view model factory.
     */
    private final class CollectionsProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet instance) {}

      @Override
      public void inject(CollectionsProfileBottomSheet bottomSheet) {
        injectCollectionsProfileBottomSheet(bottomSheet);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(
          CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class CollectionsProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(
          CollectionsProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one CollectionsAudioBottomSheet; injects only the view model factory.
     */
    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet instance) {}

      @Override
      public void inject(CollectionsAudioBottomSheet bottomSheet) {
        injectCollectionsAudioBottomSheet(bottomSheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(
          CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class CollectionsAudioBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(
          CollectionsAudioBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsAudioBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one UserPlaylistBottomSheet; injects only the view model factory.
     */
    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet instance) {}

      @Override
      public void inject(UserPlaylistBottomSheet bottomSheet) {
        injectUserPlaylistBottomSheet(bottomSheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new UserPlaylistBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one ProfileBottomSheet, the sheet with the most dependencies in this group:
     * view model factory, session, network, bookmark manager and shortened-URL API.
     */
    private final class ProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet instance) {}

      @Override
      public void inject(ProfileBottomSheet bottomSheet) {
        injectProfileBottomSheet(bottomSheet);
      }

      /**
       * Fields are set in a fixed order: factory, then session, network, bookmark manager, then
       * the shortened-URL API. If any get() throws, the earlier fields are already set and the
       * later ones stay unset.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        // The shortened-URL API comes from a method call on the root, not a held provider; what
        // that method returns on each call is decided there.
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class ProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(ProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one AnnualChartBottomSheet; besides the factory it takes network, session,
     * a palette extractor and the shortened-URL API.
     */
    private final class AnnualChartBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet instance) {}

      @Override
      public void inject(AnnualChartBottomSheet bottomSheet) {
        injectAnnualChartBottomSheet(bottomSheet);
      }

      /**
       * Same pattern as the profile sheet: each dependency is fetched at injection time in the
       * order listed, and a failure part way leaves later fields unset.
       */
      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        // The palette extractor is obtained through a root method call rather than a held
        // provider, like the shortened-URL API below.
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, DaggerAppComponent.this.getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class AnnualChartBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new AnnualChartBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one ArtistSelectBottomSheet; injects only the view model factory.
     */
    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet instance) {}

      @Override
      public void inject(ArtistSelectBottomSheet bottomSheet) {
        injectArtistSelectBottomSheet(bottomSheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ArtistSelectBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one ContentBottomSheet; injects only the view model factory.
     */
    private final class ContentBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet instance) {}

      @Override
      public void inject(ContentBottomSheet bottomSheet) {
        injectContentBottomSheet(bottomSheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class ContentBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(ContentBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ContentBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one VideoQualityDialog. Dialogs follow the same pattern as the sheets: the
     * instance goes through inject(), not the constructor.
     */
    private final class VideoQualityDialogSubcomponentImpl
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog instance) {}

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog before building its subcomponent.
     */
    private final class VideoQualityDialogSubcomponentFactory
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(
          VideoQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new VideoQualityDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one LanguageDialog; injects only the view model factory.
     */
    private final class LanguageDialogSubcomponentImpl
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog instance) {}

      @Override
      public void inject(LanguageDialog dialog) {
        injectLanguageDialog(dialog);
      }

      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog before building its subcomponent.
     */
    private final class LanguageDialogSubcomponentFactory
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new LanguageDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one DownloadQualityDialog; injects only the view model factory.
     */
    private final class DownloadQualityDialogSubcomponentImpl
        implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog instance) {}

      @Override
      public void inject(DownloadQualityDialog dialog) {
        injectDownloadQualityDialog(dialog);
      }

      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog before building its subcomponent.
     */
    private final class DownloadQualityDialogSubcomponentFactory
        implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(
          DownloadQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadQualityDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Inner class of the audio-player subcomponent, so a StreamQualityDialog opened from that
     * activity gets its dependencies from the activity's graph.
     */
    private final class StreamQualityDialogSubcomponentImpl
        implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
      private StreamQualityDialogSubcomponentImpl(StreamQualityDialog instance) {}

            /**
             * Entry point that the framework calls for each dialog instance. It only sets fields
             * and does not construct the dialog.
             */
            @Override
            public void inject(StreamQualityDialog streamQualityDialog) {
                injectStreamQualityDialog(streamQualityDialog);
            }

            /**
             * Returns the same instance it was given, so callers can chain the call. The dialog
             * must already exist, because this only assigns to its injectable members.
             */
            private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
                // The factory comes from the enclosing AudioPlayerActivitySubcomponentImpl.this
                // and not from the root component. If the dialog is moved to another parent, this
                // qualifier has to change with it.
                StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
                return instance;
            }
    }

        /**
         * Creates a fresh subcomponent for each dialog instance, so no injected state is shared
         * between two dialogs.
         */
        private final class StreamQualityDialogSubcomponentFactory
                implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory {
            @Override
            public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent create(StreamQualityDialog streamQualityDialog) {
                // Fails fast on a null dialog here at creation time, instead of later when inject
                // runs.
                Preconditions.checkNotNull(streamQualityDialog);
                return new StreamQualityDialogSubcomponentImpl(streamQualityDialog);
            }
        }
    }

    /**
     * Registered per activity type. Each AudioPlayerActivity launch gets its own subcomponent from
     * this factory.
     */
    private final class AudioPlayerActivitySubcomponentFactory
            implements ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent create(AudioPlayerActivity audioPlayerActivity) {
            // Rejects a null activity before any graph is built for it.
            Preconditions.checkNotNull(audioPlayerActivity);
            return new AudioPlayerActivitySubcomponentImpl(audioPlayerActivity);
        }
    }

    /**
     * Graph for LoginActivity. It keeps no per-activity state, so every injection goes to the root
     * component.
     */
    private final class LoginActivitySubcomponentImpl
            implements ActivityModule_BindLoginActivity.LoginActivitySubcomponent {
        /**
         * The activity argument is accepted but not stored. Nothing in this subcomponent depends
         * on the specific LoginActivity instance.
         */
        private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {
        }

        /**
         * The framework calls this once the activity exists, so the field is assigned after
         * construction and before it is used.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        /**
         * Returns the instance it was given, so the call can be chained. This only sets the
         * ViewModel factory field and creates no ViewModel.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // Unlike the audio-player dialog, LoginActivity takes its ViewModel factory from
            // DaggerAppComponent.this, the root, because this subcomponent has no
            // getViewModelFactory of its own.
            LoginActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
            return instance;
        }
    }

    /**
     * Produces one LoginActivitySubcomponentImpl per activity instance.
     */
    private final class LoginActivitySubcomponentFactory
            implements ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity loginActivity) {
            // A null activity is rejected here, even though the constructor never reads the
            // argument.
            Preconditions.checkNotNull(loginActivity);
            return new LoginActivitySubcomponentImpl(loginActivity);
        }
    }

    /**
     * Subcomponent created for each MainActivity. Its injector map holds two kinds of entry.
     * App-level factories are reached through DaggerAppComponent.this. This subcomponent's own
     * fragment and dialog factories are the unqualified fields. So fragments listed here get their
     * injectors from the MainActivity subcomponent, not from the app component.
     */
    /**
     * Subcomponent for MainActivity. It is an inner class so it can use the parent's providers
     * directly, and it adds its own providers for the settings, cast and family plan screens, which
     * exist only within this subcomponent.
     */
    /**
     * Subcomponent scoped to MainActivity. It owns the factory providers for every fragment, bottom
     * sheet and dialog hosted by that activity, plus the view model providers they use.
     */
    /**
     * Injects MainActivity. It has no state of its own, so every field it sets comes from the
     * outer component's providers or from getter methods called once per injection.
     */
    // Subcomponent scoped to the main activity. It nests one factory and implementation pair per
    // bottom sheet and fragment it can inject, and each pair reaches the outer providers and getters
    // directly.
    /**
     * Scope for the main activity. Every fragment and dialog subcomponent below is an inner class of
     * it, so they can reach the activity's getViewModelFactory() and the outer component's providers
     * without passing them in.
     */
    /**
     * Subcomponent for MainActivity. The fragment factories and implementations nested here are
     * inner classes, so they reach the component's providers and helper methods such as
     * getViewModelFactory() through the enclosing instances.
     */
    /**
     * Graph for MainActivity and every fragment, bottom sheet and dialog hosted under it. Each
     * child type has its own factory provider below, and the ViewModel providers supply the
     * entries the ViewModel factory hands out.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
        /**
         * Fields stay non-final because initialize assigns them after construction. Every field
         * must be set before inject runs, or a lookup will return null.
         */
        private Provider<SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
        private Provider<AboutViewModel> aboutViewModelProvider;
        private Provider<SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent.Factory> allResultFragmentSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;
        private Provider<SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent.Factory> artistCatalogFragmentSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent.Factory> cannedLyricsFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent.Factory> cardViewFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent.Factory> childMenuFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_ContributeCollectionChildFragment.CollectionChildFragmentSubcomponent.Factory> collectionChildFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_ContributeCollectionMainFragment.CollectionMainFragmentSubcomponent.Factory> collectionMainFragmentSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;
        private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory>
                customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;
        private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory>
                customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;
        /**
         * ViewModel providers like this one are held here so that a ViewModel's dependencies
         * resolve within MainActivity's graph and not the root graph.
         */
        private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;
        private Provider<SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent.Factory> diskSpaceManagementFragmentSubcomponentFactoryProvider;
        private Provider<DiskSpaceManagementViewModel> diskSpaceManagementViewModelProvider;
        private Provider<ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory> downloadFragmentSubcomponentFactoryProvider;
        private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;
        private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;
        private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent.Factory> downloadSongFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory> familyPlanActivatedFragmentSubcomponentFactoryProvider;
        private Provider<FamilyPlanActivatedViewModel> familyPlanActivatedViewModelProvider;
        private Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory> familyPlanActivationFragmentSubcomponentFactoryProvider;
        private Provider<FamilyPlanActivationViewModel> familyPlanActivationViewModelProvider;
        private Provider<RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent.Factory> freeRunPlayerFragmentSubcomponentFactoryProvider;
        private Provider<SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;
        private Provider<HelpViewModel> helpViewModelProvider;
        private Provider<ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory> historyFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent.Factory> landingFragmentSubcomponentFactoryProvider;
        private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;
        private Provider<LanguageViewModel> languageViewModelProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent.Factory> libraryFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent.Factory> lyricsDetailFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent.Factory> moduleDetailFragmentSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent.Factory> myLyricSnapFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindOUserPlaylistFragment.OUserPlaylistFragmentSubcomponent.Factory> oUserPlaylistFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent.Factory> pagerMenuFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent.Factory> pagerMenuGridFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent.Factory> pagerMenuListFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_ContributePlaybackControlFragment.PlaybackControlFragmentSubcomponent.Factory> playbackControlFragmentSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;
        private Provider<ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent.Factory> profileListFragmentSubcomponentFactoryProvider;
        private Provider<RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent.Factory> programRunPlayerFragmentSubcomponentFactoryProvider;
        private Provider<SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent.Factory> regionArtistFragmentSubcomponentFactoryProvider;
        private Provider<SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent.Factory> regionArtistPagerFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent.Factory> runBadgeFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent.Factory> runGenreFragmentSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent.Factory> runResultFragmentSubcomponentFactoryProvider;
        private Provider<SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;
        private Provider<SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent.Factory> searchLandingFragmentSubcomponentFactoryProvider;
        private Provider<SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;
        private Provider<SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent.Factory> searchResultPagerFragmentSubcomponentFactoryProvider;
        private Provider<SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider;
        private Provider<SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent.Factory> settingRunFragmentSubcomponentFactoryProvider;
        private Provider<SettingRunViewModel> settingRunViewModelProvider;
        /**
         * These providers are declared here instead of on the parent, so only this subcomponent's
         * ViewModel map contains the corresponding ViewModels.
         */
        private Provider<SettingViewModel> settingViewModelProvider;
        /**
         * This factory belongs to MainActivity's graph and is separate from the one under
         * AudioPlayerActivity. The same dialog type can therefore get a different ViewModel
         * factory depending on which activity hosts it.
         */
        private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;
        private Provider<StreamQualityViewModel> streamQualityViewModelProvider;
        private Provider<ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent.Factory> therapyProfileFragmentSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;
        private Provider<ActivityModule_MainFragmentModule_BindUserPlaylistFragment.UserPlaylistFragmentSubcomponent.Factory> userPlaylistFragmentSubcomponentFactoryProvider;
        private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;
        private Provider<VideoQualityViewModel> videoQualityViewModelProvider;
        private Provider<ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent.Factory> webFragmentSubcomponentFactoryProvider;

        /**
         * The activity argument is not stored. The same subcomponent relies only on the instance
         * passed to inject.
         */
        /**
         * All providers are filled in one initialize pass during construction. Any code that reads
         * a provider has to run after this call.
         */
        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
            initialize(mainActivity);
        }

    // Raw Provider casts: each factory provider is typed to its own subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-factory map used for injection. Lookup is by exact class, so a
      // subclass of a listed class has no entry unless it is added itself. Values are Providers,
      // so a subcomponent factory is only obtained when its class is looked up. The size hint of
      // 89 equals the number of put calls: 8 services, 2 receivers, 19 activities, 31 fragments, 4
      // quality or language dialogs, 8 search fragments, 2 run player fragments, 11 bottom sheets,
      // 2 media route dialogs and 2 family plan fragments. Keep the hint in step when adding or
      // removing entries. Nested classes such as CustomMediaRouteActionProvider's dialog fragments
      // are keyed by their own nested class.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(89)
          .put(MusicService.class, (Provider) DaggerAppComponent.this.musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider)
          .put(
              RemoteFetchService.class,
              (Provider) DaggerAppComponent.this.remoteFetchServiceSubcomponentFactoryProvider)
          .put(
              MessagingService.class,
              (Provider) DaggerAppComponent.this.messagingServiceSubcomponentFactoryProvider)
          .put(
              CopyAnnualChartService.class,
              (Provider) DaggerAppComponent.this.copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(
              ChartWidgetService.class,
              (Provider) DaggerAppComponent.this.chartWidgetServiceSubcomponentFactoryProvider)
          .put(
              RunPlayerService.class,
              (Provider) DaggerAppComponent.this.runPlayerServiceSubcomponentFactoryProvider)
          .put(
              CleanContentService.class,
              (Provider) DaggerAppComponent.this.cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, (Provider) DaggerAppComponent.this.receiverSubcomponentFactoryProvider)
          .put(
              NetworkReceiver.class,
              (Provider) DaggerAppComponent.this.networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              AudioPlayerActivity.class,
              (Provider) DaggerAppComponent.this.audioPlayerActivitySubcomponentFactoryProvider)
          .put(
              VideoPlayerActivity.class,
              (Provider) DaggerAppComponent.this.videoPlayerActivitySubcomponentFactoryProvider)
          .put(
              TutorialActivity.class,
              (Provider) DaggerAppComponent.this.tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, (Provider) DaggerAppComponent.this.adActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, (Provider) DaggerAppComponent.this.galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, (Provider) DaggerAppComponent.this.updateActivitySubcomponentFactoryProvider)
          .put(
              BillingPaymentSuccessActivity.class,
              (Provider) DaggerAppComponent.this.billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(
              DeviceMappingActivity.class,
              (Provider) DaggerAppComponent.this.deviceMappingActivitySubcomponentFactoryProvider)
          .put(
              DeviceDetailsActivity.class,
              (Provider) DaggerAppComponent.this.deviceDetailsActivitySubcomponentFactoryProvider)
          .put(
              PlayQueueActivity.class,
              (Provider) DaggerAppComponent.this.playQueueActivitySubcomponentFactoryProvider)
          .put(
              LyricSnapActivity.class,
              (Provider) DaggerAppComponent.this.lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, (Provider) DaggerAppComponent.this.selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, (Provider) DaggerAppComponent.this.addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, (Provider) DaggerAppComponent.this.reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, (Provider) DaggerAppComponent.this.webActivitySubcomponentFactoryProvider)
          .put(PlaybackControlFragment.class, (Provider) playbackControlFragmentSubcomponentFactoryProvider)
          .put(CollectionMainFragment.class, (Provider) collectionMainFragmentSubcomponentFactoryProvider)
          .put(CollectionChildFragment.class, (Provider) collectionChildFragmentSubcomponentFactoryProvider)
          .put(UserPlaylistFragment.class, (Provider) userPlaylistFragmentSubcomponentFactoryProvider)
          .put(OUserPlaylistFragment.class, (Provider) oUserPlaylistFragmentSubcomponentFactoryProvider)
          .put(LyricsDetailFragment.class, (Provider) lyricsDetailFragmentSubcomponentFactoryProvider)
          .put(DownloadSongFragment.class, (Provider) downloadSongFragmentSubcomponentFactoryProvider)
          .put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider)
          .put(ChildMenuFragment.class, (Provider) childMenuFragmentSubcomponentFactoryProvider)
          .put(DownloadFragment.class, (Provider) downloadFragmentSubcomponentFactoryProvider)
          .put(MyLyricSnapFragment.class, (Provider) myLyricSnapFragmentSubcomponentFactoryProvider)
          .put(TherapyProfileFragment.class, (Provider) therapyProfileFragmentSubcomponentFactoryProvider)
          .put(RunResultFragment.class, (Provider) runResultFragmentSubcomponentFactoryProvider)
          .put(RunBadgeFragment.class, (Provider) runBadgeFragmentSubcomponentFactoryProvider)
          .put(RunGenreFragment.class, (Provider) runGenreFragmentSubcomponentFactoryProvider)
          .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider)
          .put(LandingFragment.class, (Provider) landingFragmentSubcomponentFactoryProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
          .put(LibraryFragment.class, (Provider) libraryFragmentSubcomponentFactoryProvider)
          .put(CardViewFragment.class, (Provider) cardViewFragmentSubcomponentFactoryProvider)
          .put(PagerMenuFragment.class, (Provider) pagerMenuFragmentSubcomponentFactoryProvider)
          .put(PagerMenuListFragment.class, (Provider) pagerMenuListFragmentSubcomponentFactoryProvider)
          .put(PagerMenuGridFragment.class, (Provider) pagerMenuGridFragmentSubcomponentFactoryProvider)
          .put(ModuleDetailFragment.class, (Provider) moduleDetailFragmentSubcomponentFactoryProvider)
          .put(ProfileListFragment.class, (Provider) profileListFragmentSubcomponentFactoryProvider)
          .put(CannedLyricsFragment.class, (Provider) cannedLyricsFragmentSubcomponentFactoryProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentFactoryProvider)
          .put(
              DiskSpaceManagementFragment.class,
              (Provider) diskSpaceManagementFragmentSubcomponentFactoryProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
          .put(SettingRunFragment.class, (Provider) settingRunFragmentSubcomponentFactoryProvider)
          .put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentFactoryProvider)
          .put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentFactoryProvider)
          .put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider)
          .put(VideoQualityDialog.class, (Provider) videoQualityDialogSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SearchLandingFragment.class, (Provider) searchLandingFragmentSubcomponentFactoryProvider)
          .put(
              SearchResultPagerFragment.class,
              (Provider) searchResultPagerFragmentSubcomponentFactoryProvider)
          .put(AllResultFragment.class, (Provider) allResultFragmentSubcomponentFactoryProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider)
          .put(ArtistCatalogFragment.class, (Provider) artistCatalogFragmentSubcomponentFactoryProvider)
          .put(RegionArtistFragment.class, (Provider) regionArtistFragmentSubcomponentFactoryProvider)
          .put(
              RegionArtistPagerFragment.class,
              (Provider) regionArtistPagerFragmentSubcomponentFactoryProvider)
          .put(FreeRunPlayerFragment.class, (Provider) freeRunPlayerFragmentSubcomponentFactoryProvider)
          .put(
              ProgramRunPlayerFragment.class,
              (Provider) programRunPlayerFragmentSubcomponentFactoryProvider)
          .put(ContentBottomSheet.class, (Provider) contentBottomSheetSubcomponentFactoryProvider)
          .put(
              ArtistSelectBottomSheet.class,
              (Provider) artistSelectBottomSheetSubcomponentFactoryProvider)
          .put(
              AnnualChartBottomSheet.class,
              (Provider) annualChartBottomSheetSubcomponentFactoryProvider)
          .put(ProfileBottomSheet.class, (Provider) profileBottomSheetSubcomponentFactoryProvider)
          .put(
              UserPlaylistBottomSheet.class,
              (Provider) userPlaylistBottomSheetSubcomponentFactoryProvider)
          .put(
              CollectionsAudioBottomSheet.class,
              (Provider) collectionsAudioBottomSheetSubcomponentFactoryProvider)
          .put(
              CollectionsProfileBottomSheet.class,
              (Provider) collectionsProfileBottomSheetSubcomponentFactoryProvider)
          .put(
              CollectionsVideoBottomSheet.class,
              (Provider) collectionsVideoBottomSheetSubcomponentFactoryProvider)
          .put(
              MyLyricSnapBottomSheet.class,
              (Provider) myLyricSnapBottomSheetSubcomponentFactoryProvider)
          .put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentFactoryProvider)
          .put(
              DownloadSongBottomSheet.class,
              (Provider) downloadSongBottomSheetSubcomponentFactoryProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class,
              (Provider) customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class,
              (Provider) customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivationFragment.class,
              (Provider) familyPlanActivationFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivatedFragment.class,
              (Provider) familyPlanActivatedFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Returns a newly built injector on every call, because the map it wraps is also rebuilt each
     * time.
     */
    private DispatchingAndroidInjector<Object>
        getDispatchingAndroidInjectorOfObject() {
      // The injector map is keyed by class, and the second argument is an empty string-keyed map,
      // so injection for this subcomponent resolves only through class keys.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Capacity 55 equals the number of put calls below; MapBuilder sizes its map from this
      // number, so adding or removing a ViewModel entry means adjusting it to match. Each key must
      // appear once, since a duplicate class key would leave only one provider reachable for that
      // class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(55)
          .put(BaseWebViewModel.class, baseWebViewModelProvider)
          .put(NavigationViewModel.class, navigationViewModelProvider)
          .put(DebugViewModel.class, debugViewModelProvider)
          .put(AddViewModel.class, addViewModelProvider)
          .put(LyricsShareViewModel.class, lyricsShareViewModelProvider)
          .put(EditViewModel.class, editViewModelProvider)
          .put(MultiDownloadViewModel.class, multiDownloadViewModelProvider)
          .put(PlayQueueViewModel.class, playQueueViewModelProvider)
          .put(EditPlayQueueViewModel.class, editPlayQueueViewModelProvider)
          .put(SearchViewModel.class, searchViewModelProvider)
          .put(SearchLandingViewModel.class, searchLandingViewModelProvider)
          .put(AllResultViewModel.class, allResultViewModelProvider)
          .put(SearchResultViewModel.class, searchResultViewModelProvider)
          .put(ArtistCatalogViewModel.class, artistCatalogViewModelProvider)
          .put(RegionArtistViewModel.class, regionArtistViewModelProvider)
          .put(MenuViewModel.class, menuViewModelProvider)
          .put(LandingViewModel.class, landingViewModelProvider)
          .put(LibraryViewModel.class, libraryViewModelProvider)
          .put(CardViewModel.class, cardViewModelProvider)
          .put(PagerMenuViewModel.class, pagerMenuViewModelProvider)
          .put(PagerMenuListViewModel.class, pagerMenuListViewModelProvider)
          .put(PagerMenuGridViewModel.class, pagerMenuGridViewModelProvider)
          .put(ModuleDetailViewModel.class, moduleDetailViewModelProvider)
          .put(ProfileListViewModel.class, profileListViewModelProvider)
          .put(CannedLyricsViewModel.class, cannedLyricsViewModelProvider)
          .put(HistoryViewModel.class, historyViewModelProvider)
          .put(RunResultViewModel.class, runResultViewModelProvider)
          .put(TherapyViewModel.class, therapyViewModelProvider)
          .put(MyLyricSnapViewModel.class, myLyricSnapViewModelProvider)
          .put(ChildMenuViewModel.class, ChildMenuViewModel_Factory.create())
          .put(DownloadViewModel.class, downloadViewModelProvider)
          .put(UserPlaylistViewModel.class, userPlaylistViewModelProvider)
          .put(OUserPlaylistViewModel.class, oUserPlaylistViewModelProvider)
          .put(MainViewModel.class, mainViewModelProvider)
          .put(AccountViewModel.class, accountViewModelProvider)
          .put(CollectionViewModel.class, collectionViewModelProvider)
          .put(AudioPlayerViewModel.class, audioPlayerViewModelProvider)
          .put(VideoPlayerViewModel.class, videoPlayerViewModelProvider)
          .put(EditProfileViewModel.class, editProfileViewModelProvider)
          .put(ContentBottomSheetViewModel.class, contentBottomSheetViewModelProvider)
          .put(UserPlaylistBottomSheetViewModel.class, userPlaylistBottomSheetViewModelProvider)
          .put(LyricsDetailViewModel.class, lyricsDetailViewModelProvider)
          .put(PlayerBottomSheetViewModel.class, playerBottomSheetViewModelProvider)
          .put(SettingViewModel.class, settingViewModelProvider)
          .put(DiskSpaceManagementViewModel.class, diskSpaceManagementViewModelProvider)
          .put(HelpViewModel.class, helpViewModelProvider)
          .put(AboutViewModel.class, aboutViewModelProvider)
          .put(SettingRunViewModel.class, settingRunViewModelProvider)
          .put(StreamQualityViewModel.class, streamQualityViewModelProvider)
          .put(DownloadQualityViewModel.class, downloadQualityViewModelProvider)
          .put(LanguageViewModel.class, languageViewModelProvider)
          .put(VideoQualityViewModel.class, videoQualityViewModelProvider)
          .put(CustomMediaRouteControllerViewModel.class, customMediaRouteControllerViewModelProvider)
          .put(FamilyPlanActivationViewModel.class, familyPlanActivationViewModelProvider)
          .put(FamilyPlanActivatedViewModel.class, familyPlanActivatedViewModelProvider)
          .build();
    }

    /**
     * A new factory and a freshly built provider map are created on every call; the providers are
     * shared fields, so instances come from whatever scoping those providers apply, not from the
     * factory.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new IabManager on each call, taking the APIClient from the parent's provider at
     * call time.
     */
    private IabManager getIabManager() {
      return new IabManager(provideAPIClientProvider.get());
    }

    /**
     * Builds a new NotificationHelper on each call. The client info, settings preferences and
     * language config are read from the parent's providers at that moment, so later changes they
     * reflect are picked up by the next call, not by an earlier helper.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(DaggerAppComponent.this.getApp(), provideClientInfoProvider.get(), getSettingProvider.get(), getLanguageConfigProvider.get());
    }

    // Sets up the providers for the fragment, bottom sheet and dialog subcomponent factories
    // and the view model providers of the main activity.
    private void initialize(MainActivity instance) {
      // Each of these anonymous providers returns a new factory instance on every get() call and
      // caches nothing. Two lookups for the same fragment type therefore get distinct factory
      // objects. The providers depend on nothing else, so their order among themselves does not
      // matter.
      this.libraryFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent.Factory get() {
          return new LibraryFragmentSubcomponentFactory();
        }
      };
      this.menuFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory get() {
          return new MenuFragmentSubcomponentFactory();
        }
      };
      this.cardViewFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent.Factory get() {
          return new CardViewFragmentSubcomponentFactory();
        }
      };
      this.landingFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent.Factory get() {
          return new LandingFragmentSubcomponentFactory();
        }
      };
      this.historyFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory get() {
          // The prefixed class name separates this history factory from another class with the
          // same simple name. Keep the prefix if the class is renamed.
          return new AM_MFM_BHF_HistoryFragmentSubcomponentFactory();
        }
      };
      this.runGenreFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent.Factory get() {
          return new RunGenreFragmentSubcomponentFactory();
        }
      };
      this.runBadgeFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent.Factory get() {
          return new RunBadgeFragmentSubcomponentFactory();
        }
      };
      this.runResultFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent.Factory get() {
          return new RunResultFragmentSubcomponentFactory();
        }
      };
      this.therapyProfileFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent.Factory get() {
          return new TherapyProfileFragmentSubcomponentFactory();
        }
      };
      this.myLyricSnapFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent.Factory get() {
          return new MyLyricSnapFragmentSubcomponentFactory();
        }
      };
      this.downloadFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory get() {
          return new DownloadFragmentSubcomponentFactory();
        }
      };
      this.childMenuFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent.Factory get() {
          return new ChildMenuFragmentSubcomponentFactory();
        }
      };
      this.webFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent.Factory get() {
          // Same prefix rule as the history factory: the prefix keeps this web fragment factory
          // distinct from a same-named class elsewhere.
          return new AM_MFM_BWF_WebFragmentSubcomponentFactory();
        }
      };
      this.downloadSongFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent.Factory get() {
          return new DownloadSongFragmentSubcomponentFactory();
        }
      };
      this.lyricsDetailFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent.Factory get() {
          return new LyricsDetailFragmentSubcomponentFactory();
        }
      };
      this.oUserPlaylistFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindOUserPlaylistFragment.OUserPlaylistFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindOUserPlaylistFragment.OUserPlaylistFragmentSubcomponent.Factory get() {
          return new OUserPlaylistFragmentSubcomponentFactory();
        }
      };
      this.userPlaylistFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_BindUserPlaylistFragment.UserPlaylistFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_BindUserPlaylistFragment.UserPlaylistFragmentSubcomponent.Factory get() {
          return new UserPlaylistFragmentSubcomponentFactory();
        }
      };
      this.collectionChildFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_ContributeCollectionChildFragment.CollectionChildFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_ContributeCollectionChildFragment.CollectionChildFragmentSubcomponent.Factory get() {
          return new CollectionChildFragmentSubcomponentFactory();
        }
      };
      this.collectionMainFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_ContributeCollectionMainFragment.CollectionMainFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_ContributeCollectionMainFragment.CollectionMainFragmentSubcomponent.Factory get() {
          return new CollectionMainFragmentSubcomponentFactory();
        }
      };
      this.playbackControlFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_MainFragmentModule_ContributePlaybackControlFragment.PlaybackControlFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_MainFragmentModule_ContributePlaybackControlFragment.PlaybackControlFragmentSubcomponent.Factory get() {
          return new PlaybackControlFragmentSubcomponentFactory();
        }
      };
      this.pagerMenuFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent.Factory get() {
          return new PagerMenuFragmentSubcomponentFactory();
        }
      };
      this.pagerMenuListFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent.Factory get() {
          return new PagerMenuListFragmentSubcomponentFactory();
        }
      };
      this.pagerMenuGridFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent.Factory get() {
          return new PagerMenuGridFragmentSubcomponentFactory();
        }
      };
      this.moduleDetailFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent.Factory get() {
          return new ModuleDetailFragmentSubcomponentFactory();
        }
      };
      this.profileListFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent.Factory get() {
          return new ProfileListFragmentSubcomponentFactory();
        }
      };
      this.cannedLyricsFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent.Factory get() {
          return new CannedLyricsFragmentSubcomponentFactory();
        }
      };
      this.settingFragmentSubcomponentFactoryProvider = new Provider<SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent.Factory>() {
        @Override
        public SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent.Factory get() {
          return new SettingFragmentSubcomponentFactory();
        }
      };
      this.diskSpaceManagementFragmentSubcomponentFactoryProvider = new Provider<SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent.Factory>() {
        @Override
        public SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent.Factory get() {
          return new DiskSpaceManagementFragmentSubcomponentFactory();
        }
      };
      this.helpFragmentSubcomponentFactoryProvider = new Provider<SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent.Factory>() {
        @Override
        public SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent.Factory get() {
          return new HelpFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.settingRunFragmentSubcomponentFactoryProvider = new Provider<SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent.Factory>() {
        @Override
        public SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent.Factory get() {
          return new SettingRunFragmentSubcomponentFactory();
        }
      };
      this.streamQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory get() {
          return new StreamQualityDialogSubcomponentFactory();
        }
      };
      this.downloadQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory get() {
          return new DownloadQualityDialogSubcomponentFactory();
        }
      };
      this.languageDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory get() {
          return new LanguageDialogSubcomponentFactory();
        }
      };
      this.videoQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory get() {
          return new VideoQualityDialogSubcomponentFactory();
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };
      this.searchLandingFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent.Factory get() {
          return new SearchLandingFragmentSubcomponentFactory();
        }
      };
      this.searchResultPagerFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent.Factory get() {
          return new SearchResultPagerFragmentSubcomponentFactory();
        }
      };
      this.allResultFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent.Factory get() {
          return new AllResultFragmentSubcomponentFactory();
        }
      };
      this.searchResultFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory();
        }
      };
      this.artistCatalogFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent.Factory get() {
          return new ArtistCatalogFragmentSubcomponentFactory();
        }
      };
      this.regionArtistFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent.Factory get() {
          return new RegionArtistFragmentSubcomponentFactory();
        }
      };
      this.regionArtistPagerFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent.Factory get() {
          return new RegionArtistPagerFragmentSubcomponentFactory();
        }
      };
      this.freeRunPlayerFragmentSubcomponentFactoryProvider = new Provider<RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent.Factory>() {
        @Override
        public RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent.Factory get() {
          return new FreeRunPlayerFragmentSubcomponentFactory();
        }
      };
      this.programRunPlayerFragmentSubcomponentFactoryProvider = new Provider<RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent.Factory>() {
        @Override
        public RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent.Factory get() {
          return new ProgramRunPlayerFragmentSubcomponentFactory();
        }
      };
      this.contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
          return new ContentBottomSheetSubcomponentFactory();
        }
      };
      this.artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
          return new ArtistSelectBottomSheetSubcomponentFactory();
        }
      };
      this.annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
          return new AnnualChartBottomSheetSubcomponentFactory();
        }
      };
      this.profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
          return new ProfileBottomSheetSubcomponentFactory();
        }
      };
      this.userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
          return new UserPlaylistBottomSheetSubcomponentFactory();
        }
      };
      this.collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
          return new CollectionsAudioBottomSheetSubcomponentFactory();
        }
      };
      this.collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
          return new CollectionsProfileBottomSheetSubcomponentFactory();
        }
      };
      this.collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
          return new CollectionsVideoBottomSheetSubcomponentFactory();
        }
      };
      this.myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
          return new MyLyricSnapBottomSheetSubcomponentFactory();
        }
      };
      this.playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
          return new PlayerBottomSheetSubcomponentFactory();
        }
      };
      this.downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
          return new DownloadSongBottomSheetSubcomponentFactory();
        }
      };
      this.customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory>() {
        @Override
        public MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory get() {
          return new CustomMediaRouteControllerDialogFragmentSubcomponentFactory();
        }
      };
      this.customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory>() {
        @Override
        public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory get() {
          return new CustomMediaRouteChooserDialogFragmentSubcomponentFactory();
        }
      };
      // The two family plan dialogs come from the DialogFragmentModule nested in ActivityModule,
      // not from DialogModule. Register new family plan dialogs there so they resolve through this
      // subcomponent.
      this.familyPlanActivationFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory get() {
          return new FamilyPlanActivationFragmentSubcomponentFactory();
        }
      };
      this.familyPlanActivatedFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory get() {
          return new FamilyPlanActivatedFragmentSubcomponentFactory();
        }
      };
      // From here on, each view model factory is given the outer component's provider objects as
      // they are when initialize runs. A provider field that is still null at that moment stays
      // null inside the factory, even if it is set later. So the outer component must assign all
      // its providers before any MainActivity subcomponent is created. The arguments are matched
      // by position, and several share a type, so their order must follow the factory's parameter
      // list exactly.
      this.settingViewModelProvider = SettingViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider,
          DaggerAppComponent.this.provideSessionManagerProvider,
          DaggerAppComponent.this.getLanguageConfigProvider, DaggerAppComponent.this.provideAPIProvider,
          DaggerAppComponent.this.provideGetPlanStatusAPIProvider,
          DaggerAppComponent.this.provideAutoLoginAPIProvider,
          DaggerAppComponent.this.provideNetworkManagerProvider);
      // Takes the settings preferences and not the audio config preferences, alongside the
      // download manager. Keep this pairing if the parameters are reordered.
      this.diskSpaceManagementViewModelProvider = DiskSpaceManagementViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider,
          DaggerAppComponent.this.getSettingProvider, DaggerAppComponent.this.downloadManagerProvider);
      // The help view model needs client info, language config and the tutorial manager. These
      // reach it only through the outer component's providers.
      this.helpViewModelProvider = HelpViewModel_Factory.create(DaggerAppComponent.this.provideClientInfoProvider,
          DaggerAppComponent.this.getLanguageConfigProvider, DaggerAppComponent.this.tutorialManagerProvider);
      // Depends only on client info, so it needs no Application or preferences provider.
      this.aboutViewModelProvider = AboutViewModel_Factory.create(DaggerAppComponent.this.provideClientInfoProvider);
      // This is the only view model here that takes the run player preferences. Passing another
      // SharedPreferences provider would still compile.
      this.settingRunViewModelProvider = SettingRunViewModel_Factory.create(DaggerAppComponent.this.getRunPlayerConfigProvider);
      // Stream quality reads the audio config preferences only. Download quality below reads both
      // the settings and the audio config preferences, in that order.
      this.streamQualityViewModelProvider = StreamQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider,
          DaggerAppComponent.this.getAudioConfigProvider);
      this.downloadQualityViewModelProvider = DownloadQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider,
          DaggerAppComponent.this.getSettingProvider, DaggerAppComponent.this.getAudioConfigProvider);
      // Language config comes before the settings preferences here. Both the type and the position
      // have to line up with the factory's parameters.
      this.languageViewModelProvider = LanguageViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider,
          DaggerAppComponent.this.getLanguageConfigProvider, DaggerAppComponent.this.getSettingProvider);
      // Video quality reads only the settings preferences, unlike stream quality, which uses the
      // audio config.
      this.videoQualityViewModelProvider = VideoQualityViewModel_Factory.create(DaggerAppComponent.this.getSettingProvider);
      // The cast controller view model is given the media content provider and the last playback
      // state. Both come from the outer component, so every cast dialog in this activity shares
      // the same underlying providers.
      this.customMediaRouteControllerViewModelProvider = CustomMediaRouteControllerViewModel_Factory.create(DaggerAppComponent.this.provideMediaContentProvider,
          DaggerAppComponent.this.provideLastPlaybackStateProvider);
      // Activation needs the settings preferences, the API client, the session manager and the
      // auto login API, in that order. The activated dialog below needs only the API client.
      this.familyPlanActivationViewModelProvider = FamilyPlanActivationViewModel_Factory.create(DaggerAppComponent.this.getSettingProvider,
          DaggerAppComponent.this.provideAPIClientProvider,
          DaggerAppComponent.this.provideSessionManagerProvider,
          DaggerAppComponent.this.provideAutoLoginAPIProvider);
      this.familyPlanActivatedViewModelProvider = FamilyPlanActivatedViewModel_Factory.create(DaggerAppComponent.this.provideAPIClientProvider);
    }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * The BaseActivity injections run first and the MainActivity-specific ones after, matching
         * the class hierarchy. Each line calls get() once, so the instance receives whatever the
         * provider hands back at that moment. A scoped provider yields the shared object, and an
         * unscoped one yields a fresh object.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // Installs the dispatching injector on the activity so that fragments and bottom
            // sheets hosted by it can ask for injection through the subcomponent factories below.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
            BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
            BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
            BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
            // The history repository, rating manager, IAB manager, tutorial manager and
            // notification helper come from getter methods rather than stored providers. A new
            // value is built on each call, unless those getters cache it.
            BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
            BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
            BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
            BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
            BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
            // The StartupManager and LanguageConfig are only wanted by MainActivity, so they are
            // set through MainActivity_MembersInjector rather than the base injector.
            MainActivity_MembersInjector.injectStartupManager(instance, startupManagerProvider.get());
            MainActivity_MembersInjector.injectIabManager(instance, getIabManager());
            MainActivity_MembersInjector.injectTutorialManager(instance, getTutorialManager());
            MainActivity_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
            MainActivity_MembersInjector.injectLanguageConfig(instance, getLanguageConfigProvider.get());
            return instance;
        }

        /**
         * Factory that the dispatching injector uses for FamilyPlanActivatedFragment. A null
         * fragment is rejected by Preconditions.checkNotNull with a NullPointerException before
         * any subcomponent is made.
         */
        private final class FamilyPlanActivatedFragmentSubcomponentFactory implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory {

            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent create(FamilyPlanActivatedFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FamilyPlanActivatedFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FamilyPlanActivatedFragmentSubcomponentImpl implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent {

            /**
             * The fragment argument is accepted but not kept, because nothing injected here
             * depends on the fragment instance itself.
             */
            private FamilyPlanActivatedFragmentSubcomponentImpl(FamilyPlanActivatedFragment fragment) {
            }

            @Override
            public void inject(FamilyPlanActivatedFragment fragment) {
                injectFamilyPlanActivatedFragment(fragment);
            }

            private FamilyPlanActivatedFragment injectFamilyPlanActivatedFragment(FamilyPlanActivatedFragment instance) {
                FamilyPlanActivatedFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                FamilyPlanActivatedFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                FamilyPlanActivatedFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
                FamilyPlanActivatedFragment_MembersInjector.injectSetting(instance, getSettingProvider.get());
                return instance;
            }
        }

        /**
         * Same null rule as the other factories: a null fragment throws before construction.
         */
        private final class FamilyPlanActivationFragmentSubcomponentFactory implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory {

            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent create(FamilyPlanActivationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FamilyPlanActivationFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FamilyPlanActivationFragmentSubcomponentImpl implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent {

            private FamilyPlanActivationFragmentSubcomponentImpl(FamilyPlanActivationFragment fragment) {
            }

            @Override
            public void inject(FamilyPlanActivationFragment fragment) {
                injectFamilyPlanActivationFragment(fragment);
            }

            /**
             * Only the view model factory and settings are injected. Unlike the activated
             * fragment, this one receives no NetworkManager or DialogManager.
             */
            private FamilyPlanActivationFragment injectFamilyPlanActivationFragment(FamilyPlanActivationFragment instance) {
                FamilyPlanActivationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                FamilyPlanActivationFragment_MembersInjector.injectSetting(instance, getSettingProvider.get());
                return instance;
            }
        }

        /**
         * Factory for the cast route chooser dialog, which is a nested class of
         * CustomMediaRouteActionProvider. A null dialog fragment is refused with a
         * NullPointerException.
         */
        private final class CustomMediaRouteChooserDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory {

            @Override
            public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CustomMediaRouteChooserDialogFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CustomMediaRouteChooserDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent {

            private CustomMediaRouteChooserDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
            }

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                injectCustomMediaRouteChooserDialogFragment(fragment);
            }

            /**
             * The chooser only gets the NetworkManager, while the controller dialog below only
             * gets the view model factory. Swapping these would leave the other field unset.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
                CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                return instance;
            }
        }

        /**
         * Factory for the cast route controller dialog. It follows the same null check and hands
         * back a fresh subcomponent per call.
         */
        private final class CustomMediaRouteControllerDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory {

            @Override
            public MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CustomMediaRouteControllerDialogFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CustomMediaRouteControllerDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent {

            private CustomMediaRouteControllerDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
            }

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                injectCustomMediaRouteControllerDialogFragment(fragment);
            }

            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        /**
         * Each bottom sheet factory below creates a new subcomponent per create() call. Nothing is
         * cached between sheets, and a null sheet fails in checkNotNull.
         */
        private final class DownloadSongBottomSheetSubcomponentFactory implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(DownloadSongBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new DownloadSongBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {

            private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet bottomSheet) {
            }

            @Override
            public void inject(DownloadSongBottomSheet bottomSheet) {
                injectDownloadSongBottomSheet(bottomSheet);
            }

            /**
             * Only the view model factory is injected, and a new factory is requested from
             * getViewModelFactory() for each sheet.
             */
            private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
                DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class PlayerBottomSheetSubcomponentFactory implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new PlayerBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class PlayerBottomSheetSubcomponentImpl implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {

            private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet bottomSheet) {
            }

            @Override
            public void inject(PlayerBottomSheet bottomSheet) {
                injectPlayerBottomSheet(bottomSheet);
            }

            /**
             * The player sheet is injected the same way as the download sheet: view model factory
             * only.
             */
            private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
                PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class MyLyricSnapBottomSheetSubcomponentFactory implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(MyLyricSnapBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new MyLyricSnapBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class MyLyricSnapBottomSheetSubcomponentImpl implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {

            private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet bottomSheet) {
            }

            @Override
            public void inject(MyLyricSnapBottomSheet bottomSheet) {
                injectMyLyricSnapBottomSheet(bottomSheet);
            }

            /**
             * The lyric snap sheet differs from the other sheets: it takes the shared
             * NetworkManager and no view model factory.
             */
            private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
                MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                return instance;
            }
        }

        private final class CollectionsVideoBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(CollectionsVideoBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new CollectionsVideoBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class CollectionsVideoBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {

            private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet bottomSheet) {
            }

            @Override
            public void inject(CollectionsVideoBottomSheet bottomSheet) {
                injectCollectionsVideoBottomSheet(bottomSheet);
            }

            /**
             * The video, profile and audio collection sheets each receive only the view model
             * factory.
             */
            private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(CollectionsVideoBottomSheet instance) {
                CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class CollectionsProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(CollectionsProfileBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new CollectionsProfileBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class CollectionsProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {

            private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet bottomSheet) {
            }

            @Override
            public void inject(CollectionsProfileBottomSheet bottomSheet) {
                injectCollectionsProfileBottomSheet(bottomSheet);
            }

            private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(CollectionsProfileBottomSheet instance) {
                CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class CollectionsAudioBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(CollectionsAudioBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new CollectionsAudioBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class CollectionsAudioBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {

            private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet bottomSheet) {
            }

            @Override
            public void inject(CollectionsAudioBottomSheet bottomSheet) {
                injectCollectionsAudioBottomSheet(bottomSheet);
            }

            private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(CollectionsAudioBottomSheet instance) {
                CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        /**
         * Subcomponent for UserPlaylistBottomSheet. Its constructor keeps no reference to the
         * sheet, and inject() forwards to injectUserPlaylistBottomSheet.
         */
        private final class UserPlaylistBottomSheetSubcomponentImpl implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {

            private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet bottomSheet) {
            }

            @Override
            public void inject(UserPlaylistBottomSheet bottomSheet) {
                injectUserPlaylistBottomSheet(bottomSheet);
            }

      /**
       * This subcomponent exposes only this helper and has no inject override or constructor,
       * unlike the other bottom-sheet implementations. Only a call to this method fills in the
       * view-model factory.
       */
      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
        }

    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet instance) {
        // Rejects a null sheet before any subcomponent is built. This happens at create time
        // rather than later during inject. Every factory in this class applies the same check to
        // its own type.
        Preconditions.checkNotNull(instance);
        // The instance is passed to the constructor, but the constructor keeps no field for it.
        // Injection works only on the object later handed to inject.
        return new ArtistSelectBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet artistSelectBottomSheet) {}

      @Override
      public void inject(ArtistSelectBottomSheet artistSelectBottomSheet) {
        injectArtistSelectBottomSheet(artistSelectBottomSheet);
      }

      /**
       * Returns the same instance it received, so callers may chain on the result. The only field
       * set is the view-model factory, obtained anew from getViewModelFactory() on each call.
       */
      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        // Returns a fresh subcomponent for every sheet instance. Nothing from the factory is
        // cached, so each new sheet gets its own subcomponent.
        return new UserPlaylistBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class ProfileBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(
          ProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class ProfileBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet profileBottomSheet) {}

      @Override
      public void inject(ProfileBottomSheet profileBottomSheet) {
        injectProfileBottomSheet(profileBottomSheet);
      }

      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Runs after the view-model factory and before the session manager, network manager,
        // bookmark manager and shorten-URL fields. Each value is fetched from its provider at
        // injection time, so the sheet holds whatever the provider returns on this call.
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        // The shorten-URL API is obtained through a getter rather than a stored provider. The
        // profile and annual chart sheets each call it once per injection.
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    private final class AnnualChartBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new AnnualChartBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class AnnualChartBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet annualChartBottomSheet) {}

      @Override
      public void inject(AnnualChartBottomSheet annualChartBottomSheet) {
        injectAnnualChartBottomSheet(annualChartBottomSheet);
      }

      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The network manager and session manager here come from the same component-level
        // providers used by ProfileBottomSheet and the search fragments. Whether both sheets
        // receive one shared instance depends on how those providers are scoped.
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        // This member is named injectMSessionManager, not injectSessionManager as on
        // ProfileBottomSheet. A rename of the field on either sheet changes its injector method,
        // and this call must be updated to match.
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        // Unlike the other sheets, the annual chart sheet also takes a palette extractor, fetched
        // through the enclosing getter on each injection.
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    private final class ContentBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(
          ContentBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ContentBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class ContentBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet contentBottomSheet) {}

      @Override
      public void inject(ContentBottomSheet contentBottomSheet) {
        injectContentBottomSheet(contentBottomSheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        // The content sheet receives just the view-model factory. Anything else it needs must come
        // through that factory.
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class ProgramRunPlayerFragmentSubcomponentFactory
        implements
            RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent.Factory {
      @Override
      public RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent create(
          ProgramRunPlayerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProgramRunPlayerFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProgramRunPlayerFragmentSubcomponentImpl
        implements
            RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent {
      private ProgramRunPlayerFragmentSubcomponentImpl(ProgramRunPlayerFragment programRunPlayerFragment) {}

      @Override
      public void inject(ProgramRunPlayerFragment programRunPlayerFragment) {
        injectProgramRunPlayerFragment(programRunPlayerFragment);
      }

      private ProgramRunPlayerFragment injectProgramRunPlayerFragment(
          ProgramRunPlayerFragment instance) {
        // The run player fragments get their view-model factory through the shared IFragment
        // injector rather than a type-specific one. The field is therefore declared on that common
        // type, and any fragment bound this way receives only that field.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class FreeRunPlayerFragmentSubcomponentFactory
        implements
            RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent.Factory {
      @Override
      public RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent create(
          FreeRunPlayerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FreeRunPlayerFragmentSubcomponentImpl(instance);
      }
    }

    private final class FreeRunPlayerFragmentSubcomponentImpl
        implements
            RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent {
      private FreeRunPlayerFragmentSubcomponentImpl(FreeRunPlayerFragment freeRunPlayerFragment) {}

      @Override
      public void inject(FreeRunPlayerFragment freeRunPlayerFragment) {
        injectFreeRunPlayerFragment(freeRunPlayerFragment);
      }

      private FreeRunPlayerFragment injectFreeRunPlayerFragment(FreeRunPlayerFragment instance) {
        // Same as the program run player, only the view-model factory inherited from IFragment is
        // set. No managers are injected into the free run player.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RegionArtistPagerFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent create(
          RegionArtistPagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionArtistPagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionArtistPagerFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent {
      private RegionArtistPagerFragmentSubcomponentImpl(RegionArtistPagerFragment regionArtistPagerFragment) {}

      @Override
      public void inject(RegionArtistPagerFragment regionArtistPagerFragment) {
        injectRegionArtistPagerFragment(regionArtistPagerFragment);
      }

      private RegionArtistPagerFragment injectRegionArtistPagerFragment(
          RegionArtistPagerFragment instance) {
        // The region artist pager receives only the inherited view-model factory. The region
        // artist page it hosts also takes a bookmark manager.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RegionArtistFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent create(
          RegionArtistFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionArtistFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionArtistFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent {
      private RegionArtistFragmentSubcomponentImpl(RegionArtistFragment regionArtistFragment) {}

      @Override
      public void inject(RegionArtistFragment regionArtistFragment) {
        injectRegionArtistFragment(regionArtistFragment);
      }

      private RegionArtistFragment injectRegionArtistFragment(RegionArtistFragment instance) {
        // The inherited IFragment field is set first, then the fragment's own bookmark manager.
        // Later steps can rely on the factory already being present.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The bookmark manager is taken from the component-level provider. Each call to get() may
        // or may not return the same object, depending on the provider's scope.
        RegionArtistFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class ArtistCatalogFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent create(
          ArtistCatalogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ArtistCatalogFragmentSubcomponentImpl(instance);
      }
    }

    private final class ArtistCatalogFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent {
      private ArtistCatalogFragmentSubcomponentImpl(ArtistCatalogFragment artistCatalogFragment) {}

      @Override
      public void inject(ArtistCatalogFragment artistCatalogFragment) {
        injectArtistCatalogFragment(artistCatalogFragment);
      }

      private ArtistCatalogFragment injectArtistCatalogFragment(ArtistCatalogFragment instance) {
        // Same two-step order as the other search list fragments: view-model factory from
        // IFragment, then the bookmark manager declared on this fragment.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ArtistCatalogFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class SearchResultFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent create(
          SearchResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragment searchResultFragment) {}

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchResultFragment(searchResultFragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        // Fills the view-model factory through the IFragment injector before the result-specific
        // bookmark manager.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SearchResultFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class AllResultFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent create(
          AllResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AllResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class AllResultFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent {
      private AllResultFragmentSubcomponentImpl(AllResultFragment allResultFragment) {}

      @Override
      public void inject(AllResultFragment allResultFragment) {
        injectAllResultFragment(allResultFragment);
      }

      private AllResultFragment injectAllResultFragment(AllResultFragment instance) {
        // The factory interface is named for the all-results pager, but the type it builds and
        // injects is AllResultFragment. The name is kept as it stands.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The bookmark manager is set after the inherited view-model factory, matching the other
        // result fragments.
        AllResultFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class SearchResultPagerFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent create(
          SearchResultPagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchResultPagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchResultPagerFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent {
      private SearchResultPagerFragmentSubcomponentImpl(SearchResultPagerFragment searchResultPagerFragment) {}

      @Override
      public void inject(SearchResultPagerFragment searchResultPagerFragment) {
        injectSearchResultPagerFragment(searchResultPagerFragment);
      }

      private SearchResultPagerFragment injectSearchResultPagerFragment(
          SearchResultPagerFragment instance) {
        // The result pager takes only the inherited view-model factory. The pages it hosts take
        // their own bookmark managers.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class SearchLandingFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent create(
          SearchLandingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchLandingFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchLandingFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent {
      private SearchLandingFragmentSubcomponentImpl(SearchLandingFragment searchLandingFragment) {}

      @Override
      public void inject(SearchLandingFragment searchLandingFragment) {
        injectSearchLandingFragment(searchLandingFragment);
      }

      private SearchLandingFragment injectSearchLandingFragment(SearchLandingFragment instance) {
        // The landing fragment is the only place here that receives the search session holder, in
        // addition to the view-model factory and bookmark manager.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SearchLandingFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        // The session holder comes from the component-level provider. If this fragment and other
        // search code are meant to share one search session, that depends on the provider's scope.
        SearchLandingFragment_MembersInjector.injectSearchSessionHolder(instance, provideSearchSessionHolderProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the fields SearchFragment declares. The fragment passed to the constructor is
     * not kept, so inject() must be handed the target again.
     */
    /**
     * Holds no factory and no inject method. It only has a constructor that drops its argument, so
     * nothing in this class injects SearchFragment.
     */
    private final class SearchFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent {
      /**
       * The argument is accepted only to satisfy the factory contract. Nothing is stored, so a
       * later inject() on a different fragment object still works on that object.
       */
      private SearchFragmentSubcomponentImpl(SearchFragment searchFragment) {}

      @Override
      public void inject(SearchFragment searchfragment) {
        injectSearchFragment(searchfragment);
      }

      /**
       * The base IFragment field is set first, then the subclass fields. A subclass setter can
       * therefore rely on the view model factory already being present.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // SearchFragment and ModuleDetailFragment both draw from the same bookmark provider.
        SearchFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Factory used when a SearchFragment asks to be injected. It produces a fresh subcomponent for
     * each fragment instance.
     */
    private final class SearchFragmentSubcomponentFactory implements SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
        // Fails fast on a null fragment here, before any subcomponent exists. Otherwise the null
        // would surface later inside a members injector.
        Preconditions.checkNotNull(instance);
        return new SearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class VideoQualityDialogSubcomponentFactory implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(VideoQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new VideoQualityDialogSubcomponentImpl(instance);
      }
    }

    /**
     * The dialogs use their own members injectors instead of IFragment_MembersInjector. Their view
     * model factory field is declared on the dialog class, not on the fragment base.
     */
    private final class VideoQualityDialogSubcomponentImpl implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog instance) {
      }

      @Override
      public void inject(VideoQualityDialog videoqualitydialog) {
        injectVideoQualityDialog(videoqualitydialog);
      }

      /**
       * The view model factory is this dialog's only injected dependency. The same applies to the
       * language, download-quality and stream-quality dialogs below.
       */
      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class LanguageDialogSubcomponentFactory implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new LanguageDialogSubcomponentImpl(instance);
      }
    }

    private final class LanguageDialogSubcomponentImpl implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog instance) {
      }

      @Override
      public void inject(LanguageDialog languagedialog) {
        injectLanguageDialog(languagedialog);
      }

      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class DownloadQualityDialogSubcomponentFactory implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(DownloadQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class DownloadQualityDialogSubcomponentImpl implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog instance) {
      }

      @Override
      public void inject(DownloadQualityDialog downloadqualitydialog) {
        injectDownloadQualityDialog(downloadqualitydialog);
      }

      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class StreamQualityDialogSubcomponentFactory implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent create(StreamQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new StreamQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class StreamQualityDialogSubcomponentImpl implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
      private StreamQualityDialogSubcomponentImpl(StreamQualityDialog instance) {
      }

      @Override
      public void inject(StreamQualityDialog streamqualitydialog) {
        injectStreamQualityDialog(streamqualitydialog);
      }

      private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
        StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for SettingRunFragment, the only target here that receives the run API.
     */
    private final class SettingRunFragmentSubcomponentFactory implements SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent create(SettingRunFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingRunFragmentSubcomponentImpl(instance);
      }
    }

    private final class SettingRunFragmentSubcomponentImpl implements SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent {
      private SettingRunFragmentSubcomponentImpl(SettingRunFragment instance) {
      }

      @Override
      public void inject(SettingRunFragment settingrunfragment) {
        injectSettingRunFragment(settingrunfragment);
      }

      /**
       * The view model factory is set before the run API, matching the base-first order used by
       * every other fragment.
       */
      private SettingRunFragment injectSettingRunFragment(SettingRunFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The run API comes from the outer component through DaggerAppComponent.this, not from a
        // Provider field, so it is fetched through a method call on each injection.
        SettingRunFragment_MembersInjector.injectRunAPI(instance, DaggerAppComponent.this.getRunAPI());
        return instance;
      }
    }

    /**
     * Subcomponent for AboutFragment. It needs only the base view model factory.
     */
    private final class AboutFragmentSubcomponentFactory implements SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment instance) {
      }

      @Override
      public void inject(AboutFragment aboutfragment) {
        injectAboutFragment(aboutfragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for HelpFragment. It needs only the base view model factory.
     */
    private final class HelpFragmentSubcomponentFactory implements SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent create(HelpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HelpFragmentSubcomponentImpl(instance);
      }
    }

    private final class HelpFragmentSubcomponentImpl implements SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragment instance) {
      }

      @Override
      public void inject(HelpFragment helpfragment) {
        injectHelpFragment(helpfragment);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for DiskSpaceManagementFragment. It needs only the base view model factory.
     */
    private final class DiskSpaceManagementFragmentSubcomponentFactory implements SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent create(DiskSpaceManagementFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DiskSpaceManagementFragmentSubcomponentImpl(instance);
      }
    }

    private final class DiskSpaceManagementFragmentSubcomponentImpl implements SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent {
      private DiskSpaceManagementFragmentSubcomponentImpl(DiskSpaceManagementFragment instance) {
      }

      @Override
      public void inject(DiskSpaceManagementFragment diskspacemanagementfragment) {
        injectDiskSpaceManagementFragment(diskspacemanagementfragment);
      }

      private DiskSpaceManagementFragment injectDiskSpaceManagementFragment(DiskSpaceManagementFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * SettingFragment has the widest dependency set of any target here: the view model factory
     * plus the bus, app holder, dialog manager and session manager.
     */
    private final class SettingFragmentSubcomponentFactory implements SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent create(SettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingFragmentSubcomponentImpl(instance);
      }
    }

    private final class SettingFragmentSubcomponentImpl implements SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragment instance) {
      }

      @Override
      public void inject(SettingFragment settingfragment) {
        injectSettingFragment(settingfragment);
      }

      /**
       * These five injections run in a fixed order, and each provider is queried once per
       * injection. Adding a new field to SettingFragment means adding a matching line here.
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Every get() happens when inject() runs, so each dependency must be obtainable at that
        // point. A provider that throws stops the injection part way through, leaving the fields
        // after it unset.
        SettingFragment_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
        SettingFragment_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
        SettingFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
        // The session manager is set last. Code in the fragment that reads it must not run before
        // inject() has finished.
        SettingFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        return instance;
      }
    }

    /**
     * Library-section fragments start here. The canned lyrics, profile list, grid and list
     * fragments all need only the base view model factory.
     */
    private final class CannedLyricsFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent create(CannedLyricsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CannedLyricsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CannedLyricsFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent {
      private CannedLyricsFragmentSubcomponentImpl(CannedLyricsFragment instance) {
      }

      @Override
      public void inject(CannedLyricsFragment cannedlyricsfragment) {
        injectCannedLyricsFragment(cannedlyricsfragment);
      }

      private CannedLyricsFragment injectCannedLyricsFragment(CannedLyricsFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class ProfileListFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent create(ProfileListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileListFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileListFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent {
      private ProfileListFragmentSubcomponentImpl(ProfileListFragment instance) {
      }

      @Override
      public void inject(ProfileListFragment profilelistfragment) {
        injectProfileListFragment(profilelistfragment);
      }

      private ProfileListFragment injectProfileListFragment(ProfileListFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * ModuleDetailFragment is the only library fragment that receives managers beyond the view
     * model factory.
     */
    private final class ModuleDetailFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent create(ModuleDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ModuleDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class ModuleDetailFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent {
      private ModuleDetailFragmentSubcomponentImpl(ModuleDetailFragment instance) {
      }

      @Override
      public void inject(ModuleDetailFragment moduledetailfragment) {
        injectModuleDetailFragment(moduledetailfragment);
      }

      /**
       * The download manager is injected before the bookmark manager. Both come from
       * outer-component providers shared with other targets.
       */
      private ModuleDetailFragment injectModuleDetailFragment(ModuleDetailFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // This is the same download provider the outer component holds. Any scoping on that
        // binding decides whether the instance is shared with other users.
        ModuleDetailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        ModuleDetailFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class PagerMenuGridFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent create(PagerMenuGridFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PagerMenuGridFragmentSubcomponentImpl(instance);
      }
    }

    private final class PagerMenuGridFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent {
      private PagerMenuGridFragmentSubcomponentImpl(PagerMenuGridFragment instance) {
      }

      @Override
      public void inject(PagerMenuGridFragment pagermenugridfragment) {
        injectPagerMenuGridFragment(pagermenugridfragment);
      }

      private PagerMenuGridFragment injectPagerMenuGridFragment(PagerMenuGridFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class PagerMenuListFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent create(PagerMenuListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PagerMenuListFragmentSubcomponentImpl(instance);
      }
    }

    private final class PagerMenuListFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent {
      private PagerMenuListFragmentSubcomponentImpl(PagerMenuListFragment instance) {
      }

      @Override
      public void inject(PagerMenuListFragment pagermenulistfragment) {
        injectPagerMenuListFragment(pagermenulistfragment);
      }

      private PagerMenuListFragment injectPagerMenuListFragment(PagerMenuListFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Unlike its siblings, this subcomponent has no factory class in this scope. The only way to
     * build it is through its private constructor from inside the enclosing class.
     */
    private final class PagerMenuFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent {
      private PagerMenuFragmentSubcomponentImpl(PagerMenuFragment instance) {
      }

      @Override
      public void inject(PagerMenuFragment pagermenufragment) {
        injectPagerMenuFragment(pagermenufragment);
      }

      /**
       * Only the base view model factory is set. PagerMenuFragment receives no other dependency
       * here.
       */
      private PagerMenuFragment injectPagerMenuFragment(PagerMenuFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

        /**
         * Factory for the PagerMenuFragment subcomponent. As with every factory in this class, it
         * rejects a null fragment before building anything.
         */
        private final class PagerMenuFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent create(PagerMenuFragment instance) {
                // Fails fast on a null fragment here instead of leaving the error to surface later
                // during member injection.
                Preconditions.checkNotNull(instance);
                return new PagerMenuFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for CardViewFragment. The constructor ignores the fragment it is given; the
         * instance that actually gets injected is the one passed to inject().
         */
        private final class CardViewFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent {
            private CardViewFragmentSubcomponentImpl(CardViewFragment fragment) {
            }

            @Override
            public void inject(CardViewFragment fragment) {
                injectCardViewFragment(fragment);
            }

            /**
             * Sets only the view-model factory field that the IFragment base declares, then
             * returns the same instance.
             */
            private CardViewFragment injectCardViewFragment(CardViewFragment instance) {
                // getViewModelFactory() is called on every injection, so each fragment gets
                // whatever that method returns at that moment.
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class CardViewFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent create(CardViewFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CardViewFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for LibraryFragment. It needs only the shared view-model factory.
         */
        private final class LibraryFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent {
            private LibraryFragmentSubcomponentImpl(LibraryFragment fragment) {
            }

            @Override
            public void inject(LibraryFragment fragment) {
                injectLibraryFragment(fragment);
            }

            private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class LibraryFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent create(LibraryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new LibraryFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for MenuFragment. It follows the same single-field injection as the other
         * IFragment screens.
         */
        private final class MenuFragmentSubcomponentImpl implements ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent {
            private MenuFragmentSubcomponentImpl(MenuFragment fragment) {
            }

            @Override
            public void inject(MenuFragment fragment) {
                injectMenuFragment(fragment);
            }

            private MenuFragment injectMenuFragment(MenuFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class MenuFragmentSubcomponentFactory implements ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MenuFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for LandingFragment. It injects only the view-model factory.
         */
        private final class LandingFragmentSubcomponentImpl implements ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent {
            private LandingFragmentSubcomponentImpl(LandingFragment fragment) {
            }

            @Override
            public void inject(LandingFragment fragment) {
                injectLandingFragment(fragment);
            }

            private LandingFragment injectLandingFragment(LandingFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class LandingFragmentSubcomponentFactory implements ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent create(LandingFragment instance) {
                Preconditions.checkNotNull(instance);
                return new LandingFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for HistoryFragment. The AM_MFM_BHF prefix keeps the class name unique
         * within this component.
         */
        private final class AM_MFM_BHF_HistoryFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent {
            private AM_MFM_BHF_HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {
            }

            @Override
            public void inject(HistoryFragment fragment) {
                injectHistoryFragment(fragment);
            }

            private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class AM_MFM_BHF_HistoryFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent create(HistoryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AM_MFM_BHF_HistoryFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for RunGenreFragment. Besides the view-model factory, it also receives the
         * client info and the run API.
         */
        private final class RunGenreFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent {
            private RunGenreFragmentSubcomponentImpl(RunGenreFragment fragment) {
            }

            @Override
            public void inject(RunGenreFragment fragment) {
                injectRunGenreFragment(fragment);
            }

            /**
             * The base-class field is set first, then the RunGenreFragment fields. None of these
             * calls reads another field, so the order does not matter for correctness.
             */
            private RunGenreFragment injectRunGenreFragment(RunGenreFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                // Client info comes from the shared component-level provider, so it follows that
                // provider's scoping.
                RunGenreFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
                // getRunAPI() is resolved again on each injection.
                RunGenreFragment_MembersInjector.injectMRunAPI(instance, getRunAPI());
                return instance;
            }
        }

        private final class RunGenreFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent create(RunGenreFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RunGenreFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for RunBadgeFragment. It injects only the view-model factory.
         */
        private final class RunBadgeFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent {
            private RunBadgeFragmentSubcomponentImpl(RunBadgeFragment fragment) {
            }

            @Override
            public void inject(RunBadgeFragment fragment) {
                injectRunBadgeFragment(fragment);
            }

            private RunBadgeFragment injectRunBadgeFragment(RunBadgeFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class RunBadgeFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent create(RunBadgeFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RunBadgeFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for RunResultFragment. It injects only the view-model factory.
         */
        private final class RunResultFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent {
            private RunResultFragmentSubcomponentImpl(RunResultFragment fragment) {
            }

            @Override
            public void inject(RunResultFragment fragment) {
                injectRunResultFragment(fragment);
            }

            private RunResultFragment injectRunResultFragment(RunResultFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class RunResultFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent create(RunResultFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RunResultFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for TherapyProfileFragment. It injects only the view-model factory.
         */
        private final class TherapyProfileFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent {
            private TherapyProfileFragmentSubcomponentImpl(TherapyProfileFragment fragment) {
            }

            @Override
            public void inject(TherapyProfileFragment fragment) {
                injectTherapyProfileFragment(fragment);
            }

            private TherapyProfileFragment injectTherapyProfileFragment(TherapyProfileFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class TherapyProfileFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent create(TherapyProfileFragment instance) {
                Preconditions.checkNotNull(instance);
                return new TherapyProfileFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for MyLyricSnapFragment. It injects only the view-model factory.
         */
        private final class MyLyricSnapFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent {
            private MyLyricSnapFragmentSubcomponentImpl(MyLyricSnapFragment fragment) {
            }

            @Override
            public void inject(MyLyricSnapFragment fragment) {
                injectMyLyricSnapFragment(fragment);
            }

            private MyLyricSnapFragment injectMyLyricSnapFragment(MyLyricSnapFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class MyLyricSnapFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent create(MyLyricSnapFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MyLyricSnapFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for DownloadFragment. It injects only the view-model factory.
         */
        private final class DownloadFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent {
            private DownloadFragmentSubcomponentImpl(DownloadFragment fragment) {
            }

            @Override
            public void inject(DownloadFragment fragment) {
                injectDownloadFragment(fragment);
            }

            private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class DownloadFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent create(DownloadFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DownloadFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for ChildMenuFragment. It injects only the view-model factory.
         */
        private final class ChildMenuFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent {
            private ChildMenuFragmentSubcomponentImpl(ChildMenuFragment fragment) {
            }

            @Override
            public void inject(ChildMenuFragment fragment) {
                injectChildMenuFragment(fragment);
            }

            private ChildMenuFragment injectChildMenuFragment(ChildMenuFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class ChildMenuFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent create(ChildMenuFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChildMenuFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for WebFragment. It also receives the in-app billing manager alongside the
         * view-model factory.
         */
        private final class AM_MFM_BWF_WebFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent {
            private AM_MFM_BWF_WebFragmentSubcomponentImpl(WebFragment fragment) {
            }

            @Override
            public void inject(WebFragment fragment) {
                injectWebFragment(fragment);
            }

            private WebFragment injectWebFragment(WebFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                // getIabManager() is called per injection. Whether fragments share one manager is
                // decided by that method, not here.
                WebFragment_MembersInjector.injectIabManager(instance, getIabManager());
                return instance;
            }
        }

        private final class AM_MFM_BWF_WebFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent create(WebFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AM_MFM_BWF_WebFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for DownloadSongFragment. It builds a new presenter for every injection.
         */
        private final class DownloadSongFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent {
            private DownloadSongFragmentSubcomponentImpl(DownloadSongFragment fragment) {
            }

            /**
             * Builds a fresh presenter on each call from the app holder, the download provider,
             * the media content provider and the settings. Two injections therefore never share a
             * presenter instance.
             */
            private DownloadSongPresenter getDownloadSongPresenter() {
                // Argument order must match the DownloadSongPresenter constructor: app holder,
                // download provider, media content provider, settings.
                return new DownloadSongPresenter(appHolderProvider.get(), getDownloadProvider(), getMediaContentProvider(), getSettingProvider.get());
            }

            @Override
            public void inject(DownloadSongFragment fragment) {
                injectDownloadSongFragment(fragment);
            }

            /**
             * The presenter and the fragment's own content-provider field each come from a
             * separate getMediaContentProvider() call. They hold the same object only if that
             * method returns a shared instance.
             */
            private DownloadSongFragment injectDownloadSongFragment(DownloadSongFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                DownloadSongFragment_MembersInjector.injectPresenter(instance, getDownloadSongPresenter());
                DownloadSongFragment_MembersInjector.injectContentProvider(instance, getMediaContentProvider());
                // The network manager comes from the component-level provider, so it follows that
                // provider's scoping.
                DownloadSongFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                return instance;
            }
        }

        private final class DownloadSongFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent create(DownloadSongFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DownloadSongFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for LyricsDetailFragment. It injects only the view-model factory.
         */
        private final class LyricsDetailFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent {
            private LyricsDetailFragmentSubcomponentImpl(LyricsDetailFragment fragment) {
            }

            @Override
            public void inject(LyricsDetailFragment fragment) {
                injectLyricsDetailFragment(fragment);
            }

            private LyricsDetailFragment injectLyricsDetailFragment(LyricsDetailFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class LyricsDetailFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent create(LyricsDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return new LyricsDetailFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for OUserPlaylistFragment. inject() hands the fragment on to
         * injectOUserPlaylistFragment.
         */
        private final class OUserPlaylistFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindOUserPlaylistFragment.OUserPlaylistFragmentSubcomponent {
            private OUserPlaylistFragmentSubcomponentImpl(OUserPlaylistFragment fragment) {
            }

            @Override
            public void inject(OUserPlaylistFragment fragment) {
                injectOUserPlaylistFragment(fragment);
            }

      private OUserPlaylistFragment injectOUserPlaylistFragment(OUserPlaylistFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
        }

    /**
     * The fragment factories are nested inside the activity subcomponent. Fragment graphs can
     * therefore only be created from a MainActivity subcomponent.
     */
    private final class CollectionChildFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_ContributeCollectionChildFragment
            .CollectionChildFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_ContributeCollectionChildFragment
          .CollectionChildFragmentSubcomponent create(
          CollectionChildFragment fragment) {
        // Rejects a null fragment at creation time, as the other factories do.
        Preconditions.checkNotNull(fragment);
        return new CollectionChildFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CollectionMainFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_ContributeCollectionMainFragment
            .CollectionMainFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_ContributeCollectionMainFragment
          .CollectionMainFragmentSubcomponent create(
          CollectionMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CollectionMainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PlaybackControlFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_ContributePlaybackControlFragment
            .PlaybackControlFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_ContributePlaybackControlFragment
          .PlaybackControlFragmentSubcomponent create(
          PlaybackControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlaybackControlFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserPlaylistFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_BindUserPlaylistFragment
            .UserPlaylistFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_BindUserPlaylistFragment
          .UserPlaylistFragmentSubcomponent create(
          UserPlaylistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserPlaylistFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OUserPlaylistFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_BindOUserPlaylistFragment
            .OUserPlaylistFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_BindOUserPlaylistFragment
          .OUserPlaylistFragmentSubcomponent create(
          OUserPlaylistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OUserPlaylistFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CollectionChildFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_ContributeCollectionChildFragment
            .CollectionChildFragmentSubcomponent {
      private CollectionChildFragmentSubcomponentImpl(CollectionChildFragment fragment) {}

      @Override
      public void inject(CollectionChildFragment fragment) {
        injectCollectionChildFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after setting its fields.
       */
      private CollectionChildFragment injectCollectionChildFragment(
          CollectionChildFragment instance) {
        // The view model factory is fetched anew from the outer component on every injection. It
        // is not cached per fragment.
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionMainFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_ContributeCollectionMainFragment
            .CollectionMainFragmentSubcomponent {
      private CollectionMainFragmentSubcomponentImpl(CollectionMainFragment fragment) {}

      @Override
      public void inject(CollectionMainFragment fragment) {
        injectCollectionMainFragment(fragment);
      }

      /**
       * Two fields are set in order: the shared view model factory from IFragment, then the
       * network manager. Neither call depends on the other.
       */
      private CollectionMainFragment injectCollectionMainFragment(
          CollectionMainFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        // Only CollectionMainFragment among the fragments receives the network manager. The other
        // fragments get just the view model factory.
        CollectionMainFragment_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    private final class PlaybackControlFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_ContributePlaybackControlFragment
            .PlaybackControlFragmentSubcomponent {
      private PlaybackControlFragmentSubcomponentImpl(PlaybackControlFragment fragment) {}

      @Override
      public void inject(PlaybackControlFragment fragment) {
        injectPlaybackControlFragment(fragment);
      }

      private PlaybackControlFragment injectPlaybackControlFragment(
          PlaybackControlFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_BindUserPlaylistFragment
            .UserPlaylistFragmentSubcomponent {
      private UserPlaylistFragmentSubcomponentImpl(UserPlaylistFragment fragment) {}

      @Override
      public void inject(UserPlaylistFragment fragment) {
        injectUserPlaylistFragment(fragment);
      }

      private UserPlaylistFragment injectUserPlaylistFragment(UserPlaylistFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }
    }

  private final class MainActivitySubcomponentFactory
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity fails here, when the subcomponent is created, rather than later inside
      // inject.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class NetworkReceiverSubcomponentFactory
      implements BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
          .NetworkReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
        .NetworkReceiverSubcomponent create(
        NetworkReceiver receiver) {
      // A null receiver is rejected before a subcomponent exists for it.
      Preconditions.checkNotNull(receiver);
      return new NetworkReceiverSubcomponentImpl(receiver);
    }
  }

  private final class ReceiverSubcomponentFactory
      implements BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent
          .Factory {
    @Override
    public BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
        .ReceiverSubcomponent create(Receiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new ReceiverSubcomponentImpl(receiver);
    }
  }

  private final class CleanContentServiceSubcomponentFactory
      implements ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CleanContentServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
        .CleanContentServiceSubcomponent create(
        CleanContentService service) {
      Preconditions.checkNotNull(service);
      return new CleanContentServiceSubcomponentImpl(service);
    }
  }

  private final class RunPlayerServiceSubcomponentFactory
      implements ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RunPlayerServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
        .RunPlayerServiceSubcomponent create(
        RunPlayerService service) {
      Preconditions.checkNotNull(service);
      return new RunPlayerServiceSubcomponentImpl(service);
    }
  }

  private final class ChartWidgetServiceSubcomponentFactory
      implements ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
          .ChartWidgetServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
        .ChartWidgetServiceSubcomponent create(
        ChartWidgetService service) {
      Preconditions.checkNotNull(service);
      return new ChartWidgetServiceSubcomponentImpl(service);
    }
  }

  private final class CopyAnnualChartServiceSubcomponentFactory
      implements ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CopyAnnualChartServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
        .CopyAnnualChartServiceSubcomponent create(
        CopyAnnualChartService service) {
      Preconditions.checkNotNull(service);
      return new CopyAnnualChartServiceSubcomponentImpl(service);
    }
  }

  private final class MessagingServiceSubcomponentFactory
      implements ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
          .MessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
        .MessagingServiceSubcomponent create(
        MessagingService service) {
      Preconditions.checkNotNull(service);
      return new MessagingServiceSubcomponentImpl(service);
    }
  }

  private final class RemoteFetchServiceSubcomponentFactory
      implements ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RemoteFetchServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
        .RemoteFetchServiceSubcomponent create(
        RemoteFetchService service) {
      Preconditions.checkNotNull(service);
      return new RemoteFetchServiceSubcomponentImpl(service);
    }
  }

  private final class DownloadServiceSubcomponentFactory
      implements ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
          .DownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
        .DownloadServiceSubcomponent create(
        DownloadService service) {
      Preconditions.checkNotNull(service);
      return new DownloadServiceSubcomponentImpl(service);
    }
  }

  private final class NetworkReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
          .NetworkReceiverSubcomponent {
    private NetworkReceiverSubcomponentImpl(NetworkReceiver receiver) {}

    @Override
    public void inject(NetworkReceiver receiver) {
      injectNetworkReceiver(receiver);
    }

    /**
     * The receiver's network manager comes from the same provider used by CollectionMainFragment
     * and DownloadService.
     */
    private NetworkReceiver injectNetworkReceiver(NetworkReceiver instance) {
      NetworkReceiver_MembersInjector.injectMNetworkManager(
          instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      return instance;
    }
  }

  private final class ReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
          .ReceiverSubcomponent {
    private ReceiverSubcomponentImpl(Receiver receiver) {}

    @Override
    public void inject(Receiver receiver) {}
  }

  private final class CleanContentServiceSubcomponentImpl
      implements ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CleanContentServiceSubcomponent {
    private CleanContentServiceSubcomponentImpl(CleanContentService service) {}

    @Override
    public void inject(CleanContentService service) {
      injectCleanContentService(service);
    }

    private CleanContentService injectCleanContentService(CleanContentService instance) {
      // The download manager provider is shared with DownloadService. Both services see whatever
      // that provider returns.
      CleanContentService_MembersInjector.injectMDownloadManager(
          instance, DaggerAppComponent.this.downloadManagerProvider.get());
      return instance;
    }
  }

  private final class RunPlayerServiceSubcomponentImpl
      implements ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RunPlayerServiceSubcomponent {
    private RunPlayerServiceSubcomponentImpl(RunPlayerService service) {}

    @Override
    public void inject(RunPlayerService service) {
      injectRunPlayerService(service);
    }

    /**
     * The run API is set before the history repository. The two are independent, so their order
     * only matters if either getter has side effects.
     */
    private RunPlayerService injectRunPlayerService(RunPlayerService instance) {
      RunPlayerService_MembersInjector.injectMRunAPI(
          instance, DaggerAppComponent.this.getRunAPI());
      RunPlayerService_MembersInjector.injectMHistoryRepository(
          instance, DaggerAppComponent.this.getHistoryRepository());
      return instance;
    }
  }

  private final class ChartWidgetServiceSubcomponentImpl
      implements ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
          .ChartWidgetServiceSubcomponent {
    private ChartWidgetServiceSubcomponentImpl(ChartWidgetService service) {}

    @Override
    public void inject(ChartWidgetService service) {}
  }

  private final class CopyAnnualChartServiceSubcomponentImpl
      implements ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CopyAnnualChartServiceSubcomponent {
    private CopyAnnualChartServiceSubcomponentImpl(CopyAnnualChartService service) {}

    @Override
    public void inject(CopyAnnualChartService service) {
      injectCopyAnnualChartService(service);
    }

    private CopyAnnualChartService injectCopyAnnualChartService(
        CopyAnnualChartService instance) {
      // The cache comes from the factory's static method on each injection. It bypasses any
      // provider field, so no scoping happens in this class.
      CopyAnnualChartService_MembersInjector.injectMObjectCache(
          instance, AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
      return instance;
    }
  }

  private final class MessagingServiceSubcomponentImpl
      implements ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
          .MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingService service) {}

    /**
     * Builds a new NotificationHelper for every call. Injecting two services never hands them the
     * same helper object from this method. The DownloadService subcomponent has an identical copy
     * of this method. A change to the helper's constructor must be made in both places.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(
          DaggerAppComponent.this.getApp(),
          DaggerAppComponent.this.provideClientInfoProvider.get(),
          DaggerAppComponent.this.getSettingProvider.get(),
          DaggerAppComponent.this.getLanguageConfigProvider.get());
    }

    @Override
    public void inject(MessagingService service) {
      injectMessagingService(service);
    }

    /**
     * The session manager is set before the notification helper. Creating the helper reads four
     * providers, so a failure there happens after the session manager is already assigned.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      // The helper is created here per injection, not taken from a provider.
      MessagingService_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
      return instance;
    }
  }

  private final class RemoteFetchServiceSubcomponentImpl
      implements ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RemoteFetchServiceSubcomponent {
    private RemoteFetchServiceSubcomponentImpl(RemoteFetchService service) {}

    @Override
    public void inject(RemoteFetchService service) {
      injectRemoteFetchService(service);
    }

    /**
     * The profile API is obtained through a method on the outer component each time, not a stored
     * provider.
     */
    private RemoteFetchService injectRemoteFetchService(RemoteFetchService instance) {
      RemoteFetchService_MembersInjector.injectProfileAPI(
          instance, DaggerAppComponent.this.getProfileAPI());
      return instance;
    }
  }

  private final class DownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
          .DownloadServiceSubcomponent {
    private DownloadServiceSubcomponentImpl(DownloadService service) {}

    /**
     * Same construction as in the messaging subcomponent: application, client info, settings
     * preferences and language config, in that constructor order. Reordering the arguments must
     * match NotificationHelper's constructor.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(
          DaggerAppComponent.this.getApp(),
          DaggerAppComponent.this.provideClientInfoProvider.get(),
          DaggerAppComponent.this.getSettingProvider.get(),
          DaggerAppComponent.this.getLanguageConfigProvider.get());
    }

    @Override
    public void inject(DownloadService service) {
      injectDownloadService(service);
    }

    /**
     * Sets eight fields. Five come from shared providers or outer getters, and the notification
     * helper is built fresh. Each injector call is independent. If any getter throws, the fields
     * set before it keep their values and the later ones stay unset.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectMNetworkManager(
          instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      DownloadService_MembersInjector.injectMAPIClient(
          instance, DaggerAppComponent.this.provideAPIClientProvider.get());
      DownloadService_MembersInjector.injectMDownloadManager(
          instance, DaggerAppComponent.this.downloadManagerProvider.get());
      // The content provider, checkout API and auto-login API come from outer getter methods. How
      // they are scoped is decided there, not here.
      DownloadService_MembersInjector.injectMContentProvider(
          instance, DaggerAppComponent.this.getMediaContentProvider());
      DownloadService_MembersInjector.injectMCheckoutAPI(
          instance, DaggerAppComponent.this.getCheckoutAPI());
      // A new helper is created for each DownloadService injection.
      DownloadService_MembersInjector.injectMNotificationHelper(instance, getNotificationHelper());
      DownloadService_MembersInjector.injectMAutoLoginAPI(
          instance, DaggerAppComponent.this.getAutoLoginAPI());
      DownloadService_MembersInjector.injectMSessionManager(
          instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      return instance;
    }
  }

  private final class MusicServiceSubcomponentImpl
      implements ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent {
    private MusicServiceSubcomponentImpl(MusicService service) {
    }

    @Override
    public void inject(MusicService service) {
      injectMusicService(service);
    }

    /**
     * Members are set one by one on an instance the system already created; the service must not
     * read these fields before inject has run. Instance-injected values are resolved here, at
     * injection time.
     */
    private MusicService injectMusicService(MusicService instance) {
      MusicService_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      MusicService_MembersInjector.injectApiClient(instance, provideAPIClientProvider.get());
      MusicService_MembersInjector.injectAutoLoginAPI(instance, getAutoLoginAPI());
      MusicService_MembersInjector.injectMusicProvider(instance, getMusicProvider());
      MusicService_MembersInjector.injectMtgSessionManager(instance, provideSessionManagerProvider.get());
      MusicService_MembersInjector.injectPlayLogger(instance, playLoggerProvider.get());
      MusicService_MembersInjector.injectLastPlaybackState(instance, getLastPlaybackState());
      MusicService_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      MusicService_MembersInjector.injectGenerateDeviceTokenAPI(instance, getGenerateDeviceTokenAPI());
      MusicService_MembersInjector.injectReleaseConcurrentAPI(instance, getReleaseConcurrentAPI());
      MusicService_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
      MusicService_MembersInjector.injectPlayQueueRepository(instance, getPlayQueueRepository());
      MusicService_MembersInjector.injectSharedPreferences(instance, getSettingProvider.get());
      // The following are injected as providers, not as instances
      MusicService_MembersInjector.injectProfileListAPI(instance, provideProfileListAPIProvider);
      MusicService_MembersInjector.injectSearchForQueueAPI(instance, provideSearchForQueueAPIProvider);
      MusicService_MembersInjector.injectProfileAPI(instance, provideProfileAPIProvider);
      MusicService_MembersInjector.injectLanguageConfig(instance, getLanguageConfigProvider);
      return instance;
    }
  }

  private final class MusicServiceSubcomponentFactory
      implements ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent create(MusicService service) {
      // Rejects a null service before a subcomponent is built; the constructor keeps no reference
      // to it.
      Preconditions.checkNotNull(service);
      return new MusicServiceSubcomponentImpl(service);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application create;

    @Override
    public Builder create(Application create) {
      // A null Application fails here, at the setter, rather than later during graph construction.
      this.create = Preconditions.checkNotNull(create);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when create(...) was never called, so build() cannot produce
      // a component without an Application.
      Preconditions.checkBuilderRequirement(create, Application.class);
      // Every module is constructed fresh per build(); only the Application comes from the caller,
      // so two builds share no module instances.
      return new DaggerAppComponent(new AppModule(),
          new NetworkModule(),
          new ApiModule(),
          new PlayerModule(),
          new ConfigModule(),
          new MusicModule(),
          new DatabaseModule(),
          create);
    }
  }
}
