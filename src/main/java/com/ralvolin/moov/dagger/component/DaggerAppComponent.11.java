package com.ralvolin.moov.dagger.component;
import android.support.v4.app.Fragment;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity_MembersInjector;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragment_MembersInjector;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.tutorial.TutorialFragment;
import com.ralvolin.moov.activity.tutorial.TutorialFragmentBuilder_BindTutorialFragment;
import com.ralvolin.moov.activity.tutorial.TutorialFragment_MembersInjector;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity_MembersInjector;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.dagger.ActivityBuilder_BindPlayQueueActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindTutorialActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindVideoPlayerActivity$app_prodRelease;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.share.ShareBottomSheet;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component wiring the app-wide providers below into per-activity and per-fragment subcomponents.
 * Every provider field is dereferenced with get() during injection, so all of them must be
 * assigned before any subcomponent injects; a field still null at that point fails with a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private final class TutorialActivitySubcomponentImpl
      implements ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(TutorialActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TutorialActivity activity) {}

    /**
     * Subcomponent for one TutorialFragment. It keeps no state of its own and reads the enclosing
     * component's providers on every injection.
     */
    private final class TutorialFragmentSubcomponentImpl
        implements TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent {
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TutorialFragment fragment) {
        injectTutorialFragment(fragment);
      }

      /**
       * Injects the AppHolder first, then Picasso. Each call fetches fresh from the providers, so
       * whether two fragments share an instance depends only on how those providers are scoped.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment fragment) {
        TutorialFragment_MembersInjector.injectAppHolder(fragment, appHolderProvider.get());
        TutorialFragment_MembersInjector.injectPicasso(fragment, providePicassoProvider.get());
        return fragment;
      }
    }

    /**
     * Builder handed out per fragment. seedInstance must be called before build, which the
     * dispatching injector does when it injects a fragment.
     */
    private final class TutorialFragmentSubcomponentBuilder
        extends
            TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent build() {
        // Refuses to build without the fragment being seeded. This catches a builder that is built
        // before seedInstance is called, which is a wiring mistake rather than a runtime
        // condition.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment fragment) {
        // Null is rejected here rather than in build, so a null fragment fails at the call that
        // passed it.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Same contract as the fragment builder: seedInstance first, with a non-null activity, then
   * build; otherwise build throws IllegalStateException.
   */
  private final class TutorialActivitySubcomponentBuilder
      extends ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent.Builder {
    private TutorialActivity seedInstance;

    @Override
    public ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialActivity.class.getCanonicalName() + " must be set");
      }
      return new TutorialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorialActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one PlayQueueActivity. It owns the builder provider for its only child,
   * PlayQueueFragment, so that fragment can be injected only through an activity built here.
   */
  private final class PlayQueueActivitySubcomponentImpl
      implements ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent {
    private Provider<PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder>
        playQueueFragmentSubcomponentBuilderProvider;

    private PlayQueueActivitySubcomponentImpl(PlayQueueActivitySubcomponentBuilder builder) {

      // initialize must run in the constructor. The fragment map reads
      // playQueueFragmentSubcomponentBuilderProvider, and it would be null if injection happened
      // first.
      initialize(builder);
    }

    /**
     * The raw Provider cast is needed because Provider<Builder> is not assignable to
     * Provider<AndroidInjector.Factory<? extends Fragment>> under Java generics, even though each
     * Builder is such a factory. That is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Single-entry immutable map. Only PlayQueueFragment has a factory in this activity, and the
      // dispatching injector finds factories by exact class, so a subclass or any other fragment
      // type finds no entry here.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              PlayQueueFragment.class,
              (Provider) playQueueFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new dispatching injector on every call. The activity keeps the instance injected
     * into it, so a later call does not affect that activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new DaggerWrapper on each call. Arguments are positional and must stay in the
     * constructor's parameter order; several share no type that would let the compiler catch a
     * swap, e.g. the three manager arguments.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(
          provideClientInfoProvider.get(),
          bookmarkManagerProvider.get(),
          downloadManagerProvider.get(),
          getAccountExpiry(),
          provideSessionManagerProvider.get(),
          cloudSyncManagerProvider.get(),
          getDataRepository(),
          adsManagerProvider.get(),
          provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayQueueActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment is seeded into its own builder. If one
      // builder were shared, a later fragment's seed would overwrite an earlier one's.
      this.playQueueFragmentSubcomponentBuilderProvider =
          new Provider<PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder>() {
            @Override
            public PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder get() {
              return new PlayQueueFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PlayQueueActivity activity) {
      injectPlayQueueActivity(activity);
    }

    /**
     * The base-class dialog manager is set first, then the fragment injector, then the wrapper.
     * The fragment injector must already be present when the activity's fragments ask to be
     * injected.
     */
    private PlayQueueActivity injectPlayQueueActivity(PlayQueueActivity activity) {
      BaseActivity_MembersInjector.injectMDialogManager(
          activity, provideDialogManagerProvider.get());
      PlayQueueActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      PlayQueueActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
      return activity;
    }

    private final class PlayQueueFragmentSubcomponentImpl
        implements PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent {
      private PlayQueueFragmentSubcomponentImpl(PlayQueueFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PlayQueueFragment fragment) {
        injectPlayQueueFragment(fragment);
      }

      /**
       * getContentProvider is called per fragment. Each PlayQueueFragment gets whatever that
       * method returns at injection time, not a value cached by this subcomponent.
       */
      private PlayQueueFragment injectPlayQueueFragment(PlayQueueFragment fragment) {
        PlayQueueFragment_MembersInjector.injectViewModelFactory(
            fragment, viewModelFactoryProvider.get());
        PlayQueueFragment_MembersInjector.injectContentProvider(
            fragment, getContentProvider());
        PlayQueueFragment_MembersInjector.injectPicasso(
            fragment, providePicassoProvider.get());
        return fragment;
      }
    }

    /**
     * Created once per fragment by playQueueFragmentSubcomponentBuilderProvider; see the note
     * there on why builders are not shared.
     */
    private final class PlayQueueFragmentSubcomponentBuilder
        extends
            PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent.Builder {
      private PlayQueueFragment seedInstance;

      @Override
      public PlayQueueFragmentBuilder_BindPlayQueueFragment$app_prodRelease.PlayQueueFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PlayQueueFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayQueueFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlayQueueFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Activity-level builder. It has the same seed-then-build rule as the other builders, and null
   * is rejected in seedInstance.
   */
  private final class PlayQueueActivitySubcomponentBuilder
      extends
          ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent.Builder {
    private PlayQueueActivity seedInstance;

    @Override
    public ActivityBuilder_BindPlayQueueActivity$app_prodRelease.PlayQueueActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlayQueueActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayQueueActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayQueueActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one VideoPlayerActivity. It owns builder providers for four fragment types:
   * two bottom sheets and two media-route dialogs.
   */
  private final class VideoPlayerActivitySubcomponentImpl
      implements ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent {
    private Provider<VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder>
        shareBottomSheetSubcomponentBuilderProvider;

    private Provider<VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder>
        playerBottomSheetSubcomponentBuilderProvider;

    private Provider<VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>
        customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;

    private Provider<VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>
        customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;

    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivitySubcomponentBuilder builder) {

      // Must assign all four builder providers before getMapOfClassOfAndProviderOfFactoryOf can
      // run. Otherwise the map would hold null providers.
      initialize(builder);
    }

    /**
     * The raw casts have the same cause as in the play-queue map: builder providers are not
     * generically assignable to factory providers.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 4 matches the four put calls. Each key must be distinct; the nested dialog
      // classes are keyed by their exact nested types, so an outer or sibling class finds no
      // factory.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(
              ShareBottomSheet.class,
              (Provider) shareBottomSheetSubcomponentBuilderProvider)
          .put(
              PlayerBottomSheet.class,
              (Provider) playerBottomSheetSubcomponentBuilderProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class,
              (Provider) customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class,
              (Provider) customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same positional construction as the play-queue version; keep both argument lists in step
     * with the DaggerWrapper constructor.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(
          provideClientInfoProvider.get(),
          bookmarkManagerProvider.get(),
          downloadManagerProvider.get(),
          getAccountExpiry(),
          provideSessionManagerProvider.get(),
          cloudSyncManagerProvider.get(),
          getDataRepository(),
          adsManagerProvider.get(),
          provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoPlayerActivitySubcomponentBuilder builder) {
      // Each of the four providers returns a new builder per get(), so each fragment instance is
      // seeded into its own builder.
      this.shareBottomSheetSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder
                get() {
              return new VPFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder();
            }
          };
      this.playerBottomSheetSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder
                get() {
              return new VPFB_BPBS$_R_PlayerBottomSheetSubcomponentBuilder();
            }
          };
      this.customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder
                get() {
              return new VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder();
            }
          };
      this.customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>() {
            @Override
            public VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder
                get() {
              return new VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    /**
     * Injection order: base-class members first, then the fragment injector, then the activity's
     * own fields. Dialog manager is requested twice, once for the base-class field at the start
     * and once for the activity's own field at the end, each from a separate get() on the same
     * provider.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity activity) {
      BaseActivity_MembersInjector.injectMDialogManager(
          activity, provideDialogManagerProvider.get());
      VideoPlayerActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      VideoPlayerActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
      VideoPlayerActivity_MembersInjector.injectViewModelFactory(
          activity, viewModelFactoryProvider.get());
      VideoPlayerActivity_MembersInjector.injectSessionManager(
          activity, provideSessionManagerProvider.get());
      // The three API objects come from separate component methods and are fetched once per
      // activity injection.
      VideoPlayerActivity_MembersInjector.injectCheckoutAPI(activity, getCheckoutAPI());
      VideoPlayerActivity_MembersInjector.injectGenerateDeviceTokenAPI(
          activity, getGenerateDeviceTokenAPI());
      VideoPlayerActivity_MembersInjector.injectReleaseConcurrentAPI(
          activity, getReleaseConcurrentAPI());
      VideoPlayerActivity_MembersInjector.injectPicasso(
          activity, providePicassoProvider.get());
      VideoPlayerActivity_MembersInjector.injectContentProvider(
          activity, getContentProvider());
      // getLastPlaybackState is read when the activity is injected. The activity sees the state as
      // of that moment, not a value that is later updated through this field.
      VideoPlayerActivity_MembersInjector.injectLastPlaybackState(
          activity, getLastPlaybackState());
      VideoPlayerActivity_MembersInjector.injectDialogManager(
          activity, provideDialogManagerProvider.get());
      return activity;
    }

    private final class VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl
        implements
            VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent {
      private VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(
          VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        injectCustomMediaRouteChooserDialogFragment(fragment);
      }

      /**
       * Only the network manager is injected into the chooser dialog.
       */
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(
            fragment, provideNetworkManagerProvider.get());
        return fragment;
      }
    }

    /**
     * Seeded with the nested chooser dialog class. build throws IllegalStateException naming that
     * class if seedInstance was never called.
     */
    private final class VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder
        extends
            VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder {
      private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment seedInstance;

      @Override
      public VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent
          build() {
        // The message uses the canonical name, which for this nested class includes the enclosing
        // CustomMediaRouteActionProvider.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new VPFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for the route controller dialog fragment. Like the others, its constructor does
     * not keep the builder.
     */
    private final class VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl
        implements
            VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent {
      private VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(
          VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
        injectCustomMediaRouteControllerDialogFragment(fragment);
      }
    }
  }
}
