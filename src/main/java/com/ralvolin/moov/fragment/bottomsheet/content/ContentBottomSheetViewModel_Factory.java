/*
 * Builds ContentBottomSheetViewModel objects for Dagger. The factory keeps one Provider for each
 * of the six constructor dependencies and asks them for values only when get() runs. get() passes
 * the six values in a fixed order to newInstance, which calls the view model constructor directly.
 * create is a static shortcut to the constructor. newInstance can also be called on its own when
 * the dependencies are already in hand.
 */
package com.ralvolin.moov.fragment.bottomsheet.content;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentBottomSheetViewModel_Factory implements Factory<ContentBottomSheetViewModel> {
  /**
   * The Providers are stored unresolved, so building the factory creates none of the dependencies.
   */
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ShortenUrlAPI> shortenUrlAPIProvider;

  /**
   * Argument order here must match the order in create and in the positions get() reads, because
   * several parameters share the same shape of Provider.
   */
  public ContentBottomSheetViewModel_Factory(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contentProvider = contentProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shortenUrlAPIProvider = shortenUrlAPIProvider;
  }

  @Override
  public ContentBottomSheetViewModel get() {
    // Each call builds a new view model. Whether its dependencies are new or shared depends on
    // each Provider's binding. Java evaluates the arguments left to right, so if a Provider
    // throws, construction stops before any later Provider is queried.
    return newInstance(appProvider.get(), networkManagerProvider.get(), contentProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), shortenUrlAPIProvider.get());
  }

  /**
   * Same as calling the constructor. It lets wiring code build the factory without naming the
   * constructor.
   */
  public static ContentBottomSheetViewModel_Factory create(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
    return new ContentBottomSheetViewModel_Factory(appProvider, networkManagerProvider, contentProvider, bookmarkManagerProvider, downloadManagerProvider, shortenUrlAPIProvider);
  }

  /**
   * Bypasses the Providers entirely. The arguments go straight into the
   * ContentBottomSheetViewModel constructor in the same order.
   */
  public static ContentBottomSheetViewModel newInstance(App app, NetworkManager networkManager,
      MediaContentProvider contentProvider, BookmarkManager bookmarkManager,
      DownloadManager downloadManager, ShortenUrlAPI shortenUrlAPI) {
    return new ContentBottomSheetViewModel(app, networkManager, contentProvider, bookmarkManager, downloadManager, shortenUrlAPI);
  }
}
