/*
 * Builds CollectionViewModel objects for Dagger. The factory holds one Provider per constructor
 * dependency, including a Provider for CollectionHelper, so a CollectionHelper_Factory can feed
 * it. get() resolves all eleven Providers left to right and passes the values to newInstance,
 * which invokes the constructor. create builds the factory from Providers, and newInstance serves
 * callers that already hold the values.
 */
package com.ralvolin.moov.fragment.collections;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.menu.BannerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<App> appProvider;

  private final Provider<AppHolder> appHolderProvider;

  /**
   * Supplies a boxed Boolean. newInstance takes a primitive boolean, so a null from this Provider
   * would throw NullPointerException on unboxing inside get().
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Resolved on each get() call. Whether a view model gets a new CollectionHelper depends on this
   * Provider's binding.
   */
  private final Provider<CollectionHelper> collectionHelperProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<BannerAPI> bannerAPIProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Parameter order must stay aligned with create, get() and newInstance. Many adjacent parameters
   * are Providers, so a swap could compile only where the types happen to match.
   */
  public CollectionViewModel_Factory(Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider, Provider<Boolean> isTabletProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<BannerAPI> bannerAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appProvider = appProvider;
    this.appHolderProvider = appHolderProvider;
    this.isTabletProvider = isTabletProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.collectionHelperProvider = collectionHelperProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.bannerAPIProvider = bannerAPIProvider;
    this.contentProvider = contentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Each call yields a new view model. If an earlier Provider throws, construction stops before
    // any later Provider is asked.
    return newInstance(appProvider.get(), appHolderProvider.get(), isTabletProvider.get(), languageConfigProvider.get(), networkManagerProvider.get(), collectionHelperProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), bannerAPIProvider.get(), contentProvider.get(), sharedPreferencesProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider, Provider<Boolean> isTabletProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<BannerAPI> bannerAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CollectionViewModel_Factory(appProvider, appHolderProvider, isTabletProvider, languageConfigProvider, networkManagerProvider, collectionHelperProvider, bookmarkManagerProvider, downloadManagerProvider, bannerAPIProvider, contentProvider, sharedPreferencesProvider);
  }

  /**
   * isTablet is primitive here. The constructor receives the eleven values in exactly this order.
   */
  public static CollectionViewModel newInstance(App app, AppHolder appHolder, boolean isTablet,
      LanguageConfig languageConfig, NetworkManager networkManager,
      CollectionHelper collectionHelper, BookmarkManager bookmarkManager,
      DownloadManager downloadManager, BannerAPI bannerAPI, MediaContentProvider contentProvider,
      SharedPreferences sharedPreferences) {
    return new CollectionViewModel(app, appHolder, isTablet, languageConfig, networkManager, collectionHelper, bookmarkManager, downloadManager, bannerAPI, contentProvider, sharedPreferences);
  }
}
