package com.ralvolin.moov.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.account.AccountViewModel;
import com.ralvolin.moov.activity.add.AddViewModel;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.debug.DebugViewModel;
import com.ralvolin.moov.activity.main.NavigationViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
import com.ralvolin.moov.di.module.ViewModelFactory;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheetViewModel;
import com.ralvolin.moov.fragment.collections.CollectionViewModel;
import com.ralvolin.moov.fragment.download.main.DownloadViewModel;
import com.ralvolin.moov.fragment.landing.LandingViewModel;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailViewModel;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel;
import com.ralvolin.moov.fragment.menu.MenuViewModel;
import com.ralvolin.moov.fragment.menu.child.ChildMenuViewModel;
import com.ralvolin.moov.fragment.menu.child.ChildMenuViewModel_Factory;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsViewModel;
import com.ralvolin.moov.fragment.paging.card.CardViewModel;
import com.ralvolin.moov.fragment.paging.history.HistoryViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListViewModel;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuViewModel;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailViewModel;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapViewModel;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListViewModel;
import com.ralvolin.moov.fragment.profile.LibraryViewModel;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistViewModel;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistViewModel;
import com.ralvolin.moov.fragment.search.SearchViewModel;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogViewModel;
import com.ralvolin.moov.fragment.search.landing.SearchLandingViewModel;
import com.ralvolin.moov.fragment.search.region.RegionArtistViewModel;
import com.ralvolin.moov.fragment.search.result.all.AllResultViewModel;
import com.ralvolin.moov.fragment.search.result.other.SearchResultViewModel;
import com.ralvolin.moov.fragment.select.download.MultiDownloadViewModel;
import com.ralvolin.moov.fragment.select.edit.EditViewModel;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel;
import com.ralvolin.moov.fragment.web.BaseWebViewModel;
import com.ralvolin.moov.running.result.RunResultViewModel;
import dagger.internal.MapBuilder;

import hk.norrezo.therapy.TherapyViewModel;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the providers for the view models; the nested video player subcomponent
 * collects them into a map for the view model factory.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These provider fields are not final, so they are assigned after construction. They must be
     * set before the subcomponent builds its map; an unset field would put a null provider into
     * the map.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddViewModel> addViewModelProvider;

    private Provider<AllResultViewModel> allResultViewModelProvider;

    private Provider<ArtistCatalogViewModel> artistCatalogViewModelProvider;

    private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

    private Provider<BaseWebViewModel> baseWebViewModelProvider;

    private Provider<CannedLyricsViewModel> cannedLyricsViewModelProvider;

    private Provider<CardViewModel> cardViewModelProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<ContentBottomSheetViewModel> contentBottomSheetViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<EditPlayQueueViewModel> editPlayQueueViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EditViewModel> editViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<LandingViewModel> landingViewModelProvider;

    private Provider<LibraryViewModel> libraryViewModelProvider;

    private Provider<LyricsDetailViewModel> lyricsDetailViewModelProvider;

    private Provider<LyricsShareViewModel> lyricsShareViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<ModuleDetailViewModel> moduleDetailViewModelProvider;

    private Provider<MultiDownloadViewModel> multiDownloadViewModelProvider;

    private Provider<MyLyricSnapViewModel> myLyricSnapViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<OUserPlaylistViewModel> oUserPlaylistViewModelProvider;

    private Provider<PagerMenuGridViewModel> pagerMenuGridViewModelProvider;

    private Provider<PagerMenuListViewModel> pagerMenuListViewModelProvider;

    private Provider<PagerMenuViewModel> pagerMenuViewModelProvider;

    private Provider<PlayQueueViewModel> playQueueViewModelProvider;

    private Provider<PlayerBottomSheetViewModel> playerBottomSheetViewModelProvider;

    private Provider<ProfileListViewModel> profileListViewModelProvider;

    private Provider<RegionArtistViewModel> regionArtistViewModelProvider;

    private Provider<RunResultViewModel> runResultViewModelProvider;

    private Provider<SearchLandingViewModel> searchLandingViewModelProvider;

    private Provider<SearchResultViewModel> searchResultViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TherapyViewModel> therapyViewModelProvider;

    private Provider<UserPlaylistBottomSheetViewModel> userPlaylistBottomSheetViewModelProvider;

    private Provider<UserPlaylistViewModel> userPlaylistViewModelProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private final Application create;

    /**
     * This subcomponent adds five providers for settings dialogs and the cast route controller. It
     * also reuses the outer component's providers, so the resulting factory can create both
     * app-wide and activity-scoped view models.
     */
    private final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {
        /**
         * These five providers belong to one subcomponent instance. They are only reachable
         * through this instance's map, not through the outer component.
         */
        private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;

        private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

        private Provider<LanguageViewModel> languageViewModelProvider;

        private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

        private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

        /**
         * This builds a fresh map every time it is called. Nothing is cached, so callers needing
         * one shared map must keep the result themselves.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // The size hint 48 equals the number of entries put below: 43 come from the outer
            // component, read through DaggerAppComponent.this so every subcomponent shares those
            // providers, and the last five are this subcomponent's own fields. Adding or removing
            // an entry should keep the hint in step with the count.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(48).put(BaseWebViewModel.class, DaggerAppComponent.this.baseWebViewModelProvider).put(NavigationViewModel.class, DaggerAppComponent.this.navigationViewModelProvider).put(DebugViewModel.class, DaggerAppComponent.this.debugViewModelProvider).put(AddViewModel.class, DaggerAppComponent.this.addViewModelProvider).put(LyricsShareViewModel.class, DaggerAppComponent.this.lyricsShareViewModelProvider).put(EditViewModel.class, DaggerAppComponent.this.editViewModelProvider).put(MultiDownloadViewModel.class, DaggerAppComponent.this.multiDownloadViewModelProvider).put(PlayQueueViewModel.class, DaggerAppComponent.this.playQueueViewModelProvider).put(EditPlayQueueViewModel.class, DaggerAppComponent.this.editPlayQueueViewModelProvider).put(SearchViewModel.class, DaggerAppComponent.this.searchViewModelProvider).put(SearchLandingViewModel.class, DaggerAppComponent.this.searchLandingViewModelProvider).put(AllResultViewModel.class, DaggerAppComponent.this.allResultViewModelProvider).put(SearchResultViewModel.class, DaggerAppComponent.this.searchResultViewModelProvider).put(ArtistCatalogViewModel.class, DaggerAppComponent.this.artistCatalogViewModelProvider).put(RegionArtistViewModel.class, DaggerAppComponent.this.regionArtistViewModelProvider).put(MenuViewModel.class, DaggerAppComponent.this.menuViewModelProvider).put(LandingViewModel.class, DaggerAppComponent.this.landingViewModelProvider).put(LibraryViewModel.class, DaggerAppComponent.this.libraryViewModelProvider).put(CardViewModel.class, DaggerAppComponent.this.cardViewModelProvider).put(PagerMenuViewModel.class, DaggerAppComponent.this.pagerMenuViewModelProvider).put(PagerMenuListViewModel.class, DaggerAppComponent.this.pagerMenuListViewModelProvider).put(PagerMenuGridViewModel.class, DaggerAppComponent.this.pagerMenuGridViewModelProvider).put(ModuleDetailViewModel.class, DaggerAppComponent.this.moduleDetailViewModelProvider).put(ProfileListViewModel.class, DaggerAppComponent.this.profileListViewModelProvider).put(CannedLyricsViewModel.class, DaggerAppComponent.this.cannedLyricsViewModelProvider).put(HistoryViewModel.class, DaggerAppComponent.this.historyViewModelProvider).put(RunResultViewModel.class, DaggerAppComponent.this.runResultViewModelProvider).put(TherapyViewModel.class, DaggerAppComponent.this.therapyViewModelProvider).put(MyLyricSnapViewModel.class, DaggerAppComponent.this.myLyricSnapViewModelProvider).put(ChildMenuViewModel.class, ChildMenuViewModel_Factory.create()).put(DownloadViewModel.class, DaggerAppComponent.this.downloadViewModelProvider).put(UserPlaylistViewModel.class, DaggerAppComponent.this.userPlaylistViewModelProvider).put(OUserPlaylistViewModel.class, DaggerAppComponent.this.oUserPlaylistViewModelProvider).put(MainViewModel.class, DaggerAppComponent.this.mainViewModelProvider).put(AccountViewModel.class, DaggerAppComponent.this.accountViewModelProvider).put(CollectionViewModel.class, DaggerAppComponent.this.collectionViewModelProvider).put(AudioPlayerViewModel.class, DaggerAppComponent.this.audioPlayerViewModelProvider).put(VideoPlayerViewModel.class, DaggerAppComponent.this.videoPlayerViewModelProvider).put(EditProfileViewModel.class, DaggerAppComponent.this.editProfileViewModelProvider).put(ContentBottomSheetViewModel.class, DaggerAppComponent.this.contentBottomSheetViewModelProvider).put(UserPlaylistBottomSheetViewModel.class, DaggerAppComponent.this.userPlaylistBottomSheetViewModelProvider).put(LyricsDetailViewModel.class, DaggerAppComponent.this.lyricsDetailViewModelProvider).put(PlayerBottomSheetViewModel.class, DaggerAppComponent.this.playerBottomSheetViewModelProvider).put(StreamQualityViewModel.class, this.streamQualityViewModelProvider).put(DownloadQualityViewModel.class, this.downloadQualityViewModelProvider).put(LanguageViewModel.class, this.languageViewModelProvider).put(VideoQualityViewModel.class, this.videoQualityViewModelProvider).put(CustomMediaRouteControllerViewModel.class, this.customMediaRouteControllerViewModelProvider).build();
        }

        /**
         * Each call returns a new ViewModelFactory over a newly built map. Two factories from this
         * method hold equal contents but are distinct objects.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }
}
