/*
 * Supplies StarVideoProvider instances by delegating to MusicModule.provideStarVideo. The stored
 * providers for App, ContentProvider and ObjectCache are only read when get is called. A null
 * result from the module is rejected with a NullPointerException. proxyProvideStarVideo offers the
 * same call for code that already holds the three values.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideStarVideoFactory implements Factory<StarVideoProvider> {
  private final MusicModule module;

  private final Provider<App> appProvider;

  private final Provider<ContentProvider> contentProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideStarVideoFactory(
      MusicModule module,
      Provider<App> appProvider,
      Provider<ContentProvider> contentProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.contentProvider = contentProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public StarVideoProvider get() {
    // Resolves App, ContentProvider and ObjectCache in that order on each call. Unlike the
    // StarSong and UserPlaylist factories, it uses no DownloadManager.
    StarVideoProvider provided =
        module.provideStarVideo(
            appProvider.get(), contentProvider.get(), objectCacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MusicModule_ProvideStarVideoFactory create(
      MusicModule module,
      Provider<App> appProvider,
      Provider<ContentProvider> contentProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideStarVideoFactory(
        module, appProvider, contentProvider, objectCacheProvider);
  }

  /** Proxies {@link MusicModule#provideStarVideo(App, ContentProvider, ObjectCache)}. */
  public static StarVideoProvider proxyProvideStarVideo(
      MusicModule instance,
      App app,
      ContentProvider contentProvider,
      ObjectCache objectCache) {
    // Static path for callers holding the three dependencies. A null from provideStarVideo fails
    // with the same NullPointerException message that get uses.
    return Preconditions.checkNotNull(
        instance.provideStarVideo(app, contentProvider, objectCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
