package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueFragment;
import com.ralvolin.moov.di.module.ActivityModule_BindPlayQueueActivity;
import com.ralvolin.moov.di.module.BottomSheetModule_BindAnnualChartBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindArtistSelectBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsAudioBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsVideoBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindContentBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindDownloadSongBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindMyLyricSnapBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindPlayerBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindUserPlaylistBottomSheet;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindEditPlayQueueFragment;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger wiring for the application graph. Each provider field is a shared source for one
 * dependency, and the subcomponents below reach these fields of the outer instance rather than
 * holding their own copies, so every screen injected through this component sees the same provider
 * objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application instance this component was built with. It is final, so it is fixed for the
   * life of the component.
   */
  private final Application create;

  /**
   * The provider fields are not final and are read with get() during injection. Each must be
   * assigned before any inject method runs, or the read fails with a NullPointerException.
   */
  private Provider<AdsManager> adsManagerProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  /**
   * The name says "get" but it holds a provider of SharedPreferences. Activities receive its value
   * through injectSetting.
   */
  private Provider<SharedPreferences> getSettingProvider;

  // Injects the play queue activity and its bottom sheet and fragment subcomponents.
  private final class PlayQueueActivitySubcomponentImpl implements ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent {

    /**
     * Entry point the Android injector calls for a PlayQueueActivity. The return value of the
     * helper is ignored because injection mutates the instance in place.
     */
    @Override
    public void inject(PlayQueueActivity playQueueActivity) {
      injectPlayQueueActivity(playQueueActivity);
    }

    /**
     * Fills every BaseActivity field. Each get() call happens at injection time, so whether two
     * activities share an instance depends on the provider's scope, not on this method. The
     * dispatching injector comes first, so child fragments and bottom sheets attached later can
     * resolve their own subcomponents through it. History repository and rating manager come from
     * methods rather than provider fields, so they may be built fresh on each call. The order of
     * these calls is not otherwise required, because each only assigns a field.
     */
    private PlayQueueActivity injectPlayQueueActivity(PlayQueueActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(
          instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(
          instance, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(
          instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(
          instance, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(
          instance, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
      return instance;
    }

    /**
     * Builds a subcomponent per PlayerBottomSheet instance. A null sheet is rejected here with a
     * NullPointerException before any subcomponent exists.
     */
    private final class PlayerBottomSheetSubcomponentFactory implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet sheet) {
        // Fails fast on null even though the Impl constructor ignores the argument. This keeps the
        // factory contract that the bound instance is never null.
        Preconditions.checkNotNull(sheet);
        return new PlayerBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Holds no state of its own. The sheet passed to the constructor is dropped, and everything
     * comes from the enclosing activity subcomponent and the app component.
     */
    private final class PlayerBottomSheetSubcomponentImpl implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet sheet) {
      }

      @Override
      public void inject(PlayerBottomSheet sheet) {
        injectPlayerBottomSheet(sheet);
      }

      /**
       * Only the view model factory is set. Any other field the sheet declares stays at its
       * default.
       */
      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same null check and per-instance creation as the player sheet factory.
     */
    private final class MyLyricSnapBottomSheetSubcomponentFactory implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(MyLyricSnapBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new MyLyricSnapBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class MyLyricSnapBottomSheetSubcomponentImpl implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet sheet) {
      }

      @Override
      public void inject(MyLyricSnapBottomSheet sheet) {
        injectMyLyricSnapBottomSheet(sheet);
      }

      /**
       * This sheet receives only the network manager and no view model factory, unlike most sheets
       * here. Code in the sheet that expects a view model factory would find it unset.
       */
      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Each of the following factories keeps the same rule: a null sheet throws before
     * construction, and the constructor argument is not retained.
     */
    private final class CollectionsVideoBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(CollectionsVideoBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsVideoBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet sheet) {
      }

      @Override
      public void inject(CollectionsVideoBottomSheet sheet) {
        injectCollectionsVideoBottomSheet(sheet);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class CollectionsProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(CollectionsProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet sheet) {
      }

      @Override
      public void inject(CollectionsProfileBottomSheet sheet) {
        injectCollectionsProfileBottomSheet(sheet);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class CollectionsAudioBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(CollectionsAudioBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsAudioBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet sheet) {
      }

      @Override
      public void inject(CollectionsAudioBottomSheet sheet) {
        injectCollectionsAudioBottomSheet(sheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class DownloadSongBottomSheetSubcomponentFactory implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(DownloadSongBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new DownloadSongBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
      private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet sheet) {
      }

      @Override
      public void inject(DownloadSongBottomSheet sheet) {
        injectDownloadSongBottomSheet(sheet);
      }

      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class UserPlaylistBottomSheetSubcomponentFactory implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(UserPlaylistBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new UserPlaylistBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentImpl implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet sheet) {
      }

      @Override
      public void inject(UserPlaylistBottomSheet sheet) {
        injectUserPlaylistBottomSheet(sheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class ProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(ProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet sheet) {
      }

      @Override
      public void inject(ProfileBottomSheet sheet) {
        injectProfileBottomSheet(sheet);
      }

      /**
       * The profile sheet takes the most dependencies of any sheet here. The shortened-URL API
       * comes from a method call, so a new instance may be made on each injection, while the
       * managers come from the shared providers.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class AnnualChartBottomSheetSubcomponentFactory implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(AnnualChartBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new AnnualChartBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class AnnualChartBottomSheetSubcomponentImpl implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet sheet) {
      }

      @Override
      public void inject(AnnualChartBottomSheet sheet) {
        injectAnnualChartBottomSheet(sheet);
      }

      /**
       * Field names on this sheet carry an "M" prefix, matching how its injector methods are
       * generated. The palette extractor and shortened-URL API come from method calls rather than
       * provider fields.
       */
      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class ArtistSelectBottomSheetSubcomponentFactory implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(ArtistSelectBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ArtistSelectBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet sheet) {
      }

      @Override
      public void inject(ArtistSelectBottomSheet sheet) {
        injectArtistSelectBottomSheet(sheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern: a null sheet is rejected here, and a new subcomponent is built for each sheet
     * instance.
     */
    private final class ContentBottomSheetSubcomponentFactory implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(ContentBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ContentBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ContentBottomSheetSubcomponentImpl implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet sheet) {
      }

      @Override
      public void inject(ContentBottomSheet sheet) {
        injectContentBottomSheet(sheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Unlike the sheets above, the fragment has no factory in this class. Its constructor argument
     * is unused, as with the sheets.
     */
    private final class EditPlayQueueFragmentSubcomponentImpl implements PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent {
      private EditPlayQueueFragmentSubcomponentImpl(EditPlayQueueFragment fragment) {
      }

      @Override
      public void inject(EditPlayQueueFragment fragment) {
        injectEditPlayQueueFragment(fragment);
      }

      /**
       * Injects through the IFragment injector, so only the base fragment's view model factory is
       * set. Fields declared on EditPlayQueueFragment itself are not set here.
       */
      private EditPlayQueueFragment injectEditPlayQueueFragment(EditPlayQueueFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }
}
