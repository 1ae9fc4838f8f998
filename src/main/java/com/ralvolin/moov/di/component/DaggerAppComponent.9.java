package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment_MembersInjector;
import com.ralvolin.moov.activity.debug.DebugUIFragment;
import com.ralvolin.moov.activity.debug.DebugUIFragment_MembersInjector;
import com.ralvolin.moov.activity.debug.tools.DebugToolsFragment;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.activity.gallery.GalleryActivity;
import com.ralvolin.moov.activity.login.LoginActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.reorder.ReorderActivity;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment_MembersInjector;
import com.ralvolin.moov.core.network.NetworkReceiver;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.module.ActivityModule_BindAdActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindAddActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindBillingPaymentSuccessActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDebugActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceDetailsActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceMappingActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindEditProfileActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindGalleryActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLoginActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLyricSnapActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindPlayQueueActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindReorderActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugGeneralFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugToolsFragment;
import com.ralvolin.moov.di.module.DebugModule_BindDebugUIFragment;
import com.ralvolin.moov.di.module.DebugModule_BindHistoryFragment;
import com.ralvolin.moov.di.module.ReorderFragmentModule_BindReorderFragment;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.paging.history.HistoryFragment;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.running.service.RunPlayerService;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked warnings come from the raw Provider casts used to fill the class-keyed injector
 * maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every nested subcomponent. Each get() call is made at injection
   * time, so each injected object receives whatever its provider returns at that moment.
   */
  private Provider<SharedPreferences> getSettingProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  /**
   * This is the Application instance that the component was built with. It is kept as a plain
   * final field rather than behind a Provider.
   */
  private final Application create;

  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory>
      musicServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory>
      remoteFetchServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory>
      copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory>
      chartWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory>
      runPlayerServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory>
      cleanContentServiceSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory>
      networkReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>
      audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory>
      galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory>
      billingPaymentSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory>
      deviceMappingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory>
      deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory>
      playQueueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory>
      lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory>
      reorderActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory>
      debugActivitySubcomponentFactoryProvider;

  /**
   * This factory is the entry for DebugActivity in the injector map. It turns a DebugActivity
   * instance into the subcomponent that holds its fragment factories.
   */
  private final class DebugActivitySubcomponentFactory implements ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDebugActivity.DebugActivitySubcomponent create(DebugActivity debugActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(debugActivity);
      return new DebugActivitySubcomponentImpl(debugActivity);
    }
  }

  /**
   * The fragment factories below are inner classes of this activity subcomponent. Because of that,
   * fragments hosted by DebugActivity get their view model factory from this subcomponent rather
   * than from the app component.
   */
  private final class DebugActivitySubcomponentImpl implements ActivityModule_BindDebugActivity.DebugActivitySubcomponent {

    private final class DebugUIFragmentSubcomponentFactory implements DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent create(
          DebugUIFragment debugUIFragment) {
        Preconditions.checkNotNull(debugUIFragment);
        return new DebugUIFragmentSubcomponentImpl(debugUIFragment);
      }
    }

    /**
     * The constructor takes the fragment but does not keep it. inject receives the same fragment
     * again and does all the work.
     */
    private final class DebugUIFragmentSubcomponentImpl implements DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent {
      private DebugUIFragmentSubcomponentImpl(DebugUIFragment fragment) {

      }

      @Override
      public void inject(DebugUIFragment fragment) {
        injectDebugUIFragment(fragment);
      }

      /**
       * IFragment's view model factory is set first, then the DebugUIFragment fields. Each value
       * is fetched from its provider at this moment. The rating manager is taken from the outer
       * component through DaggerAppComponent.this.
       */
      private DebugUIFragment injectDebugUIFragment(DebugUIFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        DebugUIFragment_MembersInjector.injectDialogManager(instance, (DialogManager) provideDialogManagerProvider.get());
        DebugUIFragment_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
        DebugUIFragment_MembersInjector.injectSetting(instance, (SharedPreferences) getSettingProvider.get());
        return instance;
      }
    }

    /**
     * This subcomponent fills DebugGeneralFragment with app-level objects: client info, the
     * download manager and the session manager. Each value comes from a shared provider on the
     * outer component.
     */
    private final class DebugGeneralFragmentSubcomponentFactory implements DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent create(
          DebugGeneralFragment debugGeneralFragment) {
        // A null fragment fails here with a NullPointerException before injection starts.
        Preconditions.checkNotNull(debugGeneralFragment);
        return new DebugGeneralFragmentSubcomponentImpl(debugGeneralFragment);
      }
    }

    private final class DebugGeneralFragmentSubcomponentImpl implements DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent {
      private DebugGeneralFragmentSubcomponentImpl(DebugGeneralFragment fragment) {

      }

      @Override
      public void inject(DebugGeneralFragment fragment) {
        injectDebugGeneralFragment(fragment);
      }

      /**
       * The view model factory comes from the enclosing DebugActivity subcomponent. The other
       * three fields come from the outer component's providers.
       */
      private DebugGeneralFragment injectDebugGeneralFragment(DebugGeneralFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        DebugGeneralFragment_MembersInjector.injectMClientInfo(instance, (ClientInfo) provideClientInfoProvider.get());
        DebugGeneralFragment_MembersInjector.injectMDownloadManager(instance, (DownloadManager) downloadManagerProvider.get());
        DebugGeneralFragment_MembersInjector.injectMSessionManager(instance, (SessionManager) provideSessionManagerProvider.get());
        return instance;
      }
    }

    private final class DebugToolsFragmentSubcomponentFactory implements DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent create(
          DebugToolsFragment debugToolsFragment) {
        Preconditions.checkNotNull(debugToolsFragment);
        return new DebugToolsFragmentSubcomponentImpl(debugToolsFragment);
      }
    }

    /**
     * DebugToolsFragment needs only the view model factory that IFragment declares.
     */
    private final class DebugToolsFragmentSubcomponentImpl implements DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent {
      private DebugToolsFragmentSubcomponentImpl(DebugToolsFragment fragment) {

      }

      @Override
      public void inject(DebugToolsFragment fragment) {
        injectDebugToolsFragment(fragment);
      }

      private DebugToolsFragment injectDebugToolsFragment(DebugToolsFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * This factory binds HistoryFragment inside DebugActivity only, through DebugModule.
     */
    private final class DM_BHF_HistoryFragmentSubcomponentFactory implements DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
      @Override
      public DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent create(
          HistoryFragment historyFragment) {
        Preconditions.checkNotNull(historyFragment);
        return new DM_BHF_HistoryFragmentSubcomponentImpl(historyFragment);
      }
    }

    private final class DM_BHF_HistoryFragmentSubcomponentImpl implements DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent {
      private DM_BHF_HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {

      }

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      /**
       * As with the other debug fragments, only the IFragment view model factory is set.
       */
      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * FamilyPlanActivationFragment is bound under ActivityModule's dialog fragment module. It is
     * also reachable from this DebugActivity subcomponent.
     */
    private final class FamilyPlanActivationFragmentSubcomponentFactory implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent create(
          FamilyPlanActivationFragment familyPlanActivationFragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(familyPlanActivationFragment);
        return new FamilyPlanActivationFragmentSubcomponentImpl(familyPlanActivationFragment);
      }
    }

    private final class FamilyPlanActivationFragmentSubcomponentImpl implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent {
      private FamilyPlanActivationFragmentSubcomponentImpl(
          FamilyPlanActivationFragment fragment) {

      }

      @Override
      public void inject(FamilyPlanActivationFragment fragment) {
        injectFamilyPlanActivationFragment(fragment);
      }

      /**
       * This fragment uses its own members injector for the view model factory instead of
       * IFragment's. The setting preferences come from the same getSettingProvider that the other
       * fragments use.
       */
      private FamilyPlanActivationFragment injectFamilyPlanActivationFragment(FamilyPlanActivationFragment instance) {
        FamilyPlanActivationFragment_MembersInjector.injectViewModelFactory(instance, DebugActivitySubcomponentImpl.this.getViewModelFactory());
        FamilyPlanActivationFragment_MembersInjector.injectSetting(instance, (SharedPreferences) getSettingProvider.get());
        return instance;
      }
    }
  }

  /**
   * This is the only subcomponent shown that adds its own child factory, for ReorderFragment, on
   * top of the app-wide map.
   */
  private final class ReorderActivitySubcomponentImpl implements ActivityModule_BindReorderActivity.ReorderActivitySubcomponent {
    /**
     * This provider is assigned in initialize. It must be non-null before the injector map is
     * built.
     */
    private Provider<ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory>
        reorderFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run in the constructor, before any map is built. Otherwise
     * reorderFragmentSubcomponentFactoryProvider would still be null when it is put into the
     * injector map.
     */
    private ReorderActivitySubcomponentImpl(ReorderActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 30 matches the entries put here: 8 services, 2 receivers, 19 activities
      // and ReorderFragment (8 + 2 + 19 + 1 = 30). Adding or removing a binding should change this
      // number to match. Each provider is cast to the raw Provider type because a Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under Java
      // generics. The @SuppressWarnings("unchecked") on the class covers these casts. Every key
      // here except ReorderFragment repeats the app-wide bindings. ReorderFragment is added only
      // in this subcomponent, so only an injector built inside a ReorderActivity subcomponent can
      // inject a ReorderFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(MusicService.class, ((Provider) musicServiceSubcomponentFactoryProvider)).put(DownloadService.class, ((Provider) downloadServiceSubcomponentFactoryProvider)).put(RemoteFetchService.class, ((Provider) remoteFetchServiceSubcomponentFactoryProvider)).put(MessagingService.class, ((Provider) messagingServiceSubcomponentFactoryProvider)).put(CopyAnnualChartService.class, ((Provider) copyAnnualChartServiceSubcomponentFactoryProvider)).put(ChartWidgetService.class, ((Provider) chartWidgetServiceSubcomponentFactoryProvider)).put(RunPlayerService.class, ((Provider) runPlayerServiceSubcomponentFactoryProvider)).put(CleanContentService.class, ((Provider) cleanContentServiceSubcomponentFactoryProvider)).put(Receiver.class, ((Provider) receiverSubcomponentFactoryProvider)).put(NetworkReceiver.class, ((Provider) networkReceiverSubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(AudioPlayerActivity.class, ((Provider) audioPlayerActivitySubcomponentFactoryProvider)).put(VideoPlayerActivity.class, ((Provider) videoPlayerActivitySubcomponentFactoryProvider)).put(TutorialActivity.class, ((Provider) tutorialActivitySubcomponentFactoryProvider)).put(AdActivity.class, ((Provider) adActivitySubcomponentFactoryProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider)).put(GalleryActivity.class, ((Provider) galleryActivitySubcomponentFactoryProvider)).put(UpdateActivity.class, ((Provider) updateActivitySubcomponentFactoryProvider)).put(BillingPaymentSuccessActivity.class, ((Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider)).put(DeviceMappingActivity.class, ((Provider) deviceMappingActivitySubcomponentFactoryProvider)).put(DeviceDetailsActivity.class, ((Provider) deviceDetailsActivitySubcomponentFactoryProvider)).put(PlayQueueActivity.class, ((Provider) playQueueActivitySubcomponentFactoryProvider)).put(LyricSnapActivity.class, ((Provider) lyricSnapActivitySubcomponentFactoryProvider)).put(SelectActivity.class, ((Provider) selectActivitySubcomponentFactoryProvider)).put(AddActivity.class, ((Provider) addActivitySubcomponentFactoryProvider)).put(ReorderActivity.class, ((Provider) reorderActivitySubcomponentFactoryProvider)).put(DebugActivity.class, ((Provider) debugActivitySubcomponentFactoryProvider)).put(WebActivity.class, ((Provider) webActivitySubcomponentFactoryProvider)).put(ReorderFragment.class, (Provider) reorderFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and dispatcher are built on each call, so nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty because every injectable type here is bound by its
      // Class key. A lookup succeeds only for a class listed in the map above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
