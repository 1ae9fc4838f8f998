/*
 * Builds AlbumViewModel instances from eight injected dependencies, each reached through its own
 * Provider. The constructor and create only store the providers, and no dependency is fetched
 * until get runs. Each get call then asks every provider for a value and constructs a new view
 * model from them.
 */
package com.ralvolin.moov.fragment.profile.album;

import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<PaletteExtractor> paletteExtractorProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<TutorialManager> tutorialManagerProvider;

  /**
   * Only references are stored here, so creating the factory never fetches any dependency and does
   * not depend on what the providers would return.
   */
  public AlbumViewModel_Factory(
      Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TutorialManager> tutorialManagerProvider) {
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.paletteExtractorProvider = paletteExtractorProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  @Override
  public AlbumViewModel get() {
    // A new AlbumViewModel is built on every call, so two calls give two separate view models.
    // Whether their dependencies are shared depends on each provider's scope. The arguments follow
    // the order of AlbumViewModel's constructor parameters, so that constructor and this call have
    // to change together.
    return new AlbumViewModel(
        appProvider.get(),
        networkManagerProvider.get(),
        objectCacheProvider.get(),
        profileAPIProvider.get(),
        paletteExtractorProvider.get(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get(),
        tutorialManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor, taking the providers in the same order.
   */
  public static AlbumViewModel_Factory create(
      Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TutorialManager> tutorialManagerProvider) {
    return new AlbumViewModel_Factory(
        appProvider,
        networkManagerProvider,
        objectCacheProvider,
        profileAPIProvider,
        paletteExtractorProvider,
        bookmarkManagerProvider,
        downloadManagerProvider,
        tutorialManagerProvider);
  }
}
