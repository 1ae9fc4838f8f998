package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLyricSnapActivity;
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
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsFilterFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsGalleryFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsLyricsFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsShareFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsTextFragment;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindEditPlayQueueFragment;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindPlayQueueFragment;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.lyricsnap.LyricsFilterFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsFilterFragment_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricsLyricsFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsTextFragment;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment;
import com.ralvolin.moov.network.NetworkManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root dependency graph. Activity-level subcomponents hang off it, and fragment and bottom-sheet
 * subcomponents hang off those in turn. Each child factory checks its argument for null before it
 * builds a scope.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application instance this component was built with. It is final and is set once for the
   * lifetime of the component.
   */
  private final Application create;
  /**
   * These component-wide providers are shared by every subcomponent through
   * DaggerAppComponent.this. Replacing one here changes what every bottom sheet that uses it
   * receives.
   */
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Child scope created once for each LyricSnapActivity. It holds the factories for the fragments
   * and bottom sheets under that activity. Every dependency it hands out is taken from the
   * enclosing DaggerAppComponent through DaggerAppComponent.this, so these inner classes need a
   * live outer component and cannot be built on their own.
   */
  private final class LyricSnapActivitySubcomponentImpl
      implements ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent {

    private final class LyricsFilterFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The subcomponent only keeps the binding for the
       * inject call that follows.
       */
      private LyricsFilterFragmentSubcomponentImpl(LyricsFilterFragment fragment) {}

      @Override
      public void inject(LyricsFilterFragment fragment) {
        injectLyricsFilterFragment(fragment);
      }

      private LyricsFilterFragment injectLyricsFilterFragment(LyricsFilterFragment instance) {
        // The view-model factory is injected through the shared IFragment injector, not a
        // fragment-specific one, because the field sits on that base type. Keep this call when
        // adding fields so the inherited member is still set.
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        // getMediaContentProvider() is called again on every injection. Whether each fragment gets
        // a new or a shared instance depends on that getter, not on this class.
        LyricsFilterFragment_MembersInjector.injectMMediaContentProvider(
            instance, DaggerAppComponent.this.getMediaContentProvider());
        return instance;
      }
    }

    private final class LyricsFilterFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent create(
          LyricsFilterFragment fragment) {
        // Fails fast on a null fragment here, at creation time, instead of failing later inside
        // inject.
        Preconditions.checkNotNull(fragment);
        return new LyricsFilterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsLyricsFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent {
      private LyricsLyricsFragmentSubcomponentImpl(LyricsLyricsFragment fragment) {}

      @Override
      public void inject(LyricsLyricsFragment fragment) {
        injectLyricsLyricsFragment(fragment);
      }

      private LyricsLyricsFragment injectLyricsLyricsFragment(LyricsLyricsFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class LyricsLyricsFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent create(
          LyricsLyricsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsLyricsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsTextFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent {
      private LyricsTextFragmentSubcomponentImpl(LyricsTextFragment fragment) {}

      @Override
      public void inject(LyricsTextFragment fragment) {
        injectLyricsTextFragment(fragment);
      }

      private LyricsTextFragment injectLyricsTextFragment(LyricsTextFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class LyricsTextFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent create(
          LyricsTextFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsTextFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsGalleryFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent {
      private LyricsGalleryFragmentSubcomponentImpl(LyricsGalleryFragment fragment) {}

      @Override
      public void inject(LyricsGalleryFragment fragment) {
        injectLyricsGalleryFragment(fragment);
      }

      private LyricsGalleryFragment injectLyricsGalleryFragment(LyricsGalleryFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        LyricsGalleryFragment_MembersInjector.injectMMediaContentProvider(
            instance, DaggerAppComponent.this.getMediaContentProvider());
        return instance;
      }
    }

    private final class LyricsGalleryFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent create(
          LyricsGalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsGalleryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LyricsShareFragmentSubcomponentImpl
        implements LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent {
      private LyricsShareFragmentSubcomponentImpl(LyricsShareFragment fragment) {}

      @Override
      public void inject(LyricsShareFragment fragment) {
        injectLyricsShareFragment(fragment);
      }

      private LyricsShareFragment injectLyricsShareFragment(LyricsShareFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class LyricsShareFragmentSubcomponentFactory
        implements LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory {
      @Override
      public LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent create(
          LyricsShareFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LyricsShareFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContentBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet contentBottomSheet) {}

      @Override
      public void inject(ContentBottomSheet contentBottomSheet) {
        injectContentBottomSheet(contentBottomSheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        // Bottom sheets use their own MembersInjector for the view-model factory rather than
        // IFragment_MembersInjector, so they do not go through the fragment base-type injection.
        ContentBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ContentBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(
          ContentBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new ContentBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(
          ArtistSelectBottomSheet artistSelectBottomSheet) {}

      @Override
      public void inject(ArtistSelectBottomSheet artistSelectBottomSheet) {
        injectArtistSelectBottomSheet(artistSelectBottomSheet);
      }

      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(
          ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new ArtistSelectBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class AnnualChartBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet bottomSheet) {}

      @Override
      public void inject(AnnualChartBottomSheet bottomSheet) {
        injectAnnualChartBottomSheet(bottomSheet);
      }

      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        // Member injection order follows the fields declared on the sheet. The injected values do
        // not depend on each other, so reordering these calls changes nothing unless a setter in
        // the injector class has side effects.
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(
            instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(
            instance, DaggerAppComponent.this.getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(
            instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class AnnualChartBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new AnnualChartBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class ProfileBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet profileBottomSheet) {}

      @Override
      public void inject(ProfileBottomSheet profileBottomSheet) {
        injectProfileBottomSheet(profileBottomSheet);
      }

      /**
       * Wires the profile sheet with sessions, network, bookmarks and the URL shortener as well as
       * the view-model factory. Any field added to the sheet needs a matching call here, or it
       * stays null after inject.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        ProfileBottomSheet_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(
            instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(
            instance, DaggerAppComponent.this.getShortenUrlAPI());
        return instance;
      }
    }

    private final class ProfileBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(
          ProfileBottomSheet bottomSheet) {
        Preconditions.checkNotNull(bottomSheet);
        return new ProfileBottomSheetSubcomponentImpl(bottomSheet);
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet bottomSheet) {}

      @Override
      public void inject(UserPlaylistBottomSheet bottomSheet) {
        injectUserPlaylistBottomSheet(bottomSheet);
      }

      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet userPlaylistBottomSheet) {
        Preconditions.checkNotNull(userPlaylistBottomSheet);
        return new UserPlaylistBottomSheetSubcomponentImpl(userPlaylistBottomSheet);
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(
          CollectionsAudioBottomSheet collectionsAudioBottomSheet) {}

      @Override
      public void inject(CollectionsAudioBottomSheet collectionsAudioBottomSheet) {
        injectCollectionsAudioBottomSheet(collectionsAudioBottomSheet);
      }

      private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(
          CollectionsAudioBottomSheet instance) {
        CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionsAudioBottomSheetSubcomponentFactory
        implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(
          CollectionsAudioBottomSheet collectionsAudioBottomSheet) {
        Preconditions.checkNotNull(collectionsAudioBottomSheet);
        return new CollectionsAudioBottomSheetSubcomponentImpl(collectionsAudioBottomSheet);
      }
    }
  }

  /**
   * Entry point that builds a LyricSnapActivity scope for each activity instance. A null activity
   * is rejected before any subcomponent exists.
   */
  private final class LyricSnapActivitySubcomponentFactory
      implements ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent create(
        LyricSnapActivity lyricSnapActivity) {
      Preconditions.checkNotNull(lyricSnapActivity);
      return new LyricSnapActivitySubcomponentImpl(lyricSnapActivity);
    }
  }

  /**
   * Per-activity scope for PlayQueueActivity. Unlike the lyric-snap scope, it keeps a Provider for
   * each child factory: two play-queue fragments and the set of bottom sheets it can show.
   */
  private final class PlayQueueActivitySubcomponentImpl
      implements ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent {
    /**
     * These provider fields are not final and are assigned in initialize. Reading one before the
     * constructor finishes gives null.
     */
    private Provider<PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory>
        playQueueFragmentSubcomponentFactoryProvider;

    private Provider<PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory>
        editPlayQueueFragmentSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>
        playerBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>
        downloadSongBottomSheetSubcomponentFactoryProvider;

    /**
     * The content, annual-chart, artist-select, user-playlist, profile and collections-audio
     * sheets also appear under the lyric-snap scope. Each activity scope resolves them separately,
     * so changes to a sheet's injection must be made in both places.
     */
    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>
        contentBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>
        annualChartBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>
        artistSelectBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>
        userPlaylistBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>
        profileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>
        collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>
        collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>
        collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>
        myLyricSnapBottomSheetSubcomponentFactoryProvider;

    private PlayQueueActivitySubcomponentImpl(PlayQueueActivity playQueueActivity) {
      // Sets up this subcomponent's factory providers before anything is injected. The fields
      // above start out null until this call fills them.
      initialize(playQueueActivity);
    }
  }
}
