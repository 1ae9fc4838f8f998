/*
 * Constructs GenreViewModel objects from eight providers: the same seven dependencies the concert
 * view model factory takes, plus a TutorialManager. The constructor or the static create method
 * stores the providers. get() resolves every provider anew and passes the results, in declaration
 * order, to a new GenreViewModel. Nothing is cached between calls, so each get() produces a
 * distinct view model that shares only what the underlying providers share.
 */
package com.ralvolin.moov.fragment.profile.genre;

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

public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<PaletteExtractor> paletteExtractorProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * This is the only dependency not also supplied to ConcertViewModel. Adding or removing a
   * GenreViewModel constructor parameter needs matching changes to this field, the constructor,
   * get() and create.
   */
  private final Provider<TutorialManager> tutorialManagerProvider;

  public GenreViewModel_Factory(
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

  /**
   * Argument order mirrors the GenreViewModel constructor. All eight provider lookups happen left
   * to right before construction, so a failing lookup aborts creation and leaves no partly built
   * view model.
   */
  @Override
  public GenreViewModel get() {
    return new GenreViewModel(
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
   * Returns a new factory wrapping the given providers. Calling it twice yields two independent
   * factories that still share the same provider objects.
   */
  public static GenreViewModel_Factory create(
      Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TutorialManager> tutorialManagerProvider) {
    return new GenreViewModel_Factory(appProvider,
                                      networkManagerProvider,
                                      objectCacheProvider,
                                      profileAPIProvider,
                                      paletteExtractorProvider,
                                      bookmarkManagerProvider,
                                      downloadManagerProvider,
                                      tutorialManagerProvider);
  }
}
