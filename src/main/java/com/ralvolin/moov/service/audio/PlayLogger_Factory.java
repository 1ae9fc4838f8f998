/*
 * Dagger factory that holds one provider for each of the four PlayLogger dependencies. Each get()
 * call fetches a fresh value from every provider and constructs a new PlayLogger with them.
 */
package com.ralvolin.moov.service.audio;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayLogger_Factory implements Factory<PlayLogger> {
  /**
   * Providers are stored unresolved, so no dependency is created until get() runs.
   */
  private final Provider<App> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<APIClient> apiClientProvider;

  public PlayLogger_Factory(
      Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<APIClient> apiClientProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlayLogger get() {
    // Each provider's get() is called once per build, in the constructor's parameter order.
    return new PlayLogger(
        appProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), apiClientProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers.
   */
  public static PlayLogger_Factory create(
      Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<APIClient> apiClientProvider) {
    return new PlayLogger_Factory(appProvider, sessionManagerProvider, clientInfoProvider, apiClientProvider);
  }
}
