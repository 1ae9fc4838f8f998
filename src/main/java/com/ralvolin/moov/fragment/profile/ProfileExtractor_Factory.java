/*
 * Builds ProfileExtractor objects on demand, taking the ObjectCache from the stored provider only
 * when get() is called rather than when the factory is constructed.
 */
package com.ralvolin.moov.fragment.profile;

import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileExtractor_Factory implements Factory<ProfileExtractor> {
  private final Provider<ObjectCache> objectCacheProvider;

  public ProfileExtractor_Factory(Provider<ObjectCache> objectCacheProvider) {
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public ProfileExtractor get() {
    // Each call constructs a fresh ProfileExtractor, so whether instances share one cache depends
    // entirely on what the provider returns.
    return new ProfileExtractor(objectCacheProvider.get());
  }

  public static Factory<ProfileExtractor> create(Provider<ObjectCache> objectCacheProvider) {
    return new ProfileExtractor_Factory(objectCacheProvider);
  }
}
