/*
 * Supplies a CollectionProvider by resolving the App and NetworkManager providers and passing both
 * to MusicModule.provideCollection. If that method returns null, a NullPointerException is thrown
 * instead. The static proxy method makes the same call for callers that already have both objects.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideCollectionFactory implements Factory<CollectionProvider> {
    private final MusicModule module;
    private final Provider<App> appProvider;
    private final Provider<NetworkManager> networkManagerProvider;

    public MusicModule_ProvideCollectionFactory(MusicModule module, Provider<App> appProvider, Provider<NetworkManager> networkManagerProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    /**
     * Both providers are resolved on every call, App first, and no result is cached here.
     */
    @Override
    public CollectionProvider get() {
        return Preconditions.checkNotNull(this.module.provideCollection(this.appProvider.get(), this.networkManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only forwards to the constructor, keeping the same argument order.
     */
    public static MusicModule_ProvideCollectionFactory create(MusicModule module, Provider<App> provider, Provider<NetworkManager> provider1) {
        return new MusicModule_ProvideCollectionFactory(module, provider, provider1);
    }

    public static CollectionProvider proxyProvideCollection(MusicModule module, App app, NetworkManager manager) {
        return Preconditions.checkNotNull(module.provideCollection(app, manager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
