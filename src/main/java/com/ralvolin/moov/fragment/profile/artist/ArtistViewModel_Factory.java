/*
 * Creates ArtistViewModel instances for Dagger from nine stored providers, one per constructor
 * argument. The constructor and create only record the providers. All real work happens in get(),
 * which pulls a value from each provider and passes them to the view-model constructor. The
 * argument set differs from the annual-chart factory: a tablet flag takes the place of the
 * SessionManager.
 */
package com.ralvolin.moov.fragment.profile.artist;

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

public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {

    private final Provider<App> appProvider;
    /**
     * Typed as Provider<Boolean> because generic providers cannot carry primitives. The flag is
     * read again on every get() call rather than fixed when the factory is built.
     */
    private final Provider<Boolean> isTabletProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<ObjectCache> objectCacheProvider;
    private final Provider<ProfileAPI> profileAPIProvider;
    private final Provider<PaletteExtractor> paletteExtractorProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<TutorialManager> tutorialManagerProvider;

    public ArtistViewModel_Factory(Provider<App> appProvider, Provider<Boolean> isTabletProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<ObjectCache> objectCacheProvider, Provider<ProfileAPI> profileAPIProvider,
            Provider<PaletteExtractor> paletteExtractorProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<DownloadManager> downloadManagerProvider,
            Provider<TutorialManager> tutorialManagerProvider) {
        this.appProvider = appProvider;
        this.isTabletProvider = isTabletProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.objectCacheProvider = objectCacheProvider;
        this.profileAPIProvider = profileAPIProvider;
        this.paletteExtractorProvider = paletteExtractorProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.tutorialManagerProvider = tutorialManagerProvider;
    }

    @Override
    public ArtistViewModel get() {
        return new ArtistViewModel(appProvider.get(), isTabletProvider.get(),
                networkManagerProvider.get(), objectCacheProvider.get(),
                profileAPIProvider.get(), paletteExtractorProvider.get(),
                bookmarkManagerProvider.get(), downloadManagerProvider.get(),
                tutorialManagerProvider.get());
    }

    /**
     * Thin static wrapper around the constructor that performs no validation. A null provider
     * passed here surfaces only as a NullPointerException in get().
     */
    public static ArtistViewModel_Factory create(
            Provider<App> appProvider,
            Provider<Boolean> isTabletProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<ObjectCache> objectCacheProvider,
            Provider<ProfileAPI> profileAPIProvider,
            Provider<PaletteExtractor> paletteExtractorProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<DownloadManager> downloadManagerProvider,
            Provider<TutorialManager> tutorialManagerProvider) {
        return new ArtistViewModel_Factory(
                appProvider,
                isTabletProvider,
                networkManagerProvider,
                objectCacheProvider,
                profileAPIProvider,
                paletteExtractorProvider,
                bookmarkManagerProvider,
                downloadManagerProvider,
                tutorialManagerProvider);
    }
}
