/*
 * Dagger factory for SearchPresenter. It keeps one provider each for the search, predictive search
 * and region artist APIs, the RxBus and the SearchHolder. On each get it pulls one value from
 * every provider and passes them to a new presenter.
 */
package com.ralvolin.moov.fragment.search;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;
import com.ralvolin.moov.network.api.search.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchAPI> mSearchAPIProvider;
  private final Provider<PredictiveSearchAPI> mPredictiveSearchAPIProvider;
  private final Provider<RegionArtistAPI> mRegionArtistAPIProvider;
  private final Provider<RxBus> mRxBusProvider;
  private final Provider<SearchHolder> holderProvider;

  public SearchPresenter_Factory(
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<PredictiveSearchAPI> mPredictiveSearchAPIProvider,
      Provider<RegionArtistAPI> mRegionArtistAPIProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<SearchHolder> holderProvider) {
    this.mSearchAPIProvider = mSearchAPIProvider;
    this.mPredictiveSearchAPIProvider = mPredictiveSearchAPIProvider;
    this.mRegionArtistAPIProvider = mRegionArtistAPIProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public SearchPresenter get() {
    // Argument order must match the SearchPresenter constructor. A new presenter is built on each
    // call, and whether the providers return shared instances depends on them.
    return new SearchPresenter(
        mSearchAPIProvider.get(),
        mPredictiveSearchAPIProvider.get(),
        mRegionArtistAPIProvider.get(),
        mRxBusProvider.get(),
        holderProvider.get());
  }

  /**
   * Unlike SearchHolder_Factory, create builds a new factory each time, because this factory
   * carries providers.
   */
  public static SearchPresenter_Factory create(
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<PredictiveSearchAPI> mPredictiveSearchAPIProvider,
      Provider<RegionArtistAPI> mRegionArtistAPIProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<SearchHolder> holderProvider) {
    return new SearchPresenter_Factory(
        mSearchAPIProvider,
        mPredictiveSearchAPIProvider,
        mRegionArtistAPIProvider,
        mRxBusProvider,
        holderProvider);
  }
}
