/*
 * Wraps AppModule.provideThreadPool as a Factory. get and the static proxy each call the module
 * method and reject a null pool.
 */
package com.ralvolin.moov.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ThreadPoolExecutor;

public final class AppModule_ProvideThreadPoolFactory implements Factory<ThreadPoolExecutor> {
    private final AppModule module;

    public AppModule_ProvideThreadPoolFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ThreadPoolExecutor get() {
        // Every call builds a new ThreadPoolExecutor with its own queue and thread counter, so a
        // shared pool requires the caller to keep one result.
        return Preconditions.checkNotNull(module.provideThreadPool(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideThreadPoolFactory create(AppModule module) {
        return new AppModule_ProvideThreadPoolFactory(module);
    }

    public static ThreadPoolExecutor proxyProvideThreadPool(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideThreadPool(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
