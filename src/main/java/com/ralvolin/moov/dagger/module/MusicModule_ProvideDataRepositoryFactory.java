/*
 * Wraps a ContentProvider into a DataRepository through MusicModule.provideDataRepository, which
 * takes that one input. get() resolves the ContentProvider on each call and rejects a null
 * repository with a NullPointerException. The static proxy does the same with an instance supplied
 * directly.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.music.impl.ContentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
    private final MusicModule module;
    /**
     * Named contentProvider, but it holds a javax.inject.Provider; calling its get() yields the
     * ContentProvider that is passed to the module.
     */
    private final Provider<ContentProvider> contentProvider;

    public MusicModule_ProvideDataRepositoryFactory(MusicModule module, Provider<ContentProvider> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    @Override
    public DataRepository get() {
        return Preconditions.checkNotNull(this.module.provideDataRepository(this.contentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MusicModule_ProvideDataRepositoryFactory create(MusicModule module, Provider<ContentProvider> provider) {
        return new MusicModule_ProvideDataRepositoryFactory(module, provider);
    }

    public static DataRepository proxyProvideDataRepository(MusicModule module, ContentProvider provider) {
        return Preconditions.checkNotNull(module.provideDataRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
