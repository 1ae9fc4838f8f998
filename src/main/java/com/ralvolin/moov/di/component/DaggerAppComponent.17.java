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
import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueFragment;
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
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindEditPlayQueueFragment;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindPlayQueueFragment;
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

public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory> tutorialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory> billingPaymentSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory> deviceMappingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory> deviceDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory> playQueueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory> lyricSnapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory> selectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory> reorderActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.Factory> remoteFetchServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory> copyAnnualChartServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory> chartWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.Factory> runPlayerServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory> cleanContentServiceSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory> networkReceiverSubcomponentFactoryProvider;

  /**
   * Per-activity injector graph for PlayQueueActivity. Its dispatching injector can resolve both
   * the app-wide activities, services and receivers and the fragments and bottom sheets that
   * belong only to this activity.
   */
  private final class PlayQueueActivitySubcomponentImpl implements ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent {

    // App-wide injector factories plus the play queue fragments and bottom sheets of this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 42 is the expected entry count and must match the number of put calls. That is 10
      // services and receivers, 19 activities, 2 play queue fragments and 11 bottom sheets. Adding
      // or removing a binding without updating it only affects presizing, but a duplicate class
      // key makes MapBuilder's build fail.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(42)
          .put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider)
          .put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider)
          .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
          .put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider)
          .put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider)
          .put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider)
          .put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider)
          .put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider)
          .put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider)
          .put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider)
          .put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider)
          .put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
          .put(PlayQueueFragment.class, (Provider) playQueueFragmentSubcomponentFactoryProvider)
          .put(EditPlayQueueFragment.class, (Provider) editPlayQueueFragmentSubcomponentFactoryProvider)
          .put(ContentBottomSheet.class, (Provider) contentBottomSheetSubcomponentFactoryProvider)
          .put(ArtistSelectBottomSheet.class, (Provider) artistSelectBottomSheetSubcomponentFactoryProvider)
          .put(AnnualChartBottomSheet.class, (Provider) annualChartBottomSheetSubcomponentFactoryProvider)
          .put(ProfileBottomSheet.class, (Provider) profileBottomSheetSubcomponentFactoryProvider)
          .put(UserPlaylistBottomSheet.class, (Provider) userPlaylistBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsAudioBottomSheet.class, (Provider) collectionsAudioBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsProfileBottomSheet.class, (Provider) collectionsProfileBottomSheetSubcomponentFactoryProvider)
          .put(CollectionsVideoBottomSheet.class, (Provider) collectionsVideoBottomSheetSubcomponentFactoryProvider)
          .put(MyLyricSnapBottomSheet.class, (Provider) myLyricSnapBottomSheetSubcomponentFactoryProvider)
          .put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentFactoryProvider)
          .put(DownloadSongBottomSheet.class, (Provider) downloadSongBottomSheetSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Lookup is keyed by the exact runtime class of the injected instance. A fragment or bottom
     * sheet not listed in the map cannot be injected through this activity's injector. The empty
     * second map means no string-keyed bindings are provided.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The map is rebuilt on every call, so each caller gets its own dispatching injector over
      // the same shared providers.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before any fragment or bottom sheet of this activity asks for injection. Until then
     * these providers are null and the map would hold null entries for them. The activity argument
     * is not read here.
     */
    private void initialize(final PlayQueueActivity activity) {
      // Each get() returns a fresh factory with no caching, so every injection of a
      // PlayQueueFragment starts from a new subcomponent factory.
      playQueueFragmentSubcomponentFactoryProvider = new Provider<PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory>() {
        @Override
        public PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory get() {
          return new PlayQueueFragmentSubcomponentFactory();
        }
      };
      // EditPlayQueueFragment is bound only in this activity's scope. It resolves only through an
      // injector taken from this subcomponent, not from the app-level map.
      editPlayQueueFragmentSubcomponentFactoryProvider = new Provider<PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory>() {
        @Override
        public PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory get() {
          return new EditPlayQueueFragmentSubcomponentFactory();
        }
      };
      // The bottom sheet providers below follow the same pattern: one new factory per get(), with
      // nothing shared between calls. Their order here does not matter, because none of them
      // depends on another.
      contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
          return new ContentBottomSheetSubcomponentFactory();
        }
      };
      artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
          return new ArtistSelectBottomSheetSubcomponentFactory();
        }
      };
      annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
          return new AnnualChartBottomSheetSubcomponentFactory();
        }
      };
      profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
          return new ProfileBottomSheetSubcomponentFactory();
        }
      };
      userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
          return new UserPlaylistBottomSheetSubcomponentFactory();
        }
      };
      collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
          return new CollectionsAudioBottomSheetSubcomponentFactory();
        }
      };
      collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
          return new CollectionsProfileBottomSheetSubcomponentFactory();
        }
      };
      collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
          return new CollectionsVideoBottomSheetSubcomponentFactory();
        }
      };
      myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
          return new MyLyricSnapBottomSheetSubcomponentFactory();
        }
      };
      playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
          return new PlayerBottomSheetSubcomponentFactory();
        }
      };
      // This is the last provider to be assigned. Every bottom sheet key put into the map above
      // needs its matching assignment in this method, or that key maps to null.
      downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
        @Override
        public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
          return new DownloadSongBottomSheetSubcomponentFactory();
        }
      };
    }
  }
}
