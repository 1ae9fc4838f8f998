/*
 * Dagger factory that builds a CannedLyricsExtractor from an ObjectCache provider. Each get call
 * constructs a new extractor and asks the provider for the cache at that moment, and create only
 * wraps the provider in a new factory.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics;

import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannedLyricsExtractor_Factory implements Factory<CannedLyricsExtractor> {
  private final Provider<ObjectCache> mObjectCacheProvider;

  public CannedLyricsExtractor_Factory(Provider<ObjectCache> mObjectCacheProvider) {
    this.mObjectCacheProvider = mObjectCacheProvider;
  }

  @Override
  public CannedLyricsExtractor get() {
    return new CannedLyricsExtractor(mObjectCacheProvider.get());
  }

  public static Factory<CannedLyricsExtractor> create(Provider<ObjectCache> mObjectCacheProvider) {
    return new CannedLyricsExtractor_Factory(mObjectCacheProvider);
  }
}
