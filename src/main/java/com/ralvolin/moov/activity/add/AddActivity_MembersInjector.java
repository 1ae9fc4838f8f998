/*
 * Fills the injectable fields of an AddActivity from fourteen providers, all of them fields
 * declared for BaseActivity. The constructor and the static create method only capture the
 * providers. injectMembers then pulls one value from each provider and passes it, with the
 * activity, to the matching static setter in BaseActivity_MembersInjector. No field specific to
 * AddActivity is set here, so the activity's injected dependencies are exactly those of its base
 * class. Until injectMembers has run on an instance, every one of these fields keeps Java's
 * default of null, so it must run before any code reads them.
 */
package com.ralvolin.moov.activity.add;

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

public final class AddActivity_MembersInjector implements MembersInjector<AddActivity> {
  /**
   * Source of the dispatching injector that BaseActivity stores, through which objects attached to
   * the activity can later be injected by dagger.android.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the base activity keeps for creating view models
   * with the androidx lifecycle API.
   */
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
   * SharedPreferences binding, stored on the base activity through injectSetting.
   */
  private final Provider<SharedPreferences> settingProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  /**
   * Captures the providers without calling any of them, so building the injector is cheap and no
   * dependency is created until an activity is injected.
   */
  public AddActivity_MembersInjector(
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
    // Each provider is kept in a final field, so the injector does not change once built and can
    // serve any number of activities.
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
   * Static entry point taking the same fourteen providers in the same order as the constructor;
   * because each parameter has a distinct type, passing them out of order fails to compile rather
   * than wiring the wrong dependency.
   */
  public static MembersInjector<AddActivity> create(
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
    return new AddActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dialogManagerProvider, sessionManagerProvider, networkManagerProvider, bookmarkManagerProvider, downloadManagerProvider, cloudSyncManagerProvider, clientInfoProvider, historyRepositoryProvider, adsManagerProvider, settingProvider, appHolderProvider, ratingManagerProvider);
  }

  @Override
  public void injectMembers(AddActivity instance) {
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
  }
}
