package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel_Factory;
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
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
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteChooserDialogFragment;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteControllerDialog;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel_Factory;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Provider fields are shared by every activity subcomponent made from
 * it, so anything they return is common to all screens.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<BookmarkManager> bookmarkManagerProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<SharedPreferences> getSettingProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<SharedPreferences> getAudioConfigProvider;

    private Provider<App> provideAppProvider;

    private Provider<CloudSyncManager> cloudSyncManagerProvider;

    private Provider<LanguageConfig> getLanguageConfigProvider;

    private Provider<AdsManager> adsManagerProvider;

    private Provider<AppHolder> appHolderProvider;

    private Provider<MediaContentProvider> provideMediaContentProvider;

    private Provider<LastPlaybackState> provideLastPlaybackStateProvider;

    private Provider<DialogManager> provideDialogManagerProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<ClientInfo> provideClientInfoProvider;

    /**
     * Application instance passed in at creation; final, so it is fixed for the life of the
     * component.
     */
    private final Application create;

    /**
     * Subcomponent for one AudioPlayerActivity. Its child dialogs and bottom sheets are created
     * through the factories stored in these fields, and they can reach both this subcomponent and
     * the outer component.
     */
    private final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent {
        private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;

        private Provider<LanguageViewModel> languageViewModelProvider;

        private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

        private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

        private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory> customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;

        private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;

        private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;

        private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

        private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

        private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

        private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

        private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

        private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory> customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;

        private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;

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
         * Subcomponent for DownloadSongBottomSheet; the sheet argument is not stored.
         */
        private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
            private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet downloadSongBottomSheet) {
            }

            public void inject(DownloadSongBottomSheet downloadSongBottomSheet) {
                injectDownloadSongBottomSheet(downloadSongBottomSheet);
            }
        }

    }

}
