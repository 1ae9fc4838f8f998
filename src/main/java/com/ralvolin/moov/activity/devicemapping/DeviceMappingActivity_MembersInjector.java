/*
 * Fills a DeviceMappingActivity's dependencies from sixteen providers stored at construction, the
 * same set DeviceDetailsActivity receives. injectMembers reads each provider and sends fourteen
 * values through BaseActivity_MembersInjector helpers: the Android injector, view-model factory,
 * managers, client info, history repository, settings, app holder and rating manager. It then sets
 * the DeviceMappingAPI and UnMapDeviceAPI fields through its own static methods. Every provider is
 * read again on each injectMembers call, so the class keeps only providers between calls and never
 * keeps dependency values.
 */
package com.ralvolin.moov.activity.devicemapping;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.DeviceMappingAPI;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeviceMappingActivity_MembersInjector implements MembersInjector<DeviceMappingActivity> {
  /**
   * Feeds BaseActivity_MembersInjector.injectAndroidInjector. The providers from here through
   * ratingManagerProvider are used only for base-helper calls.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CloudSyncManager> cloudSyncManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SharedPreferences> settingProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  /**
   * With unMapDeviceAPIProvider, supplies the only two values that this class assigns to
   * DeviceMappingActivity fields by itself.
   */
  private final Provider<DeviceMappingAPI> deviceMappingAPIProvider;

  private final Provider<UnMapDeviceAPI> unMapDeviceAPIProvider;

  /**
   * Stores references only and calls no get() here, so creating the injector cannot fail because a
   * dependency is unavailable. Such failures appear only when injectMembers runs.
   */
  public DeviceMappingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SharedPreferences> settingProvider,
      Provider<AppHolder> appHolderProvider, Provider<RatingManager> ratingManagerProvider,
      Provider<DeviceMappingAPI> deviceMappingAPIProvider,
      Provider<UnMapDeviceAPI> unMapDeviceAPIProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.cloudSyncManagerProvider = cloudSyncManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.settingProvider = settingProvider;
    this.appHolderProvider = appHolderProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.deviceMappingAPIProvider = deviceMappingAPIProvider;
    this.unMapDeviceAPIProvider = unMapDeviceAPIProvider;
  }

  /**
   * Returns a new injector built from the providers in constructor order. There is no caching, so
   * each call gives a separate injector object.
   */
  public static MembersInjector<DeviceMappingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SharedPreferences> settingProvider,
      Provider<AppHolder> appHolderProvider, Provider<RatingManager> ratingManagerProvider,
      Provider<DeviceMappingAPI> deviceMappingAPIProvider,
      Provider<UnMapDeviceAPI> unMapDeviceAPIProvider) {
    return new DeviceMappingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dialogManagerProvider, sessionManagerProvider, networkManagerProvider, bookmarkManagerProvider, downloadManagerProvider, cloudSyncManagerProvider, clientInfoProvider, historyRepositoryProvider, adsManagerProvider, settingProvider, appHolderProvider, ratingManagerProvider, deviceMappingAPIProvider, unMapDeviceAPIProvider);
  }

  /**
   * The order is fixed: base-helper dependencies first, starting with the Android injector and
   * ending with the rating manager, then the device-mapping and un-map clients. Each call fetches
   * fresh values from all sixteen providers, so a repeat injection replaces every field. An
   * exception from any get() stops the sequence and leaves the later fields as they were.
   */
  @Override
  public void injectMembers(DeviceMappingActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
    BaseActivity_MembersInjector.injectClientInfo(instance, clientInfoProvider.get());
    BaseActivity_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectSetting(instance, settingProvider.get());
    BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
    BaseActivity_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    injectDeviceMappingAPI(instance, deviceMappingAPIProvider.get());
    injectUnMapDeviceAPI(instance, unMapDeviceAPIProvider.get());
  }

  /**
   * This is a direct field write, so deviceMappingAPI on DeviceMappingActivity must stay
   * non-private and in this package. Null is not rejected, and the method can set this one
   * dependency without a provider.
   */
  public static void injectDeviceMappingAPI(DeviceMappingActivity instance,
      DeviceMappingAPI deviceMappingAPI) {
    instance.deviceMappingAPI = deviceMappingAPI;
  }

  /**
   * Same as injectDeviceMappingAPI but for unMapDeviceAPI, with the same visibility need and no
   * null check.
   */
  public static void injectUnMapDeviceAPI(DeviceMappingActivity instance,
      UnMapDeviceAPI unMapDeviceAPI) {
    instance.unMapDeviceAPI = unMapDeviceAPI;
  }
}
