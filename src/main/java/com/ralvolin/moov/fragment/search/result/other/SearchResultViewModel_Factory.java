/*
 * Creates SearchResultViewModel objects from four providers. get() resolves every one of them
 * (session manager, SearchAPI, result-logging API, search session holder) and passes the instances
 * to the constructor. Unlike the all-results factory, nothing is handed over as a provider.
 * newInstance builds the same view model from values already in hand.
 */
package com.ralvolin.moov.fragment.search.result.other;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.search.SearchAPI;
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI;
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<LogSearchResultAPI> logSearchResultAPIProvider;

  private final Provider<SearchSessionHolder> searchSessionHolderProvider;

  public SearchResultViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SearchAPI> searchAPIProvider,
      Provider<LogSearchResultAPI> logSearchResultAPIProvider,
      Provider<SearchSessionHolder> searchSessionHolderProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.searchAPIProvider = searchAPIProvider;
    this.logSearchResultAPIProvider = logSearchResultAPIProvider;
    this.searchSessionHolderProvider = searchSessionHolderProvider;
  }

  /**
   * A new view model is made per call; any sharing of its dependencies comes from the providers'
   * scopes.
   */
  @Override
  public SearchResultViewModel get() {
    // Constructor order differs from the field order: session manager, SearchAPI, log API, then
    // session holder; keep it matched if the constructor changes.
    return new SearchResultViewModel(sessionManagerProvider.get(), searchAPIProvider.get(), logSearchResultAPIProvider.get(), searchSessionHolderProvider.get()
    );
  }

  public static SearchResultViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<SearchAPI> searchAPIProvider,
      Provider<LogSearchResultAPI> logSearchResultAPIProvider,
      Provider<SearchSessionHolder> searchSessionHolderProvider) {
    return new SearchResultViewModel_Factory(sessionManagerProvider, searchAPIProvider, logSearchResultAPIProvider, searchSessionHolderProvider);
  }

  public static SearchResultViewModel newInstance(SessionManager sessionManager,
      SearchAPI searchAPI, LogSearchResultAPI logSearchResultAPI,
      SearchSessionHolder searchSessionHolder) {
    return new SearchResultViewModel(sessionManager, searchAPI, logSearchResultAPI, searchSessionHolder);
  }
}
