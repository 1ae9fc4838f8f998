/*
 * Injects a VideoPlayerActivity in two stages. First it sets the fourteen dependencies shared with
 * the base activity through BaseActivity_MembersInjector. Then it sets four of the player's own,
 * CheckoutAPI, GenerateDeviceTokenAPI, ReleaseConcurrentAPI and LastPlaybackState, through this
 * class's static helpers, which assign the activity's fields directly. Eighteen providers are
 * stored by the constructor and resolved only inside injectMembers. Because the base stage runs
 * first, every base field is already set when the player-specific fields are assigned, and a
 * failing get() stops the sequence and leaves later fields unassigned.
 */
package com.ralvolin.moov.activity.video;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  /**
   * The first fourteen providers match the base activity's dependencies, in the same order as the
   * tutorial activity's injector.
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
   * This and the three providers below feed fields that are set by helpers in this class rather
   * than through BaseActivity_MembersInjector.
   */
  private final Provider<CheckoutAPI> checkoutAPIProvider;

  private final Provider<GenerateDeviceTokenAPI> generateDeviceTokenAPIProvider;

  private final Provider<ReleaseConcurrentAPI> releaseConcurrentAPIProvider;

  /**
   * LastPlaybackState is also a constructor argument of VideoPlayerViewModel in this package;
   * whether both receive the same object depends on the providers supplied.
   */
  private final Provider<LastPlaybackState> lastPlaybackStateProvider;

  /**
   * Only stores the eighteen providers; nothing is resolved until injectMembers runs.
   */
  public VideoPlayerActivity_MembersInjector(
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
      Provider<AdsManager> adsManagerProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<CheckoutAPI> checkoutAPIProvider,
      Provider<GenerateDeviceTokenAPI> generateDeviceTokenAPIProvider,
      Provider<ReleaseConcurrentAPI> releaseConcurrentAPIProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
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
    this.checkoutAPIProvider = checkoutAPIProvider;
    this.generateDeviceTokenAPIProvider = generateDeviceTokenAPIProvider;
    this.releaseConcurrentAPIProvider = releaseConcurrentAPIProvider;
    this.lastPlaybackStateProvider = lastPlaybackStateProvider;
  }

  /**
   * Forwards to the constructor with the arguments in unchanged order; each parameter's Provider
   * type is distinct, so a swapped argument is a compile error.
   */
  public static MembersInjector<VideoPlayerActivity> create(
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
      Provider<AdsManager> adsManagerProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<CheckoutAPI> checkoutAPIProvider,
      Provider<GenerateDeviceTokenAPI> generateDeviceTokenAPIProvider,
      Provider<ReleaseConcurrentAPI> releaseConcurrentAPIProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
    return new VideoPlayerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dialogManagerProvider, sessionManagerProvider, networkManagerProvider, bookmarkManagerProvider, downloadManagerProvider, cloudSyncManagerProvider, clientInfoProvider, historyRepositoryProvider, adsManagerProvider, settingProvider, appHolderProvider, ratingManagerProvider, checkoutAPIProvider, generateDeviceTokenAPIProvider, releaseConcurrentAPIProvider, lastPlaybackStateProvider);
  }

  /**
   * Resolves each provider once per call, in declaration order: base dependencies first, then the
   * player's own. If any get() throws, the fields after it are not assigned by this call.
   */
  @Override
  public void injectMembers(VideoPlayerActivity instance) {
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
    // From here on, the four player-specific values go through this class's own helpers instead of
    // the base injector.
    injectCheckoutAPI(instance, checkoutAPIProvider.get());
    injectGenerateDeviceTokenAPI(instance, generateDeviceTokenAPIProvider.get());
    injectReleaseConcurrentAPI(instance, releaseConcurrentAPIProvider.get());
    injectLastPlaybackState(instance, lastPlaybackStateProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package; a null instance
   * throws NullPointerException.
   */
  public static void injectCheckoutAPI(VideoPlayerActivity instance, CheckoutAPI checkoutAPI) {
    instance.checkoutAPI = checkoutAPI;
  }

  /**
   * Plain assignment with no check, so passing null leaves the activity's generateDeviceTokenAPI
   * null.
   */
  public static void injectGenerateDeviceTokenAPI(VideoPlayerActivity instance,
      GenerateDeviceTokenAPI generateDeviceTokenAPI) {
    instance.generateDeviceTokenAPI = generateDeviceTokenAPI;
  }

  /**
   * Like the other helpers it is public and static, so code already holding a ReleaseConcurrentAPI
   * can set it without a provider.
   */
  public static void injectReleaseConcurrentAPI(VideoPlayerActivity instance,
      ReleaseConcurrentAPI releaseConcurrentAPI) {
    instance.releaseConcurrentAPI = releaseConcurrentAPI;
  }

  /**
   * Called last by injectMembers, so it runs only after every other field has been assigned.
   */
  public static void injectLastPlaybackState(VideoPlayerActivity instance,
      LastPlaybackState lastPlaybackState) {
    instance.lastPlaybackState = lastPlaybackState;
  }
}
