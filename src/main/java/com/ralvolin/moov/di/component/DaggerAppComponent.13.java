package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLyricSnapActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindSelectActivity;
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
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsFilterFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsGalleryFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsLyricsFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsShareFragment;
import com.ralvolin.moov.di.module.LyricSnapFragmentModule_BindLyricsTextFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindEditFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiDownloadFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiUnDownloadFragment;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.edit.EditFragment;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchecked casts arise from the generic Provider fields. They are suppressed for the whole class,
 * not at each use.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application supplied when the component was created. It is final and stays the same for the
   * life of the component.
   */
  private final Application create;
  /**
   * Shared by every select fragment that downloads or removes downloads. It is not final because
   * it is assigned after construction.
   */
  private Provider<DownloadManager> downloadManagerProvider;
  /**
   * Subcomponent for SelectActivity. It hands out the factories for the settings dialogs and the
   * select fragments. Being an inner class, every object it builds reaches the app-wide bindings
   * through DaggerAppComponent.this.
   */
  private final class SelectActivitySubcomponentImpl implements ActivityModule_BindSelectActivity.SelectActivitySubcomponent {
    private final class StreamQualityDialogSubcomponentFactory implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent create(StreamQualityDialog instance) {
        // A null dialog fails here with an exception at creation time, rather than producing a
        // subcomponent that would later inject into nothing.
        Preconditions.checkNotNull(instance);
        return new StreamQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class DownloadQualityDialogSubcomponentFactory implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(DownloadQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class LanguageDialogSubcomponentFactory implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new LanguageDialogSubcomponentImpl(instance);
      }
    }

    private final class EditFragmentSubcomponentFactory implements SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory {
      @Override
      public SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent create(EditFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditFragmentSubcomponentImpl(instance);
      }
    }

    private final class MultiDownloadFragmentSubcomponentFactory implements SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory {
      @Override
      public SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent create(MultiDownloadFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MultiDownloadFragmentSubcomponentImpl(instance);
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentFactory implements SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory {
      @Override
      public SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent create(MultiUnDownloadFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MultiUnDownloadFragmentSubcomponentImpl(instance);
      }
    }

    private final class StreamQualityDialogSubcomponentImpl implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
      /**
       * The instance is only null-checked by the factory and not kept. Injection works on the
       * object passed to inject, so that argument decides what gets filled.
       */
      private StreamQualityDialogSubcomponentImpl(StreamQualityDialog instance) {

      }

      @Override
      public void inject(StreamQualityDialog streamQualityDialog) {
        injectStreamQualityDialog(streamQualityDialog);
      }

      /**
       * Returns the same object it was given so callers can chain. Only the view model factory is
       * set, and it is fetched anew on each call rather than cached in this subcomponent.
       */
      private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
        StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class DownloadQualityDialogSubcomponentImpl implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog instance) {

      }

      @Override
      public void inject(DownloadQualityDialog downloadQualityDialog) {
        injectDownloadQualityDialog(downloadQualityDialog);
      }

      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class LanguageDialogSubcomponentImpl implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog instance) {

      }

      @Override
      public void inject(LanguageDialog languageDialog) {
        injectLanguageDialog(languageDialog);
      }

      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class EditFragmentSubcomponentImpl implements SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent {
      private EditFragmentSubcomponentImpl(EditFragment instance) {

      }

      @Override
      public void inject(EditFragment editFragment) {
        injectEditFragment(editFragment);
      }

      /**
       * Edit fragments need nothing beyond what the shared base injector sets, so only the view
       * model factory is injected.
       */
      private EditFragment injectEditFragment(EditFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class MultiDownloadFragmentSubcomponentImpl implements SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent {
      private MultiDownloadFragmentSubcomponentImpl(MultiDownloadFragment instance) {

      }

      @Override
      public void inject(MultiDownloadFragment multiDownloadFragment) {
        injectMultiDownloadFragment(multiDownloadFragment);
      }

      /**
       * Order matters only in that the base-class field is set first. The two fragment-specific
       * fields are independent of each other and of it, so swapping them changes nothing.
       */
      private MultiDownloadFragment injectMultiDownloadFragment(MultiDownloadFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The content provider comes from the outer component's accessor, so each injection gets
        // whatever that accessor returns at that moment.
        MultiDownloadFragment_MembersInjector.injectContentProvider(instance, DaggerAppComponent.this.getMediaContentProvider());
        // The download manager is pulled from the outer component's provider on every injection.
        // Whether two fragments share one manager depends on how that provider was bound, not on
        // this code.
        MultiDownloadFragment_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
        return instance;
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentImpl implements SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent {
      private MultiUnDownloadFragmentSubcomponentImpl(MultiUnDownloadFragment instance) {

      }

      @Override
      public void inject(MultiUnDownloadFragment multiUnDownloadFragment) {
        injectMultiUnDownloadFragment(multiUnDownloadFragment);
      }

      /**
       * Mirrors the download variant field for field. A new dependency added to one of the two
       * fragments must be added here as well, or it stays unset.
       */
      private MultiUnDownloadFragment injectMultiUnDownloadFragment(MultiUnDownloadFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MultiUnDownloadFragment_MembersInjector.injectContentProvider(instance, DaggerAppComponent.this.getMediaContentProvider());
        MultiUnDownloadFragment_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Top-level factory for the SelectActivity subcomponent. A new subcomponent, and so a new set of
   * nested factories, is built for every activity passed in.
   */
  private final class SelectActivitySubcomponentFactory implements ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSelectActivity.SelectActivitySubcomponent create(SelectActivity instance) {
      // Rejects a null activity up front so no subcomponent exists without a host.
      Preconditions.checkNotNull(instance);
      return new SelectActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for LyricSnapActivity. Unlike the select subcomponent, it keeps its child
   * factories behind providers held in fields.
   */
  private final class LyricSnapActivitySubcomponentImpl implements ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent {
    /**
     * These provider fields are not final so that they can be assigned in initialize after
     * construction. Reading one before initialize has run would give null.
     */
    private Provider<LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.Factory> lyricsLyricsFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.Factory> lyricsGalleryFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.Factory> lyricsShareFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.Factory> lyricsTextFragmentSubcomponentFactoryProvider;

    private Provider<LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.Factory> lyricsFilterFragmentSubcomponentFactoryProvider;

    /**
     * The bottom-sheet factories sit in the same subcomponent as the lyric snap fragments, so all
     * of them can be created under this activity.
     */
    private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

    /**
     * Construction and wiring are split. All provider fields are expected to be set by the time
     * this constructor returns.
     */
    private LyricSnapActivitySubcomponentImpl(LyricSnapActivity instance) {
      initialize(instance);
    }
  }
}
