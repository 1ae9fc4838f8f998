/*
 * Builds PlayLogger instances for Dagger from five providers: the app, the session manager, client
 * info, the media content provider and the API client. Unlike the worker factories in the job
 * packages, get() resolves every provider first. It then passes plain values to the PlayLogger
 * constructor through newInstance.
 */
package com.ralvolin.moov.music.logging;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayLogger_Factory implements Factory<PlayLogger> {
  private final Provider<App> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<APIClient> apiClientProvider;

  public PlayLogger_Factory(Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<MediaContentProvider> contentProvider, Provider<APIClient> apiClientProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.contentProvider = contentProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlayLogger get() {
    // Providers are resolved left to right, once per call. Nothing here caches, so each get()
    // builds a new PlayLogger from whatever the providers return at that moment.
    return newInstance(appProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), contentProvider.get(), apiClientProvider.get());
  }

  public static PlayLogger_Factory create(Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<MediaContentProvider> contentProvider, Provider<APIClient> apiClientProvider) {
    return new PlayLogger_Factory(appProvider, sessionManagerProvider, clientInfoProvider, contentProvider, apiClientProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build a PlayLogger without any Provider
   * objects.
   */
  public static PlayLogger newInstance(App app, SessionManager sessionManager,
      ClientInfo clientInfo, MediaContentProvider contentProvider, APIClient apiClient) {
    return new PlayLogger(app, sessionManager, clientInfo, contentProvider, apiClient);
  }
}
