package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.activity.ads.update.UpdateActivity_MembersInjector;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity_MembersInjector;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity_MembersInjector;
import com.ralvolin.moov.activity.gallery.GalleryActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueFragment;
import com.ralvolin.moov.di.module.ActivityModule_BindAdActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindBillingPaymentSuccessActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceDetailsActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceMappingActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindEditProfileActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindGalleryActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindPlayQueueActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindUpdateActivity;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindEditPlayQueueFragment;
import com.ralvolin.moov.di.module.PlayQueueFragmentModule_BindPlayQueueFragment;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Central object graph for the app. It holds the Application it was built with and one provider
 * per app-wide collaborator. Each screen type gets its own factory and subcomponent pair, and that
 * pair copies these collaborators into the screen's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Application instance passed in when the component was built. Nothing in this class
   * reassigns it.
   */
  private final Application create;

  /**
   * These providers are read only at injection time. Each screen calls get() when it is injected,
   * so the provider decides whether screens share one instance or each gets a new one.
   */
  private Provider<AppHolder> appHolderProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<AdsManager> adsManagerProvider;

  /**
   * Builds the play-queue subcomponent for one activity instance.
   */
  private final class PlayQueueActivitySubcomponentFactory implements ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent create(PlayQueueActivity activity) {
      // A null activity fails here with a NullPointerException, at creation time. It never reaches
      // the subcomponent constructor or inject().
      Preconditions.checkNotNull(activity);
      return new PlayQueueActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Besides the activity itself, this subcomponent owns the factories for the fragments hosted in
   * the play queue. Fragment injection for that screen therefore goes through these nested
   * classes.
   */
  private final class PlayQueueActivitySubcomponentImpl implements ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent {
    private PlayQueueActivitySubcomponentImpl(PlayQueueActivity activity) {
    }

    @Override
    public void inject(PlayQueueActivity activity) {

    }

    /**
     * Factory for the edit fragment of the play queue. It rejects null the same way the activity
     * factories do.
     */
    private final class EditPlayQueueFragmentSubcomponentFactory implements PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.Factory {
      @Override
      public PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent create(EditPlayQueueFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditPlayQueueFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for the play-queue list fragment. A null fragment throws before any subcomponent
     * exists.
     */
    private final class PlayQueueFragmentSubcomponentFactory implements PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.Factory {
      @Override
      public PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent create(PlayQueueFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlayQueueFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment subcomponent. The constructor keeps nothing, so one instance carries no state
     * between injections.
     */
    private final class PlayQueueFragmentSubcomponentImpl implements PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent {
      private PlayQueueFragmentSubcomponentImpl(PlayQueueFragment fragment) {
      }

      @Override
      public void inject(PlayQueueFragment fragment) {
        injectPlayQueueFragment(fragment);
      }

      /**
       * The fragment receives only the view model factory. Unlike the activities, it gets none of
       * the manager fields. The same fragment is returned so the call can be chained.
       */
      private PlayQueueFragment injectPlayQueueFragment(PlayQueueFragment fragment) {
        // getViewModelFactory() is called anew on every injection instead of being cached in this
        // subcomponent.
        IFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
        return fragment;
      }
    }
  }

  /**
   * Factory for the device-details subcomponent. A null activity throws here.
   */
  private final class DeviceDetailsActivitySubcomponentFactory implements ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent create(DeviceDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the device-details screen. It holds no reference to the activity after
   * construction.
   */
  private final class DeviceDetailsActivitySubcomponentImpl implements ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent {
    private DeviceDetailsActivitySubcomponentImpl(DeviceDetailsActivity activity) {
    }

    @Override
    public void inject(DeviceDetailsActivity activity) {
      injectDeviceDetailsActivity(activity);
    }

    /**
     * The base-class fields are set first, then the two fields specific to this screen. The calls
     * run in sequence, so if any provider or helper throws, every field after it stays unset.
     */
    private DeviceDetailsActivity injectDeviceDetailsActivity(DeviceDetailsActivity activity) {
      // The dispatching injector is set on every activity, so that activity can in turn inject the
      // objects it hosts.
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      // The history repository, view model factory, rating manager and the API objects come from
      // helper methods called on each injection. The other fields come from stored providers.
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      // This screen needs the device mapping and unmapping APIs on top of the shared base fields.
      DeviceDetailsActivity_MembersInjector.injectDeviceMappingAPI(activity, getDeviceMappingAPI());
      DeviceDetailsActivity_MembersInjector.injectUnMapDeviceAPI(activity, getUnMapDeviceAPI());
      return activity;
    }
  }

  /**
   * Factory for the device-mapping subcomponent. A null activity throws here.
   */
  private final class DeviceMappingActivitySubcomponentFactory implements ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent create(DeviceMappingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceMappingActivitySubcomponentImpl(activity);
    }
  }

  private final class DeviceMappingActivitySubcomponentImpl implements ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent {
    private DeviceMappingActivitySubcomponentImpl(DeviceMappingActivity activity) {
    }

    @Override
    public void inject(DeviceMappingActivity activity) {
      injectDeviceMappingActivity(activity);
    }

    /**
     * Same base fields as the device-details screen, in the same order, followed by the same two
     * API fields. A field added to the base activity has to be added to every one of these
     * methods.
     */
    private DeviceMappingActivity injectDeviceMappingActivity(DeviceMappingActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      // Same two APIs as the details screen, fetched again rather than shared from that screen's
      // injection.
      DeviceMappingActivity_MembersInjector.injectDeviceMappingAPI(activity, getDeviceMappingAPI());
      DeviceMappingActivity_MembersInjector.injectUnMapDeviceAPI(activity, getUnMapDeviceAPI());
      return activity;
    }
  }

  /**
   * Factory for the payment-success subcomponent. A null activity throws here.
   */
  private final class BillingPaymentSuccessActivitySubcomponentFactory implements ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent create(BillingPaymentSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BillingPaymentSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class BillingPaymentSuccessActivitySubcomponentImpl implements ActivityModule_BindBillingPaymentSuccessActivity.BillingPaymentSuccessActivitySubcomponent {
    private BillingPaymentSuccessActivitySubcomponentImpl(BillingPaymentSuccessActivity activity) {
    }

    @Override
    public void inject(BillingPaymentSuccessActivity activity) {
      injectBillingPaymentSuccessActivity(activity);
    }

    /**
     * This screen receives only the base-class fields, nothing of its own.
     */
    private BillingPaymentSuccessActivity injectBillingPaymentSuccessActivity(BillingPaymentSuccessActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      return activity;
    }
  }

  /**
   * Factory for the update subcomponent. A null activity throws here.
   */
  private final class UpdateActivitySubcomponentFactory implements ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent create(UpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateActivitySubcomponentImpl(activity);
    }
  }

  private final class UpdateActivitySubcomponentImpl implements ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivity activity) {
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Base fields first, then the screen's own holder field.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      // The holder is set a second time, into this screen's own field, through a second get()
      // call. The two fields refer to the same object only if the provider returns one shared
      // instance.
      UpdateActivity_MembersInjector.injectMAppHolder(activity, appHolderProvider.get());
      return activity;
    }
  }

  /**
   * Factory for the gallery subcomponent. A null activity throws here.
   */
  private final class GalleryActivitySubcomponentFactory implements ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent create(GalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryActivitySubcomponentImpl(activity);
    }
  }

  private final class GalleryActivitySubcomponentImpl implements ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent {
    private GalleryActivitySubcomponentImpl(GalleryActivity activity) {
    }

    @Override
    public void inject(GalleryActivity activity) {

    }
  }

  /**
   * Factory for the edit-profile subcomponent. A null activity throws here.
   */
  private final class EditProfileActivitySubcomponentFactory implements ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(activity);
    }
  }

  private final class EditProfileActivitySubcomponentImpl implements ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Edit-profile receives only the base-class fields, in the same order as the other activities.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
      BaseActivity_MembersInjector.injectDialogManager(activity, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity, provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkManager(activity, provideNetworkManagerProvider.get());
      BaseActivity_MembersInjector.injectBookmarkManager(activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(activity, downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectCloudSyncManager(activity, cloudSyncManagerProvider.get());
      BaseActivity_MembersInjector.injectClientInfo(activity, provideClientInfoProvider.get());
      BaseActivity_MembersInjector.injectHistoryRepository(activity, getHistoryRepository());
      BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
      BaseActivity_MembersInjector.injectSetting(activity, getSettingProvider.get());
      BaseActivity_MembersInjector.injectAppHolder(activity, appHolderProvider.get());
      BaseActivity_MembersInjector.injectRatingManager(activity, getRatingManager());
      return activity;
    }
  }

  /**
   * Subcomponent for the ad screen. inject() hands the activity to its own injection routine, the
   * same way the other subcomponents do.
   */
  private final class AdActivitySubcomponentImpl implements ActivityModule_BindAdActivity.AdActivitySubcomponent {
    private AdActivitySubcomponentImpl(AdActivity activity) {
    }

    @Override
    public void inject(AdActivity activity) {
      injectAdActivity(activity);
    }
  }
}
