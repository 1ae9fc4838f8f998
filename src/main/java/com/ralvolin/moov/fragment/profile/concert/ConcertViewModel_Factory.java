/*
 * Builds ConcertViewModel instances for Dagger from seven providers: the app, network manager,
 * object cache, profile API, palette extractor, bookmark manager and download manager. create or
 * the constructor only stores the providers. No dependency is resolved until get() is called, and
 * each get() call constructs a new view model.
 */
package com.ralvolin.moov.fragment.profile.concert;

import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcertViewModel_Factory implements Factory<ConcertViewModel> {
  /**
   * Providers are held rather than instances, so resolution waits for each get() and follows each
   * binding's own scoping.
   */
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<PaletteExtractor> paletteExtractorProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public ConcertViewModel_Factory(
      Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.paletteExtractorProvider = paletteExtractorProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Each provider's get() runs left to right, in argument order, before the constructor. If one
   * throws, no view model is created and the providers after it are not queried.
   */
  @Override
  public ConcertViewModel get() {
    return new ConcertViewModel(
        appProvider.get(),
        networkManagerProvider.get(),
        objectCacheProvider.get(),
        profileAPIProvider.get(),
        paletteExtractorProvider.get(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get());
  }

  /**
   * Equivalent to the constructor and does no null checks on the providers, so a null provider
   * only fails later, when get() dereferences it.
   */
  public static ConcertViewModel_Factory create(
      Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new ConcertViewModel_Factory(appProvider,
                                        networkManagerProvider,
                                        objectCacheProvider,
                                        profileAPIProvider,
                                        paletteExtractorProvider,
                                        bookmarkManagerProvider,
                                        downloadManagerProvider);
  }
}
