/*
 * Sets the ObjectCache field of a CopyAnnualChartService. injectMembers fetches a cache from the
 * provider and passes it to the static injectMObjectCache, which writes the field directly, so
 * that field must stay visible to this package.
 */
package com.ralvolin.moov.fragment.profile;

import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyAnnualChartService_MembersInjector implements MembersInjector<CopyAnnualChartService> {
  private final Provider<ObjectCache> mObjectCacheProvider;

  public CopyAnnualChartService_MembersInjector(Provider<ObjectCache> mObjectCacheProvider) {
    this.mObjectCacheProvider = mObjectCacheProvider;
  }

  public static MembersInjector<CopyAnnualChartService> create(
      Provider<ObjectCache> mObjectCacheProvider) {
    return new CopyAnnualChartService_MembersInjector(mObjectCacheProvider);
  }

  @Override
  public void injectMembers(CopyAnnualChartService instance) {
    injectMObjectCache(instance, mObjectCacheProvider.get());
  }

  public static void injectMObjectCache(CopyAnnualChartService instance, ObjectCache mObjectCache) {
    // Plain assignment: a second call replaces any cache set earlier.
    instance.mObjectCache = mObjectCache;
  }
}
