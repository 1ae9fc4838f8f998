/*
 * Supplies UserPlaylistProvider instances by delegating to MusicModule.provideUserPlaylist. It
 * takes the same four dependencies as the StarSong factory: App, ContentProvider, DownloadManager
 * and ObjectCache. Construction or create only records the module and the providers. Each get call
 * resolves all four, invokes the module and refuses a null result. proxyProvideUserPlaylist runs
 * the same module call with caller-supplied values.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideUserPlaylistFactory implements Factory<UserPlaylistProvider> {
  private final MusicModule module;

  private final Provider<App> appProvider;

  private final Provider<ContentProvider> contentProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideUserPlaylistFactory(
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
  public UserPlaylistProvider get() {
    // Each provider is asked for a value on every call, in the order App, ContentProvider,
    // DownloadManager, ObjectCache. Whether the same instances come back depends on those
    // providers.
    UserPlaylistProvider provided =
        module.provideUserPlaylist(
            appProvider.get(),
            contentProvider.get(),
            downloadManagerProvider.get(),
            objectCacheProvider.get());
    // Rejecting null here keeps a module that returns no UserPlaylistProvider from handing an
    // empty reference to whoever injected it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static MusicModule_ProvideUserPlaylistFactory create(
      MusicModule module,
      Provider<App> appProvider,
      Provider<ContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideUserPlaylistFactory(
        module, appProvider, contentProvider, downloadManagerProvider, objectCacheProvider);
  }

  /**
   * Proxies {@link MusicModule#provideUserPlaylist(App, ContentProvider, DownloadManager,
   * ObjectCache)}.
   */
  public static UserPlaylistProvider proxyProvideUserPlaylist(
      MusicModule instance,
      App app,
      ContentProvider contentProvider,
      DownloadManager downloadManager,
      ObjectCache objectCache) {
    // Same delegation and null check as get, through Preconditions.checkNotNull, with no providers
    // involved.
    return Preconditions.checkNotNull(
        instance.provideUserPlaylist(app, contentProvider, downloadManager, objectCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
