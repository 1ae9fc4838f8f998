package com.ralvolin.moov.di.component;
import com.ralvolin.moov.AppHolder;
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
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapPresenter;
import com.ralvolin.moov.fragment.lyricsnap.LyricsFilterFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsLyricsFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsRepo;
import com.ralvolin.moov.fragment.lyricsnap.LyricsTextFragment;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment;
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
 * Root object graph for the application. It holds one Provider per activity, service and receiver
 * subcomponent factory, and the nested subcomponents reach back into these fields through the
 * enclosing instance. Every field must be assigned before any subcomponent resolves through it;
 * otherwise get() is called on a null Provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>
      audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory>
      tutorialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory>
      adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory>
      galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory>
      billingPaymentSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory>
      deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory>
      deviceMappingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory>
      playQueueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory>
      lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory>
      selectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory>
      addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory>
      reorderActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory>
      debugActivitySubcomponentFactoryProvider;

  /**
   * Service and receiver factories are keyed in the same dispatch map as activities and fragments.
   * One injector can therefore serve every Android entry point the app declares.
   */
  private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory>
      remoteFetchServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory>
      chartWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory>
      cleanContentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory>
      copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory>
      musicServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory>
      networkReceiverSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory>
      receiverSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory>
      runPlayerServiceSubcomponentFactoryProvider;

  /**
   * Shared by several graph members, including the lyric snap presenter and repository below.
   * Whether get() hands back the same AppHolder each time depends on how this provider is built.
   */
  private Provider<AppHolder> appHolderProvider;

  /**
   * Per-activity subcomponent for LyricSnapActivity. It is an inner, non-static class, so it
   * shares the parent's providers, such as appHolderProvider and the subcomponent factories,
   * instead of holding copies of them.
   */
  private final class LyricSnapActivitySubcomponentImpl
      implements ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent {
    /**
     * Rebuilt on every call, so each injector produced by getDispatchingAndroidInjectorOfObject
     * gets its own map. The values are Providers, so no subcomponent factory is created until an
     * instance of that class is injected.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-keyed table that the dispatching injector consults to find the injector
      // factory for a given instance. The map is sized for 45 entries, which matches the number of
      // put calls. Adding or removing a binding without changing the size still works, because the
      // size only pre-sizes the table. The map is keyed by exact class, so a subclass of a listed
      // type is not matched unless it is listed itself.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(45)
          .put(MusicService.class, musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, downloadServiceSubcomponentFactoryProvider)
          .put(RemoteFetchService.class, remoteFetchServiceSubcomponentFactoryProvider)
          .put(MessagingService.class, messagingServiceSubcomponentFactoryProvider)
          .put(CopyAnnualChartService.class, copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(ChartWidgetService.class, chartWidgetServiceSubcomponentFactoryProvider)
          .put(RunPlayerService.class, runPlayerServiceSubcomponentFactoryProvider)
          .put(CleanContentService.class, cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, receiverSubcomponentFactoryProvider)
          .put(NetworkReceiver.class, networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
          .put(AudioPlayerActivity.class, audioPlayerActivitySubcomponentFactoryProvider)
          .put(VideoPlayerActivity.class, videoPlayerActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, adActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, updateActivitySubcomponentFactoryProvider)
          .put(BillingPaymentSuccessActivity.class,
              billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(DeviceMappingActivity.class, deviceMappingActivitySubcomponentFactoryProvider)
          .put(DeviceDetailsActivity.class, deviceDetailsActivitySubcomponentFactoryProvider)
          .put(PlayQueueActivity.class, playQueueActivitySubcomponentFactoryProvider)
          .put(LyricSnapActivity.class, lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, webActivitySubcomponentFactoryProvider)
          .put(LyricsFilterFragment.class, lyricsFilterFragmentSubcomponentFactoryProvider)
          .put(LyricsLyricsFragment.class, lyricsLyricsFragmentSubcomponentFactoryProvider)
          .put(LyricsTextFragment.class, lyricsTextFragmentSubcomponentFactoryProvider)
          .put(LyricsGalleryFragment.class, lyricsGalleryFragmentSubcomponentFactoryProvider)
          .put(LyricsShareFragment.class, lyricsShareFragmentSubcomponentFactoryProvider)
          .put(ContentBottomSheet.class, contentBottomSheetSubcomponentFactoryProvider)
          .put(ArtistSelectBottomSheet.class, artistSelectBottomSheetSubcomponentFactoryProvider)
          .put(AnnualChartBottomSheet.class, annualChartBottomSheetSubcomponentFactoryProvider)
          .put(ProfileBottomSheet.class, profileBottomSheetSubcomponentFactoryProvider)
          .put(UserPlaylistBottomSheet.class, userPlaylistBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsAudioBottomSheet.class,
              collectionsAudioBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsProfileBottomSheet.class,
              collectionsProfileBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsVideoBottomSheet.class,
              collectionsVideoBottomSheetSubcomponentFactoryProvider)
          .put(MyLyricSnapBottomSheet.class, myLyricSnapBottomSheetSubcomponentFactoryProvider)
          .put(PlayerBottomSheet.class, playerBottomSheetSubcomponentFactoryProvider)
          .put(DownloadSongBottomSheet.class, downloadSongBottomSheetSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates the injector that LyricSnapActivity members use to inject their fragments and bottom
     * sheets. It routes each object through the class-keyed map above. The second argument is the
     * string-keyed map, and it is always empty here, so only class keys can resolve.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new presenter on every call. The lyrics repository is created fresh for it through
     * getLyricsRepo, so presenters obtained separately do not share one repository. The media
     * content provider comes from the enclosing component, so it follows that component's scoping
     * rules rather than this subcomponent's.
     */
    private LyricSnapPresenter getLyricSnapPresenter() {
      return new LyricSnapPresenter(appHolderProvider.get(), getLyricsRepo(),
          DaggerAppComponent.this.getMediaContentProvider());
    }

    /**
     * Builds a new LyricsRepo on every call. The AppHolder and API client come through providers
     * on the enclosing component. Scoping of those values is decided there, not at this call site.
     */
    private LyricsRepo getLyricsRepo() {
      return new LyricsRepo(appHolderProvider.get(), provideAPIClientProvider.get(),
          DaggerAppComponent.this.getMediaContentProvider());
    }
  }
}
