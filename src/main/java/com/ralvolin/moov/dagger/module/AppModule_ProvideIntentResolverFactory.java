/*
 * Wraps AppModule.provideIntentResolver as a Factory. get and the static proxy both call it and
 * throw NullPointerException if it returns null.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.base.utils.IntentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIntentResolverFactory implements Factory<IntentResolver> {
    private final AppModule module;

    public AppModule_ProvideIntentResolverFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IntentResolver get() {
        // Takes no inputs, and the module method constructs a new IntentResolver each time, so
        // every get returns a distinct instance.
        return Preconditions.checkNotNull(module.provideIntentResolver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideIntentResolverFactory create(AppModule module) {
        return new AppModule_ProvideIntentResolverFactory(module);
    }

    public static IntentResolver proxyProvideIntentResolver(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideIntentResolver(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
