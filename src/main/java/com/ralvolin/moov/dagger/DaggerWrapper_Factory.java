/*
 * Dagger factory that builds DaggerWrapper objects from nine injected dependencies. The
 * constructor, or create, stores one Provider per dependency without resolving it. Each get() then
 * asks every provider for an instance, in the order of DaggerWrapper's constructor parameters, and
 * builds a new DaggerWrapper from them. Whether those instances are shared or fresh depends on how
 * each provider is bound.
 */
package com.ralvolin.moov.dagger;

import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no state beyond the nine providers, so one factory can serve any number of
 * get() calls.
 */
public final class DaggerWrapper_Factory implements Factory<DaggerWrapper> {
  /**
   * Providers are kept unresolved, so each dependency is fetched only when get() runs and not when
   * the graph is wired.
   */
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AccountExpiry> accountExpiryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CloudSyncManager> cloudSyncManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * A null provider is stored as given and only fails, with a NullPointerException, when get()
   * calls it.
   */
  public DaggerWrapper_Factory(
      Provider<ClientInfo> clientInfoProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.accountExpiryProvider = accountExpiryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cloudSyncManagerProvider = cloudSyncManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public DaggerWrapper get() {
    return new DaggerWrapper(
        clientInfoProvider.get(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get(),
        accountExpiryProvider.get(),
        sessionManagerProvider.get(),
        cloudSyncManagerProvider.get(),
        dataRepositoryProvider.get(),
        adsManagerProvider.get(),
        networkManagerProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor, so callers get the same factory either
   * way.
   */
  public static DaggerWrapper_Factory create(
      Provider<ClientInfo> clientInfoProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new DaggerWrapper_Factory(
        clientInfoProvider,
        bookmarkManagerProvider,
        downloadManagerProvider,
        accountExpiryProvider,
        sessionManagerProvider,
        cloudSyncManagerProvider,
        dataRepositoryProvider,
        adsManagerProvider,
        networkManagerProvider);
  }
}
