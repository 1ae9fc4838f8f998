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
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ProfileModule;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. It is final, and the activity and fragment graphs it serves
 * are built through its nested subcomponent classes.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for the main activity. It holds one Provider per fragment, dialog and
   * bottom-sheet type that can be injected under this activity. It is an inner, non-static class,
   * so every subcomponent it hands out stays tied to this one activity subcomponent and to its
   * enclosing component.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {
    /**
     * Taken over from the activity builder at the end of initialize(). It is null until
     * initialize() has run.
     */
    private ProfileModule profileModule;

    /**
     * Each builder provider below is filled in by initialize(). Until that has run, any of them is
     * still null, so nothing may ask for a builder before then.
     */
    private Provider<MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent.Builder>
        albumFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent.Builder>
        annualChartBottomSheetSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent.Builder>
        annualChartFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent.Builder>
        artistFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease.CannedLyricsDetailFragmentSubcomponent.Builder>
        cannedLyricsDetailFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent.Builder>
        cannedLyricsFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent.Builder>
        cardViewFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent.Builder>
        chartFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent.Builder>
        childMenuFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease.CollectionChildFragmentSubcomponent.Builder>
        collectionChildFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease.CollectionMainFragmentSubcomponent.Builder>
        collectionMainFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent.Builder>
        collectionsAudioBottomSheetSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent.Builder>
        concertFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>
        customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>
        customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent.Builder>
        diskSpaceManagementFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent.Builder>
        downloadFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent.Builder>
        downloadQualityDialogSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent.Builder>
        downloadSongFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent.Builder>
        genreFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent.Builder>
        helpFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent.Builder>
        landingFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent.Builder>
        languageDialogSubcomponentBuilderProvider;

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
  }
}
