/*
 * Builds a DownloadProvider from the App and a ContentProvider via MusicModule.provideDownload.
 * get() resolves both providers on each call, App first. The static proxy skips the providers and
 * uses the instances given to it. Both refuse a null result with a NullPointerException carrying
 * the message shown.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.DownloadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideDownloadFactory implements Factory<DownloadProvider> {
    private final MusicModule module;
    private final Provider<App> appProvider;
    /**
     * Yields the same type that MusicModule_ProvideContentFactory produces, so a DownloadProvider
     * cannot be built here until a ContentProvider can be obtained.
     */
    private final Provider<ContentProvider> contentProvider;

    public MusicModule_ProvideDownloadFactory(MusicModule module, Provider<App> appProvider, Provider<ContentProvider> contentProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.contentProvider = contentProvider;
    }

    @Override
    public DownloadProvider get() {
        return Preconditions.checkNotNull(this.module.provideDownload(this.appProvider.get(), this.contentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MusicModule_ProvideDownloadFactory create(MusicModule module, Provider<App> provider, Provider<ContentProvider> provider1) {
        return new MusicModule_ProvideDownloadFactory(module, provider, provider1);
    }

    public static DownloadProvider proxyProvideDownload(MusicModule module, App app, ContentProvider provider) {
        return Preconditions.checkNotNull(module.provideDownload(app, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
