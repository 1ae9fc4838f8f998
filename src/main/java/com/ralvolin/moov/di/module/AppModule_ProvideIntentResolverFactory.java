/*
 * Provides an IntentResolver to Dagger by calling the module's provideIntentResolver with no other
 * dependencies and rejecting a null result.
 */
package com.ralvolin.moov.di.module;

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
    return provideIntentResolver(module);
  }

  public static AppModule_ProvideIntentResolverFactory create(AppModule module) {
    return new AppModule_ProvideIntentResolverFactory(module);
  }

  public static IntentResolver provideIntentResolver(AppModule instance) {
    // A null return from the module fails here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideIntentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
