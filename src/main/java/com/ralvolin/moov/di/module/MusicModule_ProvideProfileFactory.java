/*
 * Builds a ProfileProvider via MusicModule.provideProfile from the application Context, a
 * UserPlaylistProvider, a ProfileAPI, a DownloadManager and an ObjectCache. The stored providers
 * are resolved only inside get(), in that order. The values then go through the static
 * provideProfile, which refuses a null result with NullPointerException. The UserPlaylistProvider
 * input matches the type produced by MusicModule_ProvideUserPlaylistFactory in this package, so
 * resolving a profile can first build a user playlist provider and, through it, a
 * MediaContentProvider.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideProfileFactory implements Factory<ProfileProvider> {
  private final MusicModule module;

  private final Provider<Context> appContextProvider;

  // Named for the type it yields rather than with the Provider suffix the other fields carry; it
  // still holds a Provider and is resolved lazily like them.
  private final Provider<UserPlaylistProvider> userPlaylistProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  public MusicModule_ProvideProfileFactory(MusicModule module,
      Provider<Context> appContextProvider,
      Provider<UserPlaylistProvider> userPlaylistProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.userPlaylistProvider = userPlaylistProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.objectCacheProvider = objectCacheProvider;
  }

  // Resolves appContext, userPlaylist, profileAPI, downloadManager and objectCache left to right
  // before one call into the module, so a failure in an early provider leaves the later ones
  // unresolved.
  @Override
  public ProfileProvider get() {
    return provideProfile(module, appContextProvider.get(), userPlaylistProvider.get(), profileAPIProvider.get(), downloadManagerProvider.get(), objectCacheProvider.get());
  }

  public static MusicModule_ProvideProfileFactory create(MusicModule module,
      Provider<Context> appContextProvider,
      Provider<UserPlaylistProvider> userPlaylistProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ObjectCache> objectCacheProvider) {
    return new MusicModule_ProvideProfileFactory(module, appContextProvider, userPlaylistProvider, profileAPIProvider, downloadManagerProvider, objectCacheProvider);
  }

  // Static entry point for callers holding concrete dependencies; enforces the same non-null
  // result as get().
  public static ProfileProvider provideProfile(MusicModule instance, Context appContext,
      UserPlaylistProvider userPlaylistProvider, ProfileAPI profileAPI,
      DownloadManager downloadManager, ObjectCache objectCache) {
    return Preconditions.checkNotNull(instance.provideProfile(appContext, userPlaylistProvider, profileAPI, downloadManager, objectCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
