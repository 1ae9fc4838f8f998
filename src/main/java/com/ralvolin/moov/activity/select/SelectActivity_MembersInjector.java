/*
 * Performs Dagger member injection for SelectActivity, the screen that hosts the edit and download
 * selection fragments. Fourteen providers are kept, one per dependency, and none is read until
 * injectMembers is called. injectMembers forwards each freshly resolved value to the matching
 * static setter on BaseActivity_MembersInjector, which does the actual field assignment. The
 * injector must be built, via create() or its constructor, before it can inject.
 */
package com.ralvolin.moov.activity.select;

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

public final class SelectActivity_MembersInjector implements MembersInjector<SelectActivity> {
  /**
   * Providers rather than values are stored. Each injected activity gets whatever get() returns at
   * its own injection time, which may or may not be a shared instance depending on the binding's
   * scope.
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

  /**
   * Source of the SharedPreferences handed to the activity through injectSetting.
   */
  private final Provider<SharedPreferences> settingProvider;

  private final Provider<AppHolder> appHolderProvider;

  /**
   * Last provider in the list, matching the last parameter of both the constructor and create().
   */
  private final Provider<RatingManager> ratingManagerProvider;

  /**
   * Only assigns the providers to fields. No get() happens here, so a missing or failing binding
   * shows up only when injectMembers runs.
   */
  public SelectActivity_MembersInjector(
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
   * Static factory that does nothing beyond calling the constructor with the same fourteen
   * providers in the same order.
   */
  public static MembersInjector<SelectActivity> create(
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
    return new SelectActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        dialogManagerProvider,
        sessionManagerProvider,
        networkManagerProvider,
        bookmarkManagerProvider,
        downloadManagerProvider,
        cloudSyncManagerProvider,
        clientInfoProvider,
        historyRepositoryProvider,
        adsManagerProvider,
        settingProvider,
        appHolderProvider,
        ratingManagerProvider);
  }

  /**
   * Applies all fourteen setters in a fixed sequence, calling each provider's get() right before
   * its setter. An exception from one provider stops the sequence, leaving the later fields
   * unassigned.
   */
  @Override
  public void injectMembers(SelectActivity instance) {
    // The android injector goes in first, followed by the view-model factory. The remaining twelve
    // services follow in constructor order.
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
    // After this call every field handled by this injector has been assigned, so the activity's
    // code can rely on all fourteen of them.
    BaseActivity_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
  }
}
