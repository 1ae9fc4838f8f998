/*
 * Dagger members injector that fills the two injectable fields of ShareBottomSheet: injectMembers
 * pulls a value from each provider and hands it to the matching static setter, which assigns the
 * field directly.
 */
package com.ralvolin.moov.share;

import com.ralvolin.moov.network.api.share.ShortenUrlAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareBottomSheet_MembersInjector implements MembersInjector<ShareBottomSheet> {
    private final Provider<ShortenUrlAPI> mAPIProvider;
    private final Provider<ObjectCache> mObjectCacheProvider;

    public ShareBottomSheet_MembersInjector(Provider<ShortenUrlAPI> mAPIProvider, Provider<ObjectCache> mObjectCacheProvider) {
        this.mAPIProvider = mAPIProvider;
        this.mObjectCacheProvider = mObjectCacheProvider;
    }

    public static MembersInjector<ShareBottomSheet> create(Provider<ShortenUrlAPI> mAPIProvider, Provider<ObjectCache> mObjectCacheProvider) {
        return new ShareBottomSheet_MembersInjector(mAPIProvider, mObjectCacheProvider);
    }

    @Override
    public void injectMembers(ShareBottomSheet instance) {
        // get is called on each provider for every injection, so whether two sheets share one API
        // or cache object depends on how those are bound.
        injectMAPI(instance, mAPIProvider.get());
        injectMObjectCache(instance, mObjectCacheProvider.get());
    }

    /**
     * The static setters can be called on their own to set one field without touching the other.
     */
    public static void injectMAPI(ShareBottomSheet instance, ShortenUrlAPI mAPI) {
        instance.mAPI = mAPI;
    }

    public static void injectMObjectCache(ShareBottomSheet instance, ObjectCache mObjectCache) {
        instance.mObjectCache = mObjectCache;
    }
}
