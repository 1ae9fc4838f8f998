/*
 * Builds a UserPlaylistProvider via MusicModule.provideUserPlaylist from the application Context,
 * the MediaContentProvider, a DownloadManager and an ObjectCache. Providers are stored at
 * construction and resolved left to right inside get(). They are then passed to the static
 * provideUserPlaylist, which throws NullPointerException if the module returns null. The result is
 * the type the profile factory in this package consumes, so this factory can sit underneath
 * ProfileProvider creation.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideUserPlaylistFactory implements Factory<UserPlaylistProvider> {
  private final MusicModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<MediaContentProvider> contentProvider;

  // When this factory runs under the profile factory, the DownloadManager type is resolved twice,
  // once here and once there, so the two match only if the binding returns a shared instance.
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideUserPlaylistFactory(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.contentProvider = contentProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  // Each call resolves all four inputs and calls the module again; no result is retained.
  @Override
  public UserPlaylistProvider get() {
    return provideUserPlaylist(module, appContextProvider.get(), contentProvider.get(), downloadManagerProvider.get(), objectCacheProvider.get());
  }

  public static MusicModule_ProvideUserPlaylistFactory create(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideUserPlaylistFactory(module, appContextProvider, contentProvider, downloadManagerProvider, objectCacheProvider);
  }

  public static UserPlaylistProvider provideUserPlaylist(MusicModule instance, Context appContext,
      MediaContentProvider contentProvider, DownloadManager downloadManager,
      ObjectCache objectCache) {
    return Preconditions.checkNotNull(instance.provideUserPlaylist(appContext, contentProvider, downloadManager, objectCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
