/*
 * Builds a PaletteExtractor for Dagger from two dependencies, the Application and a Picasso
 * instance, each taken from its own provider and passed to the module's providePaletteExtractor,
 * with a null result rejected.
 */
package com.ralvolin.moov.di.module;

import android.app.Application;

import com.ralvolin.moov.base.utils.PaletteExtractor;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaletteExtractorFactory implements Factory<PaletteExtractor> {
  private final AppModule module;

  /**
   * Source of the Application handed to the module on each get.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Source of the Picasso instance handed to the module on each get; the module receives whatever
   * this provider returns.
   */
  private final Provider<Picasso> picassoProvider;

  public AppModule_ProvidePaletteExtractorFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PaletteExtractor get() {
    // Both providers are queried on every call, Application first and then Picasso, before the
    // module is asked for the extractor.
    return providePaletteExtractor(module, applicationProvider.get(), picassoProvider.get());
  }

  public static AppModule_ProvidePaletteExtractorFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Picasso> picassoProvider) {
    return new AppModule_ProvidePaletteExtractorFactory(module, applicationProvider, picassoProvider);
  }

  public static PaletteExtractor providePaletteExtractor(AppModule instance, Application application,
      Picasso picasso) {
    // Fails with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePaletteExtractor(application, picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
