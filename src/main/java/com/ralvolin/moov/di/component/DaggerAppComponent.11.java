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
import com.ralvolin.moov.di.ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease;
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
import com.ralvolin.moov.di.module.ActivityModule_BindSelectActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.AddFragmentModule_BindSelectItemFragment;
import com.ralvolin.moov.di.module.AddFragmentModule_BindSelectPlaylistFragment;
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindEditFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiDownloadFragment;
import com.ralvolin.moov.di.module.SelectFragmentModule_BindMultiUnDownloadFragment;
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
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.edit.EditFragment;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced because the injector map below stores each typed factory
 * provider through a raw Provider cast.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Every factory provider is declared non-final. The subcomponent classes read these fields when
  // they inject or build their maps, not when they are constructed, so each field must be assigned
  // before the first inject call.
  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory> selectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory> addActivitySubcomponentFactoryProvider;

  // The shared managers below are handed out with get() at each injection. Whether two activities
  // receive the same instance depends on each binding's scope, not on this class.
  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory> adActivitySubcomponentFactoryProvider;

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

  // The application instance this component was built with, kept for bindings that need the
  // application context.
  private final Application create;

  // Scoped to one SelectActivity. Its fragment and dialog factories and its quality and language
  // view models live here, so they can be reached only through a SelectActivity injector. They are
  // not available to other activities.
  private final class SelectActivitySubcomponentImpl implements ActivityModule_BindSelectActivity.SelectActivitySubcomponent {
    private Provider<SelectFragmentModule_BindEditFragment.EditFragmentSubcomponent.Factory> editFragmentSubcomponentFactoryProvider;

    private Provider<SelectFragmentModule_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.Factory> multiDownloadFragmentSubcomponentFactoryProvider;

    private Provider<SelectFragmentModule_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.Factory> multiUnDownloadFragmentSubcomponentFactoryProvider;

    private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

    private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;

    private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

    private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

    private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    /**
     * The activity is handed to initialize, so this subcomponent's providers are set up before
     * anything asks for its injector map.
     */
    private SelectActivitySubcomponentImpl(SelectActivity selectActivity) {

      // Must run in the constructor. The providers declared above stay null until it returns, and
      // the map below would otherwise hold null providers.
      initialize(selectActivity);
    }

    // Injector factories of the app-wide components plus those of the select screen's fragments and dialogs.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 36 equals the entries put below: 8 services, 2 receivers, 19
      // activities, 3 fragments and 4 dialogs. Adding or removing a binding means changing this
      // number too. Each provider is cast to raw Provider because Java generics are invariant, so
      // a Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>. The map is keyed by the concrete class, so a
      // subclass of a listed type finds no entry of its own.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(36).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(RemoteFetchService.class, (Provider) remoteFetchServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(CopyAnnualChartService.class, (Provider) copyAnnualChartServiceSubcomponentFactoryProvider).put(ChartWidgetService.class, (Provider) chartWidgetServiceSubcomponentFactoryProvider).put(RunPlayerService.class, (Provider) runPlayerServiceSubcomponentFactoryProvider).put(CleanContentService.class, (Provider) cleanContentServiceSubcomponentFactoryProvider).put(Receiver.class, (Provider) receiverSubcomponentFactoryProvider).put(NetworkReceiver.class, (Provider) networkReceiverSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider).put(AdActivity.class, (Provider) adActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider).put(BillingPaymentSuccessActivity.class, (Provider) billingPaymentSuccessActivitySubcomponentFactoryProvider).put(DeviceMappingActivity.class, (Provider) deviceMappingActivitySubcomponentFactoryProvider).put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentFactoryProvider).put(PlayQueueActivity.class, (Provider) playQueueActivitySubcomponentFactoryProvider).put(LyricSnapActivity.class, (Provider) lyricSnapActivitySubcomponentFactoryProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentFactoryProvider).put(AddActivity.class, (Provider) addActivitySubcomponentFactoryProvider).put(ReorderActivity.class, (Provider) reorderActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(EditFragment.class, (Provider) editFragmentSubcomponentFactoryProvider).put(MultiDownloadFragment.class, (Provider) multiDownloadFragmentSubcomponentFactoryProvider).put(MultiUnDownloadFragment.class, (Provider) multiUnDownloadFragmentSubcomponentFactoryProvider).put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentFactoryProvider).put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(VideoQualityDialog.class, (Provider) videoQualityDialogSubcomponentFactoryProvider).build();
    }
  }

  // Builds one AddActivity subcomponent per create call. An inner, non-static class, so the
  // subcomponents it builds can reach the outer component's providers.
  private final class AddActivitySubcomponentFactory implements ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindAddActivity.AddActivitySubcomponent create(AddActivity addActivity) {
      // Rejects a null activity with a NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(addActivity);
      // The activity is passed in only to satisfy the factory contract. The subcomponent keeps no
      // reference to it, and inject receives the instance again.
      return new AddActivitySubcomponentImpl(addActivity);
    }
  }

  // Injects AddActivity with the same members as every BaseActivity. Its nested factories and
  // implementations cover only the two add-screen fragments.
  private final class AddActivitySubcomponentImpl implements ActivityModule_BindAddActivity.AddActivitySubcomponent {
    /**
     * The argument is deliberately unused. This subcomponent holds no per-activity state, so
     * creating one is cheap and it can be discarded after inject.
     */
    private AddActivitySubcomponentImpl(AddActivity addActivity) {

    }

    @Override
    public void inject(AddActivity activity) {
      // The return value of injectAddActivity is dropped. The injection works by mutating the
      // passed activity.
      injectAddActivity(activity);
    }

    /**
     * Fills every BaseActivity member in turn. Each value is fetched from its provider at this
     * moment, so an activity injected later may receive a different instance for an unscoped
     * binding.
     */
    private AddActivity injectAddActivity(AddActivity instance) {
      // The activity's own injector comes first in the list. It is built from the injector map,
      // and the activity's fragments later use it to inject themselves.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // Each manager comes from the outer component's providers. A provider still unassigned at
      // this point would throw a NullPointerException.
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
      // History, view model factory and rating manager come from getter methods rather than stored
      // providers. A fresh object may therefore be assembled on each call.
      BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
      // Settings are supplied as a SharedPreferences instance taken from the getSetting provider.
      BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
      return instance;
    }

    /**
     * Creates the subcomponent for SelectItemFragment. It is reachable only through an AddActivity
     * subcomponent.
     */
    private final class SelectItemFragmentSubcomponentFactory implements AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.Factory {
      @Override
      public AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent create(
          SelectItemFragment selectItemFragment) {
        // A null fragment fails here with a NullPointerException rather than later inside inject.
        Preconditions.checkNotNull(selectItemFragment);
        return new SelectItemFragmentSubcomponentImpl(selectItemFragment);
      }
    }

    /**
     * Creates the subcomponent for SelectPlaylistFragment, and likewise rejects a null fragment
     * before building it.
     */
    private final class SelectPlaylistFragmentSubcomponentFactory implements AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Factory {
      @Override
      public AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent create(
          SelectPlaylistFragment selectPlaylistFragment) {
        Preconditions.checkNotNull(selectPlaylistFragment);
        return new SelectPlaylistFragmentSubcomponentImpl(selectPlaylistFragment);
      }
    }

    /**
     * Carries no state. Its only job is to give the fragment a view model factory.
     */
    private final class SelectItemFragmentSubcomponentImpl implements AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent {
      private SelectItemFragmentSubcomponentImpl(SelectItemFragment selectItemFragment) {

      }

      @Override
      public void inject(SelectItemFragment fragment) {
        injectSelectItemFragment(fragment);
      }

      /**
       * Sets only the IFragment view model factory. Any other field on this fragment stays unset
       * by injection.
       */
      private SelectItemFragment injectSelectItemFragment(SelectItemFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Differs from the item fragment by also supplying the cloud sync manager.
     */
    private final class SelectPlaylistFragmentSubcomponentImpl implements AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent {
      private SelectPlaylistFragmentSubcomponentImpl(SelectPlaylistFragment selectPlaylistFragment) {

      }

      @Override
      public void inject(SelectPlaylistFragment fragment) {
        injectSelectPlaylistFragment(fragment);
      }

      /**
       * Base IFragment members go first, then the fragment-specific cloud sync field. Both are set
       * before the method returns the same instance.
       */
      private SelectPlaylistFragment injectSelectPlaylistFragment(SelectPlaylistFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Uses the same outer CloudSyncManager provider that AddActivity receives. The fragment
        // and its activity share one instance only if that binding is scoped.
        SelectPlaylistFragment_MembersInjector.injectCloudSync(instance, cloudSyncManagerProvider.get());
        return instance;
      }
    }
  }
}
