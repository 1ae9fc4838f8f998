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
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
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
 * Root component holding one Provider per ViewModel class. Subcomponents read these fields
 * directly through DaggerAppComponent.this, so a field that was never assigned will pass null into
 * any map built from it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Subcomponent for the audio player activity. It adds five ViewModel providers of its own to
     * the app-wide set, so the factory it builds resolves both shared and activity-only
     * ViewModels.
     */
    private final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent {
        /**
         * These five providers belong to this subcomponent alone. They appear in this activity's
         * map but in no map built from the outer fields only.
         */
        private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;
        private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;
        private Provider<LanguageViewModel> languageViewModelProvider;
        private Provider<StreamQualityViewModel> streamQualityViewModelProvider;
        private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

        /**
         * Builds the class-to-provider lookup handed to ViewModelFactory. The capacity of 48
         * matches the number of put calls below. It is only a sizing hint, yet keeping it equal
         * avoids a resize when an entry is added or removed. MapBuilder's own duplicate-key
         * handling is not relied on here: each class appears once, so two entries must never share
         * a key. The raw (Provider) casts are needed because Provider<Foo> is not a
         * Provider<ViewModel> in Java generics. The casts are unchecked, so a provider filed under
         * the wrong class key fails only later, with a ClassCastException at the caller.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Forty-three entries come from the outer component and five from this subcomponent,
            // for 48 in total. ChildMenuViewModel is the one entry not backed by a stored field.
            // ChildMenuViewModel_Factory.create() is called on every map build instead.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(48).put(BaseWebViewModel.class, (Provider) DaggerAppComponent.this.baseWebViewModelProvider).put(NavigationViewModel.class, (Provider) DaggerAppComponent.this.navigationViewModelProvider).put(DebugViewModel.class, (Provider) DaggerAppComponent.this.debugViewModelProvider).put(AddViewModel.class, (Provider) DaggerAppComponent.this.addViewModelProvider).put(LyricsShareViewModel.class, (Provider) DaggerAppComponent.this.lyricsShareViewModelProvider).put(EditViewModel.class, (Provider) DaggerAppComponent.this.editViewModelProvider).put(MultiDownloadViewModel.class, (Provider) DaggerAppComponent.this.multiDownloadViewModelProvider).put(PlayQueueViewModel.class, (Provider) DaggerAppComponent.this.playQueueViewModelProvider).put(EditPlayQueueViewModel.class, (Provider) DaggerAppComponent.this.editPlayQueueViewModelProvider).put(SearchViewModel.class, (Provider) DaggerAppComponent.this.searchViewModelProvider).put(SearchLandingViewModel.class, (Provider) DaggerAppComponent.this.searchLandingViewModelProvider).put(AllResultViewModel.class, (Provider) DaggerAppComponent.this.allResultViewModelProvider).put(SearchResultViewModel.class, (Provider) DaggerAppComponent.this.searchResultViewModelProvider).put(ArtistCatalogViewModel.class, (Provider) DaggerAppComponent.this.artistCatalogViewModelProvider).put(RegionArtistViewModel.class, (Provider) DaggerAppComponent.this.regionArtistViewModelProvider).put(MenuViewModel.class, (Provider) DaggerAppComponent.this.menuViewModelProvider).put(LandingViewModel.class, (Provider) DaggerAppComponent.this.landingViewModelProvider).put(LibraryViewModel.class, (Provider) DaggerAppComponent.this.libraryViewModelProvider).put(CardViewModel.class, (Provider) DaggerAppComponent.this.cardViewModelProvider).put(PagerMenuViewModel.class, (Provider) DaggerAppComponent.this.pagerMenuViewModelProvider).put(PagerMenuListViewModel.class, (Provider) DaggerAppComponent.this.pagerMenuListViewModelProvider).put(PagerMenuGridViewModel.class, (Provider) DaggerAppComponent.this.pagerMenuGridViewModelProvider).put(ModuleDetailViewModel.class, (Provider) DaggerAppComponent.this.moduleDetailViewModelProvider).put(ProfileListViewModel.class, (Provider) DaggerAppComponent.this.profileListViewModelProvider).put(CannedLyricsViewModel.class, (Provider) DaggerAppComponent.this.cannedLyricsViewModelProvider).put(HistoryViewModel.class, (Provider) DaggerAppComponent.this.historyViewModelProvider).put(RunResultViewModel.class, (Provider) DaggerAppComponent.this.runResultViewModelProvider).put(TherapyViewModel.class, (Provider) DaggerAppComponent.this.therapyViewModelProvider).put(MyLyricSnapViewModel.class, (Provider) DaggerAppComponent.this.myLyricSnapViewModelProvider).put(ChildMenuViewModel.class, (Provider) ChildMenuViewModel_Factory.create()).put(DownloadViewModel.class, (Provider) DaggerAppComponent.this.downloadViewModelProvider).put(UserPlaylistViewModel.class, (Provider) DaggerAppComponent.this.userPlaylistViewModelProvider).put(OUserPlaylistViewModel.class, (Provider) DaggerAppComponent.this.oUserPlaylistViewModelProvider).put(MainViewModel.class, (Provider) DaggerAppComponent.this.mainViewModelProvider).put(AccountViewModel.class, (Provider) DaggerAppComponent.this.accountViewModelProvider).put(CollectionViewModel.class, (Provider) DaggerAppComponent.this.collectionViewModelProvider).put(AudioPlayerViewModel.class, (Provider) DaggerAppComponent.this.audioPlayerViewModelProvider).put(VideoPlayerViewModel.class, (Provider) DaggerAppComponent.this.videoPlayerViewModelProvider).put(EditProfileViewModel.class, (Provider) DaggerAppComponent.this.editProfileViewModelProvider).put(ContentBottomSheetViewModel.class, (Provider) DaggerAppComponent.this.contentBottomSheetViewModelProvider).put(UserPlaylistBottomSheetViewModel.class, (Provider) DaggerAppComponent.this.userPlaylistBottomSheetViewModelProvider).put(LyricsDetailViewModel.class, (Provider) DaggerAppComponent.this.lyricsDetailViewModelProvider).put(PlayerBottomSheetViewModel.class, (Provider) DaggerAppComponent.this.playerBottomSheetViewModelProvider).put(StreamQualityViewModel.class, (Provider) this.streamQualityViewModelProvider).put(DownloadQualityViewModel.class, (Provider) this.downloadQualityViewModelProvider).put(LanguageViewModel.class, (Provider) this.languageViewModelProvider).put(VideoQualityViewModel.class, (Provider) this.videoQualityViewModelProvider).put(CustomMediaRouteControllerViewModel.class, (Provider) this.customMediaRouteControllerViewModelProvider).build();
        }

        /**
         * A new factory and a new map are created on each call, so providers are looked up fresh
         * each time. No factory instance is cached in this class.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * One stored provider per ViewModel shared across activities. Every field here has a matching
     * put in the subcomponent map. When adding a ViewModel, add both the field and the map entry,
     * or the factory will have no entry for that class.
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
    /**
     * The Application instance this component was built with, kept final for the component's
     * lifetime.
     */
    private final Application create;
}
