/*
 * Assembles the top-level MusicProvider from thirteen resolved inputs: a SessionManager, an
 * AccountExpiry, a BookmarkManager, a DownloadManager, a CheckoutAPI, the MediaContentProvider,
 * and seven specialised providers for collections, star songs, star videos, downloads, profile,
 * modules and radio. Each input arrives as a Provider and is resolved only when get() runs, in
 * constructor parameter order. The values then go to the static provideMusicProvider and on to
 * MusicModule.provideMusicProvider. Several inputs have their own factories in this package, so
 * the provider passed for downloads, for example, may in turn resolve a MediaContentProvider,
 * making this the root of a small dependency tree.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.music.MusicProvider;
import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.network.api.player.CheckoutAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideMusicProviderFactory implements Factory<MusicProvider> {
  private final MusicModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountExpiry> accountExpiryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CheckoutAPI> checkoutAPIProvider;

  // The same MediaContentProvider type also feeds the download, star-song, star-video and module
  // providers below; if the bindings behind these providers do not reuse instances, one get() can
  // build several separate content providers.
  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<CollectionProvider> collectionProvider;

  private final Provider<StarSongProvider> starSongProvider;

  private final Provider<StarVideoProvider> starVideoProvider;

  // Separate from downloadManagerProvider above: this one yields the DownloadProvider content
  // source, that one the DownloadManager from the download fragment package.
  private final Provider<DownloadProvider> downloadProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<ModuleProvider> moduleProvider;

  private final Provider<RadioProvider> radioProvider;

  public MusicModule_ProvideMusicProviderFactory(MusicModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CheckoutAPI> checkoutAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<CollectionProvider> collectionProvider,
      Provider<StarSongProvider> starSongProvider, Provider<StarVideoProvider> starVideoProvider,
      Provider<DownloadProvider> downloadProvider, Provider<ProfileProvider> profileProvider,
      Provider<ModuleProvider> moduleProvider, Provider<RadioProvider> radioProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountExpiryProvider = accountExpiryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.checkoutAPIProvider = checkoutAPIProvider;
    this.contentProvider = contentProvider;
    this.collectionProvider = collectionProvider;
    this.starSongProvider = starSongProvider;
    this.starVideoProvider = starVideoProvider;
    this.downloadProvider = downloadProvider;
    this.profileProvider = profileProvider;
    this.moduleProvider = moduleProvider;
    this.radioProvider = radioProvider;
  }

  // Resolves all thirteen providers left to right on every call, so a failure in any of them,
  // including a null check inside a nested factory, surfaces here before the module is consulted;
  // nothing is cached between calls.
  @Override
  public MusicProvider get() {
    return provideMusicProvider(module, sessionManagerProvider.get(), accountExpiryProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), checkoutAPIProvider.get(), contentProvider.get(), collectionProvider.get(), starSongProvider.get(), starVideoProvider.get(), downloadProvider.get(), profileProvider.get(), moduleProvider.get(), radioProvider.get());
  }

  public static MusicModule_ProvideMusicProviderFactory create(MusicModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CheckoutAPI> checkoutAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<CollectionProvider> collectionProvider,
      Provider<StarSongProvider> starSongProvider, Provider<StarVideoProvider> starVideoProvider,
      Provider<DownloadProvider> downloadProvider, Provider<ProfileProvider> profileProvider,
      Provider<ModuleProvider> moduleProvider, Provider<RadioProvider> radioProvider) {
    return new MusicModule_ProvideMusicProviderFactory(module, sessionManagerProvider, accountExpiryProvider, bookmarkManagerProvider, downloadManagerProvider, checkoutAPIProvider, contentProvider, collectionProvider, starSongProvider, starVideoProvider, downloadProvider, profileProvider, moduleProvider, radioProvider);
  }

  // Every one of the thirteen parameter types is distinct, so swapping two arguments in the module
  // call fails to compile rather than mis-wiring; a null module result raises
  // NullPointerException.
  public static MusicProvider provideMusicProvider(MusicModule instance,
      SessionManager sessionManager, AccountExpiry accountExpiry, BookmarkManager bookmarkManager,
      DownloadManager downloadManager, CheckoutAPI checkoutAPI,
      MediaContentProvider contentProvider, CollectionProvider collectionProvider,
      StarSongProvider starSongProvider, StarVideoProvider starVideoProvider,
      DownloadProvider downloadProvider, ProfileProvider profileProvider,
      ModuleProvider moduleProvider, RadioProvider radioProvider) {
    return Preconditions.checkNotNull(instance.provideMusicProvider(sessionManager, accountExpiry, bookmarkManager, downloadManager, checkoutAPI, contentProvider, collectionProvider, starSongProvider, starVideoProvider, downloadProvider, profileProvider, moduleProvider, radioProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
