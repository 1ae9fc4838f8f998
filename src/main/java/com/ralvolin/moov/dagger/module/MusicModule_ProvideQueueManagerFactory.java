/*
 * Builds the QueueManager from the App, SharedPreferences and a MusicProvider through
 * MusicModule.provideQueueManager. get() asks each provider for its value every time it runs, in
 * that order, and throws a NullPointerException if the module returns null. The static proxy
 * applies the same check to instances supplied directly.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.audio.QueueManager;
import com.ralvolin.moov.music.MusicProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideQueueManagerFactory implements Factory<QueueManager> {
    private final MusicModule module;
    private final Provider<App> appProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Despite its name, this field is a javax.inject.Provider; its value is the MusicProvider type
     * that MusicModule_ProvideMusicProviderFactory builds.
     */
    private final Provider<MusicProvider> musicProvider;

    public MusicModule_ProvideQueueManagerFactory(MusicModule module, Provider<App> appProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MusicProvider> musicProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.musicProvider = musicProvider;
    }

    /**
     * The App, SharedPreferences and MusicProvider are resolved left to right, so a failure while
     * resolving the MusicProvider comes after the first two have already been obtained.
     */
    @Override
    public QueueManager get() {
        return Preconditions.checkNotNull(this.module.provideQueueManager(this.appProvider.get(), this.sharedPreferencesProvider.get(), this.musicProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MusicModule_ProvideQueueManagerFactory create(MusicModule module, Provider<App> provider, Provider<SharedPreferences> provider1, Provider<MusicProvider> provider2) {
        return new MusicModule_ProvideQueueManagerFactory(module, provider, provider1, provider2);
    }

    public static QueueManager proxyProvideQueueManager(MusicModule module, App app, SharedPreferences preferences, MusicProvider provider) {
        return Preconditions.checkNotNull(module.provideQueueManager(app, preferences, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
