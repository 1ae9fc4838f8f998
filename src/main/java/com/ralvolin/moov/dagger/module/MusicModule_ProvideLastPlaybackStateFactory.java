/*
 * Creates a LastPlaybackState from SharedPreferences, its single dependency, using
 * MusicModule.provideLastPlaybackState. get() fetches the preferences from its provider each time
 * it is called and throws a NullPointerException with the message shown if the module returns
 * null. The static proxy takes a SharedPreferences instance directly and applies the same check.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.audio.LastPlaybackState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideLastPlaybackStateFactory implements Factory<LastPlaybackState> {
    private final MusicModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public MusicModule_ProvideLastPlaybackStateFactory(MusicModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LastPlaybackState get() {
        return Preconditions.checkNotNull(this.module.provideLastPlaybackState(this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; the provider is only stored here, not resolved.
     */
    public static MusicModule_ProvideLastPlaybackStateFactory create(MusicModule module, Provider<SharedPreferences> provider) {
        return new MusicModule_ProvideLastPlaybackStateFactory(module, provider);
    }

    public static LastPlaybackState proxyProvideLastPlaybackState(MusicModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNull(module.provideLastPlaybackState(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
