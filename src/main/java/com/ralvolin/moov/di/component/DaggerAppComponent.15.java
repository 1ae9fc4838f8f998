package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.di.module.ActivityModule_BindLyricSnapActivity;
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
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsFilterFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsGalleryFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsLyricsFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsShareFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsTextFragment;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Application instance the component was built with; held final so every binding that needs the
   * app context shares this one object.
   */
  private final Application create;

  /**
   * The top-level providers are shared by every subcomponent through DaggerAppComponent.this, so a
   * manager injected into an activity and into a bottom sheet comes from the same provider.
   */
  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<SharedPreferences> getSettingProvider;

  /**
   * Subcomponent for one LyricSnapActivity. It owns the factories for every bottom sheet and lyric
   * fragment that can be attached to that activity, so those children are injected through this
   * subcomponent and reach the app-level bindings through the enclosing component.
   */
  private final class LyricSnapActivitySubcomponentImpl implements ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent {
    /**
     * Each factory provider is filled in by initialize and must be set before the dispatching
     * injector looks it up; a null here fails only when that child is first injected.
     */
    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory> lyricsFilterFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory> lyricsLyricsFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory> lyricsTextFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory> lyricsGalleryFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory> lyricsShareFragmentSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;

    /**
     * Assigns every child factory provider. Each get() returns a new factory object, and the
     * factories hold no state of their own, so creating one per request is harmless. The activity
     * argument is not read; the children do not depend on the activity instance.
     */
    private void initialize(LyricSnapActivity activity) {
      // The five bottom sheets from here down to the content sheet, and the user playlist sheet,
      // are registered here. Their factory classes are not part of this file, but they belong to
      // this subcomponent all the same.
      this.collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
          return new CollectionsAudioBottomSheetSubcomponentFactory();
        }
      };
      this.profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
          return new ProfileBottomSheetSubcomponentFactory();
        }
      };
      this.annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
          return new AnnualChartBottomSheetSubcomponentFactory();
        }
      };
      this.artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
          return new ArtistSelectBottomSheetSubcomponentFactory();
        }
      };
      this.contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
          return new ContentBottomSheetSubcomponentFactory();
        }
      };
      // The five lyric fragments come from LyricSnapFragmentModule, so they are only reachable
      // while a LyricSnapActivity subcomponent exists.
      this.lyricsFilterFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory get() {
          return new LyricsFilterFragmentSubcomponentFactory();
        }
      };
      this.lyricsLyricsFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory get() {
          return new LyricsLyricsFragmentSubcomponentFactory();
        }
      };
      this.lyricsTextFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory get() {
          return new LyricsTextFragmentSubcomponentFactory();
        }
      };
      this.lyricsGalleryFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory get() {
          return new LyricsGalleryFragmentSubcomponentFactory();
        }
      };
      this.lyricsShareFragmentSubcomponentFactoryProvider = new Provider<LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory>() {
        @Override
        public LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory get() {
          return new LyricsShareFragmentSubcomponentFactory();
        }
      };
      // The assignment order inside initialize does not matter, because no provider reads another
      // one while it is being built.
      this.userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
          return new UserPlaylistBottomSheetSubcomponentFactory();
        }
      };
      // The last five bottom sheets have their factory and impl classes defined further down in
      // this subcomponent.
      this.collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
          return new CollectionsProfileBottomSheetSubcomponentFactory();
        }
      };
      this.collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
          return new CollectionsVideoBottomSheetSubcomponentFactory();
        }
      };
      this.myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
          return new MyLyricSnapBottomSheetSubcomponentFactory();
        }
      };
      this.playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
          return new PlayerBottomSheetSubcomponentFactory();
        }
      };
      this.downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
          return new DownloadSongBottomSheetSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(LyricSnapActivity activity) {
      injectLyricSnapActivity(activity);
    }

    /**
     * Fills the BaseActivity fields first and the LyricSnapActivity field last. The presenter is
     * set after all the base managers, so any base-class state it reads is already in place. Every
     * value comes from a get() call, so scoping is decided by each provider, not by this method.
     */
    private LyricSnapActivity injectLyricSnapActivity(LyricSnapActivity instance) {
      // This injector is built from this subcomponent's factory map, which lets child fragments
      // and sheets of the activity find the factories set up in initialize.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // getViewModelFactory is called on the outer component each time, so the activity receives
      // whatever instance that method returns rather than a value cached here.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      // The history repository and the rating manager go through getter methods rather than stored
      // providers, so they are produced at the moment of the call.
      BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
      // The presenter comes from this subcomponent's own getter and is the only binding here that
      // is not taken from the app component.
      LyricSnapActivity_MembersInjector.injectMPresenter(instance, getLyricSnapPresenter());
      return instance;
    }

    /**
     * Every factory below first rejects a null instance with checkNotNull, so a null fails right
     * away at create time rather than later during inject.
     */
    private final class CollectionsProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(CollectionsProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        // The impl ignores the instance passed to its constructor; the target is supplied again in
        // inject.
        return new CollectionsProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(CollectionsVideoBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsVideoBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class MyLyricSnapBottomSheetSubcomponentFactory implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(MyLyricSnapBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new MyLyricSnapBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class PlayerBottomSheetSubcomponentFactory implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new PlayerBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class DownloadSongBottomSheetSubcomponentFactory implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(DownloadSongBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadSongBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Impl for MyLyricSnapBottomSheet. It is the only sheet here that receives the NetworkManager
     * instead of the view model factory.
     */
    private final class MyLyricSnapBottomSheetSubcomponentImpl implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      /**
       * The constructor has an empty body; the sheet instance is checked for null by the factory
       * but never stored.
       */
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet instance) {
      }

      @Override
      public void inject(MyLyricSnapBottomSheet instance) {
        injectMyLyricSnapBottomSheet(instance);
      }

      /**
       * Sets the network manager field and returns the same instance so the caller can chain
       * calls; it creates no new object.
       */
      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Impl for PlayerBottomSheet. Its only field is the view model factory, so all of its state
     * has to come from view models.
     */
    private final class PlayerBottomSheetSubcomponentImpl implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet instance) {
      }

      @Override
      public void inject(PlayerBottomSheet instance) {
        injectPlayerBottomSheet(instance);
      }

      /**
       * Because of the shared getViewModelFactory call, the player sheet builds its view models
       * through the same factory type as its host activity.
       */
      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Impl for DownloadSongBottomSheet. It injects only the view model factory.
     */
    private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
      private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet instance) {
      }

      @Override
      public void inject(DownloadSongBottomSheet instance) {
        injectDownloadSongBottomSheet(instance);
      }

      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Impl for CollectionsVideoBottomSheet. It injects only the view model factory.
     */
    private final class CollectionsVideoBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet instance) {
      }

      @Override
      public void inject(CollectionsVideoBottomSheet instance) {
        injectCollectionsVideoBottomSheet(instance);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(
          CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Impl for CollectionsProfileBottomSheet. It injects only the view model factory.
     */
    private final class CollectionsProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet instance) {
      }

      @Override
      public void inject(CollectionsProfileBottomSheet instance) {
        injectCollectionsProfileBottomSheet(instance);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(
          CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

  }
}
