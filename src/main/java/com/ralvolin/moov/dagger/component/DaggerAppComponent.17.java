package com.ralvolin.moov.dagger.component;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.MainActivity_MembersInjector;
import com.ralvolin.moov.MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindLanguageDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease;
import com.ralvolin.moov.activity.ads.StartupManager;
import com.ralvolin.moov.audio.QueueManager;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.UserPlaylistBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires the app's dependencies. Each provider field holds one binding. The fragment
 * subcomponents below read these fields directly, so a field must be assigned before any inject
 * method runs, or that inject throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RxBus> provideRxBusProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<DialogManager> provideDialogManagerProvider;
  private Provider<QueueManager> provideQueueManagerProvider;
  private Provider<AppHolder> appHolderProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<StartupManager> startupManagerProvider;

  /**
   * Per-activity subcomponent for MainActivity. As an inner class it reaches the component's
   * providers and its get helpers, so it owns no dependencies of its own.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Assigns every injectable member of the activity, base class first. Each get call may build a
     * new object or return a shared one; that depends on the provider's scope and cannot be read
     * from this call site. The same instance is returned so callers can chain.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // BaseActivity's member comes first, before the MainActivity members that follow.
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      // Fragments hosted by this activity are injected through this dispatching injector. A
      // fragment whose type has no subcomponent binding cannot be injected through it.
      MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      MainActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      MainActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      MainActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
      MainActivity_MembersInjector.injectStartupManager(instance, startupManagerProvider.get());
      MainActivity_MembersInjector.injectIabManager(instance, getIabManager());
      MainActivity_MembersInjector.injectTutorialManager(instance, getTutorialManager());
      MainActivity_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
      MainActivity_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
      MainActivity_MembersInjector.injectMTherapyProfileAPI(instance, getTherapyProfileAPI());
      MainActivity_MembersInjector.injectQueueManager(instance, provideQueueManagerProvider.get());
      return instance;
    }

    /**
     * Builder for the chooser dialog's subcomponent. The dialog must be seeded before build is
     * called.
     */
    private final class MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder {
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment seedInstance;

      @Override
      public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
        // Null is refused here, so a non-null seed at build time always came through this method.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent build() {
        // Guards against build being called without seedInstance. The error names the missing type
        // by its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for the chooser dialog. The builder argument is accepted but not read, because
     * the dialog's only member comes from the enclosing component.
     */
    private final class MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent {
      private MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(MFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        injectCustomMediaRouteChooserDialogFragment(fragment);
      }

      /**
       * The chooser dialog receives only the NetworkManager.
       */
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(
          CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
        CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the controller dialog's subcomponent. It applies the same seed-before-build rule
     * as the chooser builder.
     */
    private final class MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder {
      private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment seedInstance;

      @Override
      public void seedInstance(
          CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
        // Refuses null, so build fails only when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent build() {
        // Throws IllegalStateException instead of building a subcomponent for an unseeded dialog.
        if (seedInstance == null) {
          throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for the controller dialog. Its constructor keeps nothing from the builder.
     */
    private final class MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent {
      private MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(MFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
        injectCustomMediaRouteControllerDialogFragment(fragment);
      }

      /**
       * Gives the controller dialog its ViewModelFactory and its Picasso image loader.
       */
      private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(
          CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
        CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DownloadQualityDialog. The seed is required and may not be null.
     */
    private final class MFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent.Builder {
      private DownloadQualityDialog seedInstance;

      @Override
      public void seedInstance(DownloadQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent build() {
        // Without a seed, build fails with the dialog's class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(DownloadQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new MFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(this);
      }
    }

    /**
     * DownloadQualityDialog's subcomponent. It ignores its builder argument.
     */
    private final class MFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl
        implements MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent {
      private MFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(MFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DownloadQualityDialog dialog) {
        injectDownloadQualityDialog(dialog);
      }

      /**
       * The dialog's only injected member is the ViewModelFactory.
       */
      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for StreamQualityDialog. It follows the same seed rule as the other builders.
     */
    private final class MFB_BSQD$_R_StreamQualityDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent.Builder {
      private StreamQualityDialog seedInstance;

      @Override
      public void seedInstance(StreamQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent build() {
        // Rejects build when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(StreamQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new MFB_BSQD$_R_StreamQualityDialogSubcomponentImpl(this);
      }
    }

    /**
     * StreamQualityDialog's subcomponent. The builder's seed is not retained.
     */
    private final class MFB_BSQD$_R_StreamQualityDialogSubcomponentImpl
        implements MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent {
      private MFB_BSQD$_R_StreamQualityDialogSubcomponentImpl(MFB_BSQD$_R_StreamQualityDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StreamQualityDialog dialog) {
        injectStreamQualityDialog(dialog);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
        StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CollectionsAudioBottomSheet. A seed is still required, even though injection
     * sets nothing on the sheet.
     */
    private final class CollectionsAudioBottomSheetSubcomponentBuilder
        extends MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent.Builder {
      private CollectionsAudioBottomSheet seedInstance;

      @Override
      public void seedInstance(CollectionsAudioBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent build() {
        // The check applies even for a sheet with no members, so callers must still seed it.
        if (seedInstance == null) {
          throw new IllegalStateException(CollectionsAudioBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new CollectionsAudioBottomSheetSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for CollectionsAudioBottomSheet. Its inject method is a no-op.
     */
    private final class CollectionsAudioBottomSheetSubcomponentImpl
        implements MainFragmentBuilder_BindCollectionsAudioBottomSheet$app_prodRelease.CollectionsAudioBottomSheetSubcomponent {
      private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheetSubcomponentBuilder builder) {

      }

      // The sheet has no injected members.
      @Override
      public void inject(CollectionsAudioBottomSheet sheet) {}
    }

    /**
     * Builder for LanguageDialog. It needs a non-null seed before build.
     */
    private final class LanguageDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent.Builder {
      private LanguageDialog seedInstance;

      @Override
      public void seedInstance(LanguageDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent build() {
        // Fails fast when build is called unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(LanguageDialog.class.getCanonicalName() + " must be set");
        }
        return new LanguageDialogSubcomponentImpl(this);
      }
    }

    /**
     * LanguageDialog's subcomponent. The builder argument is unused.
     */
    private final class LanguageDialogSubcomponentImpl
        implements MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LanguageDialog dialog) {
        injectLanguageDialog(dialog);
      }

      /**
       * LanguageDialog receives only the ViewModelFactory.
       */
      private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
        LanguageDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for VideoQualityDialog. The seed is mandatory.
     */
    private final class VideoQualityDialogSubcomponentBuilder
        extends MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent.Builder {
      private VideoQualityDialog seedInstance;

      @Override
      public void seedInstance(VideoQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent build() {
        // A missing seed stops build with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(VideoQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new VideoQualityDialogSubcomponentImpl(this);
      }
    }

    /**
     * VideoQualityDialog's subcomponent. It keeps nothing from the builder.
     */
    private final class VideoQualityDialogSubcomponentImpl
        implements MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent {
      private VideoQualityDialogSubcomponentImpl(VideoQualityDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoQualityDialog dialog) {
        injectVideoQualityDialog(dialog);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private VideoQualityDialog injectVideoQualityDialog(VideoQualityDialog instance) {
        VideoQualityDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UserPlaylistBottomSheet. It needs a non-null seed.
     */
    private final class UserPlaylistBottomSheetSubcomponentBuilder
        extends MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease.UserPlaylistBottomSheetSubcomponent.Builder {
      private UserPlaylistBottomSheet seedInstance;

      @Override
      public void seedInstance(UserPlaylistBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease.UserPlaylistBottomSheetSubcomponent build() {
        // Throws when build runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(UserPlaylistBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new UserPlaylistBottomSheetSubcomponentImpl(this);
      }
    }

    /**
     * UserPlaylistBottomSheet's subcomponent. The builder's seed is not kept.
     */
    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements MainFragmentBuilder_BindUserPlaylistBottomSheet$app_prodRelease.UserPlaylistBottomSheetSubcomponent {
      private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(UserPlaylistBottomSheet sheet) {
        injectUserPlaylistBottomSheet(sheet);
      }

      /**
       * Sets five members on the sheet. The palette extractor comes from a component helper
       * method, while the other four come from provider fields.
       */
      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(
          UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        UserPlaylistBottomSheet_MembersInjector.injectPaletteExtractor(instance, getPaletteExtractor());
        UserPlaylistBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        UserPlaylistBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        UserPlaylistBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ProfileBottomSheet. The seed is required.
     */
    private final class ProfileBottomSheetSubcomponentBuilder
        extends MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent.Builder {
      private ProfileBottomSheet seedInstance;

      @Override
      public void seedInstance(ProfileBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent build() {
        // Refuses to build when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomSheetSubcomponentImpl(this);
      }
    }

    /**
     * ProfileBottomSheet's subcomponent. It ignores its builder argument.
     */
    private final class ProfileBottomSheetSubcomponentImpl
        implements MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProfileBottomSheet sheet) {
        injectProfileBottomSheet(sheet);
      }

      /**
       * Gives the sheet its session, network, Picasso and bookmark dependencies, all read from the
       * enclosing component's providers.
       */
      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }
  }
}
