package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.account.AccountViewModel;
import com.ralvolin.moov.activity.add.AddViewModel;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.debug.DebugViewModel;
import com.ralvolin.moov.activity.main.NavigationViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment_MembersInjector;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel_Factory;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel_Factory;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.di.module.ActivityModule_BindDebugActivity;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugGeneralFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugToolsFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugUIFragment;
import com.ralvolin.moov.di.module.DebugModule_BindHistoryFragment;
import com.ralvolin.moov.di.module.ViewModelFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheetViewModel;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheetViewModel;
import com.ralvolin.moov.fragment.collections.CollectionViewModel;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.main.DownloadViewModel;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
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
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.result.RunResultViewModel;
import com.ralvolin.moov.sync.CloudSyncManager;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import hk.norrezo.therapy.TherapyViewModel;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final Application create;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<AutoLoginAPI> provideAutoLoginAPIProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<BaseWebViewModel> baseWebViewModelProvider;

  private Provider<NavigationViewModel> navigationViewModelProvider;

  private Provider<DebugViewModel> debugViewModelProvider;

  private Provider<AddViewModel> addViewModelProvider;

  private Provider<LyricsShareViewModel> lyricsShareViewModelProvider;

  private Provider<EditViewModel> editViewModelProvider;

  private Provider<MultiDownloadViewModel> multiDownloadViewModelProvider;

  private Provider<PlayQueueViewModel> playQueueViewModelProvider;

  private Provider<EditPlayQueueViewModel> editPlayQueueViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SearchLandingViewModel> searchLandingViewModelProvider;

  private Provider<AllResultViewModel> allResultViewModelProvider;

  private Provider<SearchResultViewModel> searchResultViewModelProvider;

  private Provider<ArtistCatalogViewModel> artistCatalogViewModelProvider;

  private Provider<RegionArtistViewModel> regionArtistViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  private Provider<LibraryViewModel> libraryViewModelProvider;

  private Provider<CardViewModel> cardViewModelProvider;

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

  private Provider<DownloadViewModel> downloadViewModelProvider;

  private Provider<UserPlaylistViewModel> userPlaylistViewModelProvider;

  private Provider<OUserPlaylistViewModel> oUserPlaylistViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<CollectionViewModel> collectionViewModelProvider;

  private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

  private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<ContentBottomSheetViewModel> contentBottomSheetViewModelProvider;

  private Provider<UserPlaylistBottomSheetViewModel> userPlaylistBottomSheetViewModelProvider;

  private Provider<LyricsDetailViewModel> lyricsDetailViewModelProvider;

  private Provider<PlayerBottomSheetViewModel> playerBottomSheetViewModelProvider;

  private final class DebugActivitySubcomponentImpl
      implements ActivityModule_BindDebugActivity.DebugActivitySubcomponent {
    private Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory>
        familyPlanActivationFragmentSubcomponentFactoryProvider;

    private Provider<DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>
        historyFragmentSubcomponentFactoryProvider;

    private Provider<DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory>
        debugToolsFragmentSubcomponentFactoryProvider;

    private Provider<DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory>
        debugUIFragmentSubcomponentFactoryProvider;

    private Provider<FamilyPlanActivationViewModel> familyPlanActivationViewModelProvider;

    private Provider<FamilyPlanActivatedViewModel> familyPlanActivatedViewModelProvider;

    private Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory>
        familyPlanActivatedFragmentSubcomponentFactoryProvider;

    private Provider<DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory>
        debugGeneralFragmentSubcomponentFactoryProvider;

    /**
     * Builds the lookup ViewModelFactory uses to turn a requested ViewModel class into a provider.
     * Most entries reuse the outer component's providers, so those ViewModels draw on the same
     * graph as every other activity; the two family plan entries come from this subcomponent's own
     * fields.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The map holds 45 entries, one per ViewModel class; the size passed here is the builder's
      // capacity, so adding or removing an entry means keeping this number in step with the put
      // calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(45)
          .put(BaseWebViewModel.class, DaggerAppComponent.this.baseWebViewModelProvider)
          .put(NavigationViewModel.class, DaggerAppComponent.this.navigationViewModelProvider)
          .put(DebugViewModel.class, DaggerAppComponent.this.debugViewModelProvider)
          .put(AddViewModel.class, DaggerAppComponent.this.addViewModelProvider)
          .put(LyricsShareViewModel.class, DaggerAppComponent.this.lyricsShareViewModelProvider)
          .put(EditViewModel.class, DaggerAppComponent.this.editViewModelProvider)
          .put(MultiDownloadViewModel.class, DaggerAppComponent.this.multiDownloadViewModelProvider)
          .put(PlayQueueViewModel.class, DaggerAppComponent.this.playQueueViewModelProvider)
          .put(EditPlayQueueViewModel.class, DaggerAppComponent.this.editPlayQueueViewModelProvider)
          .put(SearchViewModel.class, DaggerAppComponent.this.searchViewModelProvider)
          .put(SearchLandingViewModel.class, DaggerAppComponent.this.searchLandingViewModelProvider)
          .put(AllResultViewModel.class, DaggerAppComponent.this.allResultViewModelProvider)
          .put(SearchResultViewModel.class, DaggerAppComponent.this.searchResultViewModelProvider)
          .put(ArtistCatalogViewModel.class, DaggerAppComponent.this.artistCatalogViewModelProvider)
          .put(RegionArtistViewModel.class, DaggerAppComponent.this.regionArtistViewModelProvider)
          .put(MenuViewModel.class, DaggerAppComponent.this.menuViewModelProvider)
          .put(LandingViewModel.class, DaggerAppComponent.this.landingViewModelProvider)
          .put(LibraryViewModel.class, DaggerAppComponent.this.libraryViewModelProvider)
          .put(CardViewModel.class, DaggerAppComponent.this.cardViewModelProvider)
          .put(PagerMenuViewModel.class, DaggerAppComponent.this.pagerMenuViewModelProvider)
          .put(PagerMenuListViewModel.class, DaggerAppComponent.this.pagerMenuListViewModelProvider)
          .put(PagerMenuGridViewModel.class, DaggerAppComponent.this.pagerMenuGridViewModelProvider)
          .put(ModuleDetailViewModel.class, DaggerAppComponent.this.moduleDetailViewModelProvider)
          .put(ProfileListViewModel.class, DaggerAppComponent.this.profileListViewModelProvider)
          .put(CannedLyricsViewModel.class, DaggerAppComponent.this.cannedLyricsViewModelProvider)
          .put(HistoryViewModel.class, DaggerAppComponent.this.historyViewModelProvider)
          .put(RunResultViewModel.class, DaggerAppComponent.this.runResultViewModelProvider)
          .put(TherapyViewModel.class, DaggerAppComponent.this.therapyViewModelProvider)
          .put(MyLyricSnapViewModel.class, DaggerAppComponent.this.myLyricSnapViewModelProvider)
          .put(ChildMenuViewModel.class, ChildMenuViewModel_Factory.create())
          .put(DownloadViewModel.class, DaggerAppComponent.this.downloadViewModelProvider)
          .put(UserPlaylistViewModel.class, DaggerAppComponent.this.userPlaylistViewModelProvider)
          .put(OUserPlaylistViewModel.class, DaggerAppComponent.this.oUserPlaylistViewModelProvider)
          .put(MainViewModel.class, DaggerAppComponent.this.mainViewModelProvider)
          .put(AccountViewModel.class, DaggerAppComponent.this.accountViewModelProvider)
          .put(CollectionViewModel.class, DaggerAppComponent.this.collectionViewModelProvider)
          .put(AudioPlayerViewModel.class, DaggerAppComponent.this.audioPlayerViewModelProvider)
          .put(VideoPlayerViewModel.class, DaggerAppComponent.this.videoPlayerViewModelProvider)
          .put(EditProfileViewModel.class, DaggerAppComponent.this.editProfileViewModelProvider)
          .put(
              ContentBottomSheetViewModel.class,
              DaggerAppComponent.this.contentBottomSheetViewModelProvider)
          .put(
              UserPlaylistBottomSheetViewModel.class,
              DaggerAppComponent.this.userPlaylistBottomSheetViewModelProvider)
          .put(LyricsDetailViewModel.class, DaggerAppComponent.this.lyricsDetailViewModelProvider)
          .put(
              PlayerBottomSheetViewModel.class,
              DaggerAppComponent.this.playerBottomSheetViewModelProvider)
          .put(FamilyPlanActivationViewModel.class, familyPlanActivationViewModelProvider)
          .put(FamilyPlanActivatedViewModel.class, familyPlanActivatedViewModelProvider)
          .build();
    }

    /**
     * A new factory and a new map are built on every call, so the activity and each family plan
     * activated fragment each get their own instance rather than a shared one.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Must run before inject, because getViewModelFactory reads
     * familyPlanActivationViewModelProvider and familyPlanActivatedViewModelProvider, and those
     * are only assigned here; calling it later would put null providers into the map.
     */
    private void initialize(DebugActivity activity) {
      // Each fragment factory provider returns a new factory object on every get, so no fragment
      // subcomponent state is kept between fragments.
      this.debugGeneralFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory get() {
              return new DebugGeneralFragmentSubcomponentFactory();
            }
          };
      this.debugUIFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory get() {
              return new DebugUIFragmentSubcomponentFactory();
            }
          };
      this.debugToolsFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory get() {
              return new DebugToolsFragmentSubcomponentFactory();
            }
          };
      this.historyFragmentSubcomponentFactoryProvider =
          new Provider<DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>() {
            @Override
            public DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory get() {
              return new DM_BHF_HistoryFragmentSubcomponentFactory();
            }
          };
      this.familyPlanActivationFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory get() {
              return new FamilyPlanActivationFragmentSubcomponentFactory();
            }
          };
      this.familyPlanActivatedFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory get() {
              return new FamilyPlanActivatedFragmentSubcomponentFactory();
            }
          };
      // The activation ViewModel depends on settings, the API client, the session manager and the
      // auto login API, all taken from the outer component, so these outer providers must already
      // be set up before this subcomponent is initialised.
      this.familyPlanActivationViewModelProvider =
          FamilyPlanActivationViewModel_Factory.create(
              DaggerAppComponent.this.getSettingProvider,
              DaggerAppComponent.this.provideAPIClientProvider,
              DaggerAppComponent.this.provideSessionManagerProvider,
              DaggerAppComponent.this.provideAutoLoginAPIProvider);
      // The activated ViewModel needs only the API client provider.
      this.familyPlanActivatedViewModelProvider =
          FamilyPlanActivatedViewModel_Factory.create(DaggerAppComponent.this.provideAPIClientProvider);
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    /**
     * Fills every field that BaseActivity declares, in the same order each time. The view model
     * factory is built fresh for this activity, while the managers come from the outer component's
     * providers, so whether they are shared depends on how those providers are scoped there.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      // getDispatchingAndroidInjectorOfObject is what lets fragments hosted by this activity, such
      // as the debug and family plan fragments, find their subcomponent factories.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
      return instance;
    }

    /**
     * Subcomponent for one FamilyPlanActivatedFragment. The constructor ignores the fragment it
     * receives; all state it needs comes from the enclosing activity subcomponent and the app
     * component.
     */
    private final class FamilyPlanActivatedFragmentSubcomponentImpl
        implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent {
      private FamilyPlanActivatedFragmentSubcomponentImpl(FamilyPlanActivatedFragment fragment) {}

      @Override
      public void inject(FamilyPlanActivatedFragment fragment) {
        injectFamilyPlanActivatedFragment(fragment);
      }

      /**
       * The view model factory comes from the enclosing DebugActivity subcomponent, so the
       * fragment can resolve the two family plan ViewModels that only that subcomponent's map
       * contains.
       */
      private FamilyPlanActivatedFragment injectFamilyPlanActivatedFragment(
          FamilyPlanActivatedFragment instance) {
        FamilyPlanActivatedFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        FamilyPlanActivatedFragment_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        FamilyPlanActivatedFragment_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
        FamilyPlanActivatedFragment_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
        return instance;
      }
    }

    /**
     * Creates a fresh fragment subcomponent for each fragment instance handed to it.
     */
    private final class FamilyPlanActivatedFragmentSubcomponentFactory
        implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent create(FamilyPlanActivatedFragment fragment) {
        // Rejects a null fragment with an exception here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new FamilyPlanActivatedFragmentSubcomponentImpl(fragment);
      }
    }

  }
}
