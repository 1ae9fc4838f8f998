package com.ralvolin.moov.dagger.component;

import android.support.v4.app.Fragment;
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
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.DaggerWrapper;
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
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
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
import com.ralvolin.moov.share.ShareBottomSheet;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Subcomponent scoped to the main activity. It owns one builder provider per fragment type and
     * dispatches fragment injection through the class-keyed map below. It reaches app-wide
     * singletons through the enclosing DaggerAppComponent instance, so it cannot exist without
     * one.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {
        /**
         * Each field below holds the provider of a per-fragment subcomponent builder. Getting a
         * builder from it is what starts injection of one fragment instance. Fields are filled
         * once during initialize and not reassigned afterwards.
         */
        private Provider<MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent.Builder> albumFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent.Builder> annualChartBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent.Builder> annualChartFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent.Builder> artistFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease.CannedLyricsDetailFragmentSubcomponent.Builder> cannedLyricsDetailFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent.Builder> cannedLyricsFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent.Builder> cardViewFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent.Builder> chartFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent.Builder> childMenuFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease.CollectionChildFragmentSubcomponent.Builder> collectionChildFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease.CollectionMainFragmentSubcomponent.Builder> collectionMainFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent.Builder> collectionsAudioBottomSheetSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent.Builder> concertFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder> customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder> customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent.Builder> diskSpaceManagementFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent.Builder> downloadFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent.Builder> downloadQualityDialogSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent.Builder> downloadSongFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent.Builder> genreFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent.Builder> landingFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent.Builder> languageDialogSubcomponentBuilderProvider;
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
    }
}
