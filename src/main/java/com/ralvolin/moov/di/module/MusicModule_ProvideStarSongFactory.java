/*
 * Creates a StarSongProvider through MusicModule.provideStarSong from four resolved inputs: the
 * application Context, the MediaContentProvider, a DownloadManager and an ObjectCache. The
 * constructor only stores providers, and get() resolves them in that order. The static
 * provideStarSong performs the module call and rejects a null result with NullPointerException.
 * Its inputs are the same as the user-playlist factory's and differ from the star-video factory's
 * only by the DownloadManager.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideStarSongFactory implements Factory<StarSongProvider> {
  private final MusicModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<MediaContentProvider> contentProvider;

  // Resolved on each get(); whether it is the same DownloadManager the MusicProvider and profile
  // factories receive depends on how the injected providers are bound.
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideStarSongFactory(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.contentProvider = contentProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  // Every call goes back to the module, so a StarSongProvider is built afresh unless the module or
  // a wrapping provider reuses one.
  @Override
  public StarSongProvider get() {
    return provideStarSong(module, appContextProvider.get(), contentProvider.get(), downloadManagerProvider.get(), objectCacheProvider.get());
  }

  public static MusicModule_ProvideStarSongFactory create(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideStarSongFactory(module, appContextProvider, contentProvider, downloadManagerProvider, objectCacheProvider);
  }

  public static StarSongProvider provideStarSong(MusicModule instance, Context appContext,
      MediaContentProvider contentProvider, DownloadManager downloadManager,
      ObjectCache objectCache) {
    return Preconditions.checkNotNull(instance.provideStarSong(appContext, contentProvider, downloadManager, objectCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
