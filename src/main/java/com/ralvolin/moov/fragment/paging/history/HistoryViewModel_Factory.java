/*
 * Builds HistoryViewModel instances from two providers, one for a HistoryRepository and one for an
 * ObjectCache. get() resolves both and hands them to newInstance; the static create wraps
 * providers in a new factory, and newInstance builds the view model from ready objects.
 */
package com.ralvolin.moov.fragment.paging.history;

import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public HistoryViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Both providers are queried on every get(), repository first and cache second, so each
    // HistoryViewModel receives whatever instances those bindings yield at that moment.
    return newInstance(historyRepositoryProvider.get(), objectCacheProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new HistoryViewModel_Factory(historyRepositoryProvider, objectCacheProvider);
  }

  public static HistoryViewModel newInstance(HistoryRepository historyRepository,
      ObjectCache objectCache) {
    return new HistoryViewModel(historyRepository, objectCache);
  }
}
