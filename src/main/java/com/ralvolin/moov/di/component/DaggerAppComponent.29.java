package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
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
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.firebase.SessionManager;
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
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: provider-backed dependencies are held once here and read by every nested
 * subcomponent through DaggerAppComponent.this, so each nested injector shares these instances
 * rather than building its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() each time a profile sheet is injected; whether get() returns one shared
   * instance or a new one depends on how this provider is set up.
   */
  private Provider<BookmarkManager> bookmarkManagerProvider;
  /**
   * Read by the lyric snap, profile and annual chart sheets; all three call get() at injection
   * time, not when the subcomponent is created.
   */
  private Provider<NetworkManager> provideNetworkManagerProvider;
  /**
   * Read by the profile and annual chart sheets at injection time.
   */
  private Provider<SessionManager> provideSessionManagerProvider;
  private final Application create;

  /**
   * Activity-scoped subcomponent: every nested sheet and dialog takes its view model factory from
   * getViewModelFactory() here, so sheets opened under the same activity resolve that factory
   * through the same activity subcomponent.
   */
  private final class AudioPlayerActivitySubcomponentImpl
      implements ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent {

    /**
     * Subcomponent for one DownloadSongBottomSheet; the only member it sets is the view model
     * factory.
     */
    private final class DownloadSongBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {

      /**
       * Writes the factory into the given instance and returns that same instance, so the caller
       * can chain on it; no copy is made here.
       */
      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory handed the sheet being shown; it rejects null before building the subcomponent.
     */
    private final class DownloadSongBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(
          DownloadSongBottomSheet instance) {
        // Fails fast on null so a missing sheet shows up here rather than later inside the member
        // injector.
        Preconditions.checkNotNull(instance);
        return new DownloadSongBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one PlayerBottomSheet. The constructor ignores its argument; the sheet to
     * fill is the one passed to inject().
     */
    private final class PlayerBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      /**
       * The instance given here is not stored, so inject() must be called with the sheet to fill.
       */
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet instance) {}

      @Override
      public void inject(PlayerBottomSheet bottomSheet) {
        injectPlayerBottomSheet(bottomSheet);
      }

      /**
       * Sets only the view model factory, taken from the enclosing activity subcomponent.
       */
      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Builds a player sheet subcomponent after a null check on the sheet.
     */
    private final class PlayerBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new PlayerBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one MyLyricSnapBottomSheet. Unlike most sheets here it gets no view model
     * factory, only the network manager.
     */
    private final class MyLyricSnapBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet instance) {}

      @Override
      public void inject(MyLyricSnapBottomSheet bottomSheet) {
        injectMyLyricSnapBottomSheet(bottomSheet);
      }

      /**
       * Pulls the network manager from the root provider at the moment of injection, so a sheet
       * injected twice calls get() twice.
       */
      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Creates the lyric snap subcomponent; null sheets are rejected first.
     */
    private final class MyLyricSnapBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(
          MyLyricSnapBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new MyLyricSnapBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one CollectionsVideoBottomSheet; injects only the view model factory.
     */
    private final class CollectionsVideoBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet instance) {}

      @Override
      public void inject(CollectionsVideoBottomSheet bottomSheet) {
        injectCollectionsVideoBottomSheet(bottomSheet);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(
          CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet, then wraps it in a new subcomponent; each call yields a fresh
     * subcomponent.
     */
    private final class CollectionsVideoBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(
          CollectionsVideoBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsVideoBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one CollectionsProfileBottomSheet; injects only the view model factory.
     */
    private final class CollectionsProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet instance) {}

      @Override
      public void inject(CollectionsProfileBottomSheet bottomSheet) {
        injectCollectionsProfileBottomSheet(bottomSheet);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(
          CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class CollectionsProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(
          CollectionsProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one CollectionsAudioBottomSheet; injects only the view model factory.
     */
    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet instance) {}

      @Override
      public void inject(CollectionsAudioBottomSheet bottomSheet) {
        injectCollectionsAudioBottomSheet(bottomSheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(
          CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class CollectionsAudioBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(
          CollectionsAudioBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new CollectionsAudioBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one UserPlaylistBottomSheet; injects only the view model factory.
     */
    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet instance) {}

      @Override
      public void inject(UserPlaylistBottomSheet bottomSheet) {
        injectUserPlaylistBottomSheet(bottomSheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new UserPlaylistBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one ProfileBottomSheet, the sheet with the most dependencies in this group:
     * view model factory, session, network, bookmark manager and shortened-URL API.
     */
    private final class ProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet instance) {}

      @Override
      public void inject(ProfileBottomSheet bottomSheet) {
        injectProfileBottomSheet(bottomSheet);
      }

      /**
       * Fields are set in a fixed order: factory, then session, network, bookmark manager, then
       * the shortened-URL API. If any get() throws, the earlier fields are already set and the
       * later ones stay unset.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        // The shortened-URL API comes from a method call on the root, not a held provider; what
        // that method returns on each call is decided there.
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class ProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(ProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one AnnualChartBottomSheet; besides the factory it takes network, session,
     * a palette extractor and the shortened-URL API.
     */
    private final class AnnualChartBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet instance) {}

      @Override
      public void inject(AnnualChartBottomSheet bottomSheet) {
        injectAnnualChartBottomSheet(bottomSheet);
      }

      /**
       * Same pattern as the profile sheet: each dependency is fetched at injection time in the
       * order listed, and a failure part way leaves later fields unset.
       */
      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        // The palette extractor is obtained through a root method call rather than a held
        // provider, like the shortened-URL API below.
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, DaggerAppComponent.this.getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class AnnualChartBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new AnnualChartBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one ArtistSelectBottomSheet; injects only the view model factory.
     */
    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet instance) {}

      @Override
      public void inject(ArtistSelectBottomSheet bottomSheet) {
        injectArtistSelectBottomSheet(bottomSheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ArtistSelectBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one ContentBottomSheet; injects only the view model factory.
     */
    private final class ContentBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet instance) {}

      @Override
      public void inject(ContentBottomSheet bottomSheet) {
        injectContentBottomSheet(bottomSheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the sheet before building its subcomponent.
     */
    private final class ContentBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(ContentBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ContentBottomSheetSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one VideoQualityDialog. Dialogs follow the same pattern as the sheets: the
     * instance goes through inject(), not the constructor.
     */
    private final class VideoQualityDialogSubcomponentImpl
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog instance) {}

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog before building its subcomponent.
     */
    private final class VideoQualityDialogSubcomponentFactory
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(
          VideoQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new VideoQualityDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one LanguageDialog; injects only the view model factory.
     */
    private final class LanguageDialogSubcomponentImpl
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog instance) {}

      @Override
      public void inject(LanguageDialog dialog) {
        injectLanguageDialog(dialog);
      }

      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog before building its subcomponent.
     */
    private final class LanguageDialogSubcomponentFactory
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new LanguageDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one DownloadQualityDialog; injects only the view model factory.
     */
    private final class DownloadQualityDialogSubcomponentImpl
        implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog instance) {}

      @Override
      public void inject(DownloadQualityDialog dialog) {
        injectDownloadQualityDialog(dialog);
      }

      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance,
            AudioPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog before building its subcomponent.
     */
    private final class DownloadQualityDialogSubcomponentFactory
        implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(
          DownloadQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class StreamQualityDialogSubcomponentImpl
        implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
      private StreamQualityDialogSubcomponentImpl(StreamQualityDialog instance) {}
    }
  }

}
