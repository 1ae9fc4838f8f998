/*
 * Supplies APIClient by delegating to NetworkModule.provideAPIClient. It takes five dependencies:
 * App, API, SessionCookiesStore, SessionManager and a tablet flag. get resolves them in that order
 * on each call and throws NullPointerException if the module returns null. The API argument is the
 * type produced by the API factory. The APIClient built here is the type that the APIWrapper
 * factory takes through its apiClientProvider. proxyProvideAPIClient repeats the call for callers
 * holding all five values.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.SessionCookiesStore;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.API;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPIClientFactory implements Factory<APIClient> {
  private final NetworkModule module;

  private final Provider<App> appProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionCookiesStore> sessionCookiesStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Boxed Boolean that get unboxes into the module's primitive boolean parameter. A null value
   * here throws NullPointerException before provideAPIClient is reached.
   */
  private final Provider<Boolean> isTabletProvider;

  public NetworkModule_ProvideAPIClientFactory(
      NetworkModule module,
      Provider<App> appProvider,
      Provider<API> apiProvider,
      Provider<SessionCookiesStore> sessionCookiesStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.sessionCookiesStoreProvider = sessionCookiesStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public APIClient get() {
    // Arguments resolve strictly left to right. If, say, sessionManagerProvider throws, the App,
    // API and cookie store have already been requested, but no APIClient is built.
    APIClient provided =
        module.provideAPIClient(
            appProvider.get(),
            apiProvider.get(),
            sessionCookiesStoreProvider.get(),
            sessionManagerProvider.get(),
            isTabletProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAPIClientFactory create(
      NetworkModule module,
      Provider<App> appProvider,
      Provider<API> apiProvider,
      Provider<SessionCookiesStore> sessionCookiesStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Boolean> isTabletProvider) {
    return new NetworkModule_ProvideAPIClientFactory(
        module,
        appProvider,
        apiProvider,
        sessionCookiesStoreProvider,
        sessionManagerProvider,
        isTabletProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideAPIClient(App, API, SessionCookiesStore, SessionManager,
   * boolean)}.
   */
  public static APIClient proxyProvideAPIClient(
      NetworkModule instance,
      App app,
      API api,
      SessionCookiesStore sessionCookiesStore,
      SessionManager sessionManager,
      boolean isTablet) {
    // Static variant with already-resolved arguments and a primitive isTablet. Only the returned
    // APIClient is null-checked.
    return Preconditions.checkNotNull(
        instance.provideAPIClient(app, api, sessionCookiesStore, sessionManager, isTablet),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
