/*
 * Dagger Factory that builds a new ModuleDetailExtractor on each get(), passing it whatever
 * ObjectCache the provider returns at that moment; create() wraps a provider in a new factory.
 */
package com.ralvolin.moov.fragment.paging.moduledetail;

import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDetailExtractor_Factory implements Factory<ModuleDetailExtractor> {
  private final Provider<ObjectCache> objectCacheProvider;

  public ModuleDetailExtractor_Factory(Provider<ObjectCache> objectCacheProvider) {
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public ModuleDetailExtractor get() {
    return new ModuleDetailExtractor(objectCacheProvider.get());
  }

  public static Factory<ModuleDetailExtractor> create(Provider<ObjectCache> objectCacheProvider) {
    return new ModuleDetailExtractor_Factory(objectCacheProvider);
  }
}
