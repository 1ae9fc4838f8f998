package com.ralvolin.moov.di.component;

import androidx.lifecycle.ViewModel;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.account.AccountViewModel;
import com.ralvolin.moov.activity.add.AddViewModel;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.debug.DebugViewModel;
import com.ralvolin.moov.activity.main.NavigationViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.di.module.ViewModelFactory;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheetViewModel;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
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
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel;
import com.ralvolin.moov.fragment.web.BaseWebViewModel;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.account.DeviceMappingAPI;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;
import com.ralvolin.moov.network.di.ApiModule;
import com.ralvolin.moov.network.di.ApiModule_ProvideAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideDeviceMappingAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideUnMapDeviceAPIFactory;
import com.ralvolin.moov.running.result.RunResultViewModel;
import dagger.internal.MapBuilder;

import hk.norrezo.therapy.TherapyViewModel;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component implementation that owns one Provider per ViewModel type and builds the
 * class-to-provider map passed to ViewModelFactory. The provider fields are not final, so they
 * must all be assigned before any getter below runs; otherwise a map entry or API call would hold
 * or dereference null.
 */
public final class DaggerAppComponent implements AppComponent {
  private final ApiModule apiModule;

  private Provider<APIClientCompat> provideAPIClientCompatProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  private Provider<LibraryViewModel> libraryViewModelProvider;

  private Provider<CardViewModel> cardViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<PagerMenuViewModel> pagerMenuViewModelProvider;

  private Provider<PagerMenuListViewModel> pagerMenuListViewModelProvider;

  private Provider<PagerMenuGridViewModel> pagerMenuGridViewModelProvider;

  private Provider<ModuleDetailViewModel> moduleDetailViewModelProvider;

  private Provider<ProfileListViewModel> profileListViewModelProvider;

  private Provider<CannedLyricsViewModel> cannedLyricsViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<RunResultViewModel> runResultViewModelProvider;

  private Provider<TherapyViewModel> therapyViewModelProvider;

  private Provider<MyLyricSnapViewModel> myLyricSnapViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SearchLandingViewModel> searchLandingViewModelProvider;

  private Provider<AllResultViewModel> allResultViewModelProvider;

  private Provider<SearchResultViewModel> searchResultViewModelProvider;

  private Provider<ArtistCatalogViewModel> artistCatalogViewModelProvider;

  private Provider<RegionArtistViewModel> regionArtistViewModelProvider;

  private Provider<BaseWebViewModel> baseWebViewModelProvider;

  private Provider<NavigationViewModel> navigationViewModelProvider;

  private Provider<OUserPlaylistViewModel> oUserPlaylistViewModelProvider;

  private Provider<CollectionViewModel> collectionViewModelProvider;

  private Provider<UserPlaylistViewModel> userPlaylistViewModelProvider;

  private Provider<DownloadViewModel> downloadViewModelProvider;

  private Provider<PlayQueueViewModel> playQueueViewModelProvider;

  private Provider<EditPlayQueueViewModel> editPlayQueueViewModelProvider;

  private Provider<DebugViewModel> debugViewModelProvider;

  private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

  private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private Provider<MultiDownloadViewModel> multiDownloadViewModelProvider;

  private Provider<AddViewModel> addViewModelProvider;

  private Provider<EditViewModel> editViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<LyricsShareViewModel> lyricsShareViewModelProvider;

  private Provider<ContentBottomSheetViewModel> contentBottomSheetViewModelProvider;

  private Provider<UserPlaylistBottomSheetViewModel> userPlaylistBottomSheetViewModelProvider;

  private Provider<LyricsDetailViewModel> lyricsDetailViewModelProvider;

  private Provider<PlayerBottomSheetViewModel> playerBottomSheetViewModelProvider;

  /**
   * A new map is built on every call, but it holds the shared provider instances, not ViewModel
   * instances. Nothing is constructed until the factory calls get() on a provider.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The map is sized for 43 entries, and exactly 43 are put: 42 come from provider fields, and
    // ChildMenuViewModel comes from ChildMenuViewModel_Factory.create(). When a ViewModel is added
    // or removed, both the count and the put chain must change. MapBuilder only sizes its backing
    // map from this number, but keeping it exact avoids needless rehashing.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(43).put(BaseWebViewModel.class, (Provider) baseWebViewModelProvider).put(NavigationViewModel.class, (Provider) navigationViewModelProvider).put(DebugViewModel.class, (Provider) debugViewModelProvider).put(AddViewModel.class, (Provider) addViewModelProvider).put(LyricsShareViewModel.class, (Provider) lyricsShareViewModelProvider).put(EditViewModel.class, (Provider) editViewModelProvider).put(MultiDownloadViewModel.class, (Provider) multiDownloadViewModelProvider).put(PlayQueueViewModel.class, (Provider) playQueueViewModelProvider).put(EditPlayQueueViewModel.class, (Provider) editPlayQueueViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SearchLandingViewModel.class, (Provider) searchLandingViewModelProvider).put(AllResultViewModel.class, (Provider) allResultViewModelProvider).put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider).put(ArtistCatalogViewModel.class, (Provider) artistCatalogViewModelProvider).put(RegionArtistViewModel.class, (Provider) regionArtistViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(LandingViewModel.class, (Provider) landingViewModelProvider).put(LibraryViewModel.class, (Provider) libraryViewModelProvider).put(CardViewModel.class, (Provider) cardViewModelProvider).put(PagerMenuViewModel.class, (Provider) pagerMenuViewModelProvider).put(PagerMenuListViewModel.class, (Provider) pagerMenuListViewModelProvider).put(PagerMenuGridViewModel.class, (Provider) pagerMenuGridViewModelProvider).put(ModuleDetailViewModel.class, (Provider) moduleDetailViewModelProvider).put(ProfileListViewModel.class, (Provider) profileListViewModelProvider).put(CannedLyricsViewModel.class, (Provider) cannedLyricsViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(RunResultViewModel.class, (Provider) runResultViewModelProvider).put(TherapyViewModel.class, (Provider) therapyViewModelProvider).put(MyLyricSnapViewModel.class, (Provider) myLyricSnapViewModelProvider).put(ChildMenuViewModel.class, (Provider) ChildMenuViewModel_Factory.create()).put(DownloadViewModel.class, (Provider) downloadViewModelProvider).put(UserPlaylistViewModel.class, (Provider) userPlaylistViewModelProvider).put(OUserPlaylistViewModel.class, (Provider) oUserPlaylistViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(CollectionViewModel.class, (Provider) collectionViewModelProvider).put(AudioPlayerViewModel.class, (Provider) audioPlayerViewModelProvider).put(VideoPlayerViewModel.class, (Provider) videoPlayerViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(ContentBottomSheetViewModel.class, (Provider) contentBottomSheetViewModelProvider).put(UserPlaylistBottomSheetViewModel.class, (Provider) userPlaylistBottomSheetViewModelProvider).put(LyricsDetailViewModel.class, (Provider) lyricsDetailViewModelProvider).put(PlayerBottomSheetViewModel.class, (Provider) playerBottomSheetViewModelProvider).build();
  }

  /**
   * Each call creates a new factory over a new map. Callers should not rely on two factories being
   * the same object.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Each call builds a new DeviceMappingAPI, with no caching here. The API client comes from the
   * shared provider, while provideAPI is called directly on apiModule, so whether that value is
   * shared depends on ApiModule itself. getContext() and getAPICheck() must already be usable when
   * this is invoked.
   */
  private DeviceMappingAPI getDeviceMappingAPI() {
    return ApiModule_ProvideDeviceMappingAPIFactory.provideDeviceMappingAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
  }

  /**
   * This takes the same dependencies in the same order as getDeviceMappingAPI. If the ApiModule
   * factory signatures change, both methods must be updated together.
   */
  private UnMapDeviceAPI getUnMapDeviceAPI() {
    return ApiModule_ProvideUnMapDeviceAPIFactory.provideUnMapDeviceAPI(apiModule, getContext(), provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
  }

  /**
   * This is not cached, so each call wraps the current AppHolder from appHolderProvider in a new
   * CollectionHelper. appHolderProvider must be initialized before first use.
   */
  private CollectionHelper getCollectionHelper() {
    return new CollectionHelper(appHolderProvider.get());
  }

}
