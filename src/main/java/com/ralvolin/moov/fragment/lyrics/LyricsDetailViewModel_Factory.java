/*
 * Produces LyricsDetailViewModel instances for Dagger from the app, a media content provider, a
 * bookmark manager and a URL-shortening API. Each dependency is held as a provider. get() resolves
 * all four in constructor order and hands them to newInstance, which calls the view-model
 * constructor, so every get() builds a new view model.
 */
package com.ralvolin.moov.fragment.lyrics;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LyricsDetailViewModel_Factory implements Factory<LyricsDetailViewModel> {
    private final Provider<App> appProvider;
    private final Provider<MediaContentProvider> mediaContentProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<ShortenUrlAPI> shortenUrlAPIProvider;

    public LyricsDetailViewModel_Factory(Provider<App> appProvider, Provider<MediaContentProvider> mediaContentProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
        this.appProvider = appProvider;
        this.mediaContentProvider = mediaContentProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.shortenUrlAPIProvider = shortenUrlAPIProvider;
    }

    @Override
    public LyricsDetailViewModel get() {
        // Provider lookups happen here rather than when the factory is built, so each call sees
        // the current bindings; a failure in any lookup stops construction.
        return newInstance(appProvider.get(), mediaContentProvider.get(), bookmarkManagerProvider.get(), shortenUrlAPIProvider.get());
    }

    public static LyricsDetailViewModel_Factory create(Provider<App> appProvider, Provider<MediaContentProvider> mediaContentProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
        return new LyricsDetailViewModel_Factory(appProvider, mediaContentProvider, bookmarkManagerProvider, shortenUrlAPIProvider);
    }

    /**
     * Builds the view model from values already resolved, without touching any provider.
     */
    public static LyricsDetailViewModel newInstance(App app, MediaContentProvider mediaContentProvider, BookmarkManager bookmarkManager, ShortenUrlAPI shortenUrlAPI) {
        return new LyricsDetailViewModel(app, mediaContentProvider, bookmarkManager, shortenUrlAPI);
    }
}
