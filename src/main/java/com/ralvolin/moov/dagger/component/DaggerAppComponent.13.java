package com.ralvolin.moov.dagger.component;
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
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindPlayerBottomSheet;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindShareBottomSheet;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindStreamQualityDialog;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAudioPlayerActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ProfileModule;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.share.ShareBottomSheet;
import com.ralvolin.moov.share.ShareBottomSheet_MembersInjector;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that every activity and fragment subcomponent
 * below reads through DaggerAppComponent.this, so those inner classes can only be created from an
 * instance of this class.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Root-level providers. They are read lazily by the subcomponents on every injection, so they
     * must be assigned before any subcomponent injects.
     */
    private Provider<DialogManager> provideDialogManagerProvider;
    private Provider<Picasso> providePicassoProvider;
    private Provider<NetworkManager> provideNetworkManagerProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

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
     * Activity-level subcomponent for the audio player. It owns the builders for the four
     * fragments and dialogs that can be shown there.
     */
    private final class AudioPlayerActivitySubcomponentImpl implements ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent {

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

    /**
     * Holds one builder provider per fragment or dialog of the main activity, plus a ProfileModule
     * reference. Removing a provider field here breaks injection for that one screen while the
     * others keep working.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {
        private Provider<MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent.Builder> childMenuFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent.Builder> cardViewFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent.Builder> playbackControlFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent.Builder> myLyricSnapFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent.Builder> landingFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease.CollectionMainFragmentSubcomponent.Builder> collectionMainFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease.CollectionChildFragmentSubcomponent.Builder> collectionChildFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent.Builder> albumFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent.Builder> annualChartFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent.Builder> artistFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent.Builder> chartFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent.Builder> concertFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent.Builder> diskSpaceManagementFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent.Builder> downloadFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent.Builder> downloadSongFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent.Builder> genreFragmentSubcomponentBuilderProvider;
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
        private Provider<MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder> customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent.Builder> moduleDetailFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent.Builder> annualChartBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent.Builder> collectionsAudioBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent.Builder> cannedLyricsFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent.Builder> languageDialogSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease.CannedLyricsDetailFragmentSubcomponent.Builder> cannedLyricsDetailFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent.Builder> downloadQualityDialogSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent.Builder> settingRunFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent.Builder> oUserPlaylistFragmentSubcomponentBuilderProvider;
        /**
         * Separate from the audio player's builder for the same dialog, so the two activities can
         * each inject it.
         */
        private Provider<MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder> customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;
        /**
         * Module instance kept by the main activity subcomponent. Bindings taken from it are
         * scoped to this subcomponent, not to the root.
         */
        private ProfileModule profileModule;

    }
}
