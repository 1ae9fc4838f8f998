/*
 * Produces a ContentProvider from five dependencies (App, Picasso, NetworkManager, ContentAPI and
 * ObjectCache) through MusicModule.provideContent. The providers are stored at construction and
 * resolved only inside get(), one by one in that order, each time get() runs. In both get() and
 * the static proxy, which takes already-built instances instead of providers, a null from
 * provideContent becomes a NullPointerException with the message shown. The DataRepository,
 * DownloadProvider and ModuleProvider factories in this package take a ContentProvider as input.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.player.ContentAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideContentFactory implements Factory<ContentProvider> {
    private final MusicModule module;
    private final Provider<App> appProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<ContentAPI> contentAPIProvider;
    private final Provider<ObjectCache> objectCacheProvider;

    public MusicModule_ProvideContentFactory(MusicModule module, Provider<App> appProvider, Provider<Picasso> picassoProvider, Provider<NetworkManager> networkManagerProvider, Provider<ContentAPI> contentAPIProvider, Provider<ObjectCache> objectCacheProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.picassoProvider = picassoProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.contentAPIProvider = contentAPIProvider;
        this.objectCacheProvider = objectCacheProvider;
    }

    /**
     * Java evaluates the arguments left to right, so if picassoProvider.get() throws, the
     * NetworkManager, ContentAPI and ObjectCache providers are never asked.
     */
    @Override
    public ContentProvider get() {
        return Preconditions.checkNotNull(this.module.provideContent(this.appProvider.get(), this.picassoProvider.get(), this.networkManagerProvider.get(), this.contentAPIProvider.get(), this.objectCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are positional: provider through provider4 map to App, Picasso, NetworkManager,
     * ContentAPI and ObjectCache.
     */
    public static MusicModule_ProvideContentFactory create(MusicModule module, Provider<App> provider, Provider<Picasso> provider1, Provider<NetworkManager> provider2, Provider<ContentAPI> provider3, Provider<ObjectCache> provider4) {
        return new MusicModule_ProvideContentFactory(module, provider, provider1, provider2, provider3, provider4);
    }

    public static ContentProvider proxyProvideContent(MusicModule module, App app, Picasso picasso, NetworkManager manager, ContentAPI api, ObjectCache cache) {
        return Preconditions.checkNotNull(module.provideContent(app, picasso, manager, api, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
