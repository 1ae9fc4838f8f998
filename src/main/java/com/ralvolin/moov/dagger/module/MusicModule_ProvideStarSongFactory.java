/*
 * Supplies StarSongProvider instances by delegating to MusicModule.provideStarSong. The
 * constructor, or the equivalent static create, only stores the module and four dependency
 * providers. Nothing is resolved until get runs: it pulls an App, a ContentProvider, a
 * DownloadManager and an ObjectCache, calls the module, and rejects a null result.
 * proxyProvideStarSong performs the same call and null check with the four values passed in
 * directly.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideStarSongFactory implements Factory<StarSongProvider> {
  private final MusicModule module;

  private final Provider<App> appProvider;

  private final Provider<ContentProvider> contentProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideStarSongFactory(
      MusicModule module,
      Provider<App> appProvider,
      Provider<ContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.contentProvider = contentProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  @Override
  public StarSongProvider get() {
    // Arguments resolve left to right: App, ContentProvider, DownloadManager, then ObjectCache. If
    // any provider throws, the call stops before provideStarSong runs.
    StarSongProvider provided =
        module.provideStarSong(
            appProvider.get(),
            contentProvider.get(),
            downloadManagerProvider.get(),
            objectCacheProvider.get());
    // A null StarSongProvider fails here with a NullPointerException, so the fault shows up when
    // the value is requested rather than when it is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MusicModule_ProvideStarSongFactory create(
      MusicModule module,
      Provider<App> appProvider,
      Provider<ContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideStarSongFactory(
        module, appProvider, contentProvider, downloadManagerProvider, objectCacheProvider);
  }

  /**
   * Proxies {@link MusicModule#provideStarSong(App, ContentProvider, DownloadManager,
   * ObjectCache)}.
   */
  public static StarSongProvider proxyProvideStarSong(
      MusicModule instance,
      App app,
      ContentProvider contentProvider,
      DownloadManager downloadManager,
      ObjectCache objectCache) {
    // Same null rule as get, applied through Preconditions.checkNotNull, but with the four
    // dependencies supplied by the caller instead of through providers.
    return Preconditions.checkNotNull(
        instance.provideStarSong(app, contentProvider, downloadManager, objectCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
