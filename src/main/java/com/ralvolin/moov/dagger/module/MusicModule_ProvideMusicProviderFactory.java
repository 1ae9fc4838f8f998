/*
 * Builds the MusicProvider by combining thirteen dependencies through
 * MusicModule.provideMusicProvider. These are session and account-expiry objects, bookmark and
 * download managers, a CheckoutAPI, and eight content-source providers, among them the
 * ContentProvider, DownloadProvider and ModuleProvider types that neighbouring factories produce.
 * get() resolves every provider in parameter order on each call and passes the results straight
 * through, keeping nothing between calls. A null MusicProvider is rejected with a
 * NullPointerException in both get() and the static proxy. MusicModule_ProvideQueueManagerFactory
 * takes a MusicProvider as one of its inputs.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.music.MusicProvider;
import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.network.api.player.CheckoutAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideMusicProviderFactory implements Factory<MusicProvider> {
    private final MusicModule module;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<AccountExpiry> accountExpiryProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    /**
     * Not the same as downloadProvider below: this field supplies a DownloadManager and that one a
     * DownloadProvider. They are passed as the fourth and tenth arguments of provideMusicProvider.
     */
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<CheckoutAPI> checkoutAPIProvider;
    private final Provider<ContentProvider> contentProvider;
    private final Provider<CollectionProvider> collectionProvider;
    private final Provider<StarSongProvider> starSongProvider;
    private final Provider<StarVideoProvider> starVideoProvider;
    private final Provider<DownloadProvider> downloadProvider;
    private final Provider<ProfileProvider> profileProvider;
    private final Provider<ModuleProvider> moduleProvider;
    private final Provider<RadioProvider> radioProvider;

    public MusicModule_ProvideMusicProviderFactory(MusicModule module, Provider<SessionManager> sessionManagerProvider, Provider<AccountExpiry> accountExpiryProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<CheckoutAPI> checkoutAPIProvider, Provider<ContentProvider> contentProvider, Provider<CollectionProvider> collectionProvider, Provider<StarSongProvider> starSongProvider, Provider<StarVideoProvider> starVideoProvider, Provider<DownloadProvider> downloadProvider, Provider<ProfileProvider> profileProvider, Provider<ModuleProvider> moduleProvider, Provider<RadioProvider> radioProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.accountExpiryProvider = accountExpiryProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.checkoutAPIProvider = checkoutAPIProvider;
        this.contentProvider = contentProvider;
        this.collectionProvider = collectionProvider;
        this.starSongProvider = starSongProvider;
        this.starVideoProvider = starVideoProvider;
        this.downloadProvider = downloadProvider;
        this.profileProvider = profileProvider;
        this.moduleProvider = moduleProvider;
        this.radioProvider = radioProvider;
    }

    /**
     * All thirteen get() calls run left to right before provideMusicProvider is entered. An
     * exception from any of them stops the rest, so nothing after the failing dependency is
     * resolved.
     */
    @Override
    public MusicProvider get() {
        return Preconditions.checkNotNull(this.module.provideMusicProvider(this.sessionManagerProvider.get(), this.accountExpiryProvider.get(), this.bookmarkManagerProvider.get(), this.downloadManagerProvider.get(), this.checkoutAPIProvider.get(), this.contentProvider.get(), this.collectionProvider.get(), this.starSongProvider.get(), this.starVideoProvider.get(), this.downloadProvider.get(), this.profileProvider.get(), this.moduleProvider.get(), this.radioProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The numbered parameters are positional: provider is SessionManager, provider1 AccountExpiry,
     * provider2 BookmarkManager, provider3 DownloadManager and provider4 CheckoutAPI. provider5
     * through provider12 are ContentProvider, CollectionProvider, StarSongProvider,
     * StarVideoProvider, DownloadProvider, ProfileProvider, ModuleProvider and RadioProvider.
     * Because every type parameter differs, arguments passed in the wrong order fail to compile.
     */
    public static MusicModule_ProvideMusicProviderFactory create(MusicModule module, Provider<SessionManager> provider, Provider<AccountExpiry> provider1, Provider<BookmarkManager> provider2, Provider<DownloadManager> provider3, Provider<CheckoutAPI> provider4, Provider<ContentProvider> provider5, Provider<CollectionProvider> provider6, Provider<StarSongProvider> provider7, Provider<StarVideoProvider> provider8, Provider<DownloadProvider> provider9, Provider<ProfileProvider> provider10, Provider<ModuleProvider> provider11, Provider<RadioProvider> provider12) {
        return new MusicModule_ProvideMusicProviderFactory(module, provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * For callers that already hold all thirteen instances. manager, manager1 and manager2 are the
     * SessionManager, BookmarkManager and DownloadManager, and provider through provider7 follow
     * the same order as the content-source fields.
     */
    public static MusicProvider proxyProvideMusicProvider(MusicModule module, SessionManager manager, AccountExpiry expiry, BookmarkManager manager1, DownloadManager manager2, CheckoutAPI api, ContentProvider provider, CollectionProvider provider1, StarSongProvider provider2, StarVideoProvider provider3, DownloadProvider provider4, ProfileProvider provider5, ModuleProvider provider6, RadioProvider provider7) {
        return Preconditions.checkNotNull(module.provideMusicProvider(manager, expiry, manager1, manager2, api, provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7), "Cannot return null from a non-@Nullable @Provides method");
    }
}
