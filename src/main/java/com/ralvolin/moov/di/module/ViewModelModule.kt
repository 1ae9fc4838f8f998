/*
 * Registers the app's ViewModel classes with Dagger. Each abstract @Binds method marked @IntoMap
 * and @ViewModelKey adds one entry to a multibound map. The entry's key is the class named in the
 * annotation, and its value is a provider of that class upcast to ViewModel. Dagger builds this
 * map at compile time from every such method in the component, and the map can then be injected
 * wherever it is needed. A separate binding routes requests for ViewModelProvider.Factory to
 * ViewModelFactory. Every bound ViewModel must itself be obtainable from the graph, or the
 * component fails to compile.
 */
package com.ralvolin.moov.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralvolin.moov.MainViewModel
import com.ralvolin.moov.account.AccountViewModel
import com.ralvolin.moov.activity.add.AddViewModel
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel
import com.ralvolin.moov.activity.debug.DebugViewModel
import com.ralvolin.moov.activity.main.NavigationViewModel
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel
import com.ralvolin.moov.activity.video.VideoPlayerViewModel
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheetViewModel
import com.ralvolin.moov.fragment.collections.CollectionViewModel
import com.ralvolin.moov.fragment.download.main.DownloadViewModel
import com.ralvolin.moov.fragment.landing.LandingViewModel
import com.ralvolin.moov.fragment.lyrics.LyricsDetailViewModel
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel
import com.ralvolin.moov.fragment.menu.MenuViewModel
import com.ralvolin.moov.fragment.menu.child.ChildMenuViewModel
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel
import com.ralvolin.moov.fragment.paging.card.CardViewModel
import com.ralvolin.moov.fragment.paging.history.HistoryViewModel
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapViewModel
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel
import com.ralvolin.moov.fragment.profile.LibraryViewModel
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistViewModel
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistViewModel
import com.ralvolin.moov.fragment.search.SearchViewModel
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogViewModel
import com.ralvolin.moov.fragment.search.landing.SearchLandingViewModel
import com.ralvolin.moov.fragment.search.region.RegionArtistViewModel
import com.ralvolin.moov.fragment.search.result.all.AllResultViewModel
import com.ralvolin.moov.fragment.search.result.other.SearchResultViewModel
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel
import com.ralvolin.moov.fragment.select.edit.EditViewModel
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel
import com.ralvolin.moov.fragment.web.BaseWebViewModel
import com.ralvolin.moov.running.result.RunResultViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import hk.norrezo.therapy.TherapyViewModel

@Module
internal abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Looking up AccountViewModel's class in the map returns a provider whose get() asks the graph
     * for an AccountViewModel. A new instance is built on each call unless that class carries a
     * scope annotation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun accountViewModel(viewModel: AccountViewModel): ViewModel

    /**
     * The key class and the parameter type should name the same class. The key is what a lookup
     * finds and the parameter decides what is built, so a mismatch would hand back a different
     * ViewModel under that key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddViewModel::class)
    abstract fun addViewModel(viewModel: AddViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllResultViewModel::class)
    abstract fun allResultViewModel(viewModel: AllResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArtistCatalogViewModel::class)
    abstract fun artistCatalogViewModel(viewModel: ArtistCatalogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerViewModel::class)
    abstract fun audioPlayerViewModel(viewModel: AudioPlayerViewModel): ViewModel

    /**
     * The internal modifier has no effect on the map entry; Dagger treats this binding the same as
     * the public ones.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseWebViewModel::class)
    internal abstract fun baseWebViewModel(viewModel: BaseWebViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CannedLyricsViewModel::class)
    abstract fun cannedLyricsViewModel(viewModel: CannedLyricsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardViewModel::class)
    abstract fun cardViewModel(viewModel: CardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChildMenuViewModel::class)
    abstract fun childMenuViewModel(viewModel: ChildMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollectionViewModel::class)
    abstract fun collectionViewModel(viewModel: CollectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContentBottomSheetViewModel::class)
    abstract fun contentBottomSheetViewModel(viewModel: ContentBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebugViewModel::class)
    abstract fun debugViewModel(viewModel: DebugViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DownloadViewModel::class)
    abstract fun downloadViewModel(viewModel: DownloadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPlayQueueViewModel::class)
    abstract fun editPlayQueueViewModel(viewModel: EditPlayQueueViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun editProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditViewModel::class)
    abstract fun editViewModel(viewModel: EditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    abstract fun historyViewModel(viewModel: HistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LandingViewModel::class)
    abstract fun landingViewModel(viewModel: LandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibraryViewModel::class)
    abstract fun libraryViewModel(viewModel: LibraryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LyricsDetailViewModel::class)
    abstract fun myLyricSnapDetailViewModel(viewModel: LyricsDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyLyricSnapViewModel::class)
    abstract fun myLyricSnapViewModel(viewModel: MyLyricSnapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LyricsShareViewModel::class)
    abstract fun lyricsShareViewModel(viewModel: LyricsShareViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun menuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ModuleDetailViewModel::class)
    abstract fun moduleDetailViewModel(viewModel: ModuleDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MultiDownloadViewModel::class)
    abstract fun multiDownloadViewModel(viewModel: MultiDownloadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NavigationViewModel::class)
    abstract fun navigationViewModel(viewModel: NavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OUserPlaylistViewModel::class)
    abstract fun oUserPlaylistViewModel(viewModel: OUserPlaylistViewModel): ViewModel

    /**
     * Map lookup matches the exact class. PagerMenuGridViewModel, PagerMenuListViewModel and
     * PagerMenuViewModel each need their own entry. A class absent from the map gives null from
     * Map.get rather than any other entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PagerMenuGridViewModel::class)
    abstract fun pagerMenuGridViewModel(viewModel: PagerMenuGridViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PagerMenuListViewModel::class)
    abstract fun pagerMenuListViewModel(viewModel: PagerMenuListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PagerMenuViewModel::class)
    abstract fun pagerMenuViewModel(viewModel: PagerMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayQueueViewModel::class)
    abstract fun playQueueViewModel(viewModel: PlayQueueViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayerBottomSheetViewModel::class)
    abstract fun playerBottomSheetViewModel(viewModel: PlayerBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileListViewModel::class)
    abstract fun profileListViewModel(viewModel: ProfileListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegionArtistViewModel::class)
    abstract fun regionArtistViewModel(viewModel: RegionArtistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RunResultViewModel::class)
    abstract fun runResultViewModel(viewModel: RunResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchLandingViewModel::class)
    abstract fun searchLandingViewModel(viewModel: SearchLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel::class)
    abstract fun searchResultViewModel(viewModel: SearchResultViewModel): ViewModel

    /**
     * Removing an entry here still compiles, because lookups by class happen at runtime. The
     * missing class only shows up when something asks the map for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun searchViewModel(viewModel: SearchViewModel): ViewModel

    /**
     * The key and bound type come from the hk.norrezo.therapy package, so that module must be on this
     * module's classpath for the graph to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TherapyViewModel::class)
    abstract fun therapyViewModel(viewModel: TherapyViewModel): ViewModel

    /**
     * The order of these methods has no effect, since the map is keyed by class, so new entries
     * can go anywhere in the module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserPlaylistBottomSheetViewModel::class)
    abstract fun userPlaylistBottomSheetViewModel(viewModel: UserPlaylistBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserPlaylistViewModel::class)
    abstract fun userPlaylistViewModel(viewModel: UserPlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoPlayerViewModel::class)
    abstract fun videoViewModel(viewModel: VideoPlayerViewModel): ViewModel
}
