/*
 * Supplies a RadioProvider by resolving a RandomProductAPI and an ObjectCache and passing them to
 * MusicModule.provideRadio. Unlike most factories here it takes neither a Context nor a
 * MediaContentProvider. get() re-resolves both inputs each time, and the static provideRadio
 * throws NullPointerException if the module yields null.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideRadioFactory implements Factory<RadioProvider> {
  private final MusicModule module;

  private final Provider<RandomProductAPI> randomProductAPIProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideRadioFactory(MusicModule module,
      Provider<RandomProductAPI> randomProductAPIProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.randomProductAPIProvider = randomProductAPIProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  // Resolves the random-product API first, then the cache; no instance is kept between calls.
  @Override
  public RadioProvider get() {
    return provideRadio(module, randomProductAPIProvider.get(), objectCacheProvider.get());
  }

  public static MusicModule_ProvideRadioFactory create(MusicModule module,
      Provider<RandomProductAPI> randomProductAPIProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideRadioFactory(module, randomProductAPIProvider, objectCacheProvider);
  }

  public static RadioProvider provideRadio(MusicModule instance,
      RandomProductAPI randomProductAPI, ObjectCache objectCache) {
    return Preconditions.checkNotNull(instance.provideRadio(randomProductAPI, objectCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
