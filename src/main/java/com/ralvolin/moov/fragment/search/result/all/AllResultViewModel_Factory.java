/*
 * Builds AllResultViewModel instances for Dagger. On each get() the factory resolves the app,
 * session manager, search session holder and result-logging API to instances. The SearchAPI
 * provider is passed through unresolved, so the view model decides when to obtain a SearchAPI.
 * newInstance does the same construction from values already in hand and keeps the provider for
 * SearchAPI.
 */
package com.ralvolin.moov.fragment.search.result.all;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.search.SearchAPI;
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI;
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllResultViewModel_Factory implements Factory<AllResultViewModel> {
  private final Provider<App> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SearchSessionHolder> searchSessionHolderProvider;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<LogSearchResultAPI> logSearchResultAPIProvider;

  public AllResultViewModel_Factory(Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SearchSessionHolder> searchSessionHolderProvider,
      Provider<SearchAPI> searchAPIProvider,
      Provider<LogSearchResultAPI> logSearchResultAPIProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.searchSessionHolderProvider = searchSessionHolderProvider;
    this.searchAPIProvider = searchAPIProvider;
    this.logSearchResultAPIProvider = logSearchResultAPIProvider;
  }

  /**
   * Each call builds a new view model and calls get() on four of the providers; nothing is cached
   * here.
   */
  @Override
  public AllResultViewModel get() {
    // Argument order must match the AllResultViewModel constructor: app, session manager, session
    // holder, SearchAPI provider, then log API.
    return new AllResultViewModel(appProvider.get(), sessionManagerProvider.get(), searchSessionHolderProvider.get(), searchAPIProvider, logSearchResultAPIProvider.get()
    );
  }

  public static AllResultViewModel_Factory create(Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SearchSessionHolder> searchSessionHolderProvider,
      Provider<SearchAPI> searchAPIProvider,
      Provider<LogSearchResultAPI> logSearchResultAPIProvider) {
    return new AllResultViewModel_Factory(appProvider, sessionManagerProvider, searchSessionHolderProvider, searchAPIProvider, logSearchResultAPIProvider);
  }

  /**
   * Takes a Provider<SearchAPI> rather than a SearchAPI, so code outside Dagger must wrap an
   * instance in a provider to use it.
   */
  public static AllResultViewModel newInstance(App app, SessionManager sessionManager,
      SearchSessionHolder searchSessionHolder, Provider<SearchAPI> searchAPIProvider,
      LogSearchResultAPI logSearchResultAPI) {
    return new AllResultViewModel(app, sessionManager, searchSessionHolder, searchAPIProvider, logSearchResultAPI);
  }
}
