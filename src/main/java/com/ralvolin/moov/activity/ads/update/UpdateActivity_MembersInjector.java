/*
 * Sets every injected field of an UpdateActivity from a fixed set of fourteen providers. The
 * constructor or the static create stores one provider per dependency. injectMembers then pulls a
 * value from each provider, hands it to the BaseActivity injector's static setters for the
 * base-class fields, and sets the activity's own mAppHolder last. Values are fetched each time
 * injectMembers runs, so whether two activities share an instance depends only on how each
 * provider is scoped.
 */
package com.ralvolin.moov.activity.ads.update;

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
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Apart from its final provider fields it keeps no state, so one instance can inject any number of
 * UpdateActivity objects.
 */
public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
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

  /**
   * Read twice per injection, once for the base-class AppHolder field and once for this activity's
   * mAppHolder; both hold the same object only if this provider returns the same instance on
   * repeated get calls.
   */
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  /**
   * Parameters are positional, but all fourteen have distinct generic types, so a reordered call
   * fails to compile rather than wiring the wrong dependency.
   */
  public UpdateActivity_MembersInjector(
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
      Provider<RatingManager> ratingManagerProvider) {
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
  }

  /**
   * Same result as the constructor with the same argument order, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<UpdateActivity> create(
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
      Provider<RatingManager> ratingManagerProvider) {
    return new UpdateActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, dialogManagerProvider, sessionManagerProvider,
        networkManagerProvider, bookmarkManagerProvider, downloadManagerProvider,
        cloudSyncManagerProvider, clientInfoProvider, historyRepositoryProvider,
        adsManagerProvider, settingProvider, appHolderProvider, ratingManagerProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    // Each get call happens here, at injection time, not in the constructor, so providers are
    // resolved only when an activity is actually injected.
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
    // Runs after all the base setters and calls get again instead of reusing the value passed to
    // injectAppHolder.
    injectMAppHolder(instance, appHolderProvider.get());
  }

  /**
   * Being public and static, it can set the field without an injector instance; it writes the
   * package-private field directly, which compiles because this class shares the activity's
   * package.
   */
  public static void injectMAppHolder(UpdateActivity instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }
}
