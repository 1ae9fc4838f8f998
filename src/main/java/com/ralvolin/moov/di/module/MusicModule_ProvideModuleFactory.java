/*
 * Produces a ModuleProvider from MusicModule.provideModule, feeding it a ModuleDetailAPI, the
 * MediaContentProvider, SharedPreferences and an ObjectCache. Construction only records the
 * providers. get() resolves them left to right in that order and passes them to the static
 * provideModule, whose null check turns a null module result into a NullPointerException. Because
 * contentProvider may itself be a factory such as the MediaContent one in this package, one get()
 * here can trigger the whole chain of lookups behind the content provider.
 */
package com.ralvolin.moov.di.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideModuleFactory implements Factory<ModuleProvider> {
  private final MusicModule module;

  private final Provider<ModuleDetailAPI> moduleDetailAPIProvider;

  // Has the same element type as the contentProvider inputs of the other factories here, so all of
  // them can be bound to one MediaContentProvider source.
  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideModuleFactory(MusicModule module,
      Provider<ModuleDetailAPI> moduleDetailAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.moduleDetailAPIProvider = moduleDetailAPIProvider;
    this.contentProvider = contentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public ModuleProvider get() {
    return provideModule(module, moduleDetailAPIProvider.get(), contentProvider.get(), sharedPreferencesProvider.get(), objectCacheProvider.get());
  }

  public static MusicModule_ProvideModuleFactory create(MusicModule module,
      Provider<ModuleDetailAPI> moduleDetailAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideModuleFactory(module, moduleDetailAPIProvider, contentProvider, sharedPreferencesProvider, objectCacheProvider);
  }

  // Static, so a caller with dependencies already in hand can build a ModuleProvider without
  // wrapping them in providers.
  public static ModuleProvider provideModule(MusicModule instance,
      ModuleDetailAPI moduleDetailAPI, MediaContentProvider contentProvider,
      SharedPreferences sharedPreferences, ObjectCache objectCache) {
    return Preconditions.checkNotNull(instance.provideModule(moduleDetailAPI, contentProvider, sharedPreferences, objectCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
