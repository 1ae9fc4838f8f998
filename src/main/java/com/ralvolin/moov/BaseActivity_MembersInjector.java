/*
 * Fills the dependency fields of a BaseActivity after the activity object already exists, since
 * injection here writes fields rather than passing constructor arguments. The injector holds one
 * provider per field, and injectMembers resolves each provider once and hands the result to a
 * matching static setter that writes the field directly. The static setters are public so that
 * injectors for other activity types can reuse them to fill the same inherited fields. Until
 * injectMembers (or the setters) runs on an instance, none of these fields are set by this code.
 */
package com.ralvolin.moov;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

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

@SuppressWarnings("WeakerAccess")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The fourteen providers stay unresolved until injectMembers. Creating the injector therefore
   * builds none of the dependencies.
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
   * Only stores the providers; calling get() here would resolve dependencies once and reuse them
   * for every activity instance injected later.
   */
  public BaseActivity_MembersInjector(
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
   * Same result as the constructor, but returned as the MembersInjector interface so callers
   * depend only on injectMembers. The fourteen provider types are all different, so passing two of
   * them in swapped positions fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<BaseActivity> create(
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
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dialogManagerProvider, sessionManagerProvider, networkManagerProvider, bookmarkManagerProvider, downloadManagerProvider, cloudSyncManagerProvider, clientInfoProvider, historyRepositoryProvider, adsManagerProvider, settingProvider, appHolderProvider, ratingManagerProvider);
  }

  /**
   * Each setter is a plain field write on the given instance with no null check. Passing null
   * leaves the field null, and calling a setter twice keeps the later value. The fields must be
   * visible to this package for these direct writes to compile.
   */
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The factory stored here is what the activity has available for creating its view models; it is
   * injected like any other field.
   */
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDialogManager(BaseActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNetworkManager(BaseActivity instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectBookmarkManager(BaseActivity instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectDownloadManager(BaseActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectCloudSyncManager(BaseActivity instance,
      CloudSyncManager cloudSyncManager) {
    instance.cloudSyncManager = cloudSyncManager;
  }

  public static void injectClientInfo(BaseActivity instance, ClientInfo clientInfo) {
    instance.clientInfo = clientInfo;
  }

  public static void injectHistoryRepository(BaseActivity instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  public static void injectAdsManager(BaseActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  /**
   * The SharedPreferences instance is stored in a field named setting, so this setter and its
   * provider keep that singular name.
   */
  public static void injectSetting(BaseActivity instance, SharedPreferences setting) {
    instance.setting = setting;
  }

  /**
   * AppHolder objects come from their own factory, which combines the App with a LanguageConfig.
   */
  public static void injectAppHolder(BaseActivity instance, AppHolder appHolder) {
    instance.appHolder = appHolder;
  }

  public static void injectRatingManager(BaseActivity instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  /**
   * Fields are written in a fixed order, from androidInjector to ratingManager. If a provider
   * throws partway, the fields before it are already set, while that field and the later ones are
   * not written by this call.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // get() is called exactly once per field per injectMembers call. Injecting two activities asks
    // each provider twice, and the binding decides whether they share an object.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
    injectClientInfo(instance, clientInfoProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectSetting(instance, settingProvider.get());
    injectAppHolder(instance, appHolderProvider.get());
    // ratingManager is the last field written, so by this point every provider has resolved
    // without throwing.
    injectRatingManager(instance, ratingManagerProvider.get());
  }
}
