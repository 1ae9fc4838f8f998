/*
 * Registers the app's ViewModel classes with Dagger so that they can be looked up by class at
 * runtime. One binding exposes ViewModelFactory under the ViewModelProvider.Factory interface.
 * Every other method adds one ViewModel subtype to a map multibinding, keyed by its class through
 * @ViewModelKey. Dagger assembles that map at compile time from all the @IntoMap contributions, so
 * adding a screen's ViewModel means adding one line here with its own key and nothing else in this
 * module.
 */
package com.ralvolin.moov.dagger.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.ralvolin.moov.MainViewModel
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel
import com.ralvolin.moov.activity.video.VideoPlayerViewModel
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel
import com.ralvolin.moov.fragment.collections.main.CollectionMainViewModel
import com.ralvolin.moov.fragment.landing.LandingViewModel
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailViewModel
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogViewModel
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel
import com.ralvolin.moov.fragment.paging.card.CardViewModel
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerViewModel
import com.ralvolin.moov.fragment.profile.album.AlbumViewModel
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartViewModel
import com.ralvolin.moov.fragment.profile.artist.ArtistViewModel
import com.ralvolin.moov.fragment.profile.chart.ChartViewModel
import com.ralvolin.moov.fragment.profile.concert.ConcertViewModel
import com.ralvolin.moov.fragment.profile.genre.GenreViewModel
import com.ralvolin.moov.fragment.profile.playlist.PlaylistViewModel
import com.ralvolin.moov.fragment.profile.special.SpecialViewModel
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel
import com.ralvolin.moov.fragment.setting.about.AboutViewModel
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel
import com.ralvolin.moov.fragment.setting.help.HelpViewModel
import com.ralvolin.moov.fragment.setting.main.SettingViewModel
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel
import com.ralvolin.moov.fragment.web.WebViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Code that asks for ViewModelProvider.Factory receives the ViewModelFactory instance. Dagger
     * must be able to build ViewModelFactory itself, for example through an injectable
     * constructor, or the graph fails to compile.
     */
    @Binds internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds @IntoMap @ViewModelKey(MainViewModel::class) internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * Each key may appear only once across the whole component, since Dagger rejects duplicate
     * keys in a map multibinding at compile time.
     */
    @Binds @IntoMap @ViewModelKey(LanguageViewModel::class) internal abstract fun languageViewModel(viewModel: LanguageViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(StreamQualityViewModel::class) internal abstract fun streamQualityViewModel(viewModel: StreamQualityViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(DownloadQualityViewModel::class) internal abstract fun downloadQualityViewModel(viewModel: DownloadQualityViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(VideoQualityViewModel::class) internal abstract fun videoQualityViewModel(viewModel: VideoQualityViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(SettingViewModel::class) internal abstract fun settingViewModel(viewModel: SettingViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(SettingRunViewModel::class) internal abstract fun settingRunViewModel(viewModel: SettingRunViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(DiskSpaceManagementViewModel::class) internal abstract fun diskSpaceManagementViewModel(viewModel: DiskSpaceManagementViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(HelpViewModel::class) internal abstract fun helpViewModel(viewModel: HelpViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(AboutViewModel::class) internal abstract fun aboutViewModel(viewModel: AboutViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(WebViewModel::class) internal abstract fun webViewModel(viewModel: WebViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(LandingViewModel::class) internal abstract fun landingViewModel(viewModel: LandingViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(ModuleDetailViewModel::class) internal abstract fun moduleDetailViewModel(viewModel: ModuleDetailViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(CannedLyricsViewModel::class) internal abstract fun cannedLyricsViewModel(viewModel: CannedLyricsViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(CannedLyricsDetailViewModel::class) internal abstract fun cannedLyricsDetailViewModel(viewModel: CannedLyricsDetailViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(ProfileListViewModel::class) internal abstract fun profileListViewModel(viewModel: ProfileListViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(PagerMenuViewModel::class) internal abstract fun pagerMenuViewModel(viewModel: PagerMenuViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(PagerMenuListViewModel::class) internal abstract fun pagerMenuListViewModel(viewModel: PagerMenuListViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(PagerMenuGridViewModel::class) internal abstract fun pagerMenuGridViewModel(viewModel: PagerMenuGridViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(CardViewModel::class) internal abstract fun cardViewModel(viewModel: CardViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AlbumViewModel::class) internal abstract fun albumViewModel(viewModel: AlbumViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(ConcertViewModel::class) internal abstract fun concertViewModel(viewModel: ConcertViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(ArtistViewModel::class) internal abstract fun artistViewModel(viewModel: ArtistViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(GenreViewModel::class) internal abstract fun genreViewModel(viewModel: GenreViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(AnnualChartViewModel::class) internal abstract fun annualChartViewModel(viewModel: AnnualChartViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(SpecialViewModel::class) internal abstract fun specialViewModel(viewModel: SpecialViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(ChartViewModel::class) internal abstract fun chartViewModel(viewModel: ChartViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(PlaylistViewModel::class) internal abstract fun playlistViewModel(viewModel: PlaylistViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(ShowRegionArtistPagerViewModel::class) internal abstract fun showRegionArtistViewModel(viewModel: ShowRegionArtistPagerViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(ShowArtistCatalogViewModel::class) internal abstract fun showArtistCatalogViewModel(viewModel: ShowArtistCatalogViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(CollectionMainViewModel::class) internal abstract fun collectionMainViewModel(viewModel: CollectionMainViewModel): ViewModel

    /**
     * This entry is keyed by MultiDownloadViewModel whatever the method is called, so renaming the
     * method leaves the map unchanged.
     */
    @Binds @IntoMap @ViewModelKey(MultiDownloadViewModel::class) internal abstract fun multiUnDownloadViewModel(viewModel: MultiDownloadViewModel): ViewModel

    /**
     * Every ViewModel bound here must be constructible by Dagger, through an injectable
     * constructor or another binding in the component. A class without one fails the build when
     * this map is generated.
     */
    @Binds @IntoMap @ViewModelKey(CustomMediaRouteControllerViewModel::class) internal abstract fun customMediaRouteControllerViewModel(viewModel: CustomMediaRouteControllerViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(PlayQueueViewModel::class) internal abstract fun playQueueViewModel(viewModel: PlayQueueViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(AudioPlayerViewModel::class) internal abstract fun audioPlayerViewModel(viewModel: AudioPlayerViewModel): ViewModel

    /**
     * The grouping by blank lines has no effect on Dagger, so new entries may be added at any
     * position in this class.
     */
    @Binds @IntoMap @ViewModelKey(VideoPlayerViewModel::class) internal abstract fun videoViewModel(viewModel: VideoPlayerViewModel): ViewModel
}
