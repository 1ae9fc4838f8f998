package com.ralvolin.moov.di.component;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.activity.gallery.GalleryActivity;
import com.ralvolin.moov.activity.login.LoginActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.reorder.ReorderActivity;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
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
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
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
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteChooserDialogFragment;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteControllerDialog;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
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
 * This is the application-wide graph. Each Provider field holds the factory for one Android type's
 * subcomponent, and the root map and the nested subcomponents look these up when they dispatch
 * injection.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory> billingPaymentSuccessActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory> chartWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory> cleanContentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory> copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory> deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory> deviceMappingActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory> lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory> networkReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory> playQueueActivitySubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory> remoteFetchServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory> reorderActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory> runPlayerServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory> selectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory> tutorialActivitySubcomponentFactoryProvider;

  /**
   * This subcomponent is created once per VideoPlayerActivity being injected, and it lives as long
   * as that activity's graph.
   */
  private final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

    private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory> customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;

    private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory> customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;

    /**
     * The view model providers are held next to the dialog factories so that the dialogs shown in
     * this activity can obtain them without going back to the application component.
     */
    private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;

    private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;

    private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

    private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;

    private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;

    private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;

    private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

    private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

    private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;

    private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;

    private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

    /**
     * Every provider field is set in initialize, so none of them may be read before the
     * constructor returns.
     */
    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity videoPlayerActivityParam) {

      // This must run before the map getters are used, because those getters read the fields it
      // assigns.
      initialize(videoPlayerActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Dagger's dispatching injector finds the injector for an object by its exact runtime class,
      // so each Android type the subcomponent injects must have its own entry here. A class
      // without an entry fails when it asks to be injected, and a subclass does not fall back to
      // its parent's entry.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider).put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider).put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider).put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider).put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider).put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider).put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider).put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider).put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider).put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider).put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider).put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider).put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentFactoryProvider).put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(VideoQualityDialog.class, (Provider) videoQualityDialogSubcomponentFactoryProvider).put(ContentBottomSheet.class, (Provider) contentBottomSheetSubcomponentFactoryProvider).put(ArtistSelectBottomSheet.class, (Provider) artistSelectBottomSheetSubcomponentFactoryProvider).put(AnnualChartBottomSheet.class, (Provider) annualChartBottomSheetSubcomponentFactoryProvider).put(ProfileBottomSheet.class, (Provider) profileBottomSheetSubcomponentFactoryProvider).put(UserPlaylistBottomSheet.class, (Provider) userPlaylistBottomSheetSubcomponentFactoryProvider).put(CollectionsAudioBottomSheet.class, (Provider) collectionsAudioBottomSheetSubcomponentFactoryProvider).put(CollectionsProfileBottomSheet.class, (Provider) collectionsProfileBottomSheetSubcomponentFactoryProvider).put(CollectionsVideoBottomSheet.class, (Provider) collectionsVideoBottomSheetSubcomponentFactoryProvider).put(MyLyricSnapBottomSheet.class, (Provider) myLyricSnapBottomSheetSubcomponentFactoryProvider).put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentFactoryProvider).put(DownloadSongBottomSheet.class, (Provider) downloadSongBottomSheetSubcomponentFactoryProvider).put(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class, (Provider) customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider).put(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class, (Provider) customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The map is rebuilt on every call rather than cached, so each injector returned holds its
      // own snapshot of the bindings.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
