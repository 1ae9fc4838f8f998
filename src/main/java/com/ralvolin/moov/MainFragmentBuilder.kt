/*
 * Declares which fragments, bottom sheets and dialogs can get member injection through Dagger
 * Android. No code ever calls these abstract methods. For each one, the annotation processor reads
 * the return type and generates a subcomponent plus an AndroidInjector.Factory, bound into a
 * multibound map keyed by that class. When injection is requested, the lookup uses the instance's
 * concrete class, so an unlisted class fails at runtime unless another installed module binds it.
 * The component that includes this module must also supply the injector-factory map, and the order
 * of the methods has no meaning.
 */
package com.ralvolin.moov

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.UserPlaylistBottomSheet
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment
import com.ralvolin.moov.fragment.download.main.DownloadFragment
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailFragment
import com.ralvolin.moov.fragment.lyrics.MyLyricSnapDetailFragment
import com.ralvolin.moov.fragment.menu.ChildMenuFragment
import com.ralvolin.moov.fragment.menu.MenuFragment
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogFragment
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment
import com.ralvolin.moov.fragment.paging.card.CardViewFragment
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment
import com.ralvolin.moov.fragment.paging.regionartist.ShowRegionArtistFragment
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerFragment
import com.ralvolin.moov.fragment.profile.album.AlbumFragment
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartFragment
import com.ralvolin.moov.fragment.profile.artist.ArtistFragment
import com.ralvolin.moov.fragment.profile.chart.ChartFragment
import com.ralvolin.moov.fragment.profile.concert.ConcertFragment
import com.ralvolin.moov.fragment.profile.genre.GenreFragment
import com.ralvolin.moov.fragment.profile.old.ProfileFragment
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment
import com.ralvolin.moov.fragment.profile.playlist.PlaylistFragment
import com.ralvolin.moov.fragment.profile.special.SpecialFragment
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment
import com.ralvolin.moov.fragment.search.SearchFragment
import com.ralvolin.moov.fragment.setting.about.AboutFragment
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment
import com.ralvolin.moov.fragment.setting.help.HelpFragment
import com.ralvolin.moov.fragment.setting.main.SettingFragment
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment
import com.ralvolin.moov.fragment.web.WebFragment
import com.ralvolin.moov.music.PlaybackControlFragment
import com.ralvolin.moov.running.genre.RunGenreFragment
import com.ralvolin.moov.running.result.RunBadgeFragment
import com.ralvolin.moov.running.result.RunResultFragment
import com.ralvolin.moov.share.ShareBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it holds only abstract binding methods. Dagger reads it at compile time and
 * never creates an instance.
 */
@Module
abstract class MainFragmentBuilder {

    /**
     * The generated subcomponent is a child of whatever component installs this module. The
     * fragment can therefore be injected only with bindings visible there, plus its own instance,
     * which the factory binds when it creates the injector.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPlaybackControlFragment(): PlaybackControlFragment

    @ContributesAndroidInjector
    internal abstract fun bindWebFragment(): WebFragment

    @ContributesAndroidInjector
    internal abstract fun bindMenuFragment(): MenuFragment

    @ContributesAndroidInjector
    internal abstract fun bindChildMenuFragment(): ChildMenuFragment

    /**
     * The three pager menu types are separate classes, so each needs its own entry even if one
     * extends another.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPagerMenuFragment(): PagerMenuFragment

    @ContributesAndroidInjector
    internal abstract fun bindPagerMenuListFragment(): PagerMenuListFragment

    @ContributesAndroidInjector
    internal abstract fun bindPagerMenuGridFragment(): PagerMenuGridFragment

    /**
     * Bottom sheets use the same map as full-screen fragments, because Dagger keys only by class;
     * being a dialog type changes nothing here.
     */
    @ContributesAndroidInjector
    internal abstract fun bindUserPlaylistBottomSheet(): UserPlaylistBottomSheet

    @ContributesAndroidInjector
    internal abstract fun bindCollectionsAudioBottomSheet(): CollectionsAudioBottomSheet

    /**
     * The empty parentheses are the same as the bare annotation. With no modules attribute, the
     * subcomponent adds no bindings of its own.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindSettingFragment(): SettingFragment

    @ContributesAndroidInjector()
    internal abstract fun bindSettingRunFragment(): SettingRunFragment

    /**
     * Each quality dialog gets a separate subcomponent. A shared base class would not let one
     * binding cover another, since lookup is by exact class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindStreamQualityDialog(): StreamQualityDialog

    @ContributesAndroidInjector
    internal abstract fun bindDownloadQualityDialog(): DownloadQualityDialog

    @ContributesAndroidInjector
    internal abstract fun bindVideoQualityDialog(): VideoQualityDialog

    @ContributesAndroidInjector
    internal abstract fun bindLanguageDialog(): LanguageDialog

    @ContributesAndroidInjector
    internal abstract fun bindDiskSpaceManagementFragment(): DiskSpaceManagementFragment

    @ContributesAndroidInjector
    internal abstract fun bindHelpFragment(): HelpFragment

    @ContributesAndroidInjector
    internal abstract fun bindAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    internal abstract fun bindSearchFragment(): SearchFragment

    @ContributesAndroidInjector
    internal abstract fun bindModuleDetailFragment(): ModuleDetailFragment

    /**
     * ShareBottomSheet is also bound in AudioPlayerFragmentBuilder. Installing both modules in one
     * component would give a duplicate map key and fail Dagger's compile-time validation.
     */
    @ContributesAndroidInjector
    internal abstract fun bindShareBottomSheet(): ShareBottomSheet

    @ContributesAndroidInjector
    internal abstract fun bindAnnualChartBottomSheet(): AnnualChartBottomSheet

    /**
     * Binds the ProfileFragment from the profile.old package exactly. A class with the same simple
     * name in another package would need its own entry.
     */
    @ContributesAndroidInjector
    internal abstract fun bindProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    internal abstract fun bindPlaylistFragment(): PlaylistFragment

    @ContributesAndroidInjector
    internal abstract fun bindUserPlaylistFragment(): UserPlaylistFragment

    /**
     * OUserPlaylistFragment and UserPlaylistFragment are distinct classes with separate injectors.
     */
    @ContributesAndroidInjector
    internal abstract fun bindOUserPlaylistFragment(): OUserPlaylistFragment

    @ContributesAndroidInjector
    internal abstract fun bindAlbumFragment(): AlbumFragment

    @ContributesAndroidInjector
    internal abstract fun bindArtistFragment(): ArtistFragment

    @ContributesAndroidInjector
    internal abstract fun bindConcertFragment(): ConcertFragment

    @ContributesAndroidInjector
    internal abstract fun bindAnnualChartFragment(): AnnualChartFragment

    @ContributesAndroidInjector
    internal abstract fun bindSpecialFragment(): SpecialFragment

    @ContributesAndroidInjector
    internal abstract fun bindChartFragment(): ChartFragment

    @ContributesAndroidInjector
    internal abstract fun bindGenreFragment(): GenreFragment

    @ContributesAndroidInjector
    internal abstract fun bindProfileBottomSheet(): ProfileBottomSheet

    @ContributesAndroidInjector
    internal abstract fun bindProfileListFragment(): ProfileListFragment

    /**
     * Both the region-artist pager fragment and the fragment in its child package need entries. A
     * host's entry does not cover the fragments it shows, because each is looked up by its own
     * class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindShowRegionArtistPagerFragment(): ShowRegionArtistPagerFragment

    @ContributesAndroidInjector
    internal abstract fun bindShowRegionArtistFragment(): ShowRegionArtistFragment

    @ContributesAndroidInjector
    internal abstract fun bindShowArtistCatalogFragment(): ShowArtistCatalogFragment

    @ContributesAndroidInjector
    internal abstract fun bindMyLyricSnapFragment(): MyLyricSnapFragment

    @ContributesAndroidInjector
    internal abstract fun bindMyLyricSnapDetailFragment(): MyLyricSnapDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindCannedLyricsFragment(): CannedLyricsFragment

    @ContributesAndroidInjector
    internal abstract fun bindCannedLyricsDetailFragment(): CannedLyricsDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindTherapyProfileFragment(): TherapyProfileFragment

    @ContributesAndroidInjector
    internal abstract fun bindCardViewFragment(): CardViewFragment

    @ContributesAndroidInjector
    internal abstract fun bindCollectionChildFragment(): CollectionChildFragment

    @ContributesAndroidInjector
    internal abstract fun bindCollectionMainFragment(): CollectionMainFragment

    @ContributesAndroidInjector
    internal abstract fun bindLandingFragment(): LandingFragment

    @ContributesAndroidInjector
    internal abstract fun bindDownloadSongFragment(): DownloadSongFragment

    @ContributesAndroidInjector
    internal abstract fun bindDownloadFragment(): DownloadFragment

    /**
     * A new fragment type that requests injection needs a method like these. If it is left out,
     * the error appears at runtime when injection is attempted, not at compile time.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRunGenreFragment(): RunGenreFragment

    @ContributesAndroidInjector
    internal abstract fun bindRunResultFragment(): RunResultFragment

    @ContributesAndroidInjector
    internal abstract fun bindRunBadgeFragment(): RunBadgeFragment

    /**
     * Nested classes of CustomMediaRouteActionProvider work as keys just like top-level ones. The
     * return type, not the method name, decides what is bound.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCustomMediaRouteChooserDialogFragment(): CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment

    /**
     * The method name ends in Dialog while the return type is a DialogFragment. Only the return
     * type matters to Dagger; renaming the method changes only the names of the generated classes.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCustomMediaRouteControllerDialog(): CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment
}
