/*
 * Dagger factory for DownloadManager. It stores five providers, and get resolves one value from
 * each in constructor order and passes them to newInstance, which calls the DownloadManager
 * constructor. ContentImpl enters newInstance through an Object parameter and is cast back before
 * the call.
 */
package com.ralvolin.moov.fragment.download.manager;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
    private final Provider<AppHolder> appHolderProvider;

    private final Provider<MediaContentProvider> mediaContentProvider;

    private final Provider<CollectionHelper> collectionHelperProvider;

    private final Provider<ProfileAPI> profileAPIProvider;

    /**
     * Resolved on each get, so each new DownloadManager receives whatever ContentImpl this
     * provider returns at that moment.
     */
    private final Provider<ContentImpl> contentImplProvider;

    public DownloadManager_Factory(Provider<AppHolder> appHolderProvider,
                                   Provider<MediaContentProvider> mediaContentProvider,
                                   Provider<CollectionHelper> collectionHelperProvider,
                                   Provider<ProfileAPI> profileAPIProvider,
                                   Provider<ContentImpl> contentImplProvider) {
        this.appHolderProvider = appHolderProvider;
        this.mediaContentProvider = mediaContentProvider;
        this.collectionHelperProvider = collectionHelperProvider;
        this.profileAPIProvider = profileAPIProvider;
        this.contentImplProvider = contentImplProvider;
    }

    @Override
    public DownloadManager get() {
        // Resolution order here must line up with newInstance's parameters, since the last
        // argument is only checked by the cast inside newInstance.
        return newInstance(appHolderProvider.get(), mediaContentProvider.get(),
                collectionHelperProvider.get(), profileAPIProvider.get(), contentImplProvider.get());
    }

    public static DownloadManager_Factory create(Provider<AppHolder> appHolderProvider,
                                                 Provider<MediaContentProvider> mediaContentProvider,
                                                 Provider<CollectionHelper> collectionHelperProvider,
                                                 Provider<ProfileAPI> profileAPIProvider,
                                                 Provider<ContentImpl> contentImplProvider) {
        return new DownloadManager_Factory(appHolderProvider, mediaContentProvider,
                collectionHelperProvider, profileAPIProvider, contentImplProvider);
    }

    /**
     * contentImpl is typed Object so this public method does not name the package-private
     * ContentImpl in its signature; anything that is not a ContentImpl throws ClassCastException
     * at the cast, while null passes the cast unchanged.
     */
    public static DownloadManager newInstance(AppHolder appHolder,
                                              MediaContentProvider mediaContentProvider, CollectionHelper collectionHelper,
                                              ProfileAPI profileAPI, Object contentImpl) {
        return new DownloadManager(appHolder, mediaContentProvider, collectionHelper, profileAPI,
                (ContentImpl) contentImpl);
    }
}
