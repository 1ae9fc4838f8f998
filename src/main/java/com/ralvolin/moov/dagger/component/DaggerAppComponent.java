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
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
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
import com.ralvolin.moov.activities.reorder.ReorderActivity;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel_Factory;
import com.ralvolin.moov.core.network.NetworkReceiver;
import com.ralvolin.moov.dagger.ActivityBuilder_BindShareRunActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindTutorialActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindUpdateActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindVideoPlayerActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ServiceBuilder_BindSyncDownloadService;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideMenuAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideTherapyProfileAPIFactory;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.firebase.MessagingService;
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
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideDeviceMappingAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideGenerateDeviceTokenAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvidePatchInfoAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvidePredictiveSearchAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRefreshProductAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideSearchAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideShortenUrlAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideUnMapDeviceAPIFactory;
import com.ralvolin.moov.music.MusicProvider;
import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.DeviceMappingAPI;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;
import com.ralvolin.moov.network.api.contentpatch.PatchInfoAPI;
import com.ralvolin.moov.network.api.contentpatch.RefreshProductAPI;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;
import com.ralvolin.moov.network.api.search.SearchAPI;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;
import com.ralvolin.moov.AppHolder_Factory;
import com.ralvolin.moov.activity.ads.ad.AdsManager_Factory;
import com.ralvolin.moov.dagger.module.AppModule_IsTabletFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideApplicationFactory;
import com.ralvolin.moov.dagger.module.AppModule_ProvideDialogManagerFactory;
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
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIClientFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideClientInfoFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideNetworkManagerFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvidePicassoFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideSessionCookiesStoreFactory;
import com.ralvolin.moov.dagger.module.PlayerModule_ProvidePlayerControllerFactory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager_Factory;
import com.ralvolin.moov.fragment.download.manager.DownloadManager_Factory;
import com.ralvolin.moov.fragment.therapy.TherapyManager_Factory;
import com.ralvolin.moov.service.audio.PlayLogger_Factory;
import com.ralvolin.moov.sync.CloudSyncManager_Factory;
import com.ralvolin.moov.utils.cache.ObjectCache_Factory;
import dagger.internal.DoubleCheck;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.activity.ads.StartupManager_Factory;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideQueueManagerFactory;
import com.ralvolin.moov.dagger.module.ViewModelFactory_Factory;
import com.ralvolin.moov.fragment.collections.main.CollectionMainViewModel;
import com.ralvolin.moov.fragment.landing.LandingViewModel;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailViewModel;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogViewModel;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel;
import com.ralvolin.moov.fragment.paging.card.CardViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerViewModel;
import com.ralvolin.moov.fragment.profile.album.AlbumViewModel;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartViewModel;
import com.ralvolin.moov.fragment.profile.artist.ArtistViewModel;
import com.ralvolin.moov.fragment.profile.chart.ChartViewModel;
import com.ralvolin.moov.fragment.profile.concert.ConcertViewModel;
import com.ralvolin.moov.fragment.profile.genre.GenreViewModel;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistViewModel;
import com.ralvolin.moov.fragment.profile.special.SpecialViewModel;
import com.ralvolin.moov.fragment.search.SearchHolder_Factory;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel;
import com.ralvolin.moov.fragment.web.WebViewModel;
import dagger.internal.MapProviderFactory;
import com.ralvolin.moov.App_MembersInjector;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.network.NetworkReceiver_MembersInjector;
import com.ralvolin.moov.dagger.module.PlayerModule_ProvideRunPlayerControllerFactory;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.firebase.MessagingService_MembersInjector;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.fragment.profile.annualchart.CopyAnnualChartService_MembersInjector;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.service.CleanContentService_MembersInjector;
import com.ralvolin.moov.service.ContentPatchService_MembersInjector;
import com.ralvolin.moov.service.PlaylistService_MembersInjector;
import com.ralvolin.moov.widget.ChartWidgetService_MembersInjector;
import com.ralvolin.moov.widget.PlayerWidgetProvider_MembersInjector;
import dagger.internal.Preconditions;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.update.UpdateActivity_MembersInjector;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity_MembersInjector;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity_MembersInjector;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.music.MusicService_MembersInjector;
import com.ralvolin.moov.service.AutoDownloadService_MembersInjector;
import com.ralvolin.moov.service.DownloadService_MembersInjector;
import com.ralvolin.moov.service.SyncDownloadService_MembersInjector;
import com.ralvolin.moov.widget.RemoteFetchService_MembersInjector;
import android.support.v4.app.Fragment;
import com.ralvolin.moov.activity.add.AddFragmentBuilder_BindSelectItemFragment;
import com.ralvolin.moov.activity.add.AddFragmentBuilder_BindSelectPlaylistFragment;
import com.ralvolin.moov.activity.debug.DebugActivity_MembersInjector;
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder_BindDebugGeneralFragment;
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder_BindDebugToolsFragment;
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder_BindDebugUIFragment;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment_MembersInjector;
import com.ralvolin.moov.activity.debug.DebugToolsFragment;
import com.ralvolin.moov.activity.debug.DebugUIFragment;
import com.ralvolin.moov.activity.debug.DebugUIFragment_MembersInjector;
import com.ralvolin.moov.activity.reorder.ReorderActivity_MembersInjector;
import com.ralvolin.moov.activity.reorder.ReorderFragmentBuilder_BindReorderFragment;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.reorder.ReorderPresenter_Factory;
import com.ralvolin.moov.share.ShareRunActivity_MembersInjector;
import java.util.Collections;
import com.ralvolin.moov.activity.add.AddActivity_MembersInjector;
import com.ralvolin.moov.activity.select.SelectActivity_MembersInjector;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindEditFragment$app_prodRelease;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.add.item.SelectItemPresenter;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistPresenter;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.edit.EditFragment;
import com.ralvolin.moov.fragment.select.edit.EditFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.edit.EditPresenter_Factory;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdActivity_MembersInjector;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity_MembersInjector;
import com.ralvolin.moov.activity.gallery.GalleryActivity_MembersInjector;
import com.ralvolin.moov.activity.tutorial.TutorialActivity_MembersInjector;
import com.ralvolin.moov.activity.tutorial.TutorialFragment;
import com.ralvolin.moov.activity.tutorial.TutorialFragmentBuilder_BindTutorialFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapFragmentBuilder_BindShareBottomSheet;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapPresenter;
import com.ralvolin.moov.fragment.lyricsnap.LyricsRepo;
import com.ralvolin.moov.fragment.setting.EditProfileActivity_MembersInjector;
import com.ralvolin.moov.share.ShareBottomSheet;
import com.ralvolin.moov.share.ShareBottomSheet_MembersInjector;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity_MembersInjector;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragment_MembersInjector;
import com.ralvolin.moov.activity.tutorial.TutorialFragment_MembersInjector;
import com.ralvolin.moov.activity.video.VideoPlayerActivity_MembersInjector;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;
import android.arch.lifecycle.ViewModelProvider;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity_MembersInjector;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindPlayerBottomSheet;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindShareBottomSheet;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindStreamQualityDialog;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.MainFragmentBuilder_BindAboutFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindAlbumFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindArtistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCardViewFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindChartFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindChildMenuFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindConcertFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDownloadFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindGenreFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindHelpFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindLandingFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindLanguageDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindMenuFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPlaylistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindProfileFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindProfileListFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindRunGenreFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindRunResultFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSearchFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSettingFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSettingRunFragment$app_prodRelease;
import com.ralvolin.moov.dagger.module.ProfileModule;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import com.ralvolin.moov.MainFragmentBuilder_BindShareBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSpecialFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindWebFragment$app_prodRelease;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment;
import com.ralvolin.moov.fragment.download.main.DownloadFragment;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment;
import com.ralvolin.moov.fragment.landing.LandingFragment;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailFragment;
import com.ralvolin.moov.fragment.lyrics.MyLyricSnapDetailFragment;
import com.ralvolin.moov.fragment.menu.ChildMenuFragment;
import com.ralvolin.moov.fragment.menu.MenuFragment;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogFragment;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment;
import com.ralvolin.moov.fragment.paging.card.CardViewFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment;
import com.ralvolin.moov.fragment.paging.regionartist.ShowRegionArtistFragment;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerFragment;
import com.ralvolin.moov.fragment.profile.album.AlbumFragment;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartFragment;
import com.ralvolin.moov.fragment.profile.artist.ArtistFragment;
import com.ralvolin.moov.fragment.profile.chart.ChartFragment;
import com.ralvolin.moov.fragment.profile.concert.ConcertFragment;
import com.ralvolin.moov.fragment.profile.genre.GenreFragment;
import com.ralvolin.moov.fragment.profile.old.ProfileFragment;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistFragment;
import com.ralvolin.moov.fragment.profile.special.SpecialFragment;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.setting.about.AboutFragment;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment;
import com.ralvolin.moov.fragment.setting.help.HelpFragment;
import com.ralvolin.moov.fragment.setting.main.SettingFragment;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment;
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment;
import com.ralvolin.moov.fragment.web.WebFragment;
import com.ralvolin.moov.music.PlaybackControlFragment;
import com.ralvolin.moov.running.genre.RunGenreFragment;
import com.ralvolin.moov.running.result.RunBadgeFragment;
import com.ralvolin.moov.running.result.RunResultFragment;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideOtherUserPlaylistFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideProfileExtractorFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideProfileRepoFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideUserPlaylistPresenterFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideUserPlaylistRepoFactory;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistPresenter;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistPresenter;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistRepo;
import com.ralvolin.moov.iab.IabManager;
import com.ralvolin.moov.MainActivity_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.UserPlaylistBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.old.ProfileFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.SearchFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.SearchPresenter;
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment_MembersInjector;
import com.ralvolin.moov.running.genre.RunGenreFragment_MembersInjector;
import com.ralvolin.moov.running.result.RunResultFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.main.DownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.main.DownloadPresenter_Factory;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment_MembersInjector;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongPresenter;
import com.ralvolin.moov.fragment.menu.ChildMenuFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.special.SpecialFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.about.AboutFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.card.CardViewFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.IProfileFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.artist.ArtistFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.chart.ChartFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.genre.GenreFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.child.CollectionChildPresenter;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment_MembersInjector;
import com.ralvolin.moov.fragment.landing.LandingFragment_MembersInjector;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.lyrics.MyLyricSnapDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.album.AlbumFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.concert.ConcertFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.help.HelpFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.main.SettingFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment_MembersInjector;
import com.ralvolin.moov.fragment.web.WebFragment_MembersInjector;
import com.ralvolin.moov.dagger.module.ConfigModule;
import com.ralvolin.moov.dagger.module.JobModule;
import com.ralvolin.moov.fragment.menu.MenuFragment_MembersInjector;
import com.ralvolin.moov.fragment.menu.MenuPresenter;
import com.ralvolin.moov.music.PlaybackControlFragment_MembersInjector;



/**
 * Dagger component for the application graph. It implements AppComponent, and the class is final,
 * so the graph is changed through its modules and builders rather than by subclassing this type.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances kept so their provider methods can be called when building bindings. They are
   * plain fields, not Providers, so one instance of each module serves the whole component.
   */
  private AppModule appModule;

  private PlayerModule playerModule;

  /**
   * Passed as the receiver to every MusicModule proxy call below. A null here fails in whichever
   * getter runs first.
   */
  private MusicModule musicModule;

  /**
   * Passed as the receiver to every NetworkModule proxy call below.
   */
  // Passed to every NetworkModule proxy call below; it must be set during initialization, as those
  // calls use it for every API object.
  private NetworkModule networkModule;

  // Each field below holds a provider of a subcomponent builder for one activity, service or
  // receiver; each one is entered in exactly one of the injector maps under its class.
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

  /**
     * Root-level providers. They are read lazily by the subcomponents on every injection, so they
     * must be assigned before any subcomponent injects.
     */
    private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<QueueManager> provideQueueManagerProvider;

  private Provider<PlayerController> providePlayerControllerProvider;

  /**
     * Supplies the download manager passed to each new DownloadPresenter.
     */
    private Provider<DownloadManager> downloadManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  /**
   * Boolean has no qualifier in its type here, so this binding is told apart from other Boolean
   * values only by how it is declared in the modules, not by this field.
   */
  private Provider<Boolean> isTabletProvider;

  /**
   * Every Provider and module field must be assigned before any getter runs. Otherwise the first
   * get() or proxy call on it throws NullPointerException.
   */
  private Provider<App> provideApplicationProvider;

  // Read by most getters below, so it must be assigned during initialize before any of them runs.
  // app-wide providers and helper providers supplying shared instances
  /**
   * These providers are shared by every fragment subcomponent below. If one is missing, every
   * fragment that injects that type fails when it is injected.
   */
  /**
     * The provider fields below are shared by every nested subcomponent through the enclosing
     * instance, so each inject call takes its values from these same providers.
     */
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

  /**
     * Supplies the RxBus injected into the special, annual chart, child menu and pager menu
     * fragments.
     */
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

  /**
     * Supplies the Picasso instance injected into the image-showing fragments.
     */
    private Provider<Picasso> providePicassoProvider;

  private AudioPlayerViewModel_Factory audioPlayerViewModelProvider;

  private CustomMediaRouteControllerViewModel_Factory customMediaRouteControllerViewModelProvider;

  private LandingViewModel_Factory landingViewModelProvider;

  private Provider<SessionCookiesStore> provideSessionCookiesStoreProvider;

  private Provider<API> provideAPIProvider;

  private Provider<APIClient> provideAPIClientProvider;

  /**
     * Supplies the network manager injected into both download fragments.
     */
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
   * Six Provider<SharedPreferences> fields exist (setting, audio, timer, run player, chart widget,
   * debug). They share a type, so each getter and injector must read the matching field by name;
   * swapping two would compile but read the wrong preferences.
   */
  /**
   * Supplies the setting preferences shared by both download presenters.
   */
  /**
   * The only consumer here is the CollectionChildPresenter constructor. It is passed straight
   * through as that presenter's fourth argument.
   */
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

  private Provider<ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent.Builder> videoPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent.Builder> shareRunActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent.Builder> updateActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent.Builder> syncDownloadServiceSubcomponentBuilderProvider;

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

  /**
   * Supplies the view model factory used by most of the fragments here.
   */
  /**
   * Every fragment injector below calls get() on this provider at inject time. A null field
   * surfaces there as a NullPointerException, not when the component is built.
   */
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

  /**
   * The API database is asked for inline, so each call to this getter requests it from the module
   * again.
   */
  private ProfileAPI getProfileAPI() {
    return NetworkModule_ProvideProfileAPIFactory.proxyProvideProfileAPI(
        networkModule,
        getAPIWrapper(),
        NetworkModule_ProvideAPIDataBaseFactory.proxyProvideAPIDataBase(networkModule));
  }

  private DownloadProvider getDownloadProvider() {
    return MusicModule_ProvideDownloadFactory.proxyProvideDownload(
        musicModule, provideApplicationProvider.get(), getContentProvider());
  }

  private SearchAPI getSearchAPI() {
    return NetworkModule_ProvideSearchAPIFactory.proxyProvideSearchAPI(
        networkModule, getAPIWrapper());
  }

  private PredictiveSearchAPI getPredictiveSearchAPI() {
    return NetworkModule_ProvidePredictiveSearchAPIFactory.proxyProvidePredictiveSearchAPI(
        networkModule, getAPIWrapper());
  }

  private RegionArtistAPI getRegionArtistAPI() {
    return NetworkModule_ProvideRegionArtistAPIFactory.proxyProvideRegionArtistAPI(
        networkModule, getAPIWrapper());
  }

  private ShortenUrlAPI getShortenUrlAPI() {
    return NetworkModule_ProvideShortenUrlAPIFactory.proxyProvideShortenUrlAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * Checkout, auto login and device token all take the current ClientInfo. It is read from its
   * Provider at build time, not when a request is sent.
   */
  private CheckoutAPI getCheckoutAPI() {
    return NetworkModule_ProvideCheckoutAPIFactory.proxyProvideCheckoutAPI(
        networkModule, getAPIWrapper(), provideClientInfoProvider.get());
  }

  /**
   * Takes the audio config preferences, not the general settings. Swapping the two Providers would
   * still compile, because both have the type SharedPreferences.
   */
  private GenerateDeviceTokenAPI getGenerateDeviceTokenAPI() {
    return NetworkModule_ProvideGenerateDeviceTokenAPIFactory.proxyProvideGenerateDeviceTokenAPI(
        networkModule,
        getAPIWrapper(),
        provideClientInfoProvider.get(),
        getAudioConfigProvider.get());
  }

  private ReleaseConcurrentAPI getReleaseConcurrentAPI() {
    return NetworkModule_ProvideReleaseConcurrentAPIFactory.proxyProvideReleaseConcurrentAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * Reads from the same audio config preferences that device token generation uses.
   */
  private LastPlaybackState getLastPlaybackState() {
    return MusicModule_ProvideLastPlaybackStateFactory.proxyProvideLastPlaybackState(
        musicModule, getAudioConfigProvider.get());
  }

  private AutoLoginAPI getAutoLoginAPI() {
    return NetworkModule_ProvideAutoLoginAPIFactory.proxyProvideAutoLoginAPI(
        networkModule, getAPIWrapper(), provideClientInfoProvider.get());
  }

  private DeviceMappingAPI getDeviceMappingAPI() {
    return NetworkModule_ProvideDeviceMappingAPIFactory.proxyProvideDeviceMappingAPI(
        networkModule, getAPIWrapper());
  }

  private UnMapDeviceAPI getUnMapDeviceAPI() {
    return NetworkModule_ProvideUnMapDeviceAPIFactory.proxyProvideUnMapDeviceAPI(
        networkModule, getAPIWrapper());
  }

  private CollectionProvider getCollectionProvider() {
    return MusicModule_ProvideCollectionFactory.proxyProvideCollection(
        musicModule, provideApplicationProvider.get(), provideNetworkManagerProvider.get());
  }

  private StarSongProvider getStarSongProvider() {
    return MusicModule_ProvideStarSongFactory.proxyProvideStarSong(
        musicModule,
        provideApplicationProvider.get(),
        getContentProvider(),
        downloadManagerProvider.get(),
        objectCacheProvider.get());
  }

  private StarVideoProvider getStarVideoProvider() {
    return MusicModule_ProvideStarVideoFactory.proxyProvideStarVideo(
        musicModule,
        provideApplicationProvider.get(),
        getContentProvider(),
        objectCacheProvider.get());
  }

  /**
   * Building a profile provider also builds a profile API and a user playlist provider, and each
   * of those may reach the network module.
   */
  private ProfileProvider getProfileProvider() {
    return MusicModule_ProvideProfileFactory.proxyProvideProfile(
        musicModule,
        provideApplicationProvider.get(),
        getUserPlaylistProvider(),
        getProfileAPI(),
        downloadManagerProvider.get(),
        objectCacheProvider.get());
  }

  private ModuleDetailAPI getModuleDetailAPI() {
    return NetworkModule_ProvideModuleDetailAPIFactory.proxyProvideModuleDetailAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * This is the only provider here that takes the general settings preferences rather than the
   * audio config.
   */
  private ModuleProvider getModuleProvider() {
    return MusicModule_ProvideModuleFactory.proxyProvideModule(
        musicModule,
        getModuleDetailAPI(),
        getContentProvider(),
        getSettingProvider.get(),
        objectCacheProvider.get());
  }

  private RandomProductAPI getRandomProductAPI() {
    return NetworkModule_ProvideRandomProductAPIFactory.proxyProvideRandomProductAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * Each call builds its own RandomProductAPI, so two radio providers never share one through this
   * getter.
   */
  private RadioProvider getRadioProvider() {
    return MusicModule_ProvideRadioFactory.proxyProvideRadio(
        musicModule, getRandomProductAPI(), objectCacheProvider.get());
  }

  /**
   * Java evaluates these arguments left to right, so the session, expiry and managers are fetched
   * before any content provider is built. getContentProvider() is reached several times here:
   * directly, and again inside the star song, star video, download and module getters. Nothing in
   * this class keeps the result between those calls.
   */
  private MusicProvider getMusicProvider() {
    return MusicModule_ProvideMusicProviderFactory.proxyProvideMusicProvider(
        musicModule,
        provideSessionManagerProvider.get(),
        getAccountExpiry(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get(),
        getCheckoutAPI(),
        getContentProvider(),
        getCollectionProvider(),
        getStarSongProvider(),
        getStarVideoProvider(),
        getDownloadProvider(),
        getProfileProvider(),
        getModuleProvider(),
        getRadioProvider());
  }

  /**
   * The patch and refresh product APIs need only the module and the API wrapper. Like the other
   * API getters, nothing here caches them.
   */
  private PatchInfoAPI getPatchInfoAPI() {
    return NetworkModule_ProvidePatchInfoAPIFactory.proxyProvidePatchInfoAPI(
        networkModule, getAPIWrapper());
  }

  private RefreshProductAPI getRefreshProductAPI() {
    return NetworkModule_ProvideRefreshProductAPIFactory.proxyProvideRefreshProductAPI(
        networkModule, getAPIWrapper());
  }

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

  private final class RemoteFetchServiceSubcomponentBuilder
      extends ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent.Builder {
    private RemoteFetchService seedInstance;

    @Override
    public ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent build() {
      // build() before seedInstance() fails here with an IllegalStateException naming the service.
      // seedInstance() already rejects null, so this check only catches a builder that was never
      // seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(RemoteFetchService.class.getCanonicalName() + " must be set");
      }
      return new RemoteFetchServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RemoteFetchService service) {
      // A null service fails right here, at the call site, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class SyncDownloadServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent.Builder {
    private SyncDownloadService seedInstance;

    @Override
    public ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent build() {
      // Same rule as the other builders: the service must be seeded once before build(), or this
      // throws.
      if (seedInstance == null) {
        throw new IllegalStateException(SyncDownloadService.class.getCanonicalName() + " must be set");
      }
      return new SyncDownloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncDownloadService service) {
      // Null is rejected at once, so only an unseeded builder can reach the throw in build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class AutoDownloadServiceSubcomponentBuilder
      extends ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.Builder {
    private AutoDownloadService seedInstance;

    @Override
    public ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent build() {
      // An unseeded builder fails here. The subcomponent is never created without a service.
      if (seedInstance == null) {
        throw new IllegalStateException(AutoDownloadService.class.getCanonicalName() + " must be set");
      }
      return new AutoDownloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AutoDownloadService service) {
      // Null is rejected here, so a later build() never sees a half-set builder.
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class DownloadServiceSubcomponentBuilder
      extends ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.Builder {
    private DownloadService seedInstance;

    @Override
    public ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent build() {
      // build() fails until seedInstance() has been called with a non-null service.
      if (seedInstance == null) {
        throw new IllegalStateException(DownloadService.class.getCanonicalName() + " must be set");
      }
      return new DownloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadService service) {
      // Null fails immediately, which keeps the null check in build() limited to the never-seeded
      // case.
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class MusicServiceSubcomponentBuilder
      extends ServiceBuilder_BindMusicService.MusicServiceSubcomponent.Builder {
    private MusicService seedInstance;

    @Override
    public ServiceBuilder_BindMusicService.MusicServiceSubcomponent build() {
      // A MusicService builder must be seeded before build(), or this throws an
      // IllegalStateException naming MusicService.
      if (seedInstance == null) {
        throw new IllegalStateException(MusicService.class.getCanonicalName() + " must be set");
      }
      return new MusicServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MusicService service) {
      // Null is rejected here rather than in build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class DeviceDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.Builder {
    private DeviceDetailsActivity seedInstance;

    @Override
    public ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent build() {
      // build() refuses to run until an activity has been seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DeviceDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceDetailsActivity activity) {
      // A null activity fails at this call, not later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class DeviceMappingActivitySubcomponentBuilder
      extends ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent.Builder {
    private DeviceMappingActivity seedInstance;

    @Override
    public ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent build() {
      // Same seeding rule as the other builders: no activity, no subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(DeviceMappingActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceMappingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceMappingActivity activity) {
      // Null fails at once. Only a builder that was never seeded reaches the throw in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UpdateActivitySubcomponentBuilder
      extends ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent.Builder {
    private UpdateActivity seedInstance;

    @Override
    public ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent build() {
      // build() fails until seedInstance() has been given the UpdateActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateActivity activity) {
      // A null activity is rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ShareRunActivitySubcomponentImpl
      implements ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent {
    /**
     * The builder is taken but nothing is kept from it. The seeded activity is not stored, and the
     * target is passed in again through inject().
     */
    private ShareRunActivitySubcomponentImpl(ShareRunActivitySubcomponentBuilder builder) {
    }

    private DaggerWrapper getDaggerWrapper() {
      // A new wrapper is built on every call. Its manager parts come from the shared providers,
      // while getAccountExpiry() and getDataRepository() are called again each time.
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final ShareRunActivity activity) {
      injectShareRunActivity(activity);
    }

    private ShareRunActivity injectShareRunActivity(ShareRunActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      ShareRunActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }
}

  private final class RemoteFetchServiceSubcomponentImpl
      implements ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent {
    /**
     * Nothing is kept from the builder. This subcomponent holds no state, and inject() works only
     * on the instance it is given.
     */
    private RemoteFetchServiceSubcomponentImpl(RemoteFetchServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final RemoteFetchService service) {
      injectRemoteFetchService(service);
    }

    private RemoteFetchService injectRemoteFetchService(final RemoteFetchService instance) {
      // The single member set on this service. A new injected field in RemoteFetchService needs a
      // matching line here.
      RemoteFetchService_MembersInjector.injectMProfileAPI(instance, getProfileAPI());
      return instance;
    }
  }

  private final class SyncDownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent {
    /**
     * Nothing is kept from the builder. The subcomponent holds no state of its own.
     */
    private SyncDownloadServiceSubcomponentImpl(SyncDownloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final SyncDownloadService service) {
      injectSyncDownloadService(service);
    }

    private SyncDownloadService injectSyncDownloadService(final SyncDownloadService instance) {
      // Only the download manager is set. Any other injected field of SyncDownloadService would
      // stay null.
      SyncDownloadService_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
      return instance;
    }
  }

  private final class AutoDownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent {
    private AutoDownloadServiceSubcomponentImpl(AutoDownloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final AutoDownloadService service) {
      injectAutoDownloadService(service);
    }

    private AutoDownloadService injectAutoDownloadService(final AutoDownloadService instance) {
      // The bookmark manager and the download manager are the only two members this service
      // receives.
      AutoDownloadService_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      AutoDownloadService_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
      return instance;
    }
  }

  private final class DownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent {
    private DownloadServiceSubcomponentImpl(DownloadServiceSubcomponentBuilder builder) {
    }

    /**
     * A new NotificationHelper is built for each injected DownloadService. Its four inputs come
     * from shared providers, so only the helper object itself is per service.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(provideApplicationProvider.get(), provideClientInfoProvider.get(), getSettingProvider.get(), getLanguageConfigProvider.get());
    }

    @Override
    public void inject(final DownloadService service) {
      injectDownloadService(service);
    }

    /**
     * Sets all eight members of DownloadService. Each call to a get...() method here produces a
     * new value at that moment. Only the provider-backed members can be shared with other targets.
     */
    private DownloadService injectDownloadService(final DownloadService instance) {
      DownloadService_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
      DownloadService_MembersInjector.injectMAPIClient(instance, provideAPIClientProvider.get());
      DownloadService_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
      DownloadService_MembersInjector.injectMDataRepository(instance, getDataRepository());
      // The checkout value comes from getCheckout() on each injection and is not cached by this
      // subcomponent.
      DownloadService_MembersInjector.injectMCheckout(instance, getCheckout());
      // This helper is created fresh for this service, not shared with other services.
      DownloadService_MembersInjector.injectMNotificationHelper(instance, getNotificationHelper());
      DownloadService_MembersInjector.injectMAutoLoginAPI(instance, getAutoLoginAPI());
      DownloadService_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }
  }

  private final class MusicServiceSubcomponentImpl
      implements ServiceBuilder_BindMusicService.MusicServiceSubcomponent {
    private MusicServiceSubcomponentImpl(MusicServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final MusicService service) {
      injectMusicService(service);
    }

    /**
     * Sets all twelve members of MusicService. A field added to the service without a line here
     * stays unset.
     */
    private MusicService injectMusicService(final MusicService instance) {
      MusicService_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      MusicService_MembersInjector.injectApiClient(instance, provideAPIClientProvider.get());
      MusicService_MembersInjector.injectAutoLoginAPI(instance, getAutoLoginAPI());
      MusicService_MembersInjector.injectMusicProvider(instance, getMusicProvider());
      MusicService_MembersInjector.injectQueueManager(instance, provideQueueManagerProvider.get());
      MusicService_MembersInjector.injectMtgSessionManager(instance, provideSessionManagerProvider.get());
      MusicService_MembersInjector.injectPlayLogger(instance, playLoggerProvider.get());
      MusicService_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
      // The last playback state is read through getLastPlaybackState() at injection time, so it
      // reflects the value when the service was injected.
      MusicService_MembersInjector.injectLastPlaybackState(instance, getLastPlaybackState());
      MusicService_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      MusicService_MembersInjector.injectGenerateDeviceTokenAPI(instance, getGenerateDeviceTokenAPI());
      MusicService_MembersInjector.injectReleaseConcurrentAPI(instance, getReleaseConcurrentAPI());
      return instance;
    }
  }

  private final class DeviceDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent {
    private DeviceDetailsActivitySubcomponentImpl(DeviceDetailsActivitySubcomponentBuilder builder) {
    }

    /**
     * A fresh wrapper per injected DeviceDetailsActivity. It is built from the same parts as the
     * wrappers given to the other activities.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final DeviceDetailsActivity activity) {
      injectDeviceDetailsActivity(activity);
    }

    /**
     * The BaseActivity member is set first, then the members of the subclass. The returned
     * instance is the same object that was passed in.
     */
    private DeviceDetailsActivity injectDeviceDetailsActivity(final DeviceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      // The device mapping and unmap APIs are fetched through getters on each injection rather
      // than through stored providers.
      DeviceDetailsActivity_MembersInjector.injectDeviceMappingAPI(instance, getDeviceMappingAPI());
      DeviceDetailsActivity_MembersInjector.injectUnMapDeviceAPI(instance, getUnMapDeviceAPI());
      DeviceDetailsActivity_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
      DeviceDetailsActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }
  }

  private final class DeviceMappingActivitySubcomponentImpl
      implements ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent {
    private DeviceMappingActivitySubcomponentImpl(DeviceMappingActivitySubcomponentBuilder builder) {
    }

    /**
     * Each DeviceMappingActivity gets its own wrapper object, built from the same nine inputs.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final DeviceMappingActivity activity) {
      injectDeviceMappingActivity(activity);
    }

    /**
     * The dialog manager from BaseActivity goes in first, then four members of
     * DeviceMappingActivity.
     */
    private DeviceMappingActivity injectDeviceMappingActivity(final DeviceMappingActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      DeviceMappingActivity_MembersInjector.injectDeviceMappingAPI(instance, getDeviceMappingAPI());
      // Unlike DeviceDetailsActivity, this screen receives the session manager directly, as well
      // as through the wrapper.
      DeviceMappingActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DeviceMappingActivity_MembersInjector.injectUnMapDeviceAPI(instance, getUnMapDeviceAPI());
      DeviceMappingActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }
  }

  private final class UpdateActivitySubcomponentImpl
      implements ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivitySubcomponentBuilder builder) {
    }

    /**
     * Each UpdateActivity injection builds a new wrapper from the same inputs as the other
     * activities.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Sets the BaseActivity dialog manager, then the wrapper and the AppHolder. The returned value
     * is the same instance, and inject() discards it.
     */
    private UpdateActivity injectUpdateActivity(final UpdateActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      UpdateActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      UpdateActivity_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
      return instance;
    }
  }

  private final class ShareRunActivitySubcomponentBuilder extends ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent.Builder {
    private ShareRunActivity seedInstance;

    @Override
    public ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShareRunActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareRunActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareRunActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DebugActivitySubcomponentImpl implements ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent {
    private Provider<DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder> debugGeneralFragmentSubcomponentBuilderProvider;

    private Provider<DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder> debugUIFragmentSubcomponentBuilderProvider;

    private Provider<DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder> debugToolsFragmentSubcomponentBuilderProvider;

    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because a Provider of a specific Builder type is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>>. The unchecked warning is suppressed
      // for that reason.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(DebugGeneralFragment.class, ((Provider) debugGeneralFragmentSubcomponentBuilderProvider)).put(DebugUIFragment.class, ((Provider) debugUIFragmentSubcomponentBuilderProvider)).put(DebugToolsFragment.class, ((Provider) debugToolsFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call. Fragments of a class not in the map
      // cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DaggerWrapper getDaggerWrapper() {
      // A new DaggerWrapper is built on each call, while the managers come from the root
      // providers. The argument order must follow the DaggerWrapper constructor, since several
      // parameters could share a type.
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), DaggerAppComponent.this.getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), DaggerAppComponent.this.getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebugActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so two fragments never share a seeded builder.
      this.debugGeneralFragmentSubcomponentBuilderProvider = new Provider<DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder>() {
        @Override
        public DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder get() {
          return new DebugGeneralFragmentSubcomponentBuilder();
        }
      };
      this.debugUIFragmentSubcomponentBuilderProvider = new Provider<DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder>() {
        @Override
        public DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder get() {
          return new DebugUIFragmentSubcomponentBuilder();
        }
      };
      this.debugToolsFragmentSubcomponentBuilderProvider = new Provider<DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder>() {
        @Override
        public DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder get() {
          return new DebugToolsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      // BaseActivity fields are injected first, then the subclass fields, in the same order the
      // class hierarchy declares them.
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      // The fragment injector is set during activity injection. Fragments attached later can then
      // resolve their subcomponents through it.
      DebugActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DebugActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    private final class DebugGeneralFragmentSubcomponentBuilder extends DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder {
      private DebugGeneralFragment seedInstance;

      @Override
      public DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent build() {
        // Every subcomponent builder has the same rule: build() fails with IllegalStateException
        // unless seedInstance received a non-null instance. A null passed to seedInstance fails
        // earlier, in checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(DebugGeneralFragment.class.getCanonicalName() + " must be set");
        }
        return new DebugGeneralFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebugGeneralFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DebugGeneralFragmentSubcomponentImpl implements DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent {
      private DebugGeneralFragmentSubcomponentImpl(DebugGeneralFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DebugGeneralFragment fragment) {
        injectDebugGeneralFragment(fragment);
      }

      private DebugGeneralFragment injectDebugGeneralFragment(DebugGeneralFragment instance) {
        DebugGeneralFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
        DebugGeneralFragment_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
        return instance;
      }
    }

    private final class DebugUIFragmentSubcomponentBuilder extends DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder {
      private DebugUIFragment seedInstance;

      @Override
      public DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DebugUIFragment.class.getCanonicalName() + " must be set");
        }
        return new DebugUIFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebugUIFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DebugUIFragmentSubcomponentImpl implements DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent {
      private DebugUIFragmentSubcomponentImpl(DebugUIFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DebugUIFragment fragment) {
        injectDebugUIFragment(fragment);
      }

      private DebugUIFragment injectDebugUIFragment(DebugUIFragment instance) {
        DebugUIFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
        return instance;
      }
    }

    private final class DebugToolsFragmentSubcomponentBuilder extends DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder {
      private DebugToolsFragment seedInstance;

      @Override
      public DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DebugToolsFragment.class.getCanonicalName() + " must be set");
        }
        return new DebugToolsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebugToolsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DebugToolsFragmentSubcomponentImpl implements DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent {
      private DebugToolsFragmentSubcomponentImpl(DebugToolsFragmentSubcomponentBuilder builder) {}

      /**
       * DebugToolsFragment receives no members, so this method does nothing. It still must exist,
       * because the map routes DebugToolsFragment here.
       */
      @Override
      public void inject(DebugToolsFragment fragment) {
      }
    }
  }

  private final class DebugActivitySubcomponentBuilder extends ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReorderActivitySubcomponentImpl implements ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent {
    private Provider<ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder> reorderFragmentSubcomponentBuilderProvider;

    private ReorderActivitySubcomponentImpl(ReorderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // ReorderActivity hosts only one injectable fragment type, so a singleton map is enough.
      // Adding a second fragment means switching to MapBuilder with the new size.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ReorderFragment.class, ((Provider) reorderFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), DaggerAppComponent.this.getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), DaggerAppComponent.this.getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReorderActivitySubcomponentBuilder builder) {
      this.reorderFragmentSubcomponentBuilderProvider = new Provider<ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder>() {
        @Override
        public ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder get() {
          return new ReorderFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ReorderActivity activity) {
      injectReorderActivity(activity);
    }

    private ReorderActivity injectReorderActivity(ReorderActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      ReorderActivity_MembersInjector.injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ReorderActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    private final class ReorderFragmentSubcomponentBuilder extends ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder {
      private ReorderFragment seedInstance;

      @Override
      public ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReorderFragment.class.getCanonicalName() + " must be set");
        }
        return new ReorderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReorderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReorderFragmentSubcomponentImpl implements ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent {
      private ReorderFragmentSubcomponentImpl(ReorderFragmentSubcomponentBuilder builder) {}

      // The presenter type is not visible from this package, so it is handled as Object.
      private Object getReorderPresenter() {
        // A new presenter is created on each injection. It takes the app holder, collection
        // helper, sync manager, settings preferences and palette extractor, in this argument
        // order.
        return ReorderPresenter_Factory.newReorderPresenter(appHolderProvider.get(), DaggerAppComponent.this.getCollectionHelper(), cloudSyncManagerProvider.get(), getSettingProvider.get(), DaggerAppComponent.this.getPaletteExtractor());
      }

      @Override
      public void inject(ReorderFragment fragment) {
        injectReorderFragment(fragment);
      }

      private ReorderFragment injectReorderFragment(ReorderFragment instance) {
        // The presenter is passed as Object. The match to the field type relies on
        // ReorderFragment_MembersInjector.
        ReorderFragment_MembersInjector.injectMPresenter(instance, getReorderPresenter());
        return instance;
      }
    }
  }

  private final class ReorderActivitySubcomponentBuilder extends ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent.Builder {
    private ReorderActivity seedInstance;

    @Override
    public ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReorderActivity.class.getCanonicalName() + " must be set");
      }
      return new ReorderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReorderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddActivitySubcomponentImpl implements ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent {
    private Provider<AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Builder> selectPlaylistFragmentSubcomponentBuilderProvider;

    private Provider<AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder> selectItemFragmentSubcomponentBuilderProvider;

    private AddActivitySubcomponentImpl(AddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // There are two entries here, so newMapBuilder(2). The key order does not affect lookup.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(SelectItemFragment.class, ((Provider) selectItemFragmentSubcomponentBuilderProvider)).put(SelectPlaylistFragment.class, ((Provider) selectPlaylistFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), DaggerAppComponent.this.getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), DaggerAppComponent.this.getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddActivitySubcomponentBuilder builder) {
      // Each provider only creates a fresh builder. No fragment state is held here, so the
      // providers can be created eagerly in initialize.
      this.selectPlaylistFragmentSubcomponentBuilderProvider = new Provider<AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Builder>() {
        @Override
        public AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Builder get() {
          return new SelectPlaylistFragmentSubcomponentBuilder();
        }
      };
      this.selectItemFragmentSubcomponentBuilderProvider = new Provider<AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder>() {
        @Override
        public AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder get() {
          return new SelectItemFragmentSubcomponentBuilder();
        }
      };
    }

    private AddActivity injectAddActivity(AddActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(
          instance, provideDialogManagerProvider.get());
      // This call resolves getDispatchingAndroidInjectorOfFragment from the enclosing scope, but
      // AddActivitySubcomponentImpl declares no such method and no builder providers for its
      // fragments, while SelectActivitySubcomponentImpl's copy is private to that class.
      AddActivity_MembersInjector.injectMFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    @Override
    public void inject(AddActivity activity) {
      injectAddActivity(activity);
    }

    private final class SelectPlaylistFragmentSubcomponentBuilder
        extends AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent
            .Builder {
      private SelectPlaylistFragment seedInstance;

      @Override
      public AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent
          build() {
        // build() fails fast when seedInstance was never called, naming the missing type, instead
        // of producing a subcomponent with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SelectPlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectPlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectPlaylistFragment instance) {
        // A null instance is rejected here, so a non-null seed is the only state in which build()
        // succeeds.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is accepted but not read; the subcomponent holds no per-fragment state
     * and pulls every dependency from the root providers at injection time.
     */
    private final class SelectPlaylistFragmentSubcomponentImpl
        implements AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent {
      private SelectPlaylistFragmentSubcomponentImpl(
          SelectPlaylistFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter is built for each injection, so a recreated fragment never keeps the
       * previous fragment's presenter.
       */
      private SelectPlaylistPresenter getSelectPlaylistPresenter() {
        return new SelectPlaylistPresenter(
            getCollectionHelper(),
            provideRxBusProvider.get(),
            cloudSyncManagerProvider.get(),
            getPaletteExtractor());
      }

      private SelectPlaylistFragment injectSelectPlaylistFragment(SelectPlaylistFragment instance) {
        SelectPlaylistFragment_MembersInjector.injectPresenter(
            instance, getSelectPlaylistPresenter());
        SelectPlaylistFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectPlaylistFragment fragment) {
        injectSelectPlaylistFragment(fragment);
      }
    }

    private final class SelectItemFragmentSubcomponentBuilder
        extends AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder {
      private SelectItemFragment seedInstance;

      @Override
      public AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SelectItemFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectItemFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SelectItemFragmentSubcomponentImpl
        implements AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent {
      private SelectItemFragmentSubcomponentImpl(SelectItemFragmentSubcomponentBuilder builder) {}

      /**
       * The item presenter depends only on the palette extractor, unlike the playlist presenter,
       * which also needs the collection helper, bus and cloud sync manager.
       */
      private SelectItemPresenter getSelectItemPresenter() {
        return new SelectItemPresenter(getPaletteExtractor());
      }

      private SelectItemFragment injectSelectItemFragment(SelectItemFragment instance) {
        SelectItemFragment_MembersInjector.injectPresenter(instance, getSelectItemPresenter());
        return instance;
      }

      @Override
      public void inject(SelectItemFragment fragment) {
        injectSelectItemFragment(fragment);
      }
    }
}

  private final class AddActivitySubcomponentBuilder
      extends ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent.Builder {
    private AddActivity seedInstance;

    @Override
    public ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent build() {
      // The same seed check as the fragment builders applies to activities; dagger-android seeds
      // the instance before calling build().
      if (seedInstance == null) {
        throw new IllegalStateException(AddActivity.class.getCanonicalName() + " must be set");
      }
      return new AddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectActivitySubcomponentBuilder
      extends ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
        public ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent build() {
            // Dagger's AndroidInjector contract requires the seed: seedInstance must run before
            // build(), otherwise this throws rather than returning a subcomponent with no instance
            // bound.
            if (seedInstance == null) {
                throw new IllegalStateException(SelectActivity.class.getCanonicalName() + " must be set");
            }
            return new SelectActivitySubcomponentImpl(this);
        }

    @Override
    public void seedInstance(SelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Provider fields are assigned once in initialize() during construction, so
   * getMapOfClassOfAndProviderOfFactoryOf never sees a null provider.
   */
  private final class SelectActivitySubcomponentImpl
      implements ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent {
    private Provider<
            SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent.Builder>
        editFragmentSubcomponentBuilderProvider;

    private Provider<
            SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                .MultiDownloadFragmentSubcomponent.Builder>
        multiDownloadFragmentSubcomponentBuilderProvider;

    private Provider<
            SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                .MultiUnDownloadFragmentSubcomponent.Builder>
        multiUnDownloadFragmentSubcomponentBuilderProvider;

    private Provider<
            SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                .DownloadQualityDialogSubcomponent.Builder>
        downloadQualityDialogSubcomponentBuilderProvider;

    private SelectActivitySubcomponentImpl(SelectActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a fresh builder on every get(), so two fragments of the same type
     * never share a builder or its seed instance.
     */
    private void initialize(final SelectActivitySubcomponentBuilder builder) {
      this.editFragmentSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent
                  .Builder>() {
            @Override
            public SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent
                    .Builder
                get() {
              return new EditFragmentSubcomponentBuilder();
            }
          };
      this.multiDownloadFragmentSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                  .MultiDownloadFragmentSubcomponent.Builder>() {
            @Override
            public SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                    .MultiDownloadFragmentSubcomponent.Builder
                get() {
              return new MultiDownloadFragmentSubcomponentBuilder();
            }
          };
      this.multiUnDownloadFragmentSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                  .MultiUnDownloadFragmentSubcomponent.Builder>() {
            @Override
            public SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                    .MultiUnDownloadFragmentSubcomponent.Builder
                get() {
              return new MultiUnDownloadFragmentSubcomponentBuilder();
            }
          };
      this.downloadQualityDialogSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                  .DownloadQualityDialogSubcomponent.Builder>() {
            @Override
            public SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                    .DownloadQualityDialogSubcomponent.Builder
                get() {
              return new SFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder();
            }
          };
    }

    /**
     * The base activity's dialog manager is injected first, followed by the members specific to
     * SelectActivity; all three values come from providers or factory methods, so each injection
     * produces new wrappers where the providers are unscoped.
     */
    private SelectActivity injectSelectActivity(SelectActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(
          instance, provideDialogManagerProvider.get());
      SelectActivity_MembersInjector.injectMFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SelectActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    /**
     * A new dispatcher is built on each call, wrapping the four fragment builder providers of this
     * activity subcomponent, so only EditFragment, MultiDownloadFragment, MultiUnDownloadFragment
     * and DownloadQualityDialog can be injected under a SelectActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new DaggerWrapper is created per call; every argument except getAccountExpiry() and
     * getDataRepository() is drawn from the root component's providers, and the argument order
     * must match the DaggerWrapper constructor.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(
          provideClientInfoProvider.get(),
          bookmarkManagerProvider.get(),
          downloadManagerProvider.get(),
          getAccountExpiry(),
          provideSessionManagerProvider.get(),
          cloudSyncManagerProvider.get(),
          getDataRepository(),
          adsManagerProvider.get(),
          provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The initial capacity of 4 matches the four put calls; adding a fragment binding without
      // registering it here leaves that fragment type with no injector factory in the activity's
      // dispatcher.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(EditFragment.class, (Provider) editFragmentSubcomponentBuilderProvider)
          .put(MultiDownloadFragment.class, (Provider) multiDownloadFragmentSubcomponentBuilderProvider)
          .put(MultiUnDownloadFragment.class, (Provider) multiUnDownloadFragmentSubcomponentBuilderProvider)
          .put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentBuilderProvider)
          .build();
    }

    private final class EditFragmentSubcomponentBuilder
        extends SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent
            .Builder {
      private EditFragment seedInstance;

      @Override
      public SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EditFragment.class.getCanonicalName() + " must be set");
        }
        return new EditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditFragmentSubcomponentImpl
        implements SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent {
      private EditFragmentSubcomponentImpl(EditFragmentSubcomponentBuilder builder) {}

      /**
       * Returned as Object and passed straight to the members injector, so the presenter's
       * concrete type never appears in this class; its five dependencies must stay in the order
       * newEditPresenter declares.
       */
      private Object getEditPresenter() {
        return EditPresenter_Factory.newEditPresenter(
            appHolderProvider.get(),
            bookmarkManagerProvider.get(),
            cloudSyncManagerProvider.get(),
            getCollectionHelper(),
            getPaletteExtractor());
      }

      private EditFragment injectEditFragment(EditFragment instance) {
        EditFragment_MembersInjector.injectMPresenter(instance, getEditPresenter());
        return instance;
      }

      @Override
      public void inject(EditFragment fragment) {
        injectEditFragment(fragment);
      }
    }

    private final class MultiDownloadFragmentSubcomponentBuilder
        extends SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
            .MultiDownloadFragmentSubcomponent.Builder {
      private MultiDownloadFragment seedInstance;

      @Override
      public SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
              .MultiDownloadFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MultiDownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new MultiDownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MultiDownloadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MultiDownloadFragmentSubcomponentImpl
        implements SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                .MultiDownloadFragmentSubcomponent {
      private MultiDownloadFragmentSubcomponentImpl(
          MultiDownloadFragmentSubcomponentBuilder builder) {}

      /**
       * Injection order follows the field order of the generated members injector; every value is
       * drawn freshly from its provider or factory method on each injection.
       */
      private MultiDownloadFragment injectMultiDownloadFragment(MultiDownloadFragment instance) {
        MultiDownloadFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        MultiDownloadFragment_MembersInjector.injectPaletteExtractor(
            instance, getPaletteExtractor());
        MultiDownloadFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        MultiDownloadFragment_MembersInjector.injectContentProvider(
            instance, getContentProvider());
        MultiDownloadFragment_MembersInjector.injectDownloadManager(
            instance, downloadManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(MultiDownloadFragment fragment) {
        injectMultiDownloadFragment(fragment);
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentBuilder
        extends SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
            .MultiUnDownloadFragmentSubcomponent.Builder {
      private MultiUnDownloadFragment seedInstance;

      @Override
      public SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
              .MultiUnDownloadFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MultiUnDownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new MultiUnDownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MultiUnDownloadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentImpl
        implements SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                .MultiUnDownloadFragmentSubcomponent {
      private MultiUnDownloadFragmentSubcomponentImpl(
          MultiUnDownloadFragmentSubcomponentBuilder builder) {}

      /**
       * This mirrors the multi-download injection exactly, so both fragments receive the same set
       * of dependencies from the same sources.
       */
      private MultiUnDownloadFragment injectMultiUnDownloadFragment(
          MultiUnDownloadFragment instance) {
        MultiUnDownloadFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        MultiUnDownloadFragment_MembersInjector.injectPaletteExtractor(
            instance, getPaletteExtractor());
        MultiUnDownloadFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        MultiUnDownloadFragment_MembersInjector.injectContentProvider(
            instance, getContentProvider());
        MultiUnDownloadFragment_MembersInjector.injectDownloadManager(
            instance, downloadManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(MultiUnDownloadFragment fragment) {
        injectMultiUnDownloadFragment(fragment);
      }
    }

    /**
     * The shortened class name is used as it stands; it is referenced by name from the provider in
     * initialize(), so a rename must change both places.
     */
    private final class SFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder
        extends SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
            .DownloadQualityDialogSubcomponent.Builder {
      private DownloadQualityDialog seedInstance;

      @Override
      public SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
              .DownloadQualityDialogSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DownloadQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new SFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl
        implements SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                .DownloadQualityDialogSubcomponent {
      private SFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(
          SFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder builder) {}

      /**
       * The dialog receives only the view model factory, and no palette extractor, Picasso or
       * download manager, unlike the multi-download fragments.
       */
      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadQualityDialog dialog) {
        injectDownloadQualityDialog(dialog);
      }
    }
  }

    /**
     * Per-activity subcomponent for LyricSnapActivity. It owns the child factory for
     * ShareBottomSheet, so that sheet can only be injected through a LyricSnapActivity's fragment
     * injector.
     */
    private final class LyricSnapActivitySubcomponentImpl
            implements ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent {
        private Provider<LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder> shareBottomSheetSubcomponentBuilderProvider;

        private LyricSnapActivitySubcomponentImpl(LyricSnapActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The raw Provider cast is needed because Java generics do not let a provider of the
         * concrete sheet builder be used as a provider of the wildcard AndroidInjector.Factory
         * type. The map has exactly one key, so any fragment other than ShareBottomSheet has no
         * factory in this injector.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    ShareBottomSheet.class, (Provider) shareBottomSheetSubcomponentBuilderProvider);
        }

        /**
         * A new dispatching injector is built on every call. The activity receives the one built
         * during its own inject().
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builds a new DaggerWrapper on each call. The identical argument list appears in every
         * activity subcomponent, so the order of the nine constructor arguments must be kept the
         * same in all copies when DaggerWrapper's constructor changes. Whether each argument is
         * shared or fresh depends on the root providers and getters, which are set up outside
         * these nested classes.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        /**
         * No caching here: each call creates a new LyricsRepo.
         */
        private LyricsRepo getLyricsRepo() {
            return new LyricsRepo(DaggerAppComponent.this.appHolderProvider.get(),
                    DaggerAppComponent.this.provideAPIClientProvider.get(),
                    DaggerAppComponent.this.getDataRepository());
        }

        /**
         * The presenter gets its own LyricsRepo from getLyricsRepo(). getDataRepository() is
         * called once for the presenter and once again inside the repo, so the two share one
         * instance only if the root getter returns the same object each time.
         */
        private LyricSnapPresenter getLyricSnapPresenter() {
            return new LyricSnapPresenter(DaggerAppComponent.this.appHolderProvider.get(), getLyricsRepo(),
                    DaggerAppComponent.this.getDataRepository());
        }

        /**
         * The builder argument is not read. The provider creates a fresh sheet builder on each
         * get(), so each ShareBottomSheet is seeded into its own builder.
         */
        private void initialize(LyricSnapActivitySubcomponentBuilder builder) {
            shareBottomSheetSubcomponentBuilderProvider = new Provider<LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder>() {
                @Override
                public LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder get() {
                    return new LSFB_BSBS_ShareBottomSheetSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(LyricSnapActivity activity) {
            injectLyricSnapActivity(activity);
        }

        /**
         * Base-class members are set first, then the activity's own. The fragment injector is
         * assigned during activity injection, so it is available when ShareBottomSheet asks for
         * injection.
         */
        private LyricSnapActivity injectLyricSnapActivity(LyricSnapActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            LyricSnapActivity_MembersInjector.injectFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            LyricSnapActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
            LyricSnapActivity_MembersInjector.injectMPresenter(activity, getLyricSnapPresenter());
            return activity;
        }

        /**
         * The constructor keeps nothing from the builder. The seed is checked for presence but is
         * not used by the injection below.
         */
        private final class LSFB_BSBS_ShareBottomSheetSubcomponentImpl
                implements LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent {
            private LSFB_BSBS_ShareBottomSheetSubcomponentImpl(LSFB_BSBS_ShareBottomSheetSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareBottomSheet sheet) {
                injectShareBottomSheet(sheet);
            }

            /**
             * Both fields come from the root component. getShortenUrlAPI() is a root method whose
             * caching is not visible here.
             */
            private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet sheet) {
                ShareBottomSheet_MembersInjector.injectMAPI(sheet, DaggerAppComponent.this.getShortenUrlAPI());
                ShareBottomSheet_MembersInjector.injectMObjectCache(sheet,
                        DaggerAppComponent.this.objectCacheProvider.get());
                return sheet;
            }
        }

        /**
         * The short class name is as it stands. This builder has the same seed-then-build contract
         * as the activity builders.
         */
        private final class LSFB_BSBS_ShareBottomSheetSubcomponentBuilder
                extends LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder {
            private ShareBottomSheet seedInstance;

            @Override
            public LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShareBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new LSFB_BSBS_ShareBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ShareBottomSheet sheet) {
                seedInstance = Preconditions.checkNotNull(sheet);
            }
        }
    }

    /**
     * Builder for LyricSnapActivity. The seed is required even though the Impl constructor only
     * uses the builder to call initialize().
     */
    private final class LyricSnapActivitySubcomponentBuilder
            extends ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent.Builder {
        private LyricSnapActivity seedInstance;

        @Override
        public ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LyricSnapActivity.class.getCanonicalName() + " must be set");
            }
            return new LyricSnapActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LyricSnapActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for BillingPaymentSuccessActivity. It has no child fragment injectors, so only
     * the dialog manager and the wrapper are injected.
     */
    private final class BillingPaymentSuccessActivitySubcomponentImpl
            implements ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent {
        private BillingPaymentSuccessActivitySubcomponentImpl(BillingPaymentSuccessActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(BillingPaymentSuccessActivity activity) {
            injectBillingPaymentSuccessActivity(activity);
        }

        /**
         * The BaseActivity field is injected before the subclass field, matching the order used by
         * the other activities that extend BaseActivity.
         */
        private BillingPaymentSuccessActivity injectBillingPaymentSuccessActivity(BillingPaymentSuccessActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            BillingPaymentSuccessActivity_MembersInjector.injectMDaggerWrapper(activity, getDaggerWrapper());
            return activity;
        }
    }

    private final class BillingPaymentSuccessActivitySubcomponentBuilder
            extends ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent.Builder {
        private BillingPaymentSuccessActivity seedInstance;

        @Override
        public ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BillingPaymentSuccessActivity.class.getCanonicalName() + " must be set");
            }
            return new BillingPaymentSuccessActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BillingPaymentSuccessActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * GalleryActivity gets no BaseActivity_MembersInjector call, so it gets no dialog manager from
     * this component.
     */
    private final class GalleryActivitySubcomponentImpl
            implements ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent {
        private GalleryActivitySubcomponentImpl(GalleryActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(GalleryActivity activity) {
            injectGalleryActivity(activity);
        }

        private GalleryActivity injectGalleryActivity(GalleryActivity activity) {
            GalleryActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
            GalleryActivity_MembersInjector.injectPicasso(activity,
                    DaggerAppComponent.this.providePicassoProvider.get());
            return activity;
        }
    }

    private final class GalleryActivitySubcomponentBuilder
            extends ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent.Builder {
        private GalleryActivity seedInstance;

        @Override
        public ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GalleryActivity.class.getCanonicalName() + " must be set");
            }
            return new GalleryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GalleryActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * EditProfileActivity also gets the app holder, the auto-login API and the session manager
     * directly, alongside the DaggerWrapper that already holds a session manager.
     */
    private final class EditProfileActivitySubcomponentImpl
            implements ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent {
        private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * The session manager is fetched separately from the one passed into the wrapper. The two
         * are the same object only if provideSessionManagerProvider returns a shared instance.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            EditProfileActivity_MembersInjector.injectMDaggerWrapper(activity, getDaggerWrapper());
            EditProfileActivity_MembersInjector.injectMAppHolder(activity,
                    DaggerAppComponent.this.appHolderProvider.get());
            EditProfileActivity_MembersInjector.injectMAutoLoginAPI(activity, DaggerAppComponent.this.getAutoLoginAPI());
            EditProfileActivity_MembersInjector.injectMSessionManager(activity,
                    DaggerAppComponent.this.provideSessionManagerProvider.get());
            return activity;
        }
    }

    private final class EditProfileActivitySubcomponentBuilder
            extends ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder {
        private EditProfileActivity seedInstance;

        @Override
        public ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new EditProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditProfileActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * AdActivity receives the ads manager both inside the DaggerWrapper and as its own field.
     */
    private final class AdActivitySubcomponentImpl
            implements ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent {
        private AdActivitySubcomponentImpl(AdActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(AdActivity activity) {
            injectAdActivity(activity);
        }

        private AdActivity injectAdActivity(AdActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            AdActivity_MembersInjector.injectMDaggerWrapper(activity, getDaggerWrapper());
            AdActivity_MembersInjector.injectMAdsManager(activity,
                    DaggerAppComponent.this.adsManagerProvider.get());
            AdActivity_MembersInjector.injectMPicasso(activity,
                    DaggerAppComponent.this.providePicassoProvider.get());
            return activity;
        }
    }

    private final class AdActivitySubcomponentBuilder
            extends ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent.Builder {
        private AdActivity seedInstance;

        @Override
        public ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AdActivity.class.getCanonicalName() + " must be set");
            }
            return new AdActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * TutorialActivity gets only a fragment injector. It has no dialog manager and no
     * DaggerWrapper.
     */
    private final class TutorialActivitySubcomponentImpl
            implements ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent {
        private Provider<TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder> tutorialFragmentSubcomponentBuilderProvider;

        private TutorialActivitySubcomponentImpl(TutorialActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The single map entry means only TutorialFragment can be injected through this activity.
         * The raw cast follows the same generics reason as in the LyricSnap subcomponent.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    TutorialFragment.class, (Provider) tutorialFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The provider returns TutorialFragmentSubcomponentBuilder, which is referenced here but
         * not declared in this class body. Each get() yields a new builder.
         */
        private void initialize(TutorialActivitySubcomponentBuilder builder) {
            tutorialFragmentSubcomponentBuilderProvider = new Provider<TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder>() {
                @Override
                public TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder get() {
                    return new TutorialFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(TutorialActivity activity) {
            injectTutorialActivity(activity);
        }

        private TutorialActivity injectTutorialActivity(TutorialActivity activity) {
            TutorialActivity_MembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
            return activity;
        }

    /**
     * Subcomponent for one TutorialFragment. It keeps no state of its own and reads the enclosing
     * component's providers on every injection.
     */
    private final class TutorialFragmentSubcomponentImpl
        implements TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent {
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TutorialFragment fragment) {
        injectTutorialFragment(fragment);
      }

      /**
       * Injects the AppHolder first, then Picasso. Each call fetches fresh from the providers, so
       * whether two fragments share an instance depends only on how those providers are scoped.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment fragment) {
        TutorialFragment_MembersInjector.injectAppHolder(fragment, appHolderProvider.get());
        TutorialFragment_MembersInjector.injectPicasso(fragment, providePicassoProvider.get());
        return fragment;
      }
    }

    /**
     * Builder handed out per fragment. seedInstance must be called before build, which the
     * dispatching injector does when it injects a fragment.
     */
    private final class TutorialFragmentSubcomponentBuilder
        extends
            TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent build() {
        // Refuses to build without the fragment being seeded. This catches a builder that is built
        // before seedInstance is called, which is a wiring mistake rather than a runtime
        // condition.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment fragment) {
        // Null is rejected here rather than in build, so a null fragment fails at the call that
        // passed it.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
}

  /**
   * Same contract as the fragment builder: seedInstance first, with a non-null activity, then
   * build; otherwise build throws IllegalStateException.
   */
  private final class TutorialActivitySubcomponentBuilder
      extends ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent.Builder {
    private TutorialActivity seedInstance;

    @Override
    public ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialActivity.class.getCanonicalName() + " must be set");
      }
      return new TutorialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorialActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one PlayQueueActivity. It owns the builder provider for its only child,
   * PlayQueueFragment, so that fragment can be injected only through an activity built here.
   */
  private final class PlayQueueActivitySubcomponentImpl
      implements ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent {
    private Provider<PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder>
        playQueueFragmentSubcomponentBuilderProvider;

    private PlayQueueActivitySubcomponentImpl(PlayQueueActivitySubcomponentBuilder builder) {

      // initialize must run in the constructor. The fragment map reads
      // playQueueFragmentSubcomponentBuilderProvider, and it would be null if injection happened
      // first.
      initialize(builder);
    }

    /**
     * The raw Provider cast is needed because Provider<Builder> is not assignable to
     * Provider<AndroidInjector.Factory<? extends Fragment>> under Java generics, even though each
     * Builder is such a factory. That is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Single-entry immutable map. Only PlayQueueFragment has a factory in this activity, and the
      // dispatching injector finds factories by exact class, so a subclass or any other fragment
      // type finds no entry here.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              PlayQueueFragment.class,
              (Provider) playQueueFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new dispatching injector on every call. The activity keeps the instance injected
     * into it, so a later call does not affect that activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new DaggerWrapper on each call. Arguments are positional and must stay in the
     * constructor's parameter order; several share no type that would let the compiler catch a
     * swap, e.g. the three manager arguments.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(
          provideClientInfoProvider.get(),
          bookmarkManagerProvider.get(),
          downloadManagerProvider.get(),
          getAccountExpiry(),
          provideSessionManagerProvider.get(),
          cloudSyncManagerProvider.get(),
          getDataRepository(),
          adsManagerProvider.get(),
          provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayQueueActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment is seeded into its own builder. If one
      // builder were shared, a later fragment's seed would overwrite an earlier one's.
      this.playQueueFragmentSubcomponentBuilderProvider =
          new Provider<PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder>() {
            @Override
            public PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder get() {
              return new PlayQueueFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PlayQueueActivity activity) {
      injectPlayQueueActivity(activity);
    }

    /**
     * The base-class dialog manager is set first, then the fragment injector, then the wrapper.
     * The fragment injector must already be present when the activity's fragments ask to be
     * injected.
     */
    private PlayQueueActivity injectPlayQueueActivity(PlayQueueActivity activity) {
      BaseActivity_MembersInjector.injectMDialogManager(
          activity, provideDialogManagerProvider.get());
      PlayQueueActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      PlayQueueActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
      return activity;
    }

    private final class PlayQueueFragmentSubcomponentImpl
        implements PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent {
      private PlayQueueFragmentSubcomponentImpl(PlayQueueFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PlayQueueFragment fragment) {
        injectPlayQueueFragment(fragment);
      }

      /**
       * getContentProvider is called per fragment. Each PlayQueueFragment gets whatever that
       * method returns at injection time, not a value cached by this subcomponent.
       */
      private PlayQueueFragment injectPlayQueueFragment(PlayQueueFragment fragment) {
        PlayQueueFragment_MembersInjector.injectViewModelFactory(
            fragment, viewModelFactoryProvider.get());
        PlayQueueFragment_MembersInjector.injectContentProvider(
            fragment, getContentProvider());
        PlayQueueFragment_MembersInjector.injectPicasso(
            fragment, providePicassoProvider.get());
        return fragment;
      }
    }

    /**
     * Created once per fragment by playQueueFragmentSubcomponentBuilderProvider; see the note
     * there on why builders are not shared.
     */
    private final class PlayQueueFragmentSubcomponentBuilder
        extends
            PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder {
      private PlayQueueFragment seedInstance;

      @Override
      public PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PlayQueueFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayQueueFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlayQueueFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Activity-level builder. It has the same seed-then-build rule as the other builders, and null
   * is rejected in seedInstance.
   */
  private final class PlayQueueActivitySubcomponentBuilder
      extends
          ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent.Builder {
    private PlayQueueActivity seedInstance;

    @Override
    public ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlayQueueActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayQueueActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayQueueActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one VideoPlayerActivity. It owns builder providers for four fragment types:
   * two bottom sheets and two media-route dialogs.
   */
  private final class VideoPlayerActivitySubcomponentImpl
      implements ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent {
    private Provider<VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder>
        shareBottomSheetSubcomponentBuilderProvider;

    private Provider<VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder>
        playerBottomSheetSubcomponentBuilderProvider;

    private Provider<VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>
        customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;

    private Provider<VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>
        customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;

    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivitySubcomponentBuilder builder) {

      // Must assign all four builder providers before getMapOfClassOfAndProviderOfFactoryOf can
      // run. Otherwise the map would hold null providers.
      initialize(builder);
    }

    /**
     * The raw casts have the same cause as in the play-queue map: builder providers are not
     * generically assignable to factory providers.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 4 matches the four put calls. Each key must be distinct; the nested dialog
      // classes are keyed by their exact nested types, so an outer or sibling class finds no
      // factory.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(
              ShareBottomSheet.class,
              (Provider) shareBottomSheetSubcomponentBuilderProvider)
          .put(
              PlayerBottomSheet.class,
              (Provider) playerBottomSheetSubcomponentBuilderProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class,
              (Provider) customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class,
              (Provider) customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same positional construction as the play-queue version; keep both argument lists in step
     * with the DaggerWrapper constructor.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(
          provideClientInfoProvider.get(),
          bookmarkManagerProvider.get(),
          downloadManagerProvider.get(),
          getAccountExpiry(),
          provideSessionManagerProvider.get(),
          cloudSyncManagerProvider.get(),
          getDataRepository(),
          adsManagerProvider.get(),
          provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoPlayerActivitySubcomponentBuilder builder) {
      // Each of the four providers returns a new builder per get(), so each fragment instance is
      // seeded into its own builder.
      this.shareBottomSheetSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder
                get() {
              return new VPFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder();
            }
          };
      this.playerBottomSheetSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder
                get() {
              return new VPFB_BPBS$_R_PlayerBottomSheetSubcomponentBuilder();
            }
          };
      this.customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder
                get() {
              return new VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder();
            }
          };
      this.customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder
                get() {
              return new VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    /**
     * Injection order: base-class members first, then the fragment injector, then the activity's
     * own fields. Dialog manager is requested twice, once for the base-class field at the start
     * and once for the activity's own field at the end, each from a separate get() on the same
     * provider.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity activity) {
      BaseActivity_MembersInjector.injectMDialogManager(
          activity, provideDialogManagerProvider.get());
      VideoPlayerActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      VideoPlayerActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
      VideoPlayerActivity_MembersInjector.injectViewModelFactory(
          activity, viewModelFactoryProvider.get());
      VideoPlayerActivity_MembersInjector.injectSessionManager(
          activity, provideSessionManagerProvider.get());
      // The three API objects come from separate component methods and are fetched once per
      // activity injection.
      VideoPlayerActivity_MembersInjector.injectCheckoutAPI(activity, getCheckoutAPI());
      VideoPlayerActivity_MembersInjector.injectGenerateDeviceTokenAPI(
          activity, getGenerateDeviceTokenAPI());
      VideoPlayerActivity_MembersInjector.injectReleaseConcurrentAPI(
          activity, getReleaseConcurrentAPI());
      VideoPlayerActivity_MembersInjector.injectPicasso(
          activity, providePicassoProvider.get());
      VideoPlayerActivity_MembersInjector.injectContentProvider(
          activity, getContentProvider());
      // getLastPlaybackState is read when the activity is injected. The activity sees the state as
      // of that moment, not a value that is later updated through this field.
      VideoPlayerActivity_MembersInjector.injectLastPlaybackState(
          activity, getLastPlaybackState());
      VideoPlayerActivity_MembersInjector.injectDialogManager(
          activity, provideDialogManagerProvider.get());
      return activity;
    }

    private final class VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl
        implements
            VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent {
      private VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(
          VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        injectCustomMediaRouteChooserDialogFragment(fragment);
      }

      /**
       * Only the network manager is injected into the chooser dialog.
       */
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(
            fragment, provideNetworkManagerProvider.get());
        return fragment;
      }
    }

    /**
     * Seeded with the nested chooser dialog class. build throws IllegalStateException naming that
     * class if seedInstance was never called.
     */
    private final class VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder
        extends
            VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder {
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment seedInstance;

      @Override
      public VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent
          build() {
        // The message uses the canonical name, which for this nested class includes the enclosing
        // CustomMediaRouteActionProvider.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for the route controller dialog fragment. Like the others, its constructor does
     * not keep the builder.
     */
    private final class VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl
        implements
            VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent {
      private VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(
          VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder builder) {}

      @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                injectCustomMediaRouteControllerDialogFragment(fragment);
            }

            /**
             * Injection order here is view-model factory first, then Picasso. Every value comes
             * from the outer component's providers, so this fragment gets no activity-scoped
             * state.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectPicasso(fragment,
                        (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
                return fragment;
            }
}

        private final class VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder
                extends VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder {
            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment seedInstance;

            /**
             * Fails fast with IllegalStateException when seedInstance was never called. A
             * subcomponent is therefore never built without the fragment it serves.
             */
            @Override
            public VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                // Rejects a null fragment at seeding time. The later check in build() then only
                // catches the case where seeding was skipped.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class VPFB_BPBS$_R_PlayerBottomSheetSubcomponentImpl
                implements VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent {
            private VPFB_BPBS$_R_PlayerBottomSheetSubcomponentImpl(VPFB_BPBS$_R_PlayerBottomSheetSubcomponentBuilder builder) {}

            @Override
            public void inject(PlayerBottomSheet sheet) {
                injectPlayerBottomSheet(sheet);
            }

            /**
             * Four members are set, each from a fresh get() on its provider. If a new member is
             * added to PlayerBottomSheet, this method has to set it too, or the field stays unset.
             */
            private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet sheet) {
                PlayerBottomSheet_MembersInjector.injectPicasso(sheet,
                        (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
                PlayerBottomSheet_MembersInjector.injectObjectCache(sheet,
                        (ObjectCache) DaggerAppComponent.this.objectCacheProvider.get());
                PlayerBottomSheet_MembersInjector.injectDialogManager(sheet,
                        (DialogManager) DaggerAppComponent.this.provideDialogManagerProvider.get());
                PlayerBottomSheet_MembersInjector.injectNetworkManager(sheet,
                        (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return sheet;
            }
        }

        private final class VPFB_BPBS$_R_PlayerBottomSheetSubcomponentBuilder
                extends VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder {
            private PlayerBottomSheet seedInstance;

            @Override
            public VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(PlayerBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new VPFB_BPBS$_R_PlayerBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PlayerBottomSheet sheet) {
                seedInstance = Preconditions.checkNotNull(sheet);
            }
        }

        private final class VPFB_BSBS$_R_ShareBottomSheetSubcomponentImpl
                implements VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent {
            private VPFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(VPFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareBottomSheet sheet) {
                injectShareBottomSheet(sheet);
            }

            /**
             * The shortened-URL API comes from a method call on the outer component rather than a
             * provider field. A new instance may come back on each call; that depends on
             * getShortenUrlAPI.
             */
            private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet sheet) {
                ShareBottomSheet_MembersInjector.injectMAPI(sheet, DaggerAppComponent.this.getShortenUrlAPI());
                ShareBottomSheet_MembersInjector.injectMObjectCache(sheet,
                        (ObjectCache) DaggerAppComponent.this.objectCacheProvider.get());
                return sheet;
            }
        }

        private final class VPFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder
                extends VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder {
            private ShareBottomSheet seedInstance;

            @Override
            public VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShareBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new VPFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ShareBottomSheet sheet) {
                seedInstance = Preconditions.checkNotNull(sheet);
            }
        }
}

    private final class VideoPlayerActivitySubcomponentBuilder
            extends ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent.Builder {
        private VideoPlayerActivity seedInstance;

        @Override
        public ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent build() {
            // Same contract as the fragment builders: seedInstance must be called with a non-null
            // activity before build(), or build() throws.
            if (seedInstance == null) {
                throw new IllegalStateException(VideoPlayerActivity.class.getCanonicalName() + " must be set");
            }
            return new VideoPlayerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VideoPlayerActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for an AudioPlayerActivity. Unlike the video one, it owns providers for five
     * fragment builders and wires a fragment injector into the activity.
     */
    private final class AudioPlayerActivitySubcomponentImpl
            implements ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent {
        private Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder> customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder> customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Builder> playerBottomSheetSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder> shareBottomSheetSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Builder> streamQualityDialogSubcomponentBuilderProvider;

        /**
         * initialize must run here, before any inject call. The fragment map reads the five
         * builder-provider fields, and they would be null without it.
         */
        private AudioPlayerActivitySubcomponentImpl(AudioPlayerActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its injector factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The initial capacity of 5 matches the five put calls. Each key must be the exact
            // runtime class of the fragment, because the dispatching injector looks up by class. A
            // subclass or a fragment left out of the map gets no injector. A duplicate key is
            // rejected when the map is built. The raw Provider casts are what let the typed
            // builder providers fit the shared AndroidInjector.Factory value type.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
                    .put(ShareBottomSheet.class, (Provider) shareBottomSheetSubcomponentBuilderProvider)
                    .put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentBuilderProvider)
                    .put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentBuilderProvider)
                    .put(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class,
                    (Provider) customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider)
                    .put(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class,
                    (Provider) customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new dispatching injector, and a new map, on every call. In the code shown it is
         * called once per activity injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The constructor arguments are positional, so this order has to match DaggerWrapper's
         * constructor exactly. Several arguments are managers, and swapping two of the same type
         * would still compile. A new DaggerWrapper is created each time this method runs.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper((ClientInfo) DaggerAppComponent.this.provideClientInfoProvider.get(),
                    (BookmarkManager) DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    (DownloadManager) DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    (SessionManager) DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    (CloudSyncManager) DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    (AdsManager) DaggerAppComponent.this.adsManagerProvider.get(),
                    (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        /**
         * Each provider hands out a brand-new builder on every get(). Builders keep their seed
         * instance, so sharing one between fragments would let one fragment's seed leak into
         * another's subcomponent.
         */
        private void initialize(AudioPlayerActivitySubcomponentBuilder builder) {
            shareBottomSheetSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder get() {
                    return new APFB_BSBS_ShareBottomSheetSubcomponentBuilder();
                }
            };
            playerBottomSheetSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Builder get() {
                    return new APFB_BPBS_PlayerBottomSheetSubcomponentBuilder();
                }
            };
            streamQualityDialogSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Builder get() {
                    return new APFB_BSQD_StreamQualityDialogSubcomponentBuilder();
                }
            };
            customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder get() {
                    return new APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder();
                }
            };
            customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder get() {
                    return new APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(AudioPlayerActivity activity) {
            injectAudioPlayerActivity(activity);
        }

        /**
         * The base-activity member is set before the AudioPlayerActivity members. The fragment
         * injector is installed before the other members, but it only captures builder providers.
         * Nothing is actually built until the activity's fragments ask for injection.
         */
        private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    (DialogManager) DaggerAppComponent.this.provideDialogManagerProvider.get());
            AudioPlayerActivity_MembersInjector.injectFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            // getDaggerWrapper reads nine app-level dependencies, so each activity injection
            // resolves all of them.
            AudioPlayerActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
            AudioPlayerActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            AudioPlayerActivity_MembersInjector.injectPicasso(activity,
                    (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
            AudioPlayerActivity_MembersInjector.injectQueueManager(activity,
                    (QueueManager) DaggerAppComponent.this.provideQueueManagerProvider.get());
            AudioPlayerActivity_MembersInjector.injectRxBus(activity,
                    (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            return activity;
        }

        private final class APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl
                implements AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent {
            private APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                injectCustomMediaRouteChooserDialogFragment(fragment);
            }

            /**
             * This dialog gets only the network manager. It takes no view-model factory or
             * Picasso, unlike the controller dialog below.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(fragment,
                        (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return fragment;
            }
        }

        private final class APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder
                extends AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder {
            private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment seedInstance;

            @Override
            public AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent build() {
                // build() throws IllegalStateException when the chooser dialog was never seeded. A
                // seeded null is already rejected by checkNotNull in seedInstance.
                if (seedInstance == null) {
                    throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl
                implements AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent {
            private APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                injectCustomMediaRouteControllerDialogFragment(fragment);
            }

            /**
             * Same injection as the video activity's controller dialog. The two are kept separate
             * because each implements a different subcomponent interface, so a change to one must
             * be copied to the other.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectPicasso(fragment,
                        (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the cast route controller dialog when it is shown from the audio player. The
         * main activity keeps a separate builder provider for the same dialog type.
         */
        private final class APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder extends AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder {
            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment seedInstance;

            @Override
            public AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent build() {
                // Same rule as the activity builder: the dialog fragment has to be seeded before
                // build().
                if (this.seedInstance == null) {
                    throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment customMediaRouteControllerDialogFragment) {
                // Rejects null, so build() fails only if seedInstance was skipped entirely.
                this.seedInstance = Preconditions.checkNotNull(customMediaRouteControllerDialogFragment);
            }
        }

        /**
         * Builder for the stream quality dialog under the audio player. Same seed rule as the
         * other builders.
         */
        private final class APFB_BSQD_StreamQualityDialogSubcomponentBuilder extends AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Builder {
            private StreamQualityDialog seedInstance;

            @Override
            public AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(StreamQualityDialog.class.getCanonicalName() + " must be set");
                }
                return new APFB_BSQD_StreamQualityDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(StreamQualityDialog streamQualityDialog) {
                this.seedInstance = Preconditions.checkNotNull(streamQualityDialog);
            }
        }

        /**
         * Builder for the player bottom sheet. Same seed rule as the other builders.
         */
        private final class APFB_BPBS_PlayerBottomSheetSubcomponentBuilder extends AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Builder {
            private PlayerBottomSheet seedInstance;

            @Override
            public AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(PlayerBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new APFB_BPBS_PlayerBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PlayerBottomSheet playerBottomSheet) {
                this.seedInstance = Preconditions.checkNotNull(playerBottomSheet);
            }
        }

        /**
         * Builder for the share bottom sheet. Same seed rule as the other builders.
         */
        private final class APFB_BSBS_ShareBottomSheetSubcomponentBuilder extends AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder {
            private ShareBottomSheet seedInstance;

            @Override
            public AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ShareBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new APFB_BSBS_ShareBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ShareBottomSheet shareBottomSheet) {
                this.seedInstance = Preconditions.checkNotNull(shareBottomSheet);
            }
        }

        private final class APFB_BSQD_StreamQualityDialogSubcomponentImpl implements AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
            /**
             * The builder argument is not read. This subcomponent adds no state of its own and
             * injects everything from the root component's providers.
             */
            private APFB_BSQD_StreamQualityDialogSubcomponentImpl(APFB_BSQD_StreamQualityDialogSubcomponentBuilder aPFB_BSQD_StreamQualityDialogSubcomponentBuilder) {
            }

            /**
             * Sets the dialog's fields and returns the same instance, so calls can be chained.
             */
            private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog streamQualityDialog) {
                // Only the view model factory is injected. Any other dependency
                // StreamQualityDialog needs has to be obtained some other way.
                StreamQualityDialog_MembersInjector.injectViewModelFactory(streamQualityDialog, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return streamQualityDialog;
            }

            /**
             * Entry point the framework calls with the fragment. It delegates to the private
             * helper.
             */
            @Override
            public void inject(StreamQualityDialog streamQualityDialog) {
                injectStreamQualityDialog(streamQualityDialog);
            }
        }

        private final class APFB_BPBS_PlayerBottomSheetSubcomponentImpl implements AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
            /**
             * The builder argument is not read. All four dependencies come from the root
             * component.
             */
            private APFB_BPBS_PlayerBottomSheetSubcomponentImpl(APFB_BPBS_PlayerBottomSheetSubcomponentBuilder aPFB_BPBS_PlayerBottomSheetSubcomponentBuilder) {
            }

            /**
             * Injection order follows the member list. Each call sets an independent field, so
             * reordering them changes nothing.
             */
            private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet playerBottomSheet) {
                // Each get() is called at injection time, so the sheet receives whatever instance
                // the provider yields at that moment. Whether a provider returns a shared instance
                // or a new one depends on how it was set up, not on this call.
                PlayerBottomSheet_MembersInjector.injectPicasso(playerBottomSheet, DaggerAppComponent.this.providePicassoProvider.get());
                PlayerBottomSheet_MembersInjector.injectObjectCache(playerBottomSheet, DaggerAppComponent.this.objectCacheProvider.get());
                PlayerBottomSheet_MembersInjector.injectDialogManager(playerBottomSheet, DaggerAppComponent.this.provideDialogManagerProvider.get());
                PlayerBottomSheet_MembersInjector.injectNetworkManager(playerBottomSheet, DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return playerBottomSheet;
            }

            /**
             * Entry point that delegates to injectPlayerBottomSheet.
             */
            @Override
            public void inject(PlayerBottomSheet playerBottomSheet) {
                injectPlayerBottomSheet(playerBottomSheet);
            }
        }

        private final class APFB_BSBS_ShareBottomSheetSubcomponentImpl implements AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent {
            /**
             * The builder argument is not read. Both dependencies come from the root component.
             */
            private APFB_BSBS_ShareBottomSheetSubcomponentImpl(APFB_BSBS_ShareBottomSheetSubcomponentBuilder aPFB_BSBS_ShareBottomSheetSubcomponentBuilder) {
            }

            /**
             * Sets the API and cache fields, then returns the same instance.
             */
            private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet shareBottomSheet) {
                // The URL API comes from a method on the root component, not from a stored
                // provider. A new call is made on every injection.
                ShareBottomSheet_MembersInjector.injectMAPI(shareBottomSheet, DaggerAppComponent.this.getShortenUrlAPI());
                // The same objectCacheProvider also feeds PlayerBottomSheet, so both sheets depend
                // on one binding. A change to that binding affects both.
                ShareBottomSheet_MembersInjector.injectMObjectCache(shareBottomSheet, DaggerAppComponent.this.objectCacheProvider.get());
                return shareBottomSheet;
            }

            /**
             * Entry point that delegates to injectShareBottomSheet.
             */
            @Override
            public void inject(ShareBottomSheet shareBottomSheet) {
                injectShareBottomSheet(shareBottomSheet);
            }
        }
}

    private final class AudioPlayerActivitySubcomponentBuilder extends ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent.Builder {
        private AudioPlayerActivity seedInstance;

        @Override
        public ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent build() {
            // build() refuses to run without a seed, so a subcomponent is never created without
            // its activity. Forgetting to call seedInstance shows up here as an
            // IllegalStateException naming the type, not as a later null.
            if (this.seedInstance == null) {
                throw new IllegalStateException(AudioPlayerActivity.class.getCanonicalName() + " must be set");
            }
            return new AudioPlayerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AudioPlayerActivity audioPlayerActivity) {
            // A null argument is rejected at once by checkNotNull, so seedInstance never stores
            // null. That is what makes the null check in build() fire only when seedInstance was
            // never called.
            this.seedInstance = Preconditions.checkNotNull(audioPlayerActivity);
        }
    }

    /**
     * Holds one builder provider per fragment or dialog of the main activity, plus a ProfileModule
     * reference. Removing a provider field here breaks injection for that one screen while the
     * others keep working.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {
        private Provider<MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent.Builder>
        childMenuFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent.Builder>
        cardViewFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent.Builder> playbackControlFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent.Builder> myLyricSnapFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent.Builder>
        landingFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease.CollectionMainFragmentSubcomponent.Builder>
        collectionMainFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease.CollectionChildFragmentSubcomponent.Builder>
        collectionChildFragmentSubcomponentBuilderProvider;
        /**
         * Each builder provider below is filled in by initialize(). Until that has run, any of them is
         * still null, so nothing may ask for a builder before then.
         */
        /**
         * Each field below holds the provider of a per-fragment subcomponent builder. Getting a
         * builder from it is what starts injection of one fragment instance. Fields are filled
         * once during initialize and not reassigned afterwards.
         */
        private Provider<MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent.Builder>
        albumFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent.Builder>
        annualChartFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent.Builder>
        artistFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent.Builder>
        chartFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent.Builder>
        concertFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent.Builder>
        diskSpaceManagementFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent.Builder>
        downloadFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent.Builder>
        downloadSongFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent.Builder>
        genreFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindMenuFragment$app_prodRelease.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease.MyLyricSnapDetailFragmentSubcomponent.Builder> myLyricSnapDetailFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent.Builder> pagerMenuFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease.PagerMenuGridFragmentSubcomponent.Builder> pagerMenuGridFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease.PagerMenuListFragmentSubcomponent.Builder> pagerMenuListFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindPlaylistFragment$app_prodRelease.PlaylistFragmentSubcomponent.Builder> playlistFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent.Builder> profileBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindProfileListFragment$app_prodRelease.ProfileListFragmentSubcomponent.Builder> profileListFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindSettingFragment$app_prodRelease.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindRunResultFragment$app_prodRelease.RunResultFragmentSubcomponent.Builder> runResultFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindRunGenreFragment$app_prodRelease.RunGenreFragmentSubcomponent.Builder> runGenreFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease.RunBadgeFragmentSubcomponent.Builder> runBadgeFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>
        customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent.Builder> moduleDetailFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent.Builder>
        annualChartBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent.Builder>
        collectionsAudioBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent.Builder>
        helpFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent.Builder>
        cannedLyricsFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent.Builder>
        languageDialogSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease.CannedLyricsDetailFragmentSubcomponent.Builder>
        cannedLyricsDetailFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent.Builder>
        downloadQualityDialogSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent.Builder> settingRunFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent.Builder> oUserPlaylistFragmentSubcomponentBuilderProvider;
        /**
         * Separate from the audio player's builder for the same dialog, so the two activities can
         * each inject it.
         */
        private Provider<MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder> customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;
        /**
         * Taken over from the activity builder at the end of initialize(). It is null until
         * initialize() has run.
         */
        /**
         * Module instance kept by the main activity subcomponent. Bindings taken from it are
         * scoped to this subcomponent, not to the root.
         */
        private ProfileModule profileModule;
        private Provider<MainFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder> shareBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease.ShowArtistCatalogFragmentSubcomponent.Builder> showArtistCatalogFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease.ShowRegionArtistFragmentSubcomponent.Builder> showRegionArtistFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease.ShowRegionArtistPagerFragmentSubcomponent.Builder> showRegionArtistPagerFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindSpecialFragment$app_prodRelease.SpecialFragmentSubcomponent.Builder> specialFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent.Builder> streamQualityDialogSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease.TherapyProfileFragmentSubcomponent.Builder> therapyProfileFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease.UserPlaylistBottomSheetSubcomponent.Builder> userPlaylistBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease.UserPlaylistFragmentSubcomponent.Builder> userPlaylistFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent.Builder> videoQualityDialogSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindWebFragment$app_prodRelease.WebFragmentSubcomponent.Builder> webFragmentSubcomponentBuilderProvider;

        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            // Every provider field must be assigned in initialize before either map or injector
            // method runs. Otherwise the map would hold nulls and injection would fail.
            initialize(builder);
        }

        // Maps every injectable fragment class to the builder of its subcomponent.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The map holds 54 entries: one per Fragment class that can be injected inside the
            // main activity. The constructor argument is only a capacity hint. A class must appear
            // exactly once, because a duplicate key makes the build step throw. A missing class is
            // only caught when that fragment asks for injection. Adding a fragment binding means
            // adding both a field and a put call here, and raising the count to match.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(54)
                    .put(PlaybackControlFragment.class, playbackControlFragmentSubcomponentBuilderProvider)
                    .put(MenuFragment.class, menuFragmentSubcomponentBuilderProvider)
                    .put(LandingFragment.class, landingFragmentSubcomponentBuilderProvider)
                    .put(CollectionMainFragment.class, collectionMainFragmentSubcomponentBuilderProvider)
                    .put(CollectionChildFragment.class, collectionChildFragmentSubcomponentBuilderProvider)
                    .put(SettingFragment.class, settingFragmentSubcomponentBuilderProvider)
                    .put(SettingRunFragment.class, settingRunFragmentSubcomponentBuilderProvider)
                    .put(HelpFragment.class, helpFragmentSubcomponentBuilderProvider)
                    .put(WebFragment.class, webFragmentSubcomponentBuilderProvider)
                    .put(CannedLyricsDetailFragment.class, cannedLyricsDetailFragmentSubcomponentBuilderProvider)
                    .put(MyLyricSnapDetailFragment.class, myLyricSnapDetailFragmentSubcomponentBuilderProvider)
                    .put(AlbumFragment.class, albumFragmentSubcomponentBuilderProvider)
                    .put(ConcertFragment.class, concertFragmentSubcomponentBuilderProvider)
                    .put(ChartFragment.class, chartFragmentSubcomponentBuilderProvider)
                    .put(PlaylistFragment.class, playlistFragmentSubcomponentBuilderProvider)
                    .put(ArtistFragment.class, artistFragmentSubcomponentBuilderProvider)
                    .put(GenreFragment.class, genreFragmentSubcomponentBuilderProvider)
                    .put(ModuleDetailFragment.class, moduleDetailFragmentSubcomponentBuilderProvider)
                    .put(ProfileListFragment.class, profileListFragmentSubcomponentBuilderProvider)
                    .put(CannedLyricsFragment.class, cannedLyricsFragmentSubcomponentBuilderProvider)
                    .put(UserPlaylistFragment.class, userPlaylistFragmentSubcomponentBuilderProvider)
                    .put(OUserPlaylistFragment.class, oUserPlaylistFragmentSubcomponentBuilderProvider)
                    .put(CardViewFragment.class, cardViewFragmentSubcomponentBuilderProvider)
                    .put(PagerMenuFragment.class, pagerMenuFragmentSubcomponentBuilderProvider)
                    .put(PagerMenuListFragment.class, pagerMenuListFragmentSubcomponentBuilderProvider)
                    .put(PagerMenuGridFragment.class, pagerMenuGridFragmentSubcomponentBuilderProvider)
                    .put(DownloadSongFragment.class, downloadSongFragmentSubcomponentBuilderProvider)
                    .put(DiskSpaceManagementFragment.class, diskSpaceManagementFragmentSubcomponentBuilderProvider)
                    .put(AboutFragment.class, aboutFragmentSubcomponentBuilderProvider)
                    .put(ChildMenuFragment.class, childMenuFragmentSubcomponentBuilderProvider)
                    .put(DownloadFragment.class, downloadFragmentSubcomponentBuilderProvider)
                    .put(AnnualChartFragment.class, annualChartFragmentSubcomponentBuilderProvider)
                    .put(MyLyricSnapFragment.class, myLyricSnapFragmentSubcomponentBuilderProvider)
                    .put(SpecialFragment.class, specialFragmentSubcomponentBuilderProvider)
                    .put(SearchFragment.class, searchFragmentSubcomponentBuilderProvider)
                    .put(ProfileFragment.class, profileFragmentSubcomponentBuilderProvider)
                    .put(TherapyProfileFragment.class, therapyProfileFragmentSubcomponentBuilderProvider)
                    .put(RunResultFragment.class, runResultFragmentSubcomponentBuilderProvider)
                    .put(RunBadgeFragment.class, runBadgeFragmentSubcomponentBuilderProvider)
                    .put(RunGenreFragment.class, runGenreFragmentSubcomponentBuilderProvider)
                    .put(ShowArtistCatalogFragment.class, showArtistCatalogFragmentSubcomponentBuilderProvider)
                    .put(ShowRegionArtistFragment.class, showRegionArtistFragmentSubcomponentBuilderProvider)
                    .put(ShowRegionArtistPagerFragment.class, showRegionArtistPagerFragmentSubcomponentBuilderProvider)
                    .put(AnnualChartBottomSheet.class, annualChartBottomSheetSubcomponentBuilderProvider)
                    .put(ShareBottomSheet.class, shareBottomSheetSubcomponentBuilderProvider)
                    .put(ProfileBottomSheet.class, profileBottomSheetSubcomponentBuilderProvider)
                    .put(UserPlaylistBottomSheet.class, userPlaylistBottomSheetSubcomponentBuilderProvider)
                    .put(CollectionsAudioBottomSheet.class, collectionsAudioBottomSheetSubcomponentBuilderProvider)
                    .put(StreamQualityDialog.class, streamQualityDialogSubcomponentBuilderProvider)
                    .put(DownloadQualityDialog.class, downloadQualityDialogSubcomponentBuilderProvider)
                    .put(VideoQualityDialog.class, videoQualityDialogSubcomponentBuilderProvider)
                    .put(LanguageDialog.class, languageDialogSubcomponentBuilderProvider)
                    .put(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class,
                    customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider)
                    .put(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class,
                    customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Returns the injector the activity hands to its fragments. An unmapped fragment class
         * fails here at injection time, not when the app is built.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The map is built afresh on every call, so each injector made here gets its own
            // snapshot of the current providers. When asked to inject a fragment, the injector
            // looks up that fragment's exact runtime class. A subclass therefore does not match
            // its parent's entry and needs its own key.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Gathers outer singletons into one object so that callers need a single dependency
         * instead of nine.
         */
        private DaggerWrapper getDaggerWrapper() {
            // The order of the arguments must match the DaggerWrapper constructor's parameter
            // order. Several of these values may share a type, so the compiler would not catch two
            // swapped entries. Each get() call resolves through the outer component's providers.
            // The account expiry and data repository come from outer methods rather than
            // providers, so they are worked out again on each call. A new DaggerWrapper is built
            // every time this method runs; no instance is kept.
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        private IabManager getIabManager() {
            return new IabManager(provideAPIClientProvider.get());
        }

        private NotificationHelper getNotificationHelper() {
            return new NotificationHelper(provideApplicationProvider.get(), provideClientInfoProvider.get(), getSettingProvider.get(), getLanguageConfigProvider.get());
        }

        /**
         * Playlist access needs both the bookmark and download managers, so this repo can only be
         * built after those outer providers are set.
         */
        private UserPlaylistRepo getUserPlaylistRepo() {
            return ProfileModule_ProvideUserPlaylistRepoFactory.proxyProvideUserPlaylistRepo(profileModule, provideApplicationProvider.get(), getContentProvider(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getUserPlaylistProvider());
        }

        /**
         * Each call builds a fresh UserPlaylistRepo through getUserPlaylistRepo(), so two
         * presenters never share a repo instance.
         */
        private UserPlaylistPresenter getUserPlaylistPresenter() {
            return ProfileModule_ProvideUserPlaylistPresenterFactory.proxyProvideUserPlaylistPresenter(profileModule, getUserPlaylistRepo(), provideSessionManagerProvider.get(), getSettingProvider.get(), getPaletteExtractor(), downloadManagerProvider.get(), getTutorialManager());
        }

        /**
         * Combines the network manager and the profile API; the module decides how they are wired
         * together.
         */
        private ProfileRepo getProfileRepo() {
            return ProfileModule_ProvideProfileRepoFactory.proxyProvideProfileRepo(profileModule, provideApplicationProvider.get(), provideNetworkManagerProvider.get(), getProfileAPI());
        }

        /**
         * The extractor reads through the shared ObjectCache, so cached entries outlive any single
         * extractor.
         */
        private ProfileExtractor getProfileExtractor() {
            return ProfileModule_ProvideProfileExtractorFactory.proxyProvideProfileExtractor(profileModule, objectCacheProvider.get());
        }

        /**
         * Unlike the own-playlist presenter, this one also takes the tablet flag and the RxBus. It
         * builds its own ProfileRepo and ProfileExtractor on every call.
         */
        private OUserPlaylistPresenter getOUserPlaylistPresenter() {
            return ProfileModule_ProvideOtherUserPlaylistFactory.proxyProvideOtherUserPlaylist(profileModule, getProfileRepo(), isTabletProvider.get(), getProfileExtractor(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getPaletteExtractor(), getTutorialManager(), provideRxBusProvider.get());
        }

    /**
     * Wires one Provider for each fragment-type subcomponent builder, then takes the profile
     * module from the builder. Every get() returns a new builder, so each fragment injection
     * starts from its own state and none is cached or shared between fragments. Assigning a
     * provider does not build anything. Work happens only when some caller invokes get(), so the
     * order of the assignments here does not matter for the providers themselves.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The same pattern repeats for every type below: an anonymous Provider whose get() makes a
      // new builder. It captures this subcomponent, so builders it makes can reach its fields,
      // profileModule included.
      this.playbackControlFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease
                  .PlaybackControlFragmentSubcomponent.Builder>() {
            @Override
            public
                MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease
                        .PlaybackControlFragmentSubcomponent.Builder
                    get() {
              // A fresh builder per call. Returning one shared instance would let seeds set for
              // one fragment carry over into the next.
              return new PlaybackControlFragmentSubcomponentBuilder();
            }
          };
      this.menuFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindMenuFragment$app_prodRelease
                  .MenuFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindMenuFragment$app_prodRelease
                    .MenuFragmentSubcomponent.Builder
                get() {
              return new MenuFragmentSubcomponentBuilder();
            }
          };
      this.landingFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindLandingFragment$app_prodRelease
                  .LandingFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindLandingFragment$app_prodRelease
                    .LandingFragmentSubcomponent.Builder
                get() {
              return new LandingFragmentSubcomponentBuilder();
            }
          };
      this.collectionMainFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease
                  .CollectionMainFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease
                    .CollectionMainFragmentSubcomponent.Builder
                get() {
              return new CollectionMainFragmentSubcomponentBuilder();
            }
          };
      this.collectionChildFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease
                  .CollectionChildFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease
                    .CollectionChildFragmentSubcomponent.Builder
                get() {
              return new CollectionChildFragmentSubcomponentBuilder();
            }
          };
      this.settingFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindSettingFragment$app_prodRelease
                  .SettingFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindSettingFragment$app_prodRelease
                    .SettingFragmentSubcomponent.Builder
                get() {
              return new SettingFragmentSubcomponentBuilder();
            }
          };
      this.settingRunFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindSettingRunFragment$app_prodRelease
                  .SettingRunFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindSettingRunFragment$app_prodRelease
                    .SettingRunFragmentSubcomponent.Builder
                get() {
              return new SettingRunFragmentSubcomponentBuilder();
            }
          };
      this.helpFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindHelpFragment$app_prodRelease
                  .HelpFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindHelpFragment$app_prodRelease
                    .HelpFragmentSubcomponent.Builder
                get() {
              return new HelpFragmentSubcomponentBuilder();
            }
          };
      this.webFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindWebFragment$app_prodRelease
                  .WebFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindWebFragment$app_prodRelease
                    .WebFragmentSubcomponent.Builder
                get() {
              return new WebFragmentSubcomponentBuilder();
            }
          };
      this.cannedLyricsDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
                  .CannedLyricsDetailFragmentSubcomponent.Builder>() {
            @Override
            public
                MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
                        .CannedLyricsDetailFragmentSubcomponent.Builder
                    get() {
              return new CannedLyricsDetailFragmentSubcomponentBuilder();
            }
          };
      this.myLyricSnapDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
                  .MyLyricSnapDetailFragmentSubcomponent.Builder>() {
            @Override
            public
                MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
                        .MyLyricSnapDetailFragmentSubcomponent.Builder
                    get() {
              return new MyLyricSnapDetailFragmentSubcomponentBuilder();
            }
          };
      this.albumFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindAlbumFragment$app_prodRelease
                  .AlbumFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindAlbumFragment$app_prodRelease
                    .AlbumFragmentSubcomponent.Builder
                get() {
              return new AlbumFragmentSubcomponentBuilder();
            }
          };
      this.concertFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindConcertFragment$app_prodRelease
                  .ConcertFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindConcertFragment$app_prodRelease
                    .ConcertFragmentSubcomponent.Builder
                get() {
              return new ConcertFragmentSubcomponentBuilder();
            }
          };
      this.chartFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindChartFragment$app_prodRelease
                  .ChartFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindChartFragment$app_prodRelease
                    .ChartFragmentSubcomponent.Builder
                get() {
              return new ChartFragmentSubcomponentBuilder();
            }
          };
      this.playlistFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindPlaylistFragment$app_prodRelease
                  .PlaylistFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindPlaylistFragment$app_prodRelease
                    .PlaylistFragmentSubcomponent.Builder
                get() {
              return new PlaylistFragmentSubcomponentBuilder();
            }
          };
      this.artistFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindArtistFragment$app_prodRelease
                  .ArtistFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindArtistFragment$app_prodRelease
                    .ArtistFragmentSubcomponent.Builder
                get() {
              return new ArtistFragmentSubcomponentBuilder();
            }
          };
      this.genreFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindGenreFragment$app_prodRelease
                  .GenreFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindGenreFragment$app_prodRelease
                    .GenreFragmentSubcomponent.Builder
                get() {
              return new GenreFragmentSubcomponentBuilder();
            }
          };
      this.moduleDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease
                  .ModuleDetailFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease
                    .ModuleDetailFragmentSubcomponent.Builder
                get() {
              return new ModuleDetailFragmentSubcomponentBuilder();
            }
          };
      this.profileListFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindProfileListFragment$app_prodRelease
                  .ProfileListFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindProfileListFragment$app_prodRelease
                    .ProfileListFragmentSubcomponent.Builder
                get() {
              return new ProfileListFragmentSubcomponentBuilder();
            }
          };
      this.cannedLyricsFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease
                  .CannedLyricsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease
                    .CannedLyricsFragmentSubcomponent.Builder
                get() {
              return new CannedLyricsFragmentSubcomponentBuilder();
            }
          };
      this.userPlaylistFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease
                  .UserPlaylistFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease
                    .UserPlaylistFragmentSubcomponent.Builder
                get() {
              return new UserPlaylistFragmentSubcomponentBuilder();
            }
          };
      this.oUserPlaylistFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease
                  .OUserPlaylistFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease
                    .OUserPlaylistFragmentSubcomponent.Builder
                get() {
              return new OUserPlaylistFragmentSubcomponentBuilder();
            }
          };
      this.cardViewFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCardViewFragment$app_prodRelease
                  .CardViewFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindCardViewFragment$app_prodRelease
                    .CardViewFragmentSubcomponent.Builder
                get() {
              return new CardViewFragmentSubcomponentBuilder();
            }
          };
      this.pagerMenuFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease
                  .PagerMenuFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease
                    .PagerMenuFragmentSubcomponent.Builder
                get() {
              return new PagerMenuFragmentSubcomponentBuilder();
            }
          };
      this.pagerMenuListFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease
                  .PagerMenuListFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease
                    .PagerMenuListFragmentSubcomponent.Builder
                get() {
              return new PagerMenuListFragmentSubcomponentBuilder();
            }
          };
      this.pagerMenuGridFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease
                  .PagerMenuGridFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease
                    .PagerMenuGridFragmentSubcomponent.Builder
                get() {
              return new PagerMenuGridFragmentSubcomponentBuilder();
            }
          };
      this.downloadSongFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease
                  .DownloadSongFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease
                    .DownloadSongFragmentSubcomponent.Builder
                get() {
              return new DownloadSongFragmentSubcomponentBuilder();
            }
          };
      this.diskSpaceManagementFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease
                  .DiskSpaceManagementFragmentSubcomponent.Builder>() {
            @Override
            public
                MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease
                        .DiskSpaceManagementFragmentSubcomponent.Builder
                    get() {
              return new DiskSpaceManagementFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindAboutFragment$app_prodRelease
                  .AboutFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindAboutFragment$app_prodRelease
                    .AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.childMenuFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindChildMenuFragment$app_prodRelease
                  .ChildMenuFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindChildMenuFragment$app_prodRelease
                    .ChildMenuFragmentSubcomponent.Builder
                get() {
              return new ChildMenuFragmentSubcomponentBuilder();
            }
          };
      this.downloadFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindDownloadFragment$app_prodRelease
                  .DownloadFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindDownloadFragment$app_prodRelease
                    .DownloadFragmentSubcomponent.Builder
                get() {
              return new DownloadFragmentSubcomponentBuilder();
            }
          };
      this.annualChartFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease
                  .AnnualChartFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease
                    .AnnualChartFragmentSubcomponent.Builder
                get() {
              return new AnnualChartFragmentSubcomponentBuilder();
            }
          };
      this.myLyricSnapFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease
                  .MyLyricSnapFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease
                    .MyLyricSnapFragmentSubcomponent.Builder
                get() {
              return new MyLyricSnapFragmentSubcomponentBuilder();
            }
          };
      this.specialFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindSpecialFragment$app_prodRelease
                  .SpecialFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindSpecialFragment$app_prodRelease
                    .SpecialFragmentSubcomponent.Builder
                get() {
              return new SpecialFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindSearchFragment$app_prodRelease
                  .SearchFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindSearchFragment$app_prodRelease
                    .SearchFragmentSubcomponent.Builder
                get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindProfileFragment$app_prodRelease
                  .ProfileFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindProfileFragment$app_prodRelease
                    .ProfileFragmentSubcomponent.Builder
                get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.therapyProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease
                  .TherapyProfileFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease
                    .TherapyProfileFragmentSubcomponent.Builder
                get() {
              return new TherapyProfileFragmentSubcomponentBuilder();
            }
          };
      this.runResultFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindRunResultFragment$app_prodRelease
                  .RunResultFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindRunResultFragment$app_prodRelease
                    .RunResultFragmentSubcomponent.Builder
                get() {
              return new RunResultFragmentSubcomponentBuilder();
            }
          };
      this.runBadgeFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease
                  .RunBadgeFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease
                    .RunBadgeFragmentSubcomponent.Builder
                get() {
              return new RunBadgeFragmentSubcomponentBuilder();
            }
          };
      this.runGenreFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindRunGenreFragment$app_prodRelease
                  .RunGenreFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindRunGenreFragment$app_prodRelease
                    .RunGenreFragmentSubcomponent.Builder
                get() {
              return new RunGenreFragmentSubcomponentBuilder();
            }
          };
      this.showArtistCatalogFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease
                  .ShowArtistCatalogFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease
                    .ShowArtistCatalogFragmentSubcomponent.Builder
                get() {
              return new ShowArtistCatalogFragmentSubcomponentBuilder();
            }
          };
      this.showRegionArtistFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease
                  .ShowRegionArtistFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease
                    .ShowRegionArtistFragmentSubcomponent.Builder
                get() {
              return new ShowRegionArtistFragmentSubcomponentBuilder();
            }
          };
      this.showRegionArtistPagerFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease
                  .ShowRegionArtistPagerFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease
                    .ShowRegionArtistPagerFragmentSubcomponent.Builder
                get() {
              return new ShowRegionArtistPagerFragmentSubcomponentBuilder();
            }
          };
      this.annualChartBottomSheetSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease
                  .AnnualChartBottomSheetSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease
                    .AnnualChartBottomSheetSubcomponent.Builder
                get() {
              return new AnnualChartBottomSheetSubcomponentBuilder();
            }
          };
      this.shareBottomSheetSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindShareBottomSheet$app_prodRelease
                  .ShareBottomSheetSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindShareBottomSheet$app_prodRelease
                    .ShareBottomSheetSubcomponent.Builder
                get() {
              // The builder class name differs in form from its siblings but is used as it stands.
              // It still yields the ShareBottomSheetSubcomponent.Builder type the Provider
              // declares.
              return new MFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder();
            }
          };
      this.profileBottomSheetSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease
                  .ProfileBottomSheetSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease
                    .ProfileBottomSheetSubcomponent.Builder
                get() {
              return new ProfileBottomSheetSubcomponentBuilder();
            }
          };
      this.userPlaylistBottomSheetSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease
                  .UserPlaylistBottomSheetSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease
                    .UserPlaylistBottomSheetSubcomponent.Builder
                get() {
              return new UserPlaylistBottomSheetSubcomponentBuilder();
            }
          };
      this.collectionsAudioBottomSheetSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease
                  .CollectionsAudioBottomSheetSubcomponent.Builder>() {
            @Override
            public
                MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease
                        .CollectionsAudioBottomSheetSubcomponent.Builder
                    get() {
              return new CollectionsAudioBottomSheetSubcomponentBuilder();
            }
          };
      this.streamQualityDialogSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease
                  .StreamQualityDialogSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease
                    .StreamQualityDialogSubcomponent.Builder
                get() {
              // Same naming form as the share bottom sheet builder. It is typed as the
              // StreamQualityDialogSubcomponent.Builder.
              return new MFB_BSQD$_R_StreamQualityDialogSubcomponentBuilder();
            }
          };
      this.downloadQualityDialogSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                  .DownloadQualityDialogSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                    .DownloadQualityDialogSubcomponent.Builder
                get() {
              // Same naming form. It is typed as the DownloadQualityDialogSubcomponent.Builder.
              return new MFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder();
            }
          };
      this.videoQualityDialogSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease
                  .VideoQualityDialogSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease
                    .VideoQualityDialogSubcomponent.Builder
                get() {
              return new VideoQualityDialogSubcomponentBuilder();
            }
          };
      this.languageDialogSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindLanguageDialog$app_prodRelease
                  .LanguageDialogSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindLanguageDialog$app_prodRelease
                    .LanguageDialogSubcomponent.Builder
                get() {
              return new LanguageDialogSubcomponentBuilder();
            }
          };
      this.customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease
                  .CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>() {
            @Override
            public
                MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease
                        .CustomMediaRouteControllerDialogFragmentSubcomponent.Builder
                    get() {
              // Same naming form. It is typed as the
              // CustomMediaRouteControllerDialogFragmentSubcomponent.Builder.
              return new MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder();
            }
          };
      this.customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease
                  .CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>() {
            @Override
            public
                MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease
                        .CustomMediaRouteChooserDialogFragmentSubcomponent.Builder
                    get() {
              // Same naming form. It is typed as the
              // CustomMediaRouteChooserDialogFragmentSubcomponent.Builder.
              return new MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder();
            }
          };
      // Copied from the builder as is, with no null check, so a builder that never set it leaves
      // this field null. It is assigned after the providers, which is harmless because no get()
      // runs during initialize(). Any subcomponent created later through a provider will see the
      // value set here.
      this.profileModule = builder.profileModule;
    }
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Assigns every injectable member of the activity, base class first. Each get call may build a
     * new object or return a shared one; that depends on the provider's scope and cannot be read
     * from this call site. The same instance is returned so callers can chain.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // BaseActivity's member comes first, before the MainActivity members that follow.
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      // Fragments hosted by this activity are injected through this dispatching injector. A
      // fragment whose type has no subcomponent binding cannot be injected through it.
      MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      MainActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      MainActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      MainActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
      MainActivity_MembersInjector.injectStartupManager(instance, startupManagerProvider.get());
      MainActivity_MembersInjector.injectIabManager(instance, getIabManager());
      MainActivity_MembersInjector.injectTutorialManager(instance, getTutorialManager());
      MainActivity_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
      MainActivity_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
      MainActivity_MembersInjector.injectMTherapyProfileAPI(instance, getTherapyProfileAPI());
      MainActivity_MembersInjector.injectQueueManager(instance, provideQueueManagerProvider.get());
      return instance;
    }

    /**
     * Builder for the chooser dialog's subcomponent. The dialog must be seeded before build is
     * called.
     */
    private final class MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder {
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment seedInstance;

      @Override
      public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
        // Null is refused here, so a non-null seed at build time always came through this method.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent build() {
        // Guards against build being called without seedInstance. The error names the missing type
        // by its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for the chooser dialog. The builder argument is accepted but not read, because
     * the dialog's only member comes from the enclosing component.
     */
    private final class MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent {
      private MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        injectCustomMediaRouteChooserDialogFragment(fragment);
      }

      /**
       * The chooser dialog receives only the NetworkManager.
       */
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(
          CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
        CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the controller dialog's subcomponent. It applies the same seed-before-build rule
     * as the chooser builder.
     */
    private final class MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder {
      private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment seedInstance;

      @Override
      public void seedInstance(
          CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
        // Refuses null, so build fails only when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent build() {
        // Throws IllegalStateException instead of building a subcomponent for an unseeded dialog.
        if (seedInstance == null) {
          throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for the controller dialog. Its constructor keeps nothing from the builder.
     */
    private final class MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent {
      private MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
        injectCustomMediaRouteControllerDialogFragment(fragment);
      }

      /**
       * Gives the controller dialog its ViewModelFactory and its Picasso image loader.
       */
      private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(
          CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
        CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DownloadQualityDialog. The seed is required and may not be null.
     */
    private final class MFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent.Builder {
      private DownloadQualityDialog seedInstance;

      @Override
      public void seedInstance(DownloadQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent build() {
        // Without a seed, build fails with the dialog's class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(DownloadQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new MFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(this);
      }
    }

    /**
     * DownloadQualityDialog's subcomponent. It ignores its builder argument.
     */
    private final class MFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl
        implements MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent {
      private MFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(MFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DownloadQualityDialog dialog) {
        injectDownloadQualityDialog(dialog);
      }

      /**
       * The dialog's only injected member is the ViewModelFactory.
       */
      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for StreamQualityDialog. It follows the same seed rule as the other builders.
     */
    private final class MFB_BSQD$_R_StreamQualityDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent.Builder {
      private StreamQualityDialog seedInstance;

      @Override
      public void seedInstance(StreamQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent build() {
        // Rejects build when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(StreamQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new MFB_BSQD$_R_StreamQualityDialogSubcomponentImpl(this);
      }
    }

    /**
     * StreamQualityDialog's subcomponent. The builder's seed is not retained.
     */
    private final class MFB_BSQD$_R_StreamQualityDialogSubcomponentImpl
        implements MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent {
      private MFB_BSQD$_R_StreamQualityDialogSubcomponentImpl(MFB_BSQD$_R_StreamQualityDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StreamQualityDialog dialog) {
        injectStreamQualityDialog(dialog);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
        StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CollectionsAudioBottomSheet. A seed is still required, even though injection
     * sets nothing on the sheet.
     */
    private final class CollectionsAudioBottomSheetSubcomponentBuilder
        extends MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent.Builder {
      private CollectionsAudioBottomSheet seedInstance;

      @Override
      public void seedInstance(CollectionsAudioBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent build() {
        // The check applies even for a sheet with no members, so callers must still seed it.
        if (seedInstance == null) {
          throw new IllegalStateException(CollectionsAudioBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new CollectionsAudioBottomSheetSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for CollectionsAudioBottomSheet. Its inject method is a no-op.
     */
    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheetSubcomponentBuilder builder) {

      }

      // The sheet has no injected members.
      @Override
      public void inject(CollectionsAudioBottomSheet sheet) {}
    }

    /**
     * Builder for LanguageDialog. It needs a non-null seed before build.
     */
    private final class LanguageDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent.Builder {
      private LanguageDialog seedInstance;

      @Override
      public void seedInstance(LanguageDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent build() {
        // Fails fast when build is called unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(LanguageDialog.class.getCanonicalName() + " must be set");
        }
        return new LanguageDialogSubcomponentImpl(this);
      }
    }

    /**
     * LanguageDialog's subcomponent. The builder argument is unused.
     */
    private final class LanguageDialogSubcomponentImpl
        implements MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LanguageDialog dialog) {
        injectLanguageDialog(dialog);
      }

      /**
       * LanguageDialog receives only the ViewModelFactory.
       */
      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for VideoQualityDialog. The seed is mandatory.
     */
    private final class VideoQualityDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent.Builder {
      private VideoQualityDialog seedInstance;

      @Override
      public void seedInstance(VideoQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent build() {
        // A missing seed stops build with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(VideoQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new VideoQualityDialogSubcomponentImpl(this);
      }
    }

    /**
     * VideoQualityDialog's subcomponent. It keeps nothing from the builder.
     */
    private final class VideoQualityDialogSubcomponentImpl
        implements MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UserPlaylistBottomSheet. It needs a non-null seed.
     */
    private final class UserPlaylistBottomSheetSubcomponentBuilder
        extends MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease.UserPlaylistBottomSheetSubcomponent.Builder {
      private UserPlaylistBottomSheet seedInstance;

      @Override
      public void seedInstance(UserPlaylistBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease.UserPlaylistBottomSheetSubcomponent build() {
        // Throws when build runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(UserPlaylistBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new UserPlaylistBottomSheetSubcomponentImpl(this);
      }
    }

    /**
     * UserPlaylistBottomSheet's subcomponent. The builder's seed is not kept.
     */
    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(UserPlaylistBottomSheet sheet) {
        injectUserPlaylistBottomSheet(sheet);
      }

      /**
       * Sets five members on the sheet. The palette extractor comes from a component helper
       * method, while the other four come from provider fields.
       */
      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(
          UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        UserPlaylistBottomSheet_MembersInjector.injectPaletteExtractor(instance, getPaletteExtractor());
        UserPlaylistBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        UserPlaylistBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        UserPlaylistBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ProfileBottomSheet. The seed is required.
     */
    private final class ProfileBottomSheetSubcomponentBuilder
        extends MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent.Builder {
      private ProfileBottomSheet seedInstance;

      @Override
            public void seedInstance(ProfileBottomSheet instance) {
                // A null fragment is rejected here, so the null check in build() only fires when
                // seedInstance was never called.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

      @Override
      public MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent build() {
        // Refuses to build when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomSheetSubcomponentImpl(this);
      }
}

    /**
     * ProfileBottomSheet's subcomponent. It ignores its builder argument.
     */
    private final class ProfileBottomSheetSubcomponentImpl
        implements MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProfileBottomSheet sheet) {
        injectProfileBottomSheet(sheet);
      }

      /**
       * Gives the sheet its session, network, Picasso and bookmark dependencies, all read from the
       * enclosing component's providers.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

        /**
         * Builder for the share sheet: seedInstance must be called before build(), or build()
         * throws.
         */
        private final class MFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder
                extends MainFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder {
            private ShareBottomSheet seedInstance;

            @Override
            public void seedInstance(ShareBottomSheet instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent build() {
                // Guards against build() being called before seedInstance, and the message names
                // the fragment class that is missing.
                if (seedInstance == null) {
                    throw new IllegalStateException(ShareBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new MFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(this);
            }
        }

        private final class MFB_BSBS$_R_ShareBottomSheetSubcomponentImpl
                implements MainFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent {
            /**
             * The builder is taken only to tie construction to a successful build(), and no state
             * is copied from it.
             */
            private MFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(MFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder builder) {

            }

            /**
             * Fills the sheet's fields in place and returns the same instance; the URL API is
             * fetched through a helper method while the cache comes from the shared provider.
             */
            private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet instance) {
                ShareBottomSheet_MembersInjector.injectMAPI(instance, getShortenUrlAPI());
                // Each inject call asks the provider again, so whether two sheets share one cache
                // depends on how that provider is scoped.
                ShareBottomSheet_MembersInjector.injectMObjectCache(instance, objectCacheProvider.get());
                return instance;
            }

            @Override
            public void inject(ShareBottomSheet instance) {
                injectShareBottomSheet(instance);
            }
        }

        /**
         * Builder for the annual chart sheet, which follows the same rule: build() throws
         * IllegalStateException until a non-null sheet has been seeded.
         */
        private final class AnnualChartBottomSheetSubcomponentBuilder
                extends MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent.Builder {
            private AnnualChartBottomSheet seedInstance;

            @Override
            public void seedInstance(AnnualChartBottomSheet instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AnnualChartBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new AnnualChartBottomSheetSubcomponentImpl(this);
            }
        }

        private final class AnnualChartBottomSheetSubcomponentImpl
                implements MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent {

            private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheetSubcomponentBuilder builder) {
            }

            /**
             * Sets four fields on the sheet before it returns it, and three of the values come
             * from shared providers while the palette extractor comes from a helper.
             */
            private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
                AnnualChartBottomSheet_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
                AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
                AnnualChartBottomSheet_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, getPaletteExtractor());
                return instance;
            }

            @Override
            public void inject(AnnualChartBottomSheet instance) {
                injectAnnualChartBottomSheet(instance);
            }
        }

        /**
         * Builder for the region artist pager fragment, which must be seeded before build().
         */
        private final class ShowRegionArtistPagerFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease.ShowRegionArtistPagerFragmentSubcomponent.Builder {
            private ShowRegionArtistPagerFragment seedInstance;

            @Override
            public void seedInstance(ShowRegionArtistPagerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease.ShowRegionArtistPagerFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShowRegionArtistPagerFragment.class.getCanonicalName() + " must be set");
                }
                return new ShowRegionArtistPagerFragmentSubcomponentImpl(this);
            }
        }

        private final class ShowRegionArtistPagerFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease.ShowRegionArtistPagerFragmentSubcomponent {

            private ShowRegionArtistPagerFragmentSubcomponentImpl(ShowRegionArtistPagerFragmentSubcomponentBuilder builder) {
            }

            /**
             * The view model factory and Picasso both come from the outer component's providers.
             */
            private ShowRegionArtistPagerFragment injectShowRegionArtistPagerFragment(ShowRegionArtistPagerFragment instance) {
                ShowRegionArtistPagerFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
                ShowRegionArtistPagerFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(ShowRegionArtistPagerFragment instance) {
                injectShowRegionArtistPagerFragment(instance);
            }
        }

        /**
         * Builder for the region artist fragment, and it enforces the same seeding rule as the
         * other builders.
         */
        private final class ShowRegionArtistFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease.ShowRegionArtistFragmentSubcomponent.Builder {
            private ShowRegionArtistFragment seedInstance;

            @Override
            public void seedInstance(ShowRegionArtistFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease.ShowRegionArtistFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShowRegionArtistFragment.class.getCanonicalName() + " must be set");
                }
                return new ShowRegionArtistFragmentSubcomponentImpl(this);
            }
        }

        private final class ShowRegionArtistFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease.ShowRegionArtistFragmentSubcomponent {

            private ShowRegionArtistFragmentSubcomponentImpl(ShowRegionArtistFragmentSubcomponentBuilder builder) {
            }

            /**
             * This fragment has no fields to fill, so inject leaves the instance unchanged.
             */
            @Override
            public void inject(ShowRegionArtistFragment showRegionArtistFragment) {
            }
        }

        /**
         * Builder for the artist catalog fragment, and build() requires a seeded instance.
         */
        private final class ShowArtistCatalogFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease.ShowArtistCatalogFragmentSubcomponent.Builder {
            private ShowArtistCatalogFragment seedInstance;

            @Override
            public void seedInstance(ShowArtistCatalogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease.ShowArtistCatalogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShowArtistCatalogFragment.class.getCanonicalName() + " must be set");
                }
                return new ShowArtistCatalogFragmentSubcomponentImpl(this);
            }
        }

        private final class ShowArtistCatalogFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease.ShowArtistCatalogFragmentSubcomponent {

            private ShowArtistCatalogFragmentSubcomponentImpl(ShowArtistCatalogFragmentSubcomponentBuilder builder) {
            }

            /**
             * Fills the same two fields as the region artist pager fragment: a view model factory
             * and Picasso.
             */
            private ShowArtistCatalogFragment injectShowArtistCatalogFragment(ShowArtistCatalogFragment instance) {
                ShowArtistCatalogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
                ShowArtistCatalogFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(ShowArtistCatalogFragment showArtistCatalogFragment) {
                injectShowArtistCatalogFragment(showArtistCatalogFragment);
            }
        }

        /**
         * Builder for the run genre fragment, and build() requires a seeded instance.
         */
        private final class RunGenreFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindRunGenreFragment$app_prodRelease.RunGenreFragmentSubcomponent.Builder {
            private RunGenreFragment seedInstance;

            @Override
            public void seedInstance(RunGenreFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindRunGenreFragment$app_prodRelease.RunGenreFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RunGenreFragment.class.getCanonicalName() + " must be set");
                }
                return new RunGenreFragmentSubcomponentImpl(this);
            }
        }

        private final class RunGenreFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindRunGenreFragment$app_prodRelease.RunGenreFragmentSubcomponent {

            private RunGenreFragmentSubcomponentImpl(RunGenreFragmentSubcomponentBuilder builder) {
            }

            /**
             * Supplies client info and the event bus, and both are read fresh from their providers
             * on every inject.
             */
            private RunGenreFragment injectRunGenreFragment(RunGenreFragment instance) {
                RunGenreFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
                RunGenreFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
                return instance;
            }

            @Override
            public void inject(RunGenreFragment runGenreFragment) {
                injectRunGenreFragment(runGenreFragment);
            }
        }

        /**
         * Builder for the run badge fragment, and build() requires a seeded instance.
         */
        private final class RunBadgeFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease.RunBadgeFragmentSubcomponent.Builder {
            private RunBadgeFragment seedInstance;

            @Override
            public void seedInstance(RunBadgeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease.RunBadgeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RunBadgeFragment.class.getCanonicalName() + " must be set");
                }
                return new RunBadgeFragmentSubcomponentImpl(this);
            }
        }

        private final class RunBadgeFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease.RunBadgeFragmentSubcomponent {

            private RunBadgeFragmentSubcomponentImpl(RunBadgeFragmentSubcomponentBuilder builder) {
            }

            /**
             * The run badge fragment gets no fields from this component, so inject leaves it
             * unchanged.
             */
            @Override
            public void inject(RunBadgeFragment runBadgeFragment) {
            }
        }

        /**
         * Builder for the run result fragment, and build() requires a seeded instance.
         */
        private final class RunResultFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindRunResultFragment$app_prodRelease.RunResultFragmentSubcomponent.Builder {
            private RunResultFragment seedInstance;

            @Override
            public void seedInstance(RunResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindRunResultFragment$app_prodRelease.RunResultFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RunResultFragment.class.getCanonicalName() + " must be set");
                }
                return new RunResultFragmentSubcomponentImpl(this);
            }
        }

        private final class RunResultFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindRunResultFragment$app_prodRelease.RunResultFragmentSubcomponent {

            private RunResultFragmentSubcomponentImpl(RunResultFragmentSubcomponentBuilder builder) {
            }

            /**
             * Only client info is set here, and unlike the genre fragment it does not receive the
             * event bus.
             */
            private RunResultFragment injectRunResultFragment(RunResultFragment instance) {
                RunResultFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
                return instance;
            }

            @Override
            public void inject(RunResultFragment runResultFragment) {
                injectRunResultFragment(runResultFragment);
            }
        }

        /**
         * Builder for the therapy profile fragment, and build() requires a seeded instance.
         */
        private final class TherapyProfileFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease.TherapyProfileFragmentSubcomponent.Builder {
            private TherapyProfileFragment seedInstance;

            @Override
            public void seedInstance(TherapyProfileFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease.TherapyProfileFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(TherapyProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new TherapyProfileFragmentSubcomponentImpl(this);
            }
        }

        private final class TherapyProfileFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease.TherapyProfileFragmentSubcomponent {

            private TherapyProfileFragmentSubcomponentImpl(TherapyProfileFragmentSubcomponentBuilder builder) {
            }

            /**
             * Sets the therapy manager, the event bus and Picasso, and each value is taken from
             * the shared providers.
             */
            private TherapyProfileFragment injectTherapyProfileFragment(TherapyProfileFragment instance) {
                TherapyProfileFragment_MembersInjector.injectMTherapyManager(instance, therapyManagerProvider.get());
                TherapyProfileFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
                TherapyProfileFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(TherapyProfileFragment therapyProfileFragment) {
                injectTherapyProfileFragment(therapyProfileFragment);
            }
        }

        /**
         * Builder for the profile fragment, and build() requires a seeded instance.
         */
        private final class ProfileFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
            private ProfileFragment seedInstance;

            @Override
            public void seedInstance(ProfileFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new ProfileFragmentSubcomponentImpl(this);
            }
        }

        private final class ProfileFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {

            private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
            }

            /**
             * Sets the event bus, the app holder and Picasso on the fragment in place.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
                ProfileFragment_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
                ProfileFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(ProfileFragment profileFragment) {
                injectProfileFragment(profileFragment);
            }
        }

        private final class SearchFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent.Builder {
            // the fragment bound ahead of time, required to create the sub-component
            private SearchFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent build() {
                // build refuses to run until seedInstance has stored a fragment. Because
                // seedInstance rejects null, a null here means seedInstance was never called.
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
                }

                // The builder is passed in, but the sub-component's constructor ignores it. The
                // seeded fragment therefore only guards build and is not stored in the
                // sub-component.
                return new SearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchFragment instance) {
                // checkNotNull throws on null, so a builder can never hold a null seed. Calling
                // seedInstance again replaces the previously stored fragment.
                this.seedInstance = Preconditions.<SearchFragment>checkNotNull(instance);
            }
}

        /**
         * Subcomponent for the search fragment, which is the one place here where a dependency is
         * built directly rather than taken from a provider.
         */
        private final class SearchFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent {

            private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
            }

            /**
             * The presenter is set first and Picasso second, and both are assigned before the
             * method returns the same instance.
             */
            private SearchFragment injectSearchFragment(SearchFragment instance) {
                SearchFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
                SearchFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            // A new presenter is built for every injected fragment.
            private SearchPresenter getSearchPresenter() {
                // The three API arguments come from helpers, while the bus and the search holder
                // come from shared providers, so every presenter gets the same holder only if that
                // provider returns the same object.
                return new SearchPresenter(
                        getSearchAPI(),
                        getPredictiveSearchAPI(),
                        getRegionArtistAPI(),
                        provideRxBusProvider.get(),
                        searchHolderProvider.get());
            }

            @Override
            public void inject(SearchFragment searchFragment) {
                injectSearchFragment(searchFragment);
            }
        }

        // implementation of the special fragment's sub-component
        private final class SpecialFragmentSubcomponentImpl implements MainFragmentBuilder_BindSpecialFragment$app_prodRelease.SpecialFragmentSubcomponent {

            /**
             * The builder argument is unused. Everything injected comes from the enclosing
             * DaggerAppComponent's providers.
             */
            private SpecialFragmentSubcomponentImpl(SpecialFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SpecialFragment fragment) {
                injectSpecialFragment(fragment);
            }

            /**
             * Fills three members in a fixed order: view model factory, Picasso, then RxBus. Each
             * value is fetched from its provider at injection time, so whether instances are
             * shared depends on how those providers were set up.
             */
            private SpecialFragment injectSpecialFragment(SpecialFragment instance) {
                SpecialFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                SpecialFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                SpecialFragment_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds a SpecialFragment instance and creates its sub-component implementation
        private final class SpecialFragmentSubcomponentBuilder extends MainFragmentBuilder_BindSpecialFragment$app_prodRelease.SpecialFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private SpecialFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindSpecialFragment$app_prodRelease.SpecialFragmentSubcomponent build() {
                // Guards against building without a seeded fragment. The exception message names
                // the fragment class through its canonical name.
                if (seedInstance == null) {
                    throw new IllegalStateException(SpecialFragment.class.getCanonicalName() + " must be set");
                }

                return new SpecialFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SpecialFragment instance) {
                // Rejects null immediately, so the failure shows up where the bad value was passed
                // instead of later in build.
                this.seedInstance = Preconditions.<SpecialFragment>checkNotNull(instance);
            }

        }

        // implementation of the MyLyric snap fragment's sub-component
        private final class MyLyricSnapFragmentSubcomponentImpl implements MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent {

            private MyLyricSnapFragmentSubcomponentImpl(MyLyricSnapFragmentSubcomponentBuilder builder) {}

            /**
             * This fragment has no injected members, so inject leaves the instance untouched.
             * Calling it is still required wherever the other fragment sub-components are used
             * uniformly.
             */
            @Override
            public void inject(MyLyricSnapFragment fragment) {

            }

        }

        // builder that binds a MyLyricSnapFragment instance and creates its sub-component implementation
        private final class MyLyricSnapFragmentSubcomponentBuilder extends MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private MyLyricSnapFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MyLyricSnapFragment.class.getCanonicalName() + " must be set");
                }

                return new MyLyricSnapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyLyricSnapFragment instance) {
                this.seedInstance = Preconditions.<MyLyricSnapFragment>checkNotNull(instance);
            }

        }

        // implementation of the annual chart fragment's sub-component
        private final class AnnualChartFragmentSubcomponentImpl implements MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent {

            private AnnualChartFragmentSubcomponentImpl(AnnualChartFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AnnualChartFragment fragment) {
                injectAnnualChartFragment(fragment);
            }

            /**
             * Same three members and order as the special fragment: view model factory, Picasso,
             * then RxBus.
             */
            private AnnualChartFragment injectAnnualChartFragment(AnnualChartFragment instance) {
                AnnualChartFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                AnnualChartFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                AnnualChartFragment_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds an AnnualChartFragment instance and creates its sub-component implementation
        private final class AnnualChartFragmentSubcomponentBuilder extends MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private AnnualChartFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent build() {
                // A missing seed fails here with IllegalStateException before any sub-component is
                // created.
                if (seedInstance == null) {
                    throw new IllegalStateException(AnnualChartFragment.class.getCanonicalName() + " must be set");
                }

                return new AnnualChartFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AnnualChartFragment instance) {
                // Null is refused at this point, so build's null check only catches a builder that
                // was never seeded.
                this.seedInstance = Preconditions.<AnnualChartFragment>checkNotNull(instance);
            }

        }

        // implementation of the download fragment's sub-component
        private final class DownloadFragmentSubcomponentImpl implements MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent {

            private DownloadFragmentSubcomponentImpl(DownloadFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DownloadFragment fragment) {
                injectDownloadFragment(fragment);
            }

            private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
                // The presenter is built before the network manager is fetched. Both are passed
                // straight to the members injector, so the fragment must not rely on them until
                // inject has returned.
                DownloadFragment_MembersInjector.injectMPresenter(instance, getDownloadPresenter());
                DownloadFragment_MembersInjector.injectMNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return instance;
            }

            // the presenter type is not visible from this package, hence Object
            private Object getDownloadPresenter() {
                // A new presenter is built on every call, so each injected DownloadFragment gets
                // its own presenter, while the holder, download manager and setting preferences
                // come from the shared providers.
                return DownloadPresenter_Factory.newDownloadPresenter(
                    DaggerAppComponent.this.appHolderProvider.get(), DaggerAppComponent.this.downloadManagerProvider.get(), DaggerAppComponent.this.getSettingProvider.get());
            }

        }

        // builder that binds a DownloadFragment instance and creates its sub-component implementation
        private final class DownloadFragmentSubcomponentBuilder extends MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private DownloadFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent build() {
                // Building without a seed throws, so a seeded DownloadFragment is required even
                // though the sub-component never reads it.
                if (seedInstance == null) {
                    throw new IllegalStateException(DownloadFragment.class.getCanonicalName() + " must be set");
                }

                return new DownloadFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DownloadFragment instance) {
                // Null is rejected immediately. A later call overwrites the stored fragment.
                this.seedInstance = Preconditions.<DownloadFragment>checkNotNull(instance);
            }

        }

        // implementation of the child menu fragment's sub-component
        private final class ChildMenuFragmentSubcomponentImpl implements MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent {

            private ChildMenuFragmentSubcomponentImpl(ChildMenuFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChildMenuFragment fragment) {
                injectChildMenuFragment(fragment);
            }

            /**
             * Only the RxBus member is filled for this fragment.
             */
            private ChildMenuFragment injectChildMenuFragment(ChildMenuFragment instance) {
                ChildMenuFragment_MembersInjector.injectMRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds a ChildMenuFragment instance and creates its sub-component implementation
        private final class ChildMenuFragmentSubcomponentBuilder extends MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private ChildMenuFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent build() {
                // Throws when no ChildMenuFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(ChildMenuFragment.class.getCanonicalName() + " must be set");
                }

                return new ChildMenuFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChildMenuFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<ChildMenuFragment>checkNotNull(instance);
            }

        }

        // implementation of the about fragment's sub-component
        private final class AboutFragmentSubcomponentImpl implements MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent {

            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            /**
             * Only the view model factory is filled for this fragment.
             */
            private AboutFragment injectAboutFragment(AboutFragment instance) {
                AboutFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }

        }

        // builder that binds an AboutFragment instance and creates its sub-component implementation
        private final class AboutFragmentSubcomponentBuilder extends MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private AboutFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent build() {
                // Throws when no AboutFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
                }

                return new AboutFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AboutFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<AboutFragment>checkNotNull(instance);
            }

        }

        // implementation of the disk space management fragment's sub-component
        private final class DiskSpaceManagementFragmentSubcomponentImpl implements MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent {

            private DiskSpaceManagementFragmentSubcomponentImpl(DiskSpaceManagementFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DiskSpaceManagementFragment fragment) {
                injectDiskSpaceManagementFragment(fragment);
            }

            /**
             * Only the view model factory is filled for this fragment.
             */
            private DiskSpaceManagementFragment injectDiskSpaceManagementFragment(DiskSpaceManagementFragment instance) {
                DiskSpaceManagementFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }

        }

        // builder that binds a DiskSpaceManagementFragment instance and creates its sub-component implementation
        private final class DiskSpaceManagementFragmentSubcomponentBuilder extends MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private DiskSpaceManagementFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent build() {
                // Throws when no DiskSpaceManagementFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(DiskSpaceManagementFragment.class.getCanonicalName() + " must be set");
                }

                return new DiskSpaceManagementFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DiskSpaceManagementFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<DiskSpaceManagementFragment>checkNotNull(instance);
            }

        }

        // implementation of the download-song fragment's sub-component
        private final class DownloadSongFragmentSubcomponentImpl implements MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent {

            private DownloadSongFragmentSubcomponentImpl(DownloadSongFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DownloadSongFragment fragment) {
                injectDownloadSongFragment(fragment);
            }

            private DownloadSongFragment injectDownloadSongFragment(DownloadSongFragment instance) {
                // The presenter is created first, then Picasso and the network manager are
                // fetched. Changing this order only changes when each provider's get runs, not
                // which values the fragment receives.
                DownloadSongFragment_MembersInjector.injectPresenter(instance, getDownloadSongPresenter());
                DownloadSongFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                DownloadSongFragment_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return instance;
            }

            private DownloadSongPresenter getDownloadSongPresenter() {
                // A new DownloadSongPresenter is built on every injection. Two arguments come from
                // the outer component's getDownloadProvider and getContentProvider methods rather
                // than from provider fields.
                return new DownloadSongPresenter(
                    DaggerAppComponent.this.appHolderProvider.get(), DaggerAppComponent.this.getDownloadProvider(), DaggerAppComponent.this.getContentProvider(), DaggerAppComponent.this.getSettingProvider.get());
            }

        }

        // builder that binds a DownloadSongFragment instance and creates its sub-component implementation
        private final class DownloadSongFragmentSubcomponentBuilder extends MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private DownloadSongFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent build() {
                // Throws when no DownloadSongFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(DownloadSongFragment.class.getCanonicalName() + " must be set");
                }

                return new DownloadSongFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DownloadSongFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<DownloadSongFragment>checkNotNull(instance);
            }

        }

        // implementation of the pager menu grid fragment's sub-component
        private final class PagerMenuGridFragmentSubcomponentImpl implements MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease.PagerMenuGridFragmentSubcomponent {

            private PagerMenuGridFragmentSubcomponentImpl(PagerMenuGridFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PagerMenuGridFragment fragment) {
                injectPagerMenuGridFragment(fragment);
            }

            /**
             * Fills the view model factory, then Picasso, with the same pair as the list variant.
             */
            private PagerMenuGridFragment injectPagerMenuGridFragment(PagerMenuGridFragment instance) {
                PagerMenuGridFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                PagerMenuGridFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                return instance;
            }

        }

        // builder that binds a PagerMenuGridFragment instance and creates its sub-component implementation
        private final class PagerMenuGridFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease.PagerMenuGridFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private PagerMenuGridFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease.PagerMenuGridFragmentSubcomponent build() {
                // Throws when no PagerMenuGridFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(PagerMenuGridFragment.class.getCanonicalName() + " must be set");
                }

                return new PagerMenuGridFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PagerMenuGridFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<PagerMenuGridFragment>checkNotNull(instance);
            }

        }

        // implementation of the pager menu list fragment's sub-component
        private final class PagerMenuListFragmentSubcomponentImpl implements MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease.PagerMenuListFragmentSubcomponent {

            private PagerMenuListFragmentSubcomponentImpl(PagerMenuListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PagerMenuListFragment fragment) {
                injectPagerMenuListFragment(fragment);
            }

            /**
             * Fills the view model factory, then Picasso, with the same pair as the grid variant.
             */
            private PagerMenuListFragment injectPagerMenuListFragment(PagerMenuListFragment instance) {
                PagerMenuListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                PagerMenuListFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                return instance;
            }

        }

        // builder that binds a PagerMenuListFragment instance and creates its sub-component implementation
        private final class PagerMenuListFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease.PagerMenuListFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private PagerMenuListFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease.PagerMenuListFragmentSubcomponent build() {
                // Throws when no PagerMenuListFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(PagerMenuListFragment.class.getCanonicalName() + " must be set");
                }

                return new PagerMenuListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PagerMenuListFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<PagerMenuListFragment>checkNotNull(instance);
            }

        }

        // implementation of the pager menu fragment's sub-component
        private final class PagerMenuFragmentSubcomponentImpl implements MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent {

            private PagerMenuFragmentSubcomponentImpl(PagerMenuFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PagerMenuFragment fragment) {
                injectPagerMenuFragment(fragment);
            }

            /**
             * Fills the view model factory, then RxBus. Picasso is not injected for this fragment.
             */
            private PagerMenuFragment injectPagerMenuFragment(PagerMenuFragment instance) {
                PagerMenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                PagerMenuFragment_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds a PagerMenuFragment instance and creates its sub-component implementation
        private final class PagerMenuFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private PagerMenuFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called, so every subcomponent built
        // here is tied to a concrete fragment. Calling build() before seeding throws
        // IllegalStateException naming the fragment class.
        if (this.seedInstance == null) {
          throw new IllegalStateException(PagerMenuFragment.class.getCanonicalName() + " must be set");
        }
        return new PagerMenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final PagerMenuFragment instance) {
        // Preconditions.checkNotNull rejects a null fragment at seeding time, so build() can only
        // see null when seedInstance was never called at all.
        this.seedInstance = Preconditions.<PagerMenuFragment>checkNotNull(instance);
      }
}

    private final class CardViewFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent.Builder {
      private CardViewFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(CardViewFragment.class.getCanonicalName() + " must be set");
        }
        return new CardViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final CardViewFragment instance) {
        this.seedInstance = Preconditions.<CardViewFragment>checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own. The builder is passed in only so that the seed check in build()
     * happens before construction.
     */
    private final class CardViewFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent {
      /**
       * The builder argument is accepted but not kept. The seeded fragment is not used for any
       * binding here.
       */
      private CardViewFragmentSubcomponentImpl(
          final CardViewFragmentSubcomponentBuilder cardViewFragmentSubcomponentBuilder) {
      }

      /**
       * Entry point used to populate the fragment's injected fields. The fragment must already
       * exist, because injection works on its fields rather than through a constructor.
       */
      @Override
      public void inject(final CardViewFragment instance) {
        injectCardViewFragment(instance);
      }

      /**
       * Sets the view-model factory, RxBus and Picasso fields, in that order, and returns the same
       * instance it was given.
       */
      private CardViewFragment injectCardViewFragment(final CardViewFragment instance) {
        // Each dependency is fetched from its provider at injection time, so whether a fragment
        // shares an instance with other fragments depends on the scoping of that provider, not on
        // anything in this method.
        CardViewFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        CardViewFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        CardViewFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the module detail fragment subcomponent. It has the same seeding rule as the
     * other builders: build() throws until a non-null fragment is supplied.
     */
    private final class ModuleDetailFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent.Builder {
      private ModuleDetailFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ModuleDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ModuleDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ModuleDetailFragment instance) {
        this.seedInstance = Preconditions.<ModuleDetailFragment>checkNotNull(instance);
      }
    }

    private final class ModuleDetailFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent {
      private ModuleDetailFragmentSubcomponentImpl(
          final ModuleDetailFragmentSubcomponentBuilder moduleDetailFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ModuleDetailFragment instance) {
        injectModuleDetailFragment(instance);
      }

      /**
       * The module detail fragment is the only fragment here that receives DownloadManager and
       * BookmarkManager in addition to the view-model factory and Picasso.
       */
      private ModuleDetailFragment injectModuleDetailFragment(final ModuleDetailFragment instance) {
        ModuleDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ModuleDetailFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        ModuleDetailFragment_MembersInjector.injectDownloadManager(instance, (DownloadManager) DaggerAppComponent.this.downloadManagerProvider.get());
        ModuleDetailFragment_MembersInjector.injectBookmarkManager(instance, (BookmarkManager) DaggerAppComponent.this.bookmarkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the profile list fragment subcomponent. It must be seeded with a non-null
     * fragment before build() is called.
     */
    private final class ProfileListFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindProfileListFragment$app_prodRelease.ProfileListFragmentSubcomponent.Builder {
      private ProfileListFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindProfileListFragment$app_prodRelease.ProfileListFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ProfileListFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ProfileListFragment instance) {
        this.seedInstance = Preconditions.<ProfileListFragment>checkNotNull(instance);
      }
    }

    private final class ProfileListFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindProfileListFragment$app_prodRelease.ProfileListFragmentSubcomponent {
      private ProfileListFragmentSubcomponentImpl(
          final ProfileListFragmentSubcomponentBuilder profileListFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ProfileListFragment instance) {
        injectProfileListFragment(instance);
      }

      /**
       * The profile list fragment receives only the view-model factory and Picasso. It gets no
       * RxBus and no managers.
       */
      private ProfileListFragment injectProfileListFragment(final ProfileListFragment instance) {
        ProfileListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileListFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the canned lyrics fragment subcomponent. It must be seeded with a non-null
     * fragment before build() is called.
     */
    private final class CannedLyricsFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent.Builder {
      private CannedLyricsFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(CannedLyricsFragment.class.getCanonicalName() + " must be set");
        }
        return new CannedLyricsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final CannedLyricsFragment instance) {
        this.seedInstance = Preconditions.<CannedLyricsFragment>checkNotNull(instance);
      }
    }

    private final class CannedLyricsFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent {
      private CannedLyricsFragmentSubcomponentImpl(
          final CannedLyricsFragmentSubcomponentBuilder cannedLyricsFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final CannedLyricsFragment instance) {
        injectCannedLyricsFragment(instance);
      }

      /**
       * The canned lyrics fragment is wired with the same two dependencies as the profile list
       * fragment: the view-model factory and Picasso.
       */
      private CannedLyricsFragment injectCannedLyricsFragment(final CannedLyricsFragment instance) {
        CannedLyricsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        CannedLyricsFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the user playlist fragment subcomponent. Unlike most fragments here, this one is
     * injected with a presenter instead of a view-model factory.
     */
    private final class UserPlaylistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease.UserPlaylistFragmentSubcomponent.Builder {
      private UserPlaylistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease.UserPlaylistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(UserPlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new UserPlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final UserPlaylistFragment instance) {
        this.seedInstance = Preconditions.<UserPlaylistFragment>checkNotNull(instance);
      }
    }

    private final class UserPlaylistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease.UserPlaylistFragmentSubcomponent {
      private UserPlaylistFragmentSubcomponentImpl(
          final UserPlaylistFragmentSubcomponentBuilder userPlaylistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final UserPlaylistFragment instance) {
        injectUserPlaylistFragment(instance);
      }

      /**
       * Injects AppHolder, the presenter and Picasso, and returns the same instance it was given.
       */
      private UserPlaylistFragment injectUserPlaylistFragment(final UserPlaylistFragment instance) {
        // The AppHolder field belongs to the shared profile-fragment base type, so it is injected
        // first through that type's injector, before the presenter and Picasso fields declared on
        // the subclass.
        IProfileFragment_MembersInjector.injectAppHolder(instance, (AppHolder) DaggerAppComponent.this.appHolderProvider.get());
        // A new presenter is obtained on every injection from the enclosing activity subcomponent,
        // not from the application-level providers held by DaggerAppComponent.
        UserPlaylistFragment_MembersInjector.injectPresenter(instance, getUserPlaylistPresenter());
        UserPlaylistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the other-user playlist fragment subcomponent. It must be seeded with a non-null
     * fragment before build() is called.
     */
    private final class OUserPlaylistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent.Builder {
      private OUserPlaylistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(OUserPlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new OUserPlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final OUserPlaylistFragment instance) {
        this.seedInstance = Preconditions.<OUserPlaylistFragment>checkNotNull(instance);
      }
    }

    private final class OUserPlaylistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent {
      private OUserPlaylistFragmentSubcomponentImpl(
          final OUserPlaylistFragmentSubcomponentBuilder oUserPlaylistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final OUserPlaylistFragment instance) {
        injectOUserPlaylistFragment(instance);
      }

      /**
       * Injects AppHolder, the presenter field named mPresenter, and Picasso, and returns the same
       * instance it was given.
       */
      private OUserPlaylistFragment injectOUserPlaylistFragment(final OUserPlaylistFragment instance) {
        IProfileFragment_MembersInjector.injectAppHolder(instance, (AppHolder) DaggerAppComponent.this.appHolderProvider.get());
        // Same order as the user-playlist fragment: base-type AppHolder first, then the presenter
        // from the activity subcomponent, then Picasso.
        OUserPlaylistFragment_MembersInjector.injectMPresenter(instance, getOUserPlaylistPresenter());
        OUserPlaylistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the artist fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class ArtistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent.Builder {
      private ArtistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ArtistFragment.class.getCanonicalName() + " must be set");
        }
        return new ArtistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ArtistFragment instance) {
        this.seedInstance = Preconditions.<ArtistFragment>checkNotNull(instance);
      }
    }

    private final class ArtistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent {
      private ArtistFragmentSubcomponentImpl(
          final ArtistFragmentSubcomponentBuilder artistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ArtistFragment instance) {
        injectArtistFragment(instance);
      }

      /**
       * The artist, genre, playlist and chart fragments all receive the same three dependencies,
       * in the order view-model factory, Picasso, RxBus.
       */
      private ArtistFragment injectArtistFragment(final ArtistFragment instance) {
        ArtistFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ArtistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        ArtistFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the genre fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class GenreFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent.Builder {
      private GenreFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(GenreFragment.class.getCanonicalName() + " must be set");
        }
        return new GenreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final GenreFragment instance) {
        this.seedInstance = Preconditions.<GenreFragment>checkNotNull(instance);
      }
    }

    private final class GenreFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent {
      private GenreFragmentSubcomponentImpl(
          final GenreFragmentSubcomponentBuilder genreFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final GenreFragment instance) {
        injectGenreFragment(instance);
      }

      private GenreFragment injectGenreFragment(final GenreFragment instance) {
        GenreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        GenreFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        GenreFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the playlist fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class PlaylistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindPlaylistFragment$app_prodRelease.PlaylistFragmentSubcomponent.Builder {
      private PlaylistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindPlaylistFragment$app_prodRelease.PlaylistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(PlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final PlaylistFragment instance) {
        this.seedInstance = Preconditions.<PlaylistFragment>checkNotNull(instance);
      }
    }

    private final class PlaylistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindPlaylistFragment$app_prodRelease.PlaylistFragmentSubcomponent {
      private PlaylistFragmentSubcomponentImpl(
          final PlaylistFragmentSubcomponentBuilder playlistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final PlaylistFragment instance) {
        injectPlaylistFragment(instance);
      }

      private PlaylistFragment injectPlaylistFragment(final PlaylistFragment instance) {
        PlaylistFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        PlaylistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        PlaylistFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the chart fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class ChartFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent.Builder {
      private ChartFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ChartFragment.class.getCanonicalName() + " must be set");
        }
        return new ChartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ChartFragment instance) {
        this.seedInstance = Preconditions.<ChartFragment>checkNotNull(instance);
      }
    }

    private final class ChartFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent {
      private ChartFragmentSubcomponentImpl(
          final ChartFragmentSubcomponentBuilder chartFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ChartFragment instance) {
        injectChartFragment(instance);
      }

      private ChartFragment injectChartFragment(final ChartFragment instance) {
        ChartFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ChartFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        ChartFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    private final class ConcertFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent {
      private ConcertFragmentSubcomponentImpl(
          final ConcertFragmentSubcomponentBuilder concertFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ConcertFragment instance) {
        injectConcertFragment(instance);
      }

      /**
       * The dependencies are the same three AlbumFragment gets, in the same order.
       */
      private ConcertFragment injectConcertFragment(ConcertFragment instance) {
        ConcertFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ConcertFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        ConcertFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
}

    /**
     * Call seedInstance before build(). build() returns a new subcomponent each time it is called,
     * and that subcomponent injects only LandingFragment.
     */
    private final class LandingFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent
            .Builder {
      private LandingFragment seedInstance;

      @Override
      public void seedInstance(LandingFragment instance) {
        // A null argument fails here, inside checkNotNull, at seed time. The check in build()
        // covers the other case: a builder whose seed was never set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent
          build() {
        // seedInstance is only null if seedInstance(...) was never called, because a null argument
        // is rejected when seeding. The exception message names the fragment class to point at the
        // missing seed call.
        if (seedInstance == null) {
          throw new IllegalStateException(LandingFragment.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in, but the Impl constructor keeps nothing from it. The seeded
        // fragment does not reach the subcomponent this way; inject() gets the fragment as its own
        // argument.
        return new LandingFragmentSubcomponentImpl(this);
      }
}

    private final class LandingFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent {
      /**
       * This constructor stores no state. All dependencies are read from the outer component when
       * inject() runs.
       */
      private LandingFragmentSubcomponentImpl(LandingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LandingFragment fragment) {
        // The returned instance is discarded. inject() mutates the fragment it is given in place.
        injectLandingFragment(fragment);
      }

      /**
       * Fields are set one at a time, in this order. If a provider's get() throws partway through,
       * the fragment keeps the fields already set and the rest stay unset. Each get() is a
       * separate call, so whether fragments share an instance depends on how the provider is
       * bound, not on this method.
       */
      private LandingFragment injectLandingFragment(LandingFragment instance) {
        LandingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        LandingFragment_MembersInjector.injectDownloadManager(
            instance, DaggerAppComponent.this.downloadManagerProvider.get());
        LandingFragment_MembersInjector.injectBookmarkManager(
            instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        LandingFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder: seed a non-null fragment, then build(), or
     * build() throws IllegalStateException.
     */
    private final class CollectionMainFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease
                .CollectionMainFragmentSubcomponent.Builder {
      private CollectionMainFragment seedInstance;

      @Override
      public void seedInstance(CollectionMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease
              .CollectionMainFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectionMainFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectionMainFragmentSubcomponentImpl(this);
      }
    }

    private final class CollectionMainFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease.CollectionMainFragmentSubcomponent {
      private CollectionMainFragmentSubcomponentImpl(CollectionMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CollectionMainFragment fragment) {
        injectCollectionMainFragment(fragment);
      }

      /**
       * Unlike LandingFragment, this fragment receives a NetworkManager and no DownloadManager or
       * BookmarkManager.
       */
      private CollectionMainFragment injectCollectionMainFragment(CollectionMainFragment instance) {
        CollectionMainFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CollectionMainFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        CollectionMainFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        CollectionMainFragment_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder. The Impl it creates builds a fresh presenter
     * on each inject.
     */
    private final class CollectionChildFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease
                .CollectionChildFragmentSubcomponent.Builder {
      private CollectionChildFragment seedInstance;

      @Override
      public void seedInstance(CollectionChildFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease
              .CollectionChildFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectionChildFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectionChildFragmentSubcomponentImpl(this);
      }
    }

    private final class CollectionChildFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease.CollectionChildFragmentSubcomponent {
      private CollectionChildFragmentSubcomponentImpl(
          CollectionChildFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CollectionChildFragment fragment) {
        injectCollectionChildFragment(fragment);
      }

      /**
       * This builds a new presenter on every call and never caches it. Injecting the same fragment
       * twice therefore gives it two different presenters. Its other three arguments come from
       * outer-component methods and providers, resolved at the moment of the call.
       */
      private CollectionChildPresenter getCollectionChildPresenter() {
        return new CollectionChildPresenter(
            DaggerAppComponent.this.getContentProvider(),
            DaggerAppComponent.this.downloadManagerProvider.get(),
            DaggerAppComponent.this.getCollectionHelper(),
            DaggerAppComponent.this.getSettingProvider.get());
      }

      /**
       * The presenter is built before Picasso is fetched. If building the presenter throws, the
       * fragment is left with no fields injected at all.
       */
      private CollectionChildFragment injectCollectionChildFragment(
          CollectionChildFragment instance) {
        CollectionChildFragment_MembersInjector.injectPresenter(
            instance, getCollectionChildPresenter());
        CollectionChildFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class SettingFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindSettingFragment$app_prodRelease.SettingFragmentSubcomponent
                .Builder {
      private SettingFragment seedInstance;

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindSettingFragment$app_prodRelease.SettingFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindSettingFragment$app_prodRelease.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      /**
       * The four dependencies are the same set CollectionMainFragment gets, injected in a
       * different order. The order matters only if one provider's get() has side effects on
       * another.
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SettingFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        SettingFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        SettingFragment_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class SettingRunFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent
                .Builder {
      private SettingRunFragment seedInstance;

      @Override
      public void seedInstance(SettingRunFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingRunFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingRunFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingRunFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent {
      private SettingRunFragmentSubcomponentImpl(SettingRunFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingRunFragment fragment) {
        injectSettingRunFragment(fragment);
      }

      /**
       * Only the view-model factory is injected. Any other dependency of this fragment has to come
       * through that factory.
       */
      private SettingRunFragment injectSettingRunFragment(SettingRunFragment instance) {
        SettingRunFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class HelpFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public void seedInstance(HelpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }
    }

    private final class HelpFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HelpFragment fragment) {
        injectHelpFragment(fragment);
      }

      /**
       * Like SettingRunFragment, this fragment gets only the view-model factory.
       */
      private HelpFragment injectHelpFragment(HelpFragment instance) {
        HelpFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class WebFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindWebFragment$app_prodRelease.WebFragmentSubcomponent.Builder {
      private WebFragment seedInstance;

      @Override
      public void seedInstance(WebFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindWebFragment$app_prodRelease.WebFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
        }
        return new WebFragmentSubcomponentImpl(this);
      }
    }

    private final class WebFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindWebFragment$app_prodRelease.WebFragmentSubcomponent {
      private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(WebFragment fragment) {
        injectWebFragment(fragment);
      }

      /**
       * Like SettingRunFragment, this fragment gets only the view-model factory.
       */
      private WebFragment injectWebFragment(WebFragment instance) {
        WebFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class CannedLyricsDetailFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
                .CannedLyricsDetailFragmentSubcomponent.Builder {
      private CannedLyricsDetailFragment seedInstance;

      @Override
      public void seedInstance(CannedLyricsDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
              .CannedLyricsDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CannedLyricsDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new CannedLyricsDetailFragmentSubcomponentImpl(this);
      }
    }

    private final class CannedLyricsDetailFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
            .CannedLyricsDetailFragmentSubcomponent {
      private CannedLyricsDetailFragmentSubcomponentImpl(
          CannedLyricsDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CannedLyricsDetailFragment fragment) {
        injectCannedLyricsDetailFragment(fragment);
      }

      private CannedLyricsDetailFragment injectCannedLyricsDetailFragment(
          CannedLyricsDetailFragment instance) {
        // The palette extractor comes from an outer-component method rather than a provider field.
        // It is obtained fresh on each injection, as that method decides.
        CannedLyricsDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CannedLyricsDetailFragment_MembersInjector.injectPaletteExtractor(
            instance, DaggerAppComponent.this.getPaletteExtractor());
        CannedLyricsDetailFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class MyLyricSnapDetailFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
                .MyLyricSnapDetailFragmentSubcomponent.Builder {
      private MyLyricSnapDetailFragment seedInstance;

      @Override
      public void seedInstance(MyLyricSnapDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
              .MyLyricSnapDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MyLyricSnapDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MyLyricSnapDetailFragmentSubcomponentImpl(this);
      }
    }

    private final class MyLyricSnapDetailFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
            .MyLyricSnapDetailFragmentSubcomponent {
      private MyLyricSnapDetailFragmentSubcomponentImpl(
          MyLyricSnapDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyLyricSnapDetailFragment fragment) {
        injectMyLyricSnapDetailFragment(fragment);
      }

      /**
       * This is the one fragment here that gets no view-model factory. Its four dependencies go
       * through injectM* setters, and the content provider and palette extractor come from
       * outer-component methods.
       */
      private MyLyricSnapDetailFragment injectMyLyricSnapDetailFragment(
          MyLyricSnapDetailFragment instance) {
        MyLyricSnapDetailFragment_MembersInjector.injectMContentProvider(
            instance, DaggerAppComponent.this.getContentProvider());
        MyLyricSnapDetailFragment_MembersInjector.injectMPaletteExtractor(
            instance, DaggerAppComponent.this.getPaletteExtractor());
        MyLyricSnapDetailFragment_MembersInjector.injectMBookmarkManager(
            instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        MyLyricSnapDetailFragment_MembersInjector.injectMPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class AlbumFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent
            .Builder {
      private AlbumFragment seedInstance;

      @Override
      public void seedInstance(AlbumFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AlbumFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumFragmentSubcomponentImpl(this);
      }
    }

    private final class AlbumFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent {
      private AlbumFragmentSubcomponentImpl(AlbumFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AlbumFragment fragment) {
        injectAlbumFragment(fragment);
      }

      /**
       * The dependencies are the same three ConcertFragment gets, in the same order.
       */
      private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
        AlbumFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AlbumFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        AlbumFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class ConcertFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent
                .Builder {
      private ConcertFragment seedInstance;

      @Override
      public void seedInstance(ConcertFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ConcertFragment.class.getCanonicalName() + " must be set");
        }
        return new ConcertFragmentSubcomponentImpl(this);
      }
    }

    private final class MenuFragmentSubcomponentBuilder extends MainFragmentBuilder_BindMenuFragment$app_prodRelease.MenuFragmentSubcomponent.Builder {
      private MenuFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindMenuFragment$app_prodRelease.MenuFragmentSubcomponent build() {
        // Same rule as the other fragment builders: seedInstance must have been called with a
        // non-null MenuFragment before build().
        if (seedInstance == null) {
          throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
        }
        return new MenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements MainFragmentBuilder_BindMenuFragment$app_prodRelease.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);

      }

      /**
       * Builds a new MenuPresenter on each call, so each injected MenuFragment gets its own
       * presenter while the holder, session manager and bus come from the shared root providers.
       */
      private MenuPresenter getMenuPresenter() {
        return new MenuPresenter(appHolderProvider.get(), getMenuAPI(), getBannerAPI(), provideSessionManagerProvider.get(), provideRxBusProvider.get());
      }

      /**
       * The presenter is injected before the holder and session manager. Each call to the
       * providers goes through get() again, so whether the fragment and presenter share one
       * instance depends on the providers' scoping.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        MenuFragment_MembersInjector.injectPresenter(instance, getMenuPresenter());
        MenuFragment_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
        MenuFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        return instance;
      }
    }

    private final class PlaybackControlFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent.Builder {
      private PlaybackControlFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent build() {
        // Same seeding rule applies to PlaybackControlFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(PlaybackControlFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaybackControlFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlaybackControlFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PlaybackControlFragmentSubcomponentImpl implements MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent {
      private PlaybackControlFragmentSubcomponentImpl(
          PlaybackControlFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PlaybackControlFragment fragment) {
        injectPlaybackControlFragment(fragment);

      }

      /**
       * Only Picasso is injected into this fragment, taken from the root component's provider.
       */
      private PlaybackControlFragment injectPlaybackControlFragment(
          PlaybackControlFragment instance) {
        PlaybackControlFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        return instance;
      }
    }
}

  private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    private ProfileModule profileModule;

    @Override
    public ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent build() {
      // A missing ProfileModule is created here, so callers only have to seed the activity.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // The seed check comes after the module default, so a builder with no activity still throws
      // even though its module was filled in.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity is rejected at seeding time, not deferred until build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each setter rejects null immediately, and a later call to the same setter replaces the earlier
   * module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ConfigModule configModule;

    private NetworkModule networkModule;

    private JobModule jobModule;

    private PlayerModule playerModule;

    private MusicModule musicModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder jobModule(JobModule jobModule) {
      this.jobModule = Preconditions.checkNotNull(jobModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder musicModule(MusicModule musicModule) {
      this.musicModule = Preconditions.checkNotNull(musicModule);
      return this;
    }

    /**
     * AppModule is the only required module: build() fails fast without it, while every other
     * module falls back to a fresh no-argument instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Default modules are built only when none was supplied, so a module set before build()
      // always wins.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (jobModule == null) {
        this.jobModule = new JobModule();
      }
      if (musicModule == null) {
        this.musicModule = new MusicModule();
      }
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      // The builder hands itself to the component constructor, which reads the now fully populated
      // module fields.
      return new DaggerAppComponent(this);
    }
  }
}
