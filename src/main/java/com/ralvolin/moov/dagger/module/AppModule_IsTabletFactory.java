/*
 * Lets the graph obtain the tablet flag. get asks the App provider and calls AppModule.isTablet,
 * boxing the result, while proxyIsTablet calls it directly with a given App.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_IsTabletFactory implements Factory<Boolean> {
    private final AppModule module;
    private final Provider<App> appProvider;

    public AppModule_IsTabletFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    /**
     * Each get calls isTablet again, since this factory itself caches nothing.
     */
    @Override
    public Boolean get() {
        return module.isTablet(appProvider.get());
    }

    public static AppModule_IsTabletFactory create(AppModule module, Provider<App> appProvider) {
        return new AppModule_IsTabletFactory(module, appProvider);
    }

    public static boolean proxyIsTablet(AppModule instance, App app) {
        return instance.isTablet(app);
    }
}
