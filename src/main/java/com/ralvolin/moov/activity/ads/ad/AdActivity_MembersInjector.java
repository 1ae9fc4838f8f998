/*
 * Fills the injectable fields of an AdActivity from fifteen Dagger providers. The constructor and
 * the static create method only store the providers, and nothing is fetched from them until
 * injectMembers runs. injectMembers calls get on each provider in turn. The first fourteen values
 * go through BaseActivity_MembersInjector's static setters, and the last two set the activity's
 * own mAdsManager and mPicasso. The AdsManager provider is read twice, so the inherited ads
 * manager and mAdsManager hold the same object only when that provider hands back one shared
 * instance, as a @Singleton-scoped AdsManager would.
 */
package com.ralvolin.moov.activity.ads.ad;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks the provider
   * again instead of reusing an object fetched at construction time.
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
   * Supplies the SharedPreferences that is passed to injectSetting; which preferences file it is
   * depends on how the component binds it.
   */
  private final Provider<SharedPreferences> settingProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Stores the providers without calling any of them, so constructing the injector has no side
   * effects and cannot fail on a missing dependency.
   */
  public AdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SharedPreferences> settingProvider,
      Provider<AppHolder> appHolderProvider, Provider<RatingManager> ratingManagerProvider,
      Provider<Picasso> mPicassoProvider) {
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
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order as the fields.
   */
  public static MembersInjector<AdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SharedPreferences> settingProvider,
      Provider<AppHolder> appHolderProvider, Provider<RatingManager> ratingManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    return new AdActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dialogManagerProvider, sessionManagerProvider, networkManagerProvider, bookmarkManagerProvider, downloadManagerProvider, cloudSyncManagerProvider, clientInfoProvider, historyRepositoryProvider, adsManagerProvider, settingProvider, appHolderProvider, ratingManagerProvider, mPicassoProvider);
  }

  /**
   * The base-class setters run first and the AdActivity-specific fields last, so when mAdsManager
   * is assigned, every inherited dependency is already in place.
   */
  @Override
  public void injectMembers(AdActivity instance) {
    // Each get may create or look up an object at this moment, so any exception from a provider
    // leaves the activity partly injected.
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
    // Calls adsManagerProvider.get() a second time instead of reusing the value given to
    // injectAdsManager on the line above; with an unscoped binding the two fields would hold
    // different managers.
    injectMAdsManager(instance, adsManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Writes the field directly, so mAdsManager must stay non-private and reachable from this
   * package for this assignment to compile.
   */
  public static void injectMAdsManager(AdActivity instance, AdsManager mAdsManager) {
    instance.mAdsManager = mAdsManager;
  }

  /**
   * Same direct assignment as injectMAdsManager; mPicasso must keep at least package visibility.
   */
  public static void injectMPicasso(AdActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
