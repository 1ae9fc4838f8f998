/*
 * Produces ChartViewModel instances for Dagger. The factory keeps nine providers, one per
 * constructor argument, and resolves them only inside get(). It takes the same argument set as the
 * artist factory, including a boxed tablet flag and excluding a SessionManager. Creating the
 * factory resolves nothing, so a binding problem appears only when a view model is first
 * requested.
 */
package com.ralvolin.moov.fragment.profile.chart;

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

public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<App> appProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<PaletteExtractor> paletteExtractorProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<TutorialManager> tutorialManagerProvider;

  /**
   * Stores the providers without checks. A null provider is kept and fails with a
   * NullPointerException only when get() calls it.
   */
  public ChartViewModel_Factory(
      Provider<App> appProvider,
      Provider<Boolean> isTabletProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TutorialManager> tutorialManagerProvider) {
    this.appProvider = appProvider;
    this.isTabletProvider = isTabletProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.paletteExtractorProvider = paletteExtractorProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  @Override
  public ChartViewModel get() {
    return new ChartViewModel(
        appProvider.get(),
        isTabletProvider.get(),
        networkManagerProvider.get(),
        objectCacheProvider.get(),
        profileAPIProvider.get(),
        paletteExtractorProvider.get(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get(),
        tutorialManagerProvider.get());
  }

  /**
   * Does nothing but forward its nine arguments to the constructor, so it behaves exactly like
   * calling new with the same providers.
   */
  public static ChartViewModel_Factory create(
      Provider<App> appProvider,
      Provider<Boolean> isTabletProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TutorialManager> tutorialManagerProvider) {
    return new ChartViewModel_Factory(
        appProvider,
        isTabletProvider,
        networkManagerProvider,
        objectCacheProvider,
        profileAPIProvider,
        paletteExtractorProvider,
        bookmarkManagerProvider,
        downloadManagerProvider,
        tutorialManagerProvider);
  }
}
