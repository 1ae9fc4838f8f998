/*
 * Dagger uses this class to fill the five injected fields of PlaylistService from providers. The
 * create method stores the providers in the constructor's order. Each injectMembers call takes one
 * value from every provider and assigns it through the matching static method. The field names in
 * PlaylistService must match the assignments made here.
 */
package com.ralvolin.moov.service;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PlaylistService}
 */
public final class PlaylistService_MembersInjector implements MembersInjector<PlaylistService> {
    /**
     * Supplies the AppHolder whose validate client gives the playlist item limit.
     */
    private final Provider<AppHolder> mAppHolderProvider;

    private final Provider<RxBus> mRxBusProvider;

    private final Provider<ObjectCache> mObjectCacheProvider;

    private final Provider<DownloadManager> mDownloadManagerProvider;

    /**
     * This field holds a Provider even though its name has no Provider suffix; get() is called on
     * it once per injection.
     */
    private final Provider<ContentProvider> mContentProvider;

    /**
     * The constructor arguments are stored in the same order that create passes them, so swapping
     * two of the same type would not be caught.
     */
    public PlaylistService_MembersInjector(Provider<AppHolder> mAppHolderProvider,
            Provider<RxBus> mRxBusProvider,
            Provider<ObjectCache> mObjectCacheProvider,
            Provider<DownloadManager> mDownloadManagerProvider,
            Provider<ContentProvider> mContentProvider) {
        this.mAppHolderProvider = mAppHolderProvider;
        this.mRxBusProvider = mRxBusProvider;
        this.mObjectCacheProvider = mObjectCacheProvider;
        this.mDownloadManagerProvider = mDownloadManagerProvider;
        this.mContentProvider = mContentProvider;
    }

    public static MembersInjector<PlaylistService> create(Provider<AppHolder> mAppHolderProvider,
            Provider<RxBus> mRxBusProvider,
            Provider<ObjectCache> mObjectCacheProvider,
            Provider<DownloadManager> mDownloadManagerProvider,
            Provider<ContentProvider> mContentProvider) {
        return new PlaylistService_MembersInjector(mAppHolderProvider,
                mRxBusProvider,
                mObjectCacheProvider,
                mDownloadManagerProvider,
                mContentProvider);
    }

    /**
     * Every provider is resolved on each call, so a service instance receives whatever each
     * binding yields at that moment.
     */
    @Override
    public void injectMembers(PlaylistService instance) {
        injectMAppHolder(instance, mAppHolderProvider.get());
        injectMRxBus(instance, mRxBusProvider.get());
        injectMObjectCache(instance, mObjectCacheProvider.get());
        injectMDownloadManager(instance, mDownloadManagerProvider.get());
        // The content provider is injected last. Fields are independent, so the order does not
        // change the outcome.
        injectMContentProvider(instance, mContentProvider.get());
    }

    /**
     * Injects a value into the {@code mAppHolder} field in {@link PlaylistService}.
     */
    public static void injectMAppHolder(PlaylistService instance, AppHolder mAppHolder) {
        instance.mAppHolder = mAppHolder;
    }

    /**
     * Injects a value into the {@code mRxBus} field in {@link PlaylistService}.
     */
    public static void injectMRxBus(PlaylistService instance, RxBus mRxBus) {
        instance.mRxBus = mRxBus;
    }

    /**
     * Injects a value into the {@code mObjectCache} field in {@link PlaylistService}.
     */
    public static void injectMObjectCache(PlaylistService instance, ObjectCache mObjectCache) {
        instance.mObjectCache = mObjectCache;
    }

    /**
     * Injects a value into the {@code mDownloadManager} field in {@link PlaylistService}.
     */
    public static void injectMDownloadManager(PlaylistService instance,
            DownloadManager mDownloadManager) {
        // The same download manager is later used for the blocking auto-download call after a
        // batch.
        instance.mDownloadManager = mDownloadManager;
    }

    /**
     * Injects a value into the {@code mContentProvider} field in {@link PlaylistService}.
     */
    public static void injectMContentProvider(PlaylistService instance,
            ContentProvider mContentProvider) {
        // The value is assigned without a check, and a later call replaces the earlier one.
        instance.mContentProvider = mContentProvider;
    }
}
