/*
 * Produces a StarVideoProvider by resolving the application Context, the MediaContentProvider and
 * an ObjectCache and handing them to MusicModule.provideStarVideo. get() resolves the three
 * providers in that order on every call and delegates to the static provideStarVideo. Its null
 * check converts a null module result into NullPointerException with the message shown. Unlike the
 * star-song factory, it takes no DownloadManager.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideStarVideoFactory implements Factory<StarVideoProvider> {
  private final MusicModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideStarVideoFactory(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.contentProvider = contentProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  // Nothing is memoised here; repeated calls resolve the context, content provider and cache again
  // before asking the module.
  @Override
  public StarVideoProvider get() {
    return provideStarVideo(module, appContextProvider.get(), contentProvider.get(), objectCacheProvider.get());
  }

  public static MusicModule_ProvideStarVideoFactory create(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideStarVideoFactory(module, appContextProvider, contentProvider, objectCacheProvider);
  }

  // Usable directly when the three dependencies are already resolved, bypassing the Provider
  // fields.
  public static StarVideoProvider provideStarVideo(MusicModule instance, Context appContext,
      MediaContentProvider contentProvider, ObjectCache objectCache) {
    return Preconditions.checkNotNull(instance.provideStarVideo(appContext, contentProvider, objectCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
