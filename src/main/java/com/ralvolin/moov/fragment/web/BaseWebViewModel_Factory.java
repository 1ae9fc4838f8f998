/*
 * Creates BaseWebViewModel objects for dependency injection from eleven providers, one per
 * constructor argument. The constructor and the static create method only store the providers.
 * Nothing is fetched until get runs, which reads each provider once and hands the eleven values to
 * newInstance, which calls the BaseWebViewModel constructor. Each get call therefore builds a new
 * view model. Whether its dependencies are shared objects depends on what each provider returns.
 */
package com.ralvolin.moov.fragment.web;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.WebProfileAPI;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseWebViewModel_Factory implements Factory<BaseWebViewModel> {
  /**
   * One provider per dependency, each final and set once in the constructor.
   */
  private final Provider<App> appProvider;

  private final Provider<WebProfileAPI> webProfileAPIProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<API> apiProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<CloudSyncManager> cloudSyncManagerProvider;

  /**
   * Only stores the providers, so building the factory resolves none of its dependencies; a
   * provider that would fail does so later, inside get.
   */
  public BaseWebViewModel_Factory(Provider<App> appProvider,
      Provider<WebProfileAPI> webProfileAPIProvider, Provider<AppHolder> appHolderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider) {
    this.appProvider = appProvider;
    this.webProfileAPIProvider = webProfileAPIProvider;
    this.appHolderProvider = appHolderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.apiProvider = apiProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.cloudSyncManagerProvider = cloudSyncManagerProvider;
  }

  @Override
  public BaseWebViewModel get() {
    // Calls the providers in constructor order, from app through cloudSyncManager; if any provider
    // throws, no view model is created and the exception propagates out of get.
    return newInstance(appProvider.get(), webProfileAPIProvider.get(), appHolderProvider.get(), sharedPreferencesProvider.get(), networkManagerProvider.get(), languageConfigProvider.get(), apiProvider.get(), clientInfoProvider.get(), sessionManagerProvider.get(), bookmarkManagerProvider.get(), cloudSyncManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; adding a dependency means adding it in the same position
   * here, in the constructor, in the fields, in get and in newInstance.
   */
  public static BaseWebViewModel_Factory create(Provider<App> appProvider,
      Provider<WebProfileAPI> webProfileAPIProvider, Provider<AppHolder> appHolderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider) {
    return new BaseWebViewModel_Factory(appProvider, webProfileAPIProvider, appHolderProvider, sharedPreferencesProvider, networkManagerProvider, languageConfigProvider, apiProvider, clientInfoProvider, sessionManagerProvider, bookmarkManagerProvider, cloudSyncManagerProvider);
  }

  /**
   * Builds a view model from ready values without providers; arguments are passed by position, so
   * their order here must match the BaseWebViewModel constructor.
   */
  public static BaseWebViewModel newInstance(App app, WebProfileAPI webProfileAPI,
      AppHolder appHolder, SharedPreferences sharedPreferences, NetworkManager networkManager,
      LanguageConfig languageConfig, API api, ClientInfo clientInfo, SessionManager sessionManager,
      BookmarkManager bookmarkManager, CloudSyncManager cloudSyncManager) {
    return new BaseWebViewModel(app, webProfileAPI, appHolder, sharedPreferences, networkManager, languageConfig, api, clientInfo, sessionManager, bookmarkManager, cloudSyncManager);
  }
}
