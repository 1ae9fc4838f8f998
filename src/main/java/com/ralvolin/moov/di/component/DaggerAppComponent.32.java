package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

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
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ViewModelFactory;
import com.ralvolin.moov.firebase.NotificationHelper;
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
import com.ralvolin.moov.fragment.setting.about.AboutViewModel;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel;
import com.ralvolin.moov.fragment.setting.help.HelpViewModel;
import com.ralvolin.moov.fragment.setting.main.SettingViewModel;
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel;
import com.ralvolin.moov.fragment.web.BaseWebViewModel;
import com.ralvolin.moov.iab.IabManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.result.RunResultViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import hk.norrezo.therapy.TherapyViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Provider fields hold the graph's bindings and are read by the nested
 * MainActivity subcomponent, so a provider used there must be assigned on this component before
 * any subcomponent method runs.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The Application instance the component was created with; NotificationHelper reads it through
   * getApp().
   */
  private final Application create;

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

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SharedPreferences> getSettingProvider;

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

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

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
   * Subcomponent for MainActivity. It is an inner class so it can use the parent's providers
   * directly, and it adds its own providers for the settings, cast and family plan screens, which
   * exist only within this subcomponent.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * These providers are declared here instead of on the parent, so only this subcomponent's
     * ViewModel map contains the corresponding ViewModels.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<DiskSpaceManagementViewModel> diskSpaceManagementViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<SettingRunViewModel> settingRunViewModelProvider;

    private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

    private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

    private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;

    private Provider<FamilyPlanActivationViewModel> familyPlanActivationViewModelProvider;

    private Provider<FamilyPlanActivatedViewModel> familyPlanActivatedViewModelProvider;

    /**
     * Returns a newly built injector on every call, because the map it wraps is also rebuilt each
     * time.
     */
    private DispatchingAndroidInjector<Object>
        getDispatchingAndroidInjectorOfObject() {
      // The injector map is keyed by class, and the second argument is an empty string-keyed map,
      // so injection for this subcomponent resolves only through class keys.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Capacity 55 equals the number of put calls below; MapBuilder sizes its map from this
      // number, so adding or removing a ViewModel entry means adjusting it to match. Each key must
      // appear once, since a duplicate class key would leave only one provider reachable for that
      // class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(55)
          .put(BaseWebViewModel.class, baseWebViewModelProvider)
          .put(NavigationViewModel.class, navigationViewModelProvider)
          .put(DebugViewModel.class, debugViewModelProvider)
          .put(AddViewModel.class, addViewModelProvider)
          .put(LyricsShareViewModel.class, lyricsShareViewModelProvider)
          .put(EditViewModel.class, editViewModelProvider)
          .put(MultiDownloadViewModel.class, multiDownloadViewModelProvider)
          .put(PlayQueueViewModel.class, playQueueViewModelProvider)
          .put(EditPlayQueueViewModel.class, editPlayQueueViewModelProvider)
          .put(SearchViewModel.class, searchViewModelProvider)
          .put(SearchLandingViewModel.class, searchLandingViewModelProvider)
          .put(AllResultViewModel.class, allResultViewModelProvider)
          .put(SearchResultViewModel.class, searchResultViewModelProvider)
          .put(ArtistCatalogViewModel.class, artistCatalogViewModelProvider)
          .put(RegionArtistViewModel.class, regionArtistViewModelProvider)
          .put(MenuViewModel.class, menuViewModelProvider)
          .put(LandingViewModel.class, landingViewModelProvider)
          .put(LibraryViewModel.class, libraryViewModelProvider)
          .put(CardViewModel.class, cardViewModelProvider)
          .put(PagerMenuViewModel.class, pagerMenuViewModelProvider)
          .put(PagerMenuListViewModel.class, pagerMenuListViewModelProvider)
          .put(PagerMenuGridViewModel.class, pagerMenuGridViewModelProvider)
          .put(ModuleDetailViewModel.class, moduleDetailViewModelProvider)
          .put(ProfileListViewModel.class, profileListViewModelProvider)
          .put(CannedLyricsViewModel.class, cannedLyricsViewModelProvider)
          .put(HistoryViewModel.class, historyViewModelProvider)
          .put(RunResultViewModel.class, runResultViewModelProvider)
          .put(TherapyViewModel.class, therapyViewModelProvider)
          .put(MyLyricSnapViewModel.class, myLyricSnapViewModelProvider)
          .put(ChildMenuViewModel.class, ChildMenuViewModel_Factory.create())
          .put(DownloadViewModel.class, downloadViewModelProvider)
          .put(UserPlaylistViewModel.class, userPlaylistViewModelProvider)
          .put(OUserPlaylistViewModel.class, oUserPlaylistViewModelProvider)
          .put(MainViewModel.class, mainViewModelProvider)
          .put(AccountViewModel.class, accountViewModelProvider)
          .put(CollectionViewModel.class, collectionViewModelProvider)
          .put(AudioPlayerViewModel.class, audioPlayerViewModelProvider)
          .put(VideoPlayerViewModel.class, videoPlayerViewModelProvider)
          .put(EditProfileViewModel.class, editProfileViewModelProvider)
          .put(ContentBottomSheetViewModel.class, contentBottomSheetViewModelProvider)
          .put(UserPlaylistBottomSheetViewModel.class, userPlaylistBottomSheetViewModelProvider)
          .put(LyricsDetailViewModel.class, lyricsDetailViewModelProvider)
          .put(PlayerBottomSheetViewModel.class, playerBottomSheetViewModelProvider)
          .put(SettingViewModel.class, settingViewModelProvider)
          .put(DiskSpaceManagementViewModel.class, diskSpaceManagementViewModelProvider)
          .put(HelpViewModel.class, helpViewModelProvider)
          .put(AboutViewModel.class, aboutViewModelProvider)
          .put(SettingRunViewModel.class, settingRunViewModelProvider)
          .put(StreamQualityViewModel.class, streamQualityViewModelProvider)
          .put(DownloadQualityViewModel.class, downloadQualityViewModelProvider)
          .put(LanguageViewModel.class, languageViewModelProvider)
          .put(VideoQualityViewModel.class, videoQualityViewModelProvider)
          .put(CustomMediaRouteControllerViewModel.class, customMediaRouteControllerViewModelProvider)
          .put(FamilyPlanActivationViewModel.class, familyPlanActivationViewModelProvider)
          .put(FamilyPlanActivatedViewModel.class, familyPlanActivatedViewModelProvider)
          .build();
    }

    /**
     * A new factory and a freshly built provider map are created on every call; the providers are
     * shared fields, so instances come from whatever scoping those providers apply, not from the
     * factory.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new IabManager on each call, taking the APIClient from the parent's provider at
     * call time.
     */
    private IabManager getIabManager() {
      return new IabManager(provideAPIClientProvider.get());
    }

    /**
     * Builds a new NotificationHelper on each call. The client info, settings preferences and
     * language config are read from the parent's providers at that moment, so later changes they
     * reflect are picked up by the next call, not by an earlier helper.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(DaggerAppComponent.this.getApp(), provideClientInfoProvider.get(), getSettingProvider.get(), getLanguageConfigProvider.get());
    }

  }
}
