package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindModuleDetailFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindPagerMenuFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindProfileListFragment;
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindAboutFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindDiskSpaceManagementFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindHelpFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindSettingFragment;
import com.ralvolin.moov.di.module.SettingFragmentModule_BindSettingRunFragment;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.search.SearchFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.about.AboutFragment;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment;
import com.ralvolin.moov.fragment.setting.help.HelpFragment;
import com.ralvolin.moov.fragment.setting.main.SettingFragment;
import com.ralvolin.moov.fragment.setting.main.SettingFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. The six providers are shared by every nested subcomponent, so each
 * fragment or dialog reads its managers from this one place rather than building its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are read lazily through get() inside each inject method. Whether two
   * injections receive the same instance depends on the binding behind the provider, not on
   * anything in this class.
   */
  private Provider<AppHolder> appHolderProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<RxBus> provideRxBusProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<DialogManager> provideDialogManagerProvider;
  /**
   * The Application passed in when the graph was built. It is final, so it stays the same for the
   * life of this component.
   */
  private final Application create;

  /**
   * Scope for the main activity. Every fragment and dialog subcomponent below is an inner class of
   * it, so they can reach the activity's getViewModelFactory() and the outer component's providers
   * without passing them in.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Factory used when a SearchFragment asks to be injected. It produces a fresh subcomponent for
     * each fragment instance.
     */
    private final class SearchFragmentSubcomponentFactory implements SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
        // Fails fast on a null fragment here, before any subcomponent exists. Otherwise the null
        // would surface later inside a members injector.
        Preconditions.checkNotNull(instance);
        return new SearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects only the fields SearchFragment declares. The fragment passed to the constructor is
     * not kept, so inject() must be handed the target again.
     */
    private final class SearchFragmentSubcomponentImpl implements SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent {
      /**
       * The argument is accepted only to satisfy the factory contract. Nothing is stored, so a
       * later inject() on a different fragment object still works on that object.
       */
      private SearchFragmentSubcomponentImpl(SearchFragment instance) {
      }

      @Override
      public void inject(SearchFragment searchfragment) {
        injectSearchFragment(searchfragment);
      }

      /**
       * The base IFragment field is set first, then the subclass fields. A subclass setter can
       * therefore rely on the view model factory already being present.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // SearchFragment and ModuleDetailFragment both draw from the same bookmark provider.
        SearchFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class VideoQualityDialogSubcomponentFactory implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent create(VideoQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new VideoQualityDialogSubcomponentImpl(instance);
      }
    }

    /**
     * The dialogs use their own members injectors instead of IFragment_MembersInjector. Their view
     * model factory field is declared on the dialog class, not on the fragment base.
     */
    private final class VideoQualityDialogSubcomponentImpl implements DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialog instance) {
      }

      @Override
      public void inject(VideoQualityDialog videoqualitydialog) {
        injectVideoQualityDialog(videoqualitydialog);
      }

      /**
       * The view model factory is this dialog's only injected dependency. The same applies to the
       * language, download-quality and stream-quality dialogs below.
       */
      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class LanguageDialogSubcomponentFactory implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent create(LanguageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new LanguageDialogSubcomponentImpl(instance);
      }
    }

    private final class LanguageDialogSubcomponentImpl implements DialogModule_BindLanguageDialog.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialog instance) {
      }

      @Override
      public void inject(LanguageDialog languagedialog) {
        injectLanguageDialog(languagedialog);
      }

      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class DownloadQualityDialogSubcomponentFactory implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(DownloadQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class DownloadQualityDialogSubcomponentImpl implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {
      private DownloadQualityDialogSubcomponentImpl(DownloadQualityDialog instance) {
      }

      @Override
      public void inject(DownloadQualityDialog downloadqualitydialog) {
        injectDownloadQualityDialog(downloadqualitydialog);
      }

      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class StreamQualityDialogSubcomponentFactory implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory {
      @Override
      public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent create(StreamQualityDialog instance) {
        Preconditions.checkNotNull(instance);
        return new StreamQualityDialogSubcomponentImpl(instance);
      }
    }

    private final class StreamQualityDialogSubcomponentImpl implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
      private StreamQualityDialogSubcomponentImpl(StreamQualityDialog instance) {
      }

      @Override
      public void inject(StreamQualityDialog streamqualitydialog) {
        injectStreamQualityDialog(streamqualitydialog);
      }

      private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
        StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for SettingRunFragment, the only target here that receives the run API.
     */
    private final class SettingRunFragmentSubcomponentFactory implements SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent create(SettingRunFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingRunFragmentSubcomponentImpl(instance);
      }
    }

    private final class SettingRunFragmentSubcomponentImpl implements SettingFragmentModule_BindSettingRunFragment.SettingRunFragmentSubcomponent {
      private SettingRunFragmentSubcomponentImpl(SettingRunFragment instance) {
      }

      @Override
      public void inject(SettingRunFragment settingrunfragment) {
        injectSettingRunFragment(settingrunfragment);
      }

      /**
       * The view model factory is set before the run API, matching the base-first order used by
       * every other fragment.
       */
      private SettingRunFragment injectSettingRunFragment(SettingRunFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The run API comes from the outer component through DaggerAppComponent.this, not from a
        // Provider field, so it is fetched through a method call on each injection.
        SettingRunFragment_MembersInjector.injectRunAPI(instance, DaggerAppComponent.this.getRunAPI());
        return instance;
      }
    }

    /**
     * Subcomponent for AboutFragment. It needs only the base view model factory.
     */
    private final class AboutFragmentSubcomponentFactory implements SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements SettingFragmentModule_BindAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment instance) {
      }

      @Override
      public void inject(AboutFragment aboutfragment) {
        injectAboutFragment(aboutfragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for HelpFragment. It needs only the base view model factory.
     */
    private final class HelpFragmentSubcomponentFactory implements SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent create(HelpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HelpFragmentSubcomponentImpl(instance);
      }
    }

    private final class HelpFragmentSubcomponentImpl implements SettingFragmentModule_BindHelpFragment.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragment instance) {
      }

      @Override
      public void inject(HelpFragment helpfragment) {
        injectHelpFragment(helpfragment);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for DiskSpaceManagementFragment. It needs only the base view model factory.
     */
    private final class DiskSpaceManagementFragmentSubcomponentFactory implements SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent create(DiskSpaceManagementFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DiskSpaceManagementFragmentSubcomponentImpl(instance);
      }
    }

    private final class DiskSpaceManagementFragmentSubcomponentImpl implements SettingFragmentModule_BindDiskSpaceManagementFragment.DiskSpaceManagementFragmentSubcomponent {
      private DiskSpaceManagementFragmentSubcomponentImpl(DiskSpaceManagementFragment instance) {
      }

      @Override
      public void inject(DiskSpaceManagementFragment diskspacemanagementfragment) {
        injectDiskSpaceManagementFragment(diskspacemanagementfragment);
      }

      private DiskSpaceManagementFragment injectDiskSpaceManagementFragment(DiskSpaceManagementFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * SettingFragment has the widest dependency set of any target here: the view model factory
     * plus the bus, app holder, dialog manager and session manager.
     */
    private final class SettingFragmentSubcomponentFactory implements SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent.Factory {
      @Override
      public SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent create(SettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingFragmentSubcomponentImpl(instance);
      }
    }

    private final class SettingFragmentSubcomponentImpl implements SettingFragmentModule_BindSettingFragment.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragment instance) {
      }

      @Override
      public void inject(SettingFragment settingfragment) {
        injectSettingFragment(settingfragment);
      }

      /**
       * These five injections run in a fixed order, and each provider is queried once per
       * injection. Adding a new field to SettingFragment means adding a matching line here.
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Every get() happens when inject() runs, so each dependency must be obtainable at that
        // point. A provider that throws stops the injection part way through, leaving the fields
        // after it unset.
        SettingFragment_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
        SettingFragment_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
        SettingFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
        // The session manager is set last. Code in the fragment that reads it must not run before
        // inject() has finished.
        SettingFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        return instance;
      }
    }

    /**
     * Library-section fragments start here. The canned lyrics, profile list, grid and list
     * fragments all need only the base view model factory.
     */
    private final class CannedLyricsFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent create(CannedLyricsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CannedLyricsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CannedLyricsFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent {
      private CannedLyricsFragmentSubcomponentImpl(CannedLyricsFragment instance) {
      }

      @Override
      public void inject(CannedLyricsFragment cannedlyricsfragment) {
        injectCannedLyricsFragment(cannedlyricsfragment);
      }

      private CannedLyricsFragment injectCannedLyricsFragment(CannedLyricsFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class ProfileListFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent create(ProfileListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileListFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileListFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent {
      private ProfileListFragmentSubcomponentImpl(ProfileListFragment instance) {
      }

      @Override
      public void inject(ProfileListFragment profilelistfragment) {
        injectProfileListFragment(profilelistfragment);
      }

      private ProfileListFragment injectProfileListFragment(ProfileListFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * ModuleDetailFragment is the only library fragment that receives managers beyond the view
     * model factory.
     */
    private final class ModuleDetailFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent create(ModuleDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ModuleDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class ModuleDetailFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent {
      private ModuleDetailFragmentSubcomponentImpl(ModuleDetailFragment instance) {
      }

      @Override
      public void inject(ModuleDetailFragment moduledetailfragment) {
        injectModuleDetailFragment(moduledetailfragment);
      }

      /**
       * The download manager is injected before the bookmark manager. Both come from
       * outer-component providers shared with other targets.
       */
      private ModuleDetailFragment injectModuleDetailFragment(ModuleDetailFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // This is the same download provider the outer component holds. Any scoping on that
        // binding decides whether the instance is shared with other users.
        ModuleDetailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        ModuleDetailFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class PagerMenuGridFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent create(PagerMenuGridFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PagerMenuGridFragmentSubcomponentImpl(instance);
      }
    }

    private final class PagerMenuGridFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment.PagerMenuGridFragmentSubcomponent {
      private PagerMenuGridFragmentSubcomponentImpl(PagerMenuGridFragment instance) {
      }

      @Override
      public void inject(PagerMenuGridFragment pagermenugridfragment) {
        injectPagerMenuGridFragment(pagermenugridfragment);
      }

      private PagerMenuGridFragment injectPagerMenuGridFragment(PagerMenuGridFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class PagerMenuListFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent create(PagerMenuListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PagerMenuListFragmentSubcomponentImpl(instance);
      }
    }

    private final class PagerMenuListFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment.PagerMenuListFragmentSubcomponent {
      private PagerMenuListFragmentSubcomponentImpl(PagerMenuListFragment instance) {
      }

      @Override
      public void inject(PagerMenuListFragment pagermenulistfragment) {
        injectPagerMenuListFragment(pagermenulistfragment);
      }

      private PagerMenuListFragment injectPagerMenuListFragment(PagerMenuListFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Unlike its siblings, this subcomponent has no factory class in this scope. The only way to
     * build it is through its private constructor from inside the enclosing class.
     */
    private final class PagerMenuFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent {
      private PagerMenuFragmentSubcomponentImpl(PagerMenuFragment instance) {
      }

      @Override
      public void inject(PagerMenuFragment pagermenufragment) {
        injectPagerMenuFragment(pagermenufragment);
      }

      /**
       * Only the base view model factory is set. PagerMenuFragment receives no other dependency
       * here.
       */
      private PagerMenuFragment injectPagerMenuFragment(PagerMenuFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }
}
