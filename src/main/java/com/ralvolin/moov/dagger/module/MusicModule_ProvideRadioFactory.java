/*
 * Supplies RadioProvider instances by delegating to MusicModule.provideRadio. Each call to get
 * asks the two stored providers for a RandomProductAPI and an ObjectCache, hands them to the
 * module, and turns a null result into a NullPointerException. proxyProvideRadio applies the same
 * null rule for callers that already hold both arguments.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideRadioFactory implements Factory<RadioProvider> {
  /**
   * Module whose provideRadio method builds each RadioProvider; this factory keeps no built
   * instance of its own.
   */
  private final MusicModule module;

  private final Provider<RandomProductAPI> randomProductAPIProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideRadioFactory(
      MusicModule module,
      Provider<RandomProductAPI> randomProductAPIProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.randomProductAPIProvider = randomProductAPIProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public RadioProvider get() {
    // Both providers are queried on every get call, in argument order, so any reuse of a
    // RadioProvider comes from the providers or the module, not from this factory.
    RadioProvider provided =
        module.provideRadio(randomProductAPIProvider.get(), objectCacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MusicModule_ProvideRadioFactory create(
      MusicModule module,
      Provider<RandomProductAPI> randomProductAPIProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideRadioFactory(
        module, randomProductAPIProvider, objectCacheProvider);
  }

  /** Proxies {@link MusicModule#provideRadio(RandomProductAPI, ObjectCache)}. */
  public static RadioProvider proxyProvideRadio(
      MusicModule instance, RandomProductAPI randomProductAPI, ObjectCache objectCache) {
    return Preconditions.checkNotNull(
        instance.provideRadio(randomProductAPI, objectCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
