/*
 * Assembles a ModuleProvider from ModuleDetailAPI, ContentProvider, SharedPreferences and
 * ObjectCache by calling MusicModule.provideModule. The four providers are stored at construction
 * and resolved in that order only when get() runs, once per call, with nothing cached in this
 * class. A null return becomes a NullPointerException with the message shown, both in get() and in
 * the static proxy that accepts ready-made instances.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideModuleFactory implements Factory<ModuleProvider> {
    private final MusicModule module;
    private final Provider<ModuleDetailAPI> moduleDetailAPIProvider;
    /**
     * Supplies the ContentProvider type that is also consumed by the DataRepository and
     * DownloadProvider factories; here it is the second argument to provideModule.
     */
    private final Provider<ContentProvider> contentProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ObjectCache> objectCacheProvider;

    public MusicModule_ProvideModuleFactory(MusicModule module, Provider<ModuleDetailAPI> moduleDetailAPIProvider, Provider<ContentProvider> contentProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectCache> objectCacheProvider) {
        this.module = module;
        this.moduleDetailAPIProvider = moduleDetailAPIProvider;
        this.contentProvider = contentProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.objectCacheProvider = objectCacheProvider;
    }

    /**
     * The four get() calls run left to right, so a failure in an earlier provider leaves the later
     * ones unrequested.
     */
    @Override
    public ModuleProvider get() {
        return Preconditions.checkNotNull(this.module.provideModule(this.moduleDetailAPIProvider.get(), this.contentProvider.get(), this.sharedPreferencesProvider.get(), this.objectCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are positional and match the constructor: provider is ModuleDetailAPI, provider1
     * ContentProvider, provider2 SharedPreferences and provider3 ObjectCache.
     */
    public static MusicModule_ProvideModuleFactory create(MusicModule module, Provider<ModuleDetailAPI> provider, Provider<ContentProvider> provider1, Provider<SharedPreferences> provider2, Provider<ObjectCache> provider3) {
        return new MusicModule_ProvideModuleFactory(module, provider, provider1, provider2, provider3);
    }

    public static ModuleProvider proxyProvideModule(MusicModule module, ModuleDetailAPI api, ContentProvider provider, SharedPreferences preferences, ObjectCache cache) {
        return Preconditions.checkNotNull(module.provideModule(api, provider, preferences, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
