package com.ralvolin.moov.di.component;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment;
import com.ralvolin.moov.activity.debug.DebugUIFragment;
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
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel;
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
import com.ralvolin.moov.di.module.ActivityModule_BindSelectActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindTutorialActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment;
import com.ralvolin.moov.di.module.DebugModule_BindHistoryFragment;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.paging.history.HistoryFragment;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.music.MusicService;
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

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. It keeps one subcomponent factory provider for each activity,
 * service and broadcast receiver that takes member injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below holds the provider for one subcomponent factory, keyed later by the class it
   * injects. A field left unset when the map is built would put null into the map and fail only
   * when that class is injected.
   */
  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory>
      adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory>
      addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>
      audioPlayerActivitySubcomponentFactoryProvider;

  private Provider
          <ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent
              .Factory>
      billingPaymentSuccessActivitySubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
              .ChartWidgetServiceSubcomponent.Factory>
      chartWidgetServiceSubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
              .CleanContentServiceSubcomponent.Factory>
      cleanContentServiceSubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
              .CopyAnnualChartServiceSubcomponent.Factory>
      copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory>
      debugActivitySubcomponentFactoryProvider;

  private Provider
          <ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory>
      deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider
          <ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory>
      deviceMappingActivitySubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
              .DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider
          <ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory>
      galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider
          <ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory>
      lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
              .MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease
              .MusicServiceSubcomponent.Factory>
      musicServiceSubcomponentFactoryProvider;

  private Provider
          <BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
              .NetworkReceiverSubcomponent.Factory>
      networkReceiverSubcomponentFactoryProvider;

  private Provider
          <ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory>
      playQueueActivitySubcomponentFactoryProvider;

  private Provider
          <BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
              .ReceiverSubcomponent.Factory>
      receiverSubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
              .RemoteFetchServiceSubcomponent.Factory>
      remoteFetchServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory>
      reorderActivitySubcomponentFactoryProvider;

  private Provider
          <ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
              .RunPlayerServiceSubcomponent.Factory>
      runPlayerServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory>
      selectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory>
      tutorialActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent created for each DebugActivity; it adds fragment and view model bindings on top
   * of those of the enclosing app component.
   */
  private final class DebugActivitySubcomponentImpl
      implements ActivityModule_BindDebugActivity.DebugActivitySubcomponent {
    /**
     * This field and the three below are scoped to one debug activity subcomponent, so each
     * DebugActivity gets its own history fragment and family plan bindings instead of sharing them
     * at app level.
     */
    private Provider<DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>
        historyFragmentSubcomponentFactoryProvider;

    private Provider<FamilyPlanActivationViewModel> familyPlanActivationViewModelProvider;

    private Provider<FamilyPlanActivatedViewModel> familyPlanActivatedViewModelProvider;

    private Provider
            <ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment
                .FamilyPlanActivationFragmentSubcomponent.Factory>
        familyPlanActivationFragmentSubcomponentFactoryProvider;

    /**
     * The debug activity instance is handed straight to initialize, which sets up this
     * subcomponent's own providers before any injection asks for them; calling anything that reads
     * those fields before initialize returns would see nulls.
     */
    private DebugActivitySubcomponentImpl(DebugActivity delegateInstance) {

      initialize(delegateInstance);
    }

    /**
     * Merges the app-level factory providers, read from the enclosing component, with the ones
     * this subcomponent owns, so fragments hosted in a DebugActivity can be injected next to
     * everything the app already binds.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 35 matches the number of put calls below; a class added or removed here
      // needs the count changed with it. Each key is a concrete class to be injected, and its
      // value is the provider of the factory that builds that class's subcomponent.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)
          .put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider)
          .put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider)
          .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
          .put(
              CopyAnnualChartService.class,
              (Provider) copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider)
          .put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider)
          .put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider)
          .put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              AudioPlayerActivity.class,
              (Provider) audioPlayerActivitySubcomponentFactoryProvider)
          .put(
              VideoPlayerActivity.class,
              (Provider) videoPlayerActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider)
          .put(
              BillingPaymentSuccessActivity.class,
              (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(
              DeviceMappingActivity.class,
              (Provider) deviceMappingActivitySubcomponentFactoryProvider)
          .put(
              DeviceDetailsActivity.class,
              (Provider) deviceDetailsActivitySubcomponentFactoryProvider)
          .put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider)
          .put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
          .put(DebugGeneralFragment.class, (Provider) debugGeneralFragmentSubcomponentFactoryProvider)
          .put(DebugUIFragment.class, (Provider) debugUIFragmentSubcomponentFactoryProvider)
          .put(DebugToolsFragment.class, (Provider) debugToolsFragmentSubcomponentFactoryProvider)
          .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivationFragment.class,
              (Provider) familyPlanActivationFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivatedFragment.class,
              (Provider) familyPlanActivatedFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new dispatching injector on every call, over a map freshly built by the method
     * above; the factory providers inside are shared, not rebuilt.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name string, is always empty here, so lookups rely only on
      // the class-keyed map; injecting a class with no key in the first map fails at run time, not
      // at compile time.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}
