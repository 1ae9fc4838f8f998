/*
 * Builds SearchViewModel instances from a provider of PredictiveSearchAPI.
 */
package com.ralvolin.moov.fragment.search;

import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<PredictiveSearchAPI> predictiveSearchAPIProvider;

  public SearchViewModel_Factory(Provider<PredictiveSearchAPI> predictiveSearchAPIProvider) {
    this.predictiveSearchAPIProvider = predictiveSearchAPIProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every get call asks the provider for an API and builds a new view model. This factory caches
    // nothing itself.
    return newInstance(predictiveSearchAPIProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<PredictiveSearchAPI> predictiveSearchAPIProvider) {
    return new SearchViewModel_Factory(predictiveSearchAPIProvider);
  }

  /**
   * Builds the view model directly when the caller already holds an API.
   */
  public static SearchViewModel newInstance(PredictiveSearchAPI predictiveSearchAPI) {
    return new SearchViewModel(predictiveSearchAPI);
  }
}
