package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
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
import com.ralvolin.moov.activity.tutorial.TutorialFragment;
import com.ralvolin.moov.activity.tutorial.TutorialFragment_MembersInjector;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.base.utils.LanguageConfig;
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
import com.ralvolin.moov.di.module.ActivityModule_BindTutorialActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.BottomSheetModule_BindAnnualChartBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindArtistSelectBottomSheet;
import com.ralvolin.moov.di.module.NetworkModule;
import com.ralvolin.moov.di.module.NetworkModule_ProvidePicassoFactory;
import com.ralvolin.moov.di.module.TutorialFragmentModule_BindTutorialFragment;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.running.service.RunPlayerService;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-wide bindings: each activity, service and receiver listed in the injector maps
 * gets its own subcomponent, built through a factory provider stored in a field here, and nested
 * subcomponents read these shared providers straight from the outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppHolder> appHolderProvider;

    private Provider<SharedPreferences> getSettingProvider;

    private Provider<BookmarkManager> bookmarkManagerProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<CloudSyncManager> cloudSyncManagerProvider;

    private Provider<ClientInfo> provideClientInfoProvider;

    private Provider<AdsManager> adsManagerProvider;

    private Provider<LanguageConfig> getLanguageConfigProvider;

    private Provider<DialogManager> provideDialogManagerProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory> remoteFetchServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory> copyAnnualChartServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory> chartWidgetServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory> cleanContentServiceSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory> networkReceiverSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory> billingPaymentSuccessActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory> deviceMappingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory> deviceDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory> playQueueActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory> lyricSnapActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

    /**
     * The Application instance the component was created with; it is final and set once, so every
     * binding derived from it sees the same application for the life of the component.
     */
    private final Application create;

    /**
     * Module passed in at creation; the ad activity calls its Picasso provider method directly on
     * each injection instead of going through a stored provider.
     */
    private final NetworkModule networkModule;

    /**
     * Subcomponent for one AdActivity; it keeps no state of its own, so the activity passed to the
     * constructor is not retained and only the instance given to inject is filled.
     */
    private final class AdActivitySubcomponentImpl implements ActivityModule_BindAdActivity.AdActivitySubcomponent {
        private AdActivitySubcomponentImpl(AdActivity adActivity) {
        }

        @Override
        public void inject(AdActivity adActivity) {
            injectAdActivity(adActivity);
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
     * Subcomponent for VideoPlayerActivity that holds factory providers for two bottom sheets, so
     * those sheets can be injected as children of this activity.
     */
    private final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {
        private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;
    }
}
