/*
 * Builds UserPlaylistBottomSheetViewModel objects for Dagger. The factory stores Providers for the
 * App, NetworkManager, SessionManager and DownloadManager. get() resolves them left to right and
 * forwards them to newInstance, which calls the view model constructor. The static create method
 * builds the factory from Providers, and newInstance serves callers that already have resolved
 * dependencies.
 */
package com.ralvolin.moov.fragment.bottomsheet.upl;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaylistBottomSheetViewModel_Factory implements Factory<UserPlaylistBottomSheetViewModel> {
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Resolved lazily like the others. No session lookup happens until get() is called.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public UserPlaylistBottomSheetViewModel_Factory(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public UserPlaylistBottomSheetViewModel get() {
    // Each call produces a fresh view model. If an earlier Provider throws, the later ones are
    // never asked.
    return newInstance(appProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), downloadManagerProvider.get());
  }

  public static UserPlaylistBottomSheetViewModel_Factory create(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new UserPlaylistBottomSheetViewModel_Factory(appProvider, networkManagerProvider, sessionManagerProvider, downloadManagerProvider);
  }

  public static UserPlaylistBottomSheetViewModel newInstance(App app,
      NetworkManager networkManager, SessionManager sessionManager,
      DownloadManager downloadManager) {
    // Arguments pass straight through in constructor order. Whatever checks apply to the values
    // happen in the view model, not here.
    return new UserPlaylistBottomSheetViewModel(app, networkManager, sessionManager, downloadManager);
  }
}
