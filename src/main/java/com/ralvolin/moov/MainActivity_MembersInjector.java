/*
 * Fills the dependency fields of a MainActivity, covering both the fields it shares with
 * BaseActivity and five fields of its own. The injector keeps nineteen providers. injectMembers
 * first resolves the fourteen shared ones and writes them through BaseActivity_MembersInjector's
 * public static setters. It then resolves the five MainActivity-specific providers and writes them
 * through this class's own setters. Reusing the base setters means the shared fields are written
 * by the same code whether the activity is a plain BaseActivity or a MainActivity.
 */
package com.ralvolin.moov;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.activity.ads.StartupManager;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.iab.IabManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The first fourteen providers match BaseActivity_MembersInjector's list one for one and feed
   * the inherited fields.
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
   * The five providers from here down (StartupManager, IabManager, TutorialManager,
   * NotificationHelper, LanguageConfig) serve only fields declared for MainActivity.
   */
  private final Provider<StartupManager> startupManagerProvider;

  private final Provider<IabManager> iabManagerProvider;

  private final Provider<TutorialManager> tutorialManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  /**
   * Parameters are the fourteen shared providers followed by the five MainActivity-specific ones,
   * in the same order as the fields.
   */
  public MainActivity_MembersInjector(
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
      Provider<StartupManager> startupManagerProvider,
      Provider<IabManager> iabManagerProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LanguageConfig> languageConfigProvider) {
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
    this.startupManagerProvider = startupManagerProvider;
    this.iabManagerProvider = iabManagerProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.languageConfigProvider = languageConfigProvider;
  }

  /**
   * Positional argument order must match the constructor. Every parameter has a distinct Provider
   * type, so a swapped pair fails to compile rather than silently feeding a field the wrong
   * dependency.
   */
  public static MembersInjector<MainActivity> create(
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
      Provider<StartupManager> startupManagerProvider,
      Provider<IabManager> iabManagerProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dialogManagerProvider, sessionManagerProvider, networkManagerProvider, bookmarkManagerProvider, downloadManagerProvider, cloudSyncManagerProvider, clientInfoProvider, historyRepositoryProvider, adsManagerProvider, settingProvider, appHolderProvider, ratingManagerProvider, startupManagerProvider, iabManagerProvider, tutorialManagerProvider, notificationHelperProvider, languageConfigProvider);
  }

  /**
   * These setters write MainActivity's own fields directly with no null check. A null argument
   * leaves the field null, and a repeated call overwrites the earlier value.
   */
  public static void injectStartupManager(MainActivity instance, StartupManager startupManager) {
    instance.startupManager = startupManager;
  }

  public static void injectIabManager(MainActivity instance, IabManager iabManager) {
    instance.iabManager = iabManager;
  }

  public static void injectTutorialManager(MainActivity instance,
      TutorialManager tutorialManager) {
    instance.tutorialManager = tutorialManager;
  }

  public static void injectNotificationHelper(MainActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  /**
   * LanguageConfig is also an input to AppHolder, so after injection this activity can reach a
   * LanguageConfig both through this field and through appHolder, depending on how that provider
   * is bound.
   */
  public static void injectLanguageConfig(MainActivity instance,
      LanguageConfig languageConfig) {
    instance.languageConfig = languageConfig;
  }

  /**
   * Each of the nineteen providers is asked once per call, in declaration order. An exception from
   * any provider stops the sequence, so fields after it stay unwritten by this call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Passing a MainActivity to BaseActivity_MembersInjector's setters compiles only because
    // MainActivity is a BaseActivity. The inherited fields are filled by the same static writes
    // the base injector uses.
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
    // ratingManager closes the shared block; every inherited field has been written before any
    // MainActivity-only field is touched.
    BaseActivity_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    // From here on only fields declared for MainActivity are written. Adding a new subclass field
    // means adding a provider, a constructor and create parameter, a setter, and a call in this
    // block.
    injectStartupManager(instance, startupManagerProvider.get());
    injectIabManager(instance, iabManagerProvider.get());
    injectTutorialManager(instance, tutorialManagerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectLanguageConfig(instance, languageConfigProvider.get());
  }
}
