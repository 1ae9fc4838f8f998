package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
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
import com.ralvolin.moov.di.ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease;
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
import com.ralvolin.moov.di.module.AddFragmentModule_BindSelectItemFragment;
import com.ralvolin.moov.di.module.AddFragmentModule_BindSelectPlaylistFragment;
import com.ralvolin.moov.di.module.ReorderFragmentModule_BindReorderFragment;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.reorder.ReorderPresenter_Factory;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.running.service.RunPlayerService;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.sync.CloudSyncManager;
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
 * Application-wide component. Each field is a Provider so that activity, service and receiver
 * subcomponents can read shared managers without building them up front.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory>
      adActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory>
      addActivitySubcomponentFactoryProvider;
  private Provider<AdsManager> adsManagerProvider;
  private Provider<AppHolder> appHolderProvider;
  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>
      audioPlayerActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory>
      billingPaymentSuccessActivitySubcomponentFactoryProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.Factory>
      chartWidgetServiceSubcomponentFactoryProvider;
  private Provider<ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.Factory>
      cleanContentServiceSubcomponentFactoryProvider;
  private Provider<CloudSyncManager> cloudSyncManagerProvider;
  private Provider<ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.Factory>
      copyAnnualChartServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory>
      debugActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory>
      deviceDetailsActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory>
      deviceMappingActivitySubcomponentFactoryProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory>
      galleryActivitySubcomponentFactoryProvider;
  private Provider<SharedPreferences> getSettingProvider;
  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory>
      lyricSnapActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;
  private Provider<ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;
  private Provider<ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory>
      musicServiceSubcomponentFactoryProvider;
  private Provider<BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.Factory>
      networkReceiverSubcomponentFactoryProvider;
  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory>
      playQueueActivitySubcomponentFactoryProvider;
  private Provider<ClientInfo> provideClientInfoProvider;
  private Provider<DialogManager> provideDialogManagerProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.Factory>
      receiverSubcomponentFactoryProvider;
  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory>
      reorderActivitySubcomponentFactoryProvider;
  /**
   * The Application instance this component was built with, kept under the name create.
   */
  private final Application create;

  /**
   * Per-activity scope for ReorderActivity. It owns the injector factory for ReorderFragment, so
   * that fragment can be injected only inside this activity.
   */
  private final class ReorderActivitySubcomponentImpl
      implements ActivityModule_BindReorderActivity.ReorderActivitySubcomponent {
    private Provider<ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory>
        reorderFragmentSubcomponentFactoryProvider;

    private ReorderActivitySubcomponentImpl(ReorderActivity reorderActivity) {
      initialize(reorderActivity);
    }

    /**
     * Each get() returns a fresh factory, and each factory creates a fresh fragment subcomponent.
     * No fragment-level state is shared between fragments.
     */
    private void initialize(final ReorderActivity reorderActivity) {
      this.reorderFragmentSubcomponentFactoryProvider =
          new Provider<ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory>() {
            @Override
            public ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory get() {
              return new ReorderFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(ReorderActivity activity) {
      injectReorderActivity(activity);
    }

    /**
     * The Android injector is set before the other members. Fragments attached to this activity
     * resolve their own injectors through it.
     */
    private ReorderActivity injectReorderActivity(ReorderActivity instance) {
      // The remaining managers come from the outer component's providers. Whether each get() hands
      // out a shared or a new instance depends on how those providers are set up.
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(
          instance, DaggerAppComponent.this.provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(
          instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(
          instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(
          instance, DaggerAppComponent.this.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(
          instance, DaggerAppComponent.this.cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(
          instance, DaggerAppComponent.this.provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(
          instance, DaggerAppComponent.this.getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(
          instance, DaggerAppComponent.this.getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(
          instance, DaggerAppComponent.this.appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(
          instance, DaggerAppComponent.this.getRatingManager());
      return instance;
    }

    /**
     * Hands out a ReorderFragment subcomponent for one fragment instance.
     */
    private final class ReorderFragmentSubcomponentFactory
        implements ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.Factory {
      @Override
      public ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent create(
          ReorderFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new ReorderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReorderFragmentSubcomponentImpl
        implements ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Members are only set later, in inject.
       */
      private ReorderFragmentSubcomponentImpl(ReorderFragment fragment) {}

      /**
       * A new presenter is built on every injection, so a re-injected fragment gets a new
       * presenter rather than the previous one.
       */
      private Object getReorderPresenter() {
        return ReorderPresenter_Factory.newInstance(
            DaggerAppComponent.this.appHolderProvider.get(),
            DaggerAppComponent.this.getCollectionHelper(),
            DaggerAppComponent.this.cloudSyncManagerProvider.get(),
            DaggerAppComponent.this.getSettingProvider.get(),
            DaggerAppComponent.this.getPaletteExtractor());
      }

      @Override
      public void inject(ReorderFragment fragment) {
        injectReorderFragment(fragment);
      }

      /**
       * The view model factory is set first. The presenter and media content provider follow; the
       * presenter is built from the outer component's shared holders, settings and sync manager.
       */
      private ReorderFragment injectReorderFragment(ReorderFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        ReorderFragment_MembersInjector.injectMPresenter(instance, getReorderPresenter());
        ReorderFragment_MembersInjector.injectMMediaContentProvider(
            instance, DaggerAppComponent.this.getMediaContentProvider());
        return instance;
      }
    }
  }

  /**
   * Creates the ReorderActivity subcomponent for one activity instance.
   */
  private final class ReorderActivitySubcomponentFactory
      implements ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindReorderActivity.ReorderActivitySubcomponent create(
        ReorderActivity reorderActivity) {
      // A null activity throws a NullPointerException here, so the subcomponent is never built for
      // null.
      Preconditions.checkNotNull(reorderActivity);
      return new ReorderActivitySubcomponentImpl(reorderActivity);
    }
  }

  /**
   * Per-activity scope for AddActivity. Its dispatching map extends the app-wide bindings with the
   * two selection fragments.
   */
  private final class AddActivitySubcomponentImpl
      implements ActivityModule_BindAddActivity.AddActivitySubcomponent {
    private Provider<AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory>
        selectItemFragmentSubcomponentFactoryProvider;

    private Provider<AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory>
        selectPlaylistFragmentSubcomponentFactoryProvider;

    private AddActivitySubcomponentImpl(AddActivity addActivity) {
      initialize(addActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The initial capacity of 31 matches the number of entries put below: 29 app-wide service,
      // receiver and activity bindings plus the two fragment bindings. When adding or removing an
      // entry, keep this number in step with the list.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
          .put(MusicService.class, DaggerAppComponent.this.musicServiceSubcomponentFactoryProvider)
          .put(
              DownloadService.class,
              DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider)
          .put(
              RemoteFetchService.class,
              DaggerAppComponent.this.remoteFetchServiceSubcomponentFactoryProvider)
          .put(
              MessagingService.class,
              DaggerAppComponent.this.messagingServiceSubcomponentFactoryProvider)
          .put(
              CopyAnnualChartService.class,
              DaggerAppComponent.this.copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(
              ChartWidgetService.class,
              DaggerAppComponent.this.chartWidgetServiceSubcomponentFactoryProvider)
          .put(
              RunPlayerService.class,
              DaggerAppComponent.this.runPlayerServiceSubcomponentFactoryProvider)
          .put(
              CleanContentService.class,
              DaggerAppComponent.this.cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, DaggerAppComponent.this.receiverSubcomponentFactoryProvider)
          .put(
              NetworkReceiver.class,
              DaggerAppComponent.this.networkReceiverSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              AudioPlayerActivity.class,
              DaggerAppComponent.this.audioPlayerActivitySubcomponentFactoryProvider)
          .put(
              VideoPlayerActivity.class,
              DaggerAppComponent.this.videoPlayerActivitySubcomponentFactoryProvider)
          .put(
              TutorialActivity.class,
              DaggerAppComponent.this.tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, DaggerAppComponent.this.adActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(
              GalleryActivity.class,
              DaggerAppComponent.this.galleryActivitySubcomponentFactoryProvider)
          .put(
              UpdateActivity.class,
              DaggerAppComponent.this.updateActivitySubcomponentFactoryProvider)
          .put(
              BillingPaymentSuccessActivity.class,
              DaggerAppComponent.this
                  .billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(
              DeviceMappingActivity.class,
              DaggerAppComponent.this.deviceMappingActivitySubcomponentFactoryProvider)
          .put(
              DeviceDetailsActivity.class,
              DaggerAppComponent.this.deviceDetailsActivitySubcomponentFactoryProvider)
          .put(
              PlayQueueActivity.class,
              DaggerAppComponent.this.playQueueActivitySubcomponentFactoryProvider)
          .put(
              LyricSnapActivity.class,
              DaggerAppComponent.this.lyricSnapActivitySubcomponentFactoryProvider)
          .put(
              SelectActivity.class,
              DaggerAppComponent.this.selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, DaggerAppComponent.this.addActivitySubcomponentFactoryProvider)
          .put(
              ReorderActivity.class,
              DaggerAppComponent.this.reorderActivitySubcomponentFactoryProvider)
          .put(
              DebugActivity.class, DaggerAppComponent.this.debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, DaggerAppComponent.this.webActivitySubcomponentFactoryProvider)
          .put(SelectItemFragment.class, this.selectItemFragmentSubcomponentFactoryProvider)
          .put(
              SelectPlaylistFragment.class, this.selectPlaylistFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new dispatching injector and a new map are built on every call; nothing is cached here.
     * Looking up a class not in the map makes injection fail instead of silently skipping it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The empty second map means there are no string-keyed injector bindings. Every lookup goes
      // by Class only.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The fragment factory providers must be set here, in the constructor. The injector map reads
     * these fields, and an unset field would put a null provider into it.
     */
    private void initialize(final AddActivity addActivity) {
      this.selectItemFragmentSubcomponentFactoryProvider =
          new Provider<AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory>() {
            @Override
            public AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory get() {
              return new SelectItemFragmentSubcomponentFactory();
            }
          };
      this.selectPlaylistFragmentSubcomponentFactoryProvider =
          new Provider<AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory>() {
            @Override
            public AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory get() {
              return new SelectPlaylistFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Member injection for AddActivity runs through injectAddActivity.
     */
    @Override
    public void inject(AddActivity activity) {
      injectAddActivity(activity);
    }
  }
}
