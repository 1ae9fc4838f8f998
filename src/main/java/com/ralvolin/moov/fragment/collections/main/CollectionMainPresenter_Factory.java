/*
 * Builds `CollectionMainPresenter` instances for Dagger from seven providers, covering the app
 * holder, collection helper, download manager, tutorial manager, event bus, tablet flag and banner
 * API. The providers are stored at construction. Nothing is fetched from them until `get()` runs.
 */
package com.ralvolin.moov.fragment.collections.main;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.api.menu.BannerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved only when a presenter is
 * built.
 */
public final class CollectionMainPresenter_Factory implements Factory<CollectionMainPresenter> {
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<CollectionHelper> mCollectionHelperProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * The tablet flag is injected as a boxed value from its own binding.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<BannerAPI> mBannerAPIProvider;

  public CollectionMainPresenter_Factory(
      Provider<AppHolder> mAppHolderProvider,
      Provider<CollectionHelper> mCollectionHelperProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<Boolean> isTabletProvider,
      Provider<BannerAPI> mBannerAPIProvider) {
    this.mAppHolderProvider = mAppHolderProvider;
    this.mCollectionHelperProvider = mCollectionHelperProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.isTabletProvider = isTabletProvider;
    this.mBannerAPIProvider = mBannerAPIProvider;
  }

  @Override
  public CollectionMainPresenter get() {
    return new CollectionMainPresenter(
        mAppHolderProvider.get(),
        mCollectionHelperProvider.get(),
        mDownloadManagerProvider.get(),
        mTutorialManagerProvider.get(),
        mRxBusProvider.get(),
        isTabletProvider.get(),
        mBannerAPIProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking and storing the providers in the same order.
   */
  public static Factory<CollectionMainPresenter> create(
      Provider<AppHolder> mAppHolderProvider,
      Provider<CollectionHelper> mCollectionHelperProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<Boolean> isTabletProvider,
      Provider<BannerAPI> mBannerAPIProvider) {
    return new CollectionMainPresenter_Factory(
        mAppHolderProvider,
        mCollectionHelperProvider,
        mDownloadManagerProvider,
        mTutorialManagerProvider,
        mRxBusProvider,
        isTabletProvider,
        mBannerAPIProvider);
  }
}
