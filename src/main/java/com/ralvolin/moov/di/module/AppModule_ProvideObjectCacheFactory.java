/*
 * Supplies the ObjectCache by calling the module's provideObjectCache and rejecting a null result;
 * the factory needs only the module.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideObjectCacheFactory implements Factory<ObjectCache> {
  private final AppModule module;

  public AppModule_ProvideObjectCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ObjectCache get() {
    // Every get repeats the module call; this factory stores nothing between calls.
    return provideObjectCache(module);
  }

  public static AppModule_ProvideObjectCacheFactory create(AppModule module) {
    return new AppModule_ProvideObjectCacheFactory(module);
  }

  public static ObjectCache provideObjectCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideObjectCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
