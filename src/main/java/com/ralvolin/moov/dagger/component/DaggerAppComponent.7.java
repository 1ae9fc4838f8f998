package com.ralvolin.moov.dagger.component;
import android.content.SharedPreferences;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.activity.ads.update.UpdateActivity_MembersInjector;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity_MembersInjector;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity_MembersInjector;
import com.ralvolin.moov.audio.QueueManager;
import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindDeviceMappingActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindShareRunActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindUpdateActivity$app_prodRelease;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.dagger.ServiceBuilder_BindAutoDownloadService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindDownloadService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindMusicService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindRemoteFetchService;
import com.ralvolin.moov.dagger.ServiceBuilder_BindSyncDownloadService;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.music.MusicService_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.service.AutoDownloadService;
import com.ralvolin.moov.service.AutoDownloadService_MembersInjector;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.service.DownloadService_MembersInjector;
import com.ralvolin.moov.service.SyncDownloadService;
import com.ralvolin.moov.service.SyncDownloadService_MembersInjector;
import com.ralvolin.moov.service.audio.PlayLogger;
import com.ralvolin.moov.share.ShareRunActivity;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.widget.RemoteFetchService;
import com.ralvolin.moov.widget.RemoteFetchService_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that fills the activities and services bound in it. Each screen or service gets
 * its own builder and subcomponent pair, and every member comes from one of the providers below or
 * from a getter of this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferences> getSettingProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<App> provideApplicationProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<QueueManager> provideQueueManagerProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<PlayLogger> playLoggerProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private final class RemoteFetchServiceSubcomponentBuilder
      extends ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent.Builder {
    private RemoteFetchService seedInstance;

    @Override
    public ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent build() {
      // build() before seedInstance() fails here with an IllegalStateException naming the service.
      // seedInstance() already rejects null, so this check only catches a builder that was never
      // seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(RemoteFetchService.class.getCanonicalName() + " must be set");
      }
      return new RemoteFetchServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RemoteFetchService service) {
      // A null service fails right here, at the call site, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class SyncDownloadServiceSubcomponentBuilder
      extends ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent.Builder {
    private SyncDownloadService seedInstance;

    @Override
    public ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent build() {
      // Same rule as the other builders: the service must be seeded once before build(), or this
      // throws.
      if (seedInstance == null) {
        throw new IllegalStateException(SyncDownloadService.class.getCanonicalName() + " must be set");
      }
      return new SyncDownloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncDownloadService service) {
      // Null is rejected at once, so only an unseeded builder can reach the throw in build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class AutoDownloadServiceSubcomponentBuilder
      extends ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.Builder {
    private AutoDownloadService seedInstance;

    @Override
    public ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent build() {
      // An unseeded builder fails here. The subcomponent is never created without a service.
      if (seedInstance == null) {
        throw new IllegalStateException(AutoDownloadService.class.getCanonicalName() + " must be set");
      }
      return new AutoDownloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AutoDownloadService service) {
      // Null is rejected here, so a later build() never sees a half-set builder.
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class DownloadServiceSubcomponentBuilder
      extends ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.Builder {
    private DownloadService seedInstance;

    @Override
    public ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent build() {
      // build() fails until seedInstance() has been called with a non-null service.
      if (seedInstance == null) {
        throw new IllegalStateException(DownloadService.class.getCanonicalName() + " must be set");
      }
      return new DownloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadService service) {
      // Null fails immediately, which keeps the null check in build() limited to the never-seeded
      // case.
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class MusicServiceSubcomponentBuilder
      extends ServiceBuilder_BindMusicService.MusicServiceSubcomponent.Builder {
    private MusicService seedInstance;

    @Override
    public ServiceBuilder_BindMusicService.MusicServiceSubcomponent build() {
      // A MusicService builder must be seeded before build(), or this throws an
      // IllegalStateException naming MusicService.
      if (seedInstance == null) {
        throw new IllegalStateException(MusicService.class.getCanonicalName() + " must be set");
      }
      return new MusicServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MusicService service) {
      // Null is rejected here rather than in build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class DeviceDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.Builder {
    private DeviceDetailsActivity seedInstance;

    @Override
    public ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent build() {
      // build() refuses to run until an activity has been seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DeviceDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceDetailsActivity activity) {
      // A null activity fails at this call, not later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class DeviceMappingActivitySubcomponentBuilder
      extends ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent.Builder {
    private DeviceMappingActivity seedInstance;

    @Override
    public ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent build() {
      // Same seeding rule as the other builders: no activity, no subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(DeviceMappingActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceMappingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceMappingActivity activity) {
      // Null fails at once. Only a builder that was never seeded reaches the throw in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UpdateActivitySubcomponentBuilder
      extends ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent.Builder {
    private UpdateActivity seedInstance;

    @Override
    public ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent build() {
      // build() fails until seedInstance() has been given the UpdateActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateActivity activity) {
      // A null activity is rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ShareRunActivitySubcomponentImpl
      implements ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent {
    /**
     * The builder is taken but nothing is kept from it. The seeded activity is not stored, and the
     * target is passed in again through inject().
     */
    private ShareRunActivitySubcomponentImpl(ShareRunActivitySubcomponentBuilder builder) {
    }

    private DaggerWrapper getDaggerWrapper() {
      // A new wrapper is built on every call. Its manager parts come from the shared providers,
      // while getAccountExpiry() and getDataRepository() are called again each time.
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final ShareRunActivity activity) {
      injectShareRunActivity(activity);
    }
  }

  private final class RemoteFetchServiceSubcomponentImpl
      implements ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent {
    /**
     * Nothing is kept from the builder. This subcomponent holds no state, and inject() works only
     * on the instance it is given.
     */
    private RemoteFetchServiceSubcomponentImpl(RemoteFetchServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final RemoteFetchService service) {
      injectRemoteFetchService(service);
    }

    private RemoteFetchService injectRemoteFetchService(final RemoteFetchService instance) {
      // The single member set on this service. A new injected field in RemoteFetchService needs a
      // matching line here.
      RemoteFetchService_MembersInjector.injectMProfileAPI(instance, getProfileAPI());
      return instance;
    }
  }

  private final class SyncDownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent {
    /**
     * Nothing is kept from the builder. The subcomponent holds no state of its own.
     */
    private SyncDownloadServiceSubcomponentImpl(SyncDownloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final SyncDownloadService service) {
      injectSyncDownloadService(service);
    }

    private SyncDownloadService injectSyncDownloadService(final SyncDownloadService instance) {
      // Only the download manager is set. Any other injected field of SyncDownloadService would
      // stay null.
      SyncDownloadService_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
      return instance;
    }
  }

  private final class AutoDownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent {
    private AutoDownloadServiceSubcomponentImpl(AutoDownloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final AutoDownloadService service) {
      injectAutoDownloadService(service);
    }

    private AutoDownloadService injectAutoDownloadService(final AutoDownloadService instance) {
      // The bookmark manager and the download manager are the only two members this service
      // receives.
      AutoDownloadService_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      AutoDownloadService_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
      return instance;
    }
  }

  private final class DownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent {
    private DownloadServiceSubcomponentImpl(DownloadServiceSubcomponentBuilder builder) {
    }

    /**
     * A new NotificationHelper is built for each injected DownloadService. Its four inputs come
     * from shared providers, so only the helper object itself is per service.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(provideApplicationProvider.get(), provideClientInfoProvider.get(), getSettingProvider.get(), getLanguageConfigProvider.get());
    }

    @Override
    public void inject(final DownloadService service) {
      injectDownloadService(service);
    }

    /**
     * Sets all eight members of DownloadService. Each call to a get...() method here produces a
     * new value at that moment. Only the provider-backed members can be shared with other targets.
     */
    private DownloadService injectDownloadService(final DownloadService instance) {
      DownloadService_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
      DownloadService_MembersInjector.injectMAPIClient(instance, provideAPIClientProvider.get());
      DownloadService_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
      DownloadService_MembersInjector.injectMDataRepository(instance, getDataRepository());
      // The checkout value comes from getCheckout() on each injection and is not cached by this
      // subcomponent.
      DownloadService_MembersInjector.injectMCheckout(instance, getCheckout());
      // This helper is created fresh for this service, not shared with other services.
      DownloadService_MembersInjector.injectMNotificationHelper(instance, getNotificationHelper());
      DownloadService_MembersInjector.injectMAutoLoginAPI(instance, getAutoLoginAPI());
      DownloadService_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }
  }

  private final class MusicServiceSubcomponentImpl
      implements ServiceBuilder_BindMusicService.MusicServiceSubcomponent {
    private MusicServiceSubcomponentImpl(MusicServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final MusicService service) {
      injectMusicService(service);
    }

    /**
     * Sets all twelve members of MusicService. A field added to the service without a line here
     * stays unset.
     */
    private MusicService injectMusicService(final MusicService instance) {
      MusicService_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      MusicService_MembersInjector.injectApiClient(instance, provideAPIClientProvider.get());
      MusicService_MembersInjector.injectAutoLoginAPI(instance, getAutoLoginAPI());
      MusicService_MembersInjector.injectMusicProvider(instance, getMusicProvider());
      MusicService_MembersInjector.injectQueueManager(instance, provideQueueManagerProvider.get());
      MusicService_MembersInjector.injectMtgSessionManager(instance, provideSessionManagerProvider.get());
      MusicService_MembersInjector.injectPlayLogger(instance, playLoggerProvider.get());
      MusicService_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
      // The last playback state is read through getLastPlaybackState() at injection time, so it
      // reflects the value when the service was injected.
      MusicService_MembersInjector.injectLastPlaybackState(instance, getLastPlaybackState());
      MusicService_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      MusicService_MembersInjector.injectGenerateDeviceTokenAPI(instance, getGenerateDeviceTokenAPI());
      MusicService_MembersInjector.injectReleaseConcurrentAPI(instance, getReleaseConcurrentAPI());
      return instance;
    }
  }

  private final class DeviceDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent {
    private DeviceDetailsActivitySubcomponentImpl(DeviceDetailsActivitySubcomponentBuilder builder) {
    }

    /**
     * A fresh wrapper per injected DeviceDetailsActivity. It is built from the same parts as the
     * wrappers given to the other activities.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final DeviceDetailsActivity activity) {
      injectDeviceDetailsActivity(activity);
    }

    /**
     * The BaseActivity member is set first, then the members of the subclass. The returned
     * instance is the same object that was passed in.
     */
    private DeviceDetailsActivity injectDeviceDetailsActivity(final DeviceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      // The device mapping and unmap APIs are fetched through getters on each injection rather
      // than through stored providers.
      DeviceDetailsActivity_MembersInjector.injectDeviceMappingAPI(instance, getDeviceMappingAPI());
      DeviceDetailsActivity_MembersInjector.injectUnMapDeviceAPI(instance, getUnMapDeviceAPI());
      DeviceDetailsActivity_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
      DeviceDetailsActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }
  }

  private final class DeviceMappingActivitySubcomponentImpl
      implements ActivityBuilder_BindDeviceMappingActivity$app_prodRelease.DeviceMappingActivitySubcomponent {
    private DeviceMappingActivitySubcomponentImpl(DeviceMappingActivitySubcomponentBuilder builder) {
    }

    /**
     * Each DeviceMappingActivity gets its own wrapper object, built from the same nine inputs.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final DeviceMappingActivity activity) {
      injectDeviceMappingActivity(activity);
    }

    /**
     * The dialog manager from BaseActivity goes in first, then four members of
     * DeviceMappingActivity.
     */
    private DeviceMappingActivity injectDeviceMappingActivity(final DeviceMappingActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      DeviceMappingActivity_MembersInjector.injectDeviceMappingAPI(instance, getDeviceMappingAPI());
      // Unlike DeviceDetailsActivity, this screen receives the session manager directly, as well
      // as through the wrapper.
      DeviceMappingActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DeviceMappingActivity_MembersInjector.injectUnMapDeviceAPI(instance, getUnMapDeviceAPI());
      DeviceMappingActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }
  }

  private final class UpdateActivitySubcomponentImpl
      implements ActivityBuilder_BindUpdateActivity$app_prodRelease.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivitySubcomponentBuilder builder) {
    }

    /**
     * Each UpdateActivity injection builds a new wrapper from the same inputs as the other
     * activities.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @Override
    public void inject(final UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Sets the BaseActivity dialog manager, then the wrapper and the AppHolder. The returned value
     * is the same instance, and inject() discards it.
     */
    private UpdateActivity injectUpdateActivity(final UpdateActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      UpdateActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      UpdateActivity_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
      return instance;
    }
  }
}
