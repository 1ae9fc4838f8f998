/*
 * Creates SpecialViewModel instances from eight providers stored at construction; unlike the
 * playlist factory, it carries no tablet flag. Values are drawn from the providers only inside
 * get(), once per call. They are passed to the view model's constructor in the order app, network
 * manager, cache, profile API, palette extractor, bookmark manager, download manager, tutorial
 * manager. Changing a dependency means editing the fields, the constructor, create and get, so
 * that this order keeps matching the view model's constructor.
 */
package com.ralvolin.moov.fragment.profile.special;

import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialViewModel_Factory implements Factory<SpecialViewModel> {
    private final Provider<App> appProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<ObjectCache> objectCacheProvider;

    private final Provider<ProfileAPI> profileAPIProvider;

    private final Provider<PaletteExtractor> paletteExtractorProvider;

    private final Provider<BookmarkManager> bookmarkManagerProvider;

    private final Provider<DownloadManager> downloadManagerProvider;

    private final Provider<TutorialManager> tutorialManagerProvider;

    /**
     * Stores the eight providers without calling any of them; a null one is only noticed when
     * get() dereferences it.
     */
    public SpecialViewModel_Factory(
        Provider<App> appProvider,
        Provider<NetworkManager> networkManagerProvider,
        Provider<ObjectCache> objectCacheProvider,
        Provider<ProfileAPI> profileAPIProvider,
        Provider<PaletteExtractor> paletteExtractorProvider,
        Provider<BookmarkManager> bookmarkManagerProvider,
        Provider<DownloadManager> downloadManagerProvider,
        Provider<TutorialManager> tutorialManagerProvider) {
        this.appProvider = appProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.objectCacheProvider = objectCacheProvider;
        this.profileAPIProvider = profileAPIProvider;
        this.paletteExtractorProvider = paletteExtractorProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.tutorialManagerProvider = tutorialManagerProvider;
    }

    @Override
    public SpecialViewModel get() {
        return new SpecialViewModel(
                appProvider.get(),
                networkManagerProvider.get(),
                objectCacheProvider.get(),
                profileAPIProvider.get(),
                paletteExtractorProvider.get(),
                bookmarkManagerProvider.get(),
                downloadManagerProvider.get(),
                tutorialManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor that returns a new factory over the given providers,
     * again without querying them.
     */
    public static SpecialViewModel_Factory create(
        Provider<App> appProvider,
        Provider<NetworkManager> networkManagerProvider,
        Provider<ObjectCache> objectCacheProvider,
        Provider<ProfileAPI> profileAPIProvider,
        Provider<PaletteExtractor> paletteExtractorProvider,
        Provider<BookmarkManager> bookmarkManagerProvider,
        Provider<DownloadManager> downloadManagerProvider,
        Provider<TutorialManager> tutorialManagerProvider) {
        return new SpecialViewModel_Factory(
            appProvider,
            networkManagerProvider,
            objectCacheProvider,
            profileAPIProvider,
            paletteExtractorProvider,
            bookmarkManagerProvider,
            downloadManagerProvider,
            tutorialManagerProvider);
    }
}
