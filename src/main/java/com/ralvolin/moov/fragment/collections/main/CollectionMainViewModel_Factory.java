/*
 * Builds CollectionMainViewModel instances for Dagger from nine providers: the app, the app
 * holder, a tablet flag, a language config, and the tutorial, network, collection, download and
 * banner objects. The providers are stored once, at construction. Each call to get asks every
 * provider for a value and passes those values to the view model constructor in a fixed order.
 * Nothing is cached here, so two get calls give two separate view models, each built from whatever
 * the providers return at that moment.
 */
package com.ralvolin.moov.fragment.collections.main;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.menu.BannerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionMainViewModel_Factory implements Factory<CollectionMainViewModel> {
  private final Provider<App> appProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<LanguageConfig> landingConfigProvider;

  private final Provider<TutorialManager> tutorialManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<BannerAPI> bannerAPIProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get runs, so building the
   * factory creates none of the dependencies.
   */
  public CollectionMainViewModel_Factory(
      Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<Boolean> isTabletProvider,
      Provider<LanguageConfig> landingConfigProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BannerAPI> bannerAPIProvider) {
    this.appProvider = appProvider;
    this.appHolderProvider = appHolderProvider;
    this.isTabletProvider = isTabletProvider;
    this.landingConfigProvider = landingConfigProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.collectionHelperProvider = collectionHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.bannerAPIProvider = bannerAPIProvider;
  }

  @Override
  public CollectionMainViewModel get() {
    // Each provider is read once per call, in the listed order. A provider that throws stops
    // construction before the later providers are asked.
    return new CollectionMainViewModel(
        appProvider.get(),
        appHolderProvider.get(),
        isTabletProvider.get(),
        landingConfigProvider.get(),
        tutorialManagerProvider.get(),
        networkManagerProvider.get(),
        collectionHelperProvider.get(),
        downloadManagerProvider.get(),
        bannerAPIProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory; it is the same as calling
   * the constructor with the same arguments in the same order.
   */
  public static CollectionMainViewModel_Factory create(
      Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<Boolean> isTabletProvider,
      Provider<LanguageConfig> landingConfigProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BannerAPI> bannerAPIProvider) {
    return new CollectionMainViewModel_Factory(
        appProvider,
        appHolderProvider,
        isTabletProvider,
        landingConfigProvider,
        tutorialManagerProvider,
        networkManagerProvider,
        collectionHelperProvider,
        downloadManagerProvider,
        bannerAPIProvider);
  }
}
