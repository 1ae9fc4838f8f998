/*
 * Supplies the single ObjectCache dependency of a CopyAnnualChartService. The provider is kept
 * from construction, and on each injectMembers call its value is assigned to the service's
 * mObjectCache field.
 */
package com.ralvolin.moov.fragment.profile.annualchart;

import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyAnnualChartService_MembersInjector
        implements MembersInjector<CopyAnnualChartService> {

    private final Provider<ObjectCache> mObjectCacheProvider;

    public CopyAnnualChartService_MembersInjector(
            Provider<ObjectCache> mObjectCacheProvider) {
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

    /**
     * Sets the field from a value already in hand and skips the provider; injectMembers is just
     * this call, fed by mObjectCacheProvider.get().
     */
    public static void injectMObjectCache(CopyAnnualChartService instance,
            ObjectCache mObjectCache) {
        instance.mObjectCache = mObjectCache;
    }
}
