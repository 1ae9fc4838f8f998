/*
 * Builds AnnualChartViewModel instances for Dagger by holding one provider for each constructor
 * argument and resolving them only when get() is called. The constructor and the static create
 * helper both just store the nine providers; create does nothing beyond calling that constructor.
 * Because resolution is deferred, a provider that cannot supply a value fails only when a view
 * model is requested, not when this factory is made.
 */
package com.ralvolin.moov.fragment.profile.annualchart;

import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnualChartViewModel_Factory implements Factory<AnnualChartViewModel> {
    private final Provider<App> appProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ObjectCache> objectCacheProvider;
    private final Provider<ProfileAPI> profileAPIProvider;
    private final Provider<PaletteExtractor> paletteExtractorProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<TutorialManager> tutorialManagerProvider;

    /**
     * No argument is checked here. A null provider is stored as is and throws a
     * NullPointerException only when get() dereferences it.
     */
    public AnnualChartViewModel_Factory(Provider<App> appProvider,
                                        Provider<NetworkManager> networkManagerProvider, Provider<SessionManager> sessionManagerProvider,
                                        Provider<ObjectCache> objectCacheProvider, Provider<ProfileAPI> profileAPIProvider,
                                        Provider<PaletteExtractor> paletteExtractorProvider,
                                        Provider<BookmarkManager> bookmarkManagerProvider,
                                        Provider<DownloadManager> downloadManagerProvider, Provider<TutorialManager> tutorialManagerProvider) {
        this.appProvider = appProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.objectCacheProvider = objectCacheProvider;
        this.profileAPIProvider = profileAPIProvider;
        this.paletteExtractorProvider = paletteExtractorProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.tutorialManagerProvider = tutorialManagerProvider;
    }

    @Override
    public AnnualChartViewModel get() {
        return new AnnualChartViewModel(this.appProvider.get(), this.networkManagerProvider.get(), this.sessionManagerProvider.get(),
                this.objectCacheProvider.get(), this.profileAPIProvider.get(),
                this.paletteExtractorProvider.get(),
                this.bookmarkManagerProvider.get(),
                this.downloadManagerProvider.get(), this.tutorialManagerProvider.get());
    }

    /**
     * Static entry point with the same parameter list as the constructor. It adds no caching and
     * no checks, so create(a, …, i) and new AnnualChartViewModel_Factory(a, …, i) produce
     * equivalent factories.
     */
    public static AnnualChartViewModel_Factory create(
            Provider<App> appProvider,
            Provider<NetworkManager> networkManagerProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ObjectCache> objectCacheProvider,
            Provider<ProfileAPI> profileAPIProvider,
            Provider<PaletteExtractor> paletteExtractorProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<DownloadManager> downloadManagerProvider, Provider<TutorialManager> tutorialManagerProvider) {

        return new AnnualChartViewModel_Factory(appProvider,
                networkManagerProvider, sessionManagerProvider,
                objectCacheProvider,
                profileAPIProvider,
                paletteExtractorProvider,
                bookmarkManagerProvider,
                downloadManagerProvider, tutorialManagerProvider);
    }
}
