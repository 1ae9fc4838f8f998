/*
 * Produces a ProfileProvider from the App, a UserPlaylistProvider, ProfileAPI, DownloadManager and
 * ObjectCache via MusicModule.provideProfile. get() resolves the five providers in that order on
 * each call, while the static proxy uses instances passed in. A null result makes either path
 * throw a NullPointerException with the message shown.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideProfileFactory implements Factory<ProfileProvider> {
    private final MusicModule module;
    private final Provider<App> appProvider;
    /**
     * Named like a content provider but it holds a javax.inject.Provider typed for
     * UserPlaylistProvider; its value is the second argument to provideProfile.
     */
    private final Provider<UserPlaylistProvider> userPlaylistProvider;
    private final Provider<ProfileAPI> profileAPIProvider;
    /**
     * Supplies the same DownloadManager type that the MusicProvider factory also takes.
     */
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<ObjectCache> objectCacheProvider;

    public MusicModule_ProvideProfileFactory(MusicModule module, Provider<App> appProvider, Provider<UserPlaylistProvider> userPlaylistProvider, Provider<ProfileAPI> profileAPIProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ObjectCache> objectCacheProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.userPlaylistProvider = userPlaylistProvider;
        this.profileAPIProvider = profileAPIProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.objectCacheProvider = objectCacheProvider;
    }

    /**
     * Each call requests all five dependencies again, left to right, and stops at the first
     * provider that throws.
     */
    @Override
    public ProfileProvider get() {
        return Preconditions.checkNotNull(this.module.provideProfile(this.appProvider.get(), this.userPlaylistProvider.get(), this.profileAPIProvider.get(), this.downloadManagerProvider.get(), this.objectCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Positional: provider is App, provider1 UserPlaylistProvider, provider2 ProfileAPI, provider3
     * DownloadManager and provider4 ObjectCache.
     */
    public static MusicModule_ProvideProfileFactory create(MusicModule module, Provider<App> provider, Provider<UserPlaylistProvider> provider1, Provider<ProfileAPI> provider2, Provider<DownloadManager> provider3, Provider<ObjectCache> provider4) {
        return new MusicModule_ProvideProfileFactory(module, provider, provider1, provider2, provider3, provider4);
    }

    public static ProfileProvider proxyProvideProfile(MusicModule module, App app, UserPlaylistProvider provider, ProfileAPI api, DownloadManager manager, ObjectCache cache) {
        return Preconditions.checkNotNull(module.provideProfile(app, provider, api, manager, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
