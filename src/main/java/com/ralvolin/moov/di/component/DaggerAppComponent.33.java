package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel_Factory;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel_Factory;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel_Factory;
import com.ralvolin.moov.core.network.APIClient;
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
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel;
import com.ralvolin.moov.fragment.setting.about.AboutViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel_Factory;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel_Factory;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel_Factory;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel_Factory;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. Activity subcomponents read these
 * providers through DaggerAppComponent.this, so they share the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Application instance this component was built with. The field name stands as it is;
   * nothing in this class reads it.
   */
  private final Application create;

  private Provider<GetPlanStatusAPI> provideGetPlanStatusAPIProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<AutoLoginAPI> provideAutoLoginAPIProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * This is one of three SharedPreferences providers, along with getRunPlayerConfigProvider and
   * getAudioConfigProvider. They share one type, so the compiler cannot catch a swap between them.
   * Passing the wrong one to a view model factory still builds, but the view model would read and
   * write the wrong preferences.
   */
  private Provider<SharedPreferences> getSettingProvider;

  private Provider<App> provideAppProvider;

  private Provider<TutorialManager> tutorialManagerProvider;

  private Provider<SharedPreferences> getRunPlayerConfigProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<API> provideAPIProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<MediaContentProvider> provideMediaContentProvider;

  private Provider<LastPlaybackState> provideLastPlaybackStateProvider;

  private Provider<APIClient> provideAPIClientProvider;

  /**
   * Subcomponent scoped to MainActivity. It owns the factory providers for every fragment, bottom
   * sheet and dialog hosted by that activity, plus the view model providers they use.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent.Factory> allResultFragmentSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

    private Provider<SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent.Factory> artistCatalogFragmentSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;

    private Provider<ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent.Factory> cannedLyricsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent.Factory> cardViewFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory> downloadFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent.Factory> childMenuFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_MainFragmentModule_ContributeCollectionChildFragment.CollectionChildFragmentSubcomponent.Factory> collectionChildFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_MainFragmentModule_ContributeCollectionMainFragment.CollectionMainFragmentSubcomponent.Factory> collectionMainFragmentSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

    private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory> customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;

    private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory> customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;

    private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;

    private Provider<SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent.Factory> diskSpaceManagementFragmentSubcomponentFactoryProvider;

    private Provider<DiskSpaceManagementViewModel> diskSpaceManagementViewModelProvider;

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
  }
}
