package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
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
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteControllerDialog;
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
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component root for the app graph. Long-lived services are held as providers on this outer
 * class and handed into the nested per-screen subcomponents, so every screen reaches the same
 * provider instances through the outer reference rather than owning copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() at injection time, not at construction, so the bookmark manager is looked
   * up anew on each injection of a profile bottom sheet.
   */
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  /**
   * Holds the Application passed in when the component was created; it is final, so the component
   * keeps one Application for its whole life.
   */
  private final Application create;

  /**
   * Subcomponent scoped to the video player activity. Every dialog and bottom sheet below reaches
   * its view model factory through this class's getViewModelFactory(), so they all resolve against
   * this activity's graph and not one of their own.
   */
  private final class VideoPlayerActivitySubcomponentImpl
      implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {

    /**
     * Takes the dialog only to match the factory shape; the constructor stores nothing.
     */
    private final class DownloadQualityDialogSubcomponentImpl
        implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      /**
       * The dialog argument is dropped; injection works on the instance later passed to inject(),
       * not this one.
       */
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog dialog) {}

      @Override
      public void inject(DownloadQualityDialog dialog) {
        // Delegates to an injector method that this class does not define itself, so the members
        // set on the download quality dialog come from the enclosing scope.
        injectDownloadQualityDialog(dialog);
      }
    }

    /**
     * Each dialog and sheet subcomponent below follows one shape: an empty constructor, an
     * inject() that forwards to a private injector, and a factory that checks for null and builds
     * it.
     */
    private final class LanguageDialogSubcomponentImpl
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog dialog) {}

      @Override
      public void inject(LanguageDialog dialog) {
        injectLanguageDialog(dialog);
      }

      /**
       * Sets only the view model factory; the dialog gets nothing from the app-level providers.
       */
      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        // Uses the activity subcomponent's factory, so the dialog shares view model creation with
        // the video player activity.
        LanguageDialog_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        // Returns the same instance it was given, so calls can be chained; inject() ignores the
        // result.
        return instance;
      }
    }

    private final class LanguageDialogSubcomponentFactory
        implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog dialog) {
        // Fails fast with a NullPointerException here instead of building a subcomponent around a
        // null dialog. The factories below do the same check.
        Preconditions.checkNotNull(dialog);
        return new LanguageDialogSubcomponentImpl(dialog);
      }
    }

    private final class VideoQualityDialogSubcomponentImpl
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog dialog) {}

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      /**
       * Like the language dialog, only the activity's view model factory is injected.
       */
      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class VideoQualityDialogSubcomponentFactory
        implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(
          VideoQualityDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new VideoQualityDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Content sheet gets the activity's view model factory and nothing from the app-level graph.
     */
    private final class ContentBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet sheet) {}

      @Override
      public void inject(ContentBottomSheet sheet) {
        injectContentBottomSheet(sheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ContentBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(
          ContentBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ContentBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet sheet) {}

      @Override
      public void inject(ArtistSelectBottomSheet sheet) {
        injectArtistSelectBottomSheet(sheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ArtistSelectBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * The annual chart sheet needs the most services of any sheet here: the view model factory
     * from the activity, then network, session, palette extractor and short URL service from the
     * app level.
     */
    private final class AnnualChartBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet sheet) {}

      @Override
      public void inject(AnnualChartBottomSheet sheet) {
        injectAnnualChartBottomSheet(sheet);
      }

      /**
       * Order of the steps is not a dependency: each injector call sets one field on its own and
       * reads no other.
       */
      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        // get() is called once per injection, so whether sheets share one network manager depends
        // on the binding scope of the provider, not on this method.
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance,
            DaggerAppComponent.this.provideSessionManagerProvider.get());
        // Palette extractor and short URL service come from getter methods on the outer component
        // instead of stored providers, so a fresh lookup runs on every injection.
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance,
            DaggerAppComponent.this.getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance,
            DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class AnnualChartBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new AnnualChartBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Profile sheet also takes the bookmark manager, the only sheet here that does.
     */
    private final class ProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet sheet) {}

      @Override
      public void inject(ProfileBottomSheet sheet) {
        injectProfileBottomSheet(sheet);
      }

      /**
       * Session is set before network here, the reverse of the annual chart sheet; since the calls
       * are independent the order carries no meaning.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance,
            DaggerAppComponent.this.provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        // Uses the bookmark provider field of the outer component, so it fails with a
        // NullPointerException if that field was never assigned before a profile sheet is
        // injected.
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance,
            DaggerAppComponent.this.bookmarkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance,
            DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class ProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(
          ProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new ProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * The playlist, collections, player and download sheets below all need only the activity's
     * view model factory.
     */
    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet sheet) {}

      @Override
      public void inject(UserPlaylistBottomSheet sheet) {
        injectUserPlaylistBottomSheet(sheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new UserPlaylistBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet sheet) {}

      @Override
      public void inject(CollectionsAudioBottomSheet sheet) {
        injectCollectionsAudioBottomSheet(sheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(
          CollectionsAudioBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsAudioBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {
      private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet sheet) {}

      @Override
      public void inject(CollectionsProfileBottomSheet sheet) {
        injectCollectionsProfileBottomSheet(sheet);
      }

      private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(
          CollectionsProfileBottomSheet instance) {
        CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(
          CollectionsProfileBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsProfileBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {
      private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet sheet) {}

      @Override
      public void inject(CollectionsVideoBottomSheet sheet) {
        injectCollectionsVideoBottomSheet(sheet);
      }

      private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(
          CollectionsVideoBottomSheet instance) {
        CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsVideoBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(
          CollectionsVideoBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new CollectionsVideoBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class PlayerBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {
      private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet sheet) {}

      @Override
      public void inject(PlayerBottomSheet sheet) {
        injectPlayerBottomSheet(sheet);
      }

      private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
        PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class PlayerBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(
          PlayerBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new PlayerBottomSheetSubcomponentImpl(sheet);
      }
    }

    private final class DownloadSongBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {
      private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet sheet) {}

      @Override
      public void inject(DownloadSongBottomSheet sheet) {
        injectDownloadSongBottomSheet(sheet);
      }

      private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
        DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance,
            VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class DownloadSongBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(
          DownloadSongBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new DownloadSongBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * The lyric snap sheet is the only sheet here that gets no view model factory; its one member
     * is the network manager.
     */
    private final class MyLyricSnapBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {
      private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet sheet) {}

      @Override
      public void inject(MyLyricSnapBottomSheet sheet) {
        injectMyLyricSnapBottomSheet(sheet);
      }

      private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
        // Reads the outer network provider directly, so this sheet does not depend on the activity
        // scope for anything it is given.
        MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance,
            DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    private final class MyLyricSnapBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent
            .Factory {
      @Override
      public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(
          MyLyricSnapBottomSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new MyLyricSnapBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Factory for the cast route controller dialog. Unlike the others, the subcomponent it builds
     * is not defined in this class.
     */
    private final class CustomMediaRouteControllerDialogFragmentSubcomponentFactory
        implements MediaDialogModule_BindCustomMediaRouteControllerDialog
            .CustomMediaRouteControllerDialogFragmentSubcomponent.Factory {
      @Override
      public MediaDialogModule_BindCustomMediaRouteControllerDialog
              .CustomMediaRouteControllerDialogFragmentSubcomponent
          create(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
        // Same null rule as the other factories: a null fragment throws before any subcomponent is
        // made.
        Preconditions.checkNotNull(fragment);
        return new CustomMediaRouteControllerDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
