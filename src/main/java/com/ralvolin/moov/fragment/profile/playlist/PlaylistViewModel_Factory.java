/*
 * Creates PlaylistViewModel instances from nine providers supplied once at construction. Neither
 * the constructor nor create calls any provider. Values are drawn only inside get(), which queries
 * each provider once per call and passes the results to the view model's constructor in a fixed
 * order: app, tablet flag, network manager, cache, profile API, palette extractor, bookmark
 * manager, download manager, tutorial manager. That order must line up with the constructor's
 * parameters. Adding or removing a dependency therefore means changing the fields, both parameter
 * lists, create and get together.
 */
package com.ralvolin.moov.fragment.profile.playlist;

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

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
    private final Provider<App> appProvider;

    /**
     * Because this is a provider of a boxed Boolean, the tablet flag is read afresh each time
     * get() runs rather than fixed when the factory is built.
     */
    private final Provider<Boolean> isTabletProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<ObjectCache> objectCacheProvider;

    private final Provider<ProfileAPI> profileAPIProvider;

    private final Provider<PaletteExtractor> paletteExtractorProvider;

    private final Provider<BookmarkManager> bookmarkManagerProvider;

    private final Provider<DownloadManager> downloadManagerProvider;

    private final Provider<TutorialManager> tutorialManagerProvider;

    /**
     * Only stores the references; a null provider is accepted here and fails later, when get()
     * calls it.
     */
    public PlaylistViewModel_Factory(Provider<App> appProvider,
                                     Provider<Boolean> isTabletProvider, Provider<NetworkManager> networkManagerProvider,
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
    public PlaylistViewModel get() {
        // Arguments are evaluated left to right, so the providers are called in parameter order,
        // and one that throws stops the later ones from being called.
        return new PlaylistViewModel(
                appProvider.get(),
                isTabletProvider.get(),
                networkManagerProvider.get(),
                objectCacheProvider.get(),
                profileAPIProvider.get(),
                paletteExtractorProvider.get(),
                bookmarkManagerProvider.get(),
                downloadManagerProvider.get(),
                tutorialManagerProvider.get());
    }

    /**
     * Returns a new factory wrapping the given providers; two calls with the same providers yield
     * two factories that share them.
     */
    public static PlaylistViewModel_Factory create(Provider<App> appProvider,
                                                   Provider<Boolean> isTabletProvider,
                                                   Provider<NetworkManager> networkManagerProvider,
                                                   Provider<ObjectCache> objectCacheProvider,
                                                   Provider<ProfileAPI> profileAPIProvider,
                                                   Provider<PaletteExtractor> paletteExtractorProvider,
                                                   Provider<BookmarkManager> bookmarkManagerProvider,
                                                   Provider<DownloadManager> downloadManagerProvider,
                                                   Provider<TutorialManager> tutorialManagerProvider) {
        return new PlaylistViewModel_Factory(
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
