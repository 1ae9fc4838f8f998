package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.ralvolin.moov.App;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.MainViewModel;
import com.ralvolin.moov.account.AccountViewModel;
import com.ralvolin.moov.activity.add.AddViewModel;
import com.ralvolin.moov.activity.audio.AudioPlayerViewModel;
import com.ralvolin.moov.activity.debug.DebugViewModel;
import com.ralvolin.moov.activity.main.NavigationViewModel;
import com.ralvolin.moov.activity.playqueue.PlayQueueViewModel;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueViewModel;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.video.VideoPlayerViewModel;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.di.module.ActivityModule_BindSelectActivity;
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindEditFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiDownloadFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiUnDownloadFragment;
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
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileViewModel;
import com.ralvolin.moov.fragment.web.BaseWebViewModel;
import com.ralvolin.moov.running.result.RunResultViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import hk.norrezo.therapy.TherapyViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final Application create;

  private Provider<LyricsDetailViewModel> lyricsDetailViewModelProvider;

  private Provider<App> provideAppProvider;

  private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private Provider<UserPlaylistViewModel> userPlaylistViewModelProvider;

  private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  private Provider<MyLyricSnapViewModel> myLyricSnapViewModelProvider;

  private Provider<ContentBottomSheetViewModel> contentBottomSheetViewModelProvider;

  private Provider<LibraryViewModel> libraryViewModelProvider;

  private Provider<ProfileListViewModel> profileListViewModelProvider;

  private Provider<SearchResultViewModel> searchResultViewModelProvider;

  private Provider<PlayQueueViewModel> playQueueViewModelProvider;

  private Provider<CardViewModel> cardViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<PlayerBottomSheetViewModel> playerBottomSheetViewModelProvider;

  private Provider<CollectionViewModel> collectionViewModelProvider;

  private Provider<RunResultViewModel> runResultViewModelProvider;

  private Provider<RegionArtistViewModel> regionArtistViewModelProvider;

  private Provider<ModuleDetailViewModel> moduleDetailViewModelProvider;

  private Provider<OUserPlaylistViewModel> oUserPlaylistViewModelProvider;

  private Provider<EditPlayQueueViewModel> editPlayQueueViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<DebugViewModel> debugViewModelProvider;

  private Provider<LyricsShareViewModel> lyricsShareViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<SearchLandingViewModel> searchLandingViewModelProvider;

  private Provider<CannedLyricsViewModel> cannedLyricsViewModelProvider;

  private Provider<EditViewModel> editViewModelProvider;

  private Provider<NavigationViewModel> navigationViewModelProvider;

  private Provider<DownloadViewModel> downloadViewModelProvider;

  private Provider<MultiDownloadViewModel> multiDownloadViewModelProvider;

  private Provider<AllResultViewModel> allResultViewModelProvider;

  private Provider<PagerMenuGridViewModel> pagerMenuGridViewModelProvider;

  private Provider<PagerMenuListViewModel> pagerMenuListViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<BaseWebViewModel> baseWebViewModelProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<ArtistCatalogViewModel> artistCatalogViewModelProvider;

  private Provider<AddViewModel> addViewModelProvider;

  private Provider<PagerMenuViewModel> pagerMenuViewModelProvider;

  private Provider<TherapyViewModel> therapyViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<UserPlaylistBottomSheetViewModel> userPlaylistBottomSheetViewModelProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SharedPreferences> getSettingProvider;

  /**
   * Subcomponent for SelectActivity. It adds the fragment and dialog injector factories and the
   * settings-dialog ViewModels on top of the application-wide ViewModel providers held by
   * DaggerAppComponent.
   */
  private final class SelectActivitySubcomponentImpl implements ActivityModule_BindSelectActivity.SelectActivitySubcomponent {
    private Provider<SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory> editFragmentSubcomponentFactoryProvider;

    private Provider<SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory> multiDownloadFragmentSubcomponentFactoryProvider;

    private Provider<SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory> multiUnDownloadFragmentSubcomponentFactoryProvider;

    private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;

    private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

    private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Only Android injector factories are supplied; the string-keyed map is always empty here,
      // so lookups by class name find nothing.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The initial capacity 47 equals the number of put calls below; adding or removing a
      // ViewModel binding means adjusting it so the builder is sized to the entry count. Each key
      // must be unique, since a map builder holding two entries for the same class would not give
      // one provider per key. The raw Provider casts let typed providers sit in a map whose values
      // are declared as Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(47)
          .put(BaseWebViewModel.class, (Provider) baseWebViewModelProvider)
          .put(NavigationViewModel.class, (Provider) navigationViewModelProvider)
          .put(DebugViewModel.class, (Provider) debugViewModelProvider)
          .put(AddViewModel.class, (Provider) addViewModelProvider)
          .put(LyricsShareViewModel.class, (Provider) lyricsShareViewModelProvider)
          .put(EditViewModel.class, (Provider) editViewModelProvider)
          .put(MultiDownloadViewModel.class, (Provider) multiDownloadViewModelProvider)
          .put(PlayQueueViewModel.class, (Provider) playQueueViewModelProvider)
          .put(EditPlayQueueViewModel.class, (Provider) editPlayQueueViewModelProvider)
          .put(SearchViewModel.class, (Provider) searchViewModelProvider)
          .put(SearchLandingViewModel.class, (Provider) searchLandingViewModelProvider)
          .put(AllResultViewModel.class, (Provider) allResultViewModelProvider)
          .put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider)
          .put(ArtistCatalogViewModel.class, (Provider) artistCatalogViewModelProvider)
          .put(RegionArtistViewModel.class, (Provider) regionArtistViewModelProvider)
          .put(MenuViewModel.class, (Provider) menuViewModelProvider)
          .put(LandingViewModel.class, (Provider) landingViewModelProvider)
          .put(LibraryViewModel.class, (Provider) libraryViewModelProvider)
          .put(CardViewModel.class, (Provider) cardViewModelProvider)
          .put(PagerMenuViewModel.class, (Provider) pagerMenuViewModelProvider)
          .put(PagerMenuListViewModel.class, (Provider) pagerMenuListViewModelProvider)
          .put(PagerMenuGridViewModel.class, (Provider) pagerMenuGridViewModelProvider)
          .put(ModuleDetailViewModel.class, (Provider) moduleDetailViewModelProvider)
          .put(ProfileListViewModel.class, (Provider) profileListViewModelProvider)
          .put(CannedLyricsViewModel.class, (Provider) cannedLyricsViewModelProvider)
          .put(HistoryViewModel.class, (Provider) historyViewModelProvider)
          .put(RunResultViewModel.class, (Provider) runResultViewModelProvider)
          .put(TherapyViewModel.class, (Provider) therapyViewModelProvider)
          .put(MyLyricSnapViewModel.class, (Provider) myLyricSnapViewModelProvider)
          .put(ChildMenuViewModel.class, (Provider) ChildMenuViewModel_Factory.create())
          .put(DownloadViewModel.class, (Provider) downloadViewModelProvider)
          .put(UserPlaylistViewModel.class, (Provider) userPlaylistViewModelProvider)
          .put(OUserPlaylistViewModel.class, (Provider) oUserPlaylistViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(AccountViewModel.class, (Provider) accountViewModelProvider)
          .put(CollectionViewModel.class, (Provider) collectionViewModelProvider)
          .put(AudioPlayerViewModel.class, (Provider) audioPlayerViewModelProvider)
          .put(VideoPlayerViewModel.class, (Provider) videoPlayerViewModelProvider)
          .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
          .put(ContentBottomSheetViewModel.class, (Provider) contentBottomSheetViewModelProvider)
          .put(UserPlaylistBottomSheetViewModel.class, (Provider) userPlaylistBottomSheetViewModelProvider)
          .put(LyricsDetailViewModel.class, (Provider) lyricsDetailViewModelProvider)
          .put(PlayerBottomSheetViewModel.class, (Provider) playerBottomSheetViewModelProvider)
          .put(StreamQualityViewModel.class, (Provider) streamQualityViewModelProvider)
          .put(DownloadQualityViewModel.class, (Provider) downloadQualityViewModelProvider)
          .put(LanguageViewModel.class, (Provider) languageViewModelProvider)
          .put(VideoQualityViewModel.class, (Provider) videoQualityViewModelProvider)
          .build();
    }

    /**
     * A new ViewModelFactory and a new backing map are built on every call, so the activity and
     * each VideoQualityDialog get separate factory instances that share the same underlying
     * providers.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each fragment and dialog subcomponent factory provider returns a fresh factory on every
     * get(), so no subcomponent state is carried over between fragments or dialogs. The
     * SelectActivity argument is not read by any of the bindings set up here.
     */
    private void initialize(final SelectActivity selectActivityArg) {
      this.editFragmentSubcomponentFactoryProvider = new Provider<SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory>() {
        @Override
        public SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory get() {
          return new EditFragmentSubcomponentFactory();
        }
      };
      this.multiDownloadFragmentSubcomponentFactoryProvider = new Provider<SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory>() {
        @Override
        public SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory get() {
          return new MultiDownloadFragmentSubcomponentFactory();
        }
      };
      this.multiUnDownloadFragmentSubcomponentFactoryProvider = new Provider<SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory>() {
        @Override
        public SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory get() {
          return new MultiUnDownloadFragmentSubcomponentFactory();
        }
      };
      this.streamQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory get() {
          return new StreamQualityDialogSubcomponentFactory();
        }
      };
      this.downloadQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory get() {
          return new DownloadQualityDialogSubcomponentFactory();
        }
      };
      this.languageDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory get() {
          return new LanguageDialogSubcomponentFactory();
        }
      };
      this.videoQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory>() {
        @Override
        public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory get() {
          return new VideoQualityDialogSubcomponentFactory();
        }
      };
      // These four ViewModel providers exist only inside this subcomponent, so only the map built
      // for SelectActivity and its dialogs can hand out stream, download, language and video
      // quality ViewModels. They read the outer component's providers, which must already be
      // assigned when this initialize runs, otherwise the factories would capture null.
      this.streamQualityViewModelProvider = StreamQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getAudioConfigProvider);
      this.downloadQualityViewModelProvider = DownloadQualityViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getSettingProvider, DaggerAppComponent.this.getAudioConfigProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.getLanguageConfigProvider, DaggerAppComponent.this.getSettingProvider);
      this.videoQualityViewModelProvider = VideoQualityViewModel_Factory.create(DaggerAppComponent.this.getSettingProvider);
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    /**
     * The order of these member injections matches the order the BaseActivity injector methods are
     * called; each manager is taken from the application-level component, so every activity sees
     * the same instances wherever those providers are scoped.
     */
    private SelectActivity injectSelectActivity(SelectActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      // The history repository and rating manager come from methods rather than providers, so each
      // injection asks the outer component for them again.
      BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
      return instance;
    }

    /**
     * Factory for the per-dialog subcomponent of VideoQualityDialog; each create call yields a new
     * subcomponent.
     */
    private final class VideoQualityDialogSubcomponentFactory implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(
          VideoQualityDialog dialog) {
        // A null dialog fails here immediately, before any subcomponent is built, rather than
        // later during injection.
        Preconditions.checkNotNull(dialog);
        return new VideoQualityDialogSubcomponentImpl(dialog);
      }
    }

    private final class VideoQualityDialogSubcomponentImpl implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      /**
       * The dialog argument is accepted but not stored; this subcomponent needs nothing from the
       * dialog instance to inject it.
       */
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog videoQualityDialogArg) {
      }

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        // The dialog receives the same kind of ViewModelFactory as SelectActivity, so it can
        // resolve the quality and language ViewModels that are bound only in the enclosing
        // SelectActivity subcomponent.
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }
}
