/*
 * Dagger factory for CannedLyricsViewModel. get resolves a CannedLyricAPI and an ObjectCache from
 * their providers and passes both to the constructor. newInstance does the same with values the
 * caller already holds. Unlike the no-argument ChildMenuViewModel_Factory, create returns a new
 * factory each time, because each factory must hold its own providers.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics;

import com.ralvolin.moov.network.api.profile.CannedLyricAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannedLyricsViewModel_Factory implements Factory<CannedLyricsViewModel> {
  private final Provider<CannedLyricAPI> cannedLyricAPIProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public CannedLyricsViewModel_Factory(Provider<CannedLyricAPI> cannedLyricAPIProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.cannedLyricAPIProvider = cannedLyricAPIProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public CannedLyricsViewModel get() {
    // Both providers are asked on every call, the API one first, so each view model receives the
    // values current at that moment.
    return new CannedLyricsViewModel(cannedLyricAPIProvider.get(), objectCacheProvider.get());
  }

  public static CannedLyricsViewModel_Factory create(Provider<CannedLyricAPI> cannedLyricAPIProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new CannedLyricsViewModel_Factory(cannedLyricAPIProvider, objectCacheProvider);
  }

  public static CannedLyricsViewModel newInstance(CannedLyricAPI cannedLyricAPI,
      ObjectCache objectCache) {
    // Skips the providers and uses the arguments as given, in constructor order.
    return new CannedLyricsViewModel(cannedLyricAPI, objectCache);
  }
}
