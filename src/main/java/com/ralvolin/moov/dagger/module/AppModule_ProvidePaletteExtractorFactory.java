/*
 * Wraps AppModule.providePaletteExtractor as a Factory. get draws an App and a Picasso from their
 * providers and passes them on, while the static proxy takes both directly. Either path throws
 * NullPointerException with the shown message if the module returns null.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaletteExtractorFactory implements Factory<PaletteExtractor> {
    private final AppModule module;
    private final Provider<App> appProvider;
    private final Provider<Picasso> picassoProvider;

    public AppModule_ProvidePaletteExtractorFactory(AppModule module, Provider<App> appProvider, Provider<Picasso> picassoProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public PaletteExtractor get() {
        // Both providers are asked on each call, and the module builds a new PaletteExtractor each
        // time, so this factory never shares an extractor between callers.
        return Preconditions.checkNotNull(module.providePaletteExtractor(appProvider.get(), picassoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvidePaletteExtractorFactory create(AppModule module, Provider<App> appProvider, Provider<Picasso> picassoProvider) {
        return new AppModule_ProvidePaletteExtractorFactory(module, appProvider, picassoProvider);
    }

    public static PaletteExtractor proxyProvidePaletteExtractor(AppModule instance, App app, Picasso picasso) {
        return Preconditions.checkNotNull(instance.providePaletteExtractor(app, picasso), "Cannot return null from a non-@Nullable @Provides method");
    }
}
