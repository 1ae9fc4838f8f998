/*
 * Builds PlayerBottomSheetViewModel objects for Dagger. It holds Providers for the App,
 * ObjectCache, DownloadManager and ShortenUrlAPI. get() resolves the four Providers at call time,
 * in that order, and passes the values to newInstance, which invokes the view model constructor.
 * create and newInstance are static entry points for wiring code that already holds either the
 * Providers or the resolved values.
 */
package com.ralvolin.moov.fragment.bottomsheet.player;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerBottomSheetViewModel_Factory implements Factory<PlayerBottomSheetViewModel> {
  private final Provider<App> appProvider;

  /**
   * Resolved only inside get(), never at construction, like the other three Providers.
   */
  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ShortenUrlAPI> shortenUrlAPIProvider;

  public PlayerBottomSheetViewModel_Factory(Provider<App> appProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
    this.appProvider = appProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shortenUrlAPIProvider = shortenUrlAPIProvider;
  }

  @Override
  public PlayerBottomSheetViewModel get() {
    // A new PlayerBottomSheetViewModel is returned on every call. If an earlier Provider throws,
    // the later ones are never asked.
    return newInstance(appProvider.get(), objectCacheProvider.get(), downloadManagerProvider.get(), shortenUrlAPIProvider.get());
  }

  public static PlayerBottomSheetViewModel_Factory create(Provider<App> appProvider,
      Provider<ObjectCache> objectCacheProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
    return new PlayerBottomSheetViewModel_Factory(appProvider, objectCacheProvider, downloadManagerProvider, shortenUrlAPIProvider);
  }

  /**
   * Parameter order matches the view model constructor exactly, so reordering either side changes
   * which dependency lands where.
   */
  public static PlayerBottomSheetViewModel newInstance(App app, ObjectCache objectCache,
      DownloadManager downloadManager, ShortenUrlAPI shortenUrlAPI) {
    return new PlayerBottomSheetViewModel(app, objectCache, downloadManager, shortenUrlAPI);
  }
}
