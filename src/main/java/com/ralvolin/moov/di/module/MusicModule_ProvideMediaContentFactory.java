/*
 * Supplies a MediaContentProvider built by MusicModule.provideMediaContent from four resolved
 * dependencies: the application Context, a NetworkManager, a ContentAPI and an ObjectCache. The
 * factory only stores the module and the four providers. get() resolves all four in that order and
 * delegates to the static provideMediaContent, which wraps the module call in a non-null check.
 * The result is the content source that the download, module, star-song, star-video and
 * user-playlist factories in this package take as their contentProvider input.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.player.ContentAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideMediaContentFactory implements Factory<MediaContentProvider> {
  private final MusicModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ContentAPI> contentAPIProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideMediaContentFactory(MusicModule module,
      Provider<Context> appContextProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<ContentAPI> contentAPIProvider, Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contentAPIProvider = contentAPIProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  // Every call resolves all four providers and invokes the module again; whether the same
  // MediaContentProvider comes back depends on the providers and the module, not on this class.
  @Override
  public MediaContentProvider get() {
    return provideMediaContent(module, appContextProvider.get(), networkManagerProvider.get(), contentAPIProvider.get(), objectCacheProvider.get());
  }

  public static MusicModule_ProvideMediaContentFactory create(MusicModule module,
      Provider<Context> appContextProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<ContentAPI> contentAPIProvider, Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideMediaContentFactory(module, appContextProvider, networkManagerProvider, contentAPIProvider, objectCacheProvider);
  }

  // Throws NullPointerException with the message below when the module returns null.
  public static MediaContentProvider provideMediaContent(MusicModule instance, Context appContext,
      NetworkManager networkManager, ContentAPI contentAPI, ObjectCache objectCache) {
    return Preconditions.checkNotNull(instance.provideMediaContent(appContext, networkManager, contentAPI, objectCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
