package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.login.LoginActivity;
import com.ralvolin.moov.activity.login.LoginActivity_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel;
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLoginActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment;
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
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the dependency graph: it builds the subcomponent factories for each activity and hands
 * each one a ViewModel factory to inject. Its inner classes are non-static so that they can reach
 * getViewModelFactory() on the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The Application passed in when the component is built. It is final, so one component
     * instance stays tied to one Application for its whole lifetime.
     */
    private final Application create;

    /**
     * Graph scoped to a single AudioPlayerActivity. Children built from it, such as the
     * stream-quality dialog, resolve their bindings through this instance rather than directly
     * through the root.
     */
    private final class AudioPlayerActivitySubcomponentImpl
            implements ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent {

        /**
         * Inner class of the audio-player subcomponent, so a StreamQualityDialog opened from that
         * activity gets its dependencies from the activity's graph.
         */
        private final class StreamQualityDialogSubcomponentImpl
                implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {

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
         * All providers are filled in one initialize pass during construction. Any code that reads
         * a provider has to run after this call.
         */
        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
            initialize(mainActivity);
        }
    }
}
