/*
 * Builds ReorderPresenter objects for dependency injection from five providers: AppHolder,
 * CollectionHelper, CloudSyncManager, SharedPreferences and PaletteExtractor. The factory only
 * holds the providers and queries them when get() runs, so building a factory through create()
 * resolves no dependency. Each get() asks every provider once and passes the results, in
 * constructor order, to newInstance(). newInstance() can also be called directly when the five
 * dependencies are already at hand.
 */
package com.ralvolin.moov.fragment.select.reorder;

import android.content.SharedPreferences;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.base.utils.PaletteExtractor;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderPresenter_Factory implements Factory<ReorderPresenter> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  private final Provider<CloudSyncManager> cloudSyncManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PaletteExtractor> paletteExtractorProvider;

  public ReorderPresenter_Factory(
      Provider<AppHolder> appHolderProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PaletteExtractor> paletteExtractorProvider) {
    this.appHolderProvider = appHolderProvider;
    this.collectionHelperProvider = collectionHelperProvider;
    this.cloudSyncManagerProvider = cloudSyncManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.paletteExtractorProvider = paletteExtractorProvider;
  }

  @Override
  public ReorderPresenter get() {
    // Every call builds a new presenter. Whether the five arguments are shared between presenters
    // depends on how each provider is scoped, not on this factory.
    return newInstance(
        appHolderProvider.get(),
        collectionHelperProvider.get(),
        cloudSyncManagerProvider.get(),
        sharedPreferencesProvider.get(),
        paletteExtractorProvider.get());
  }

  public static ReorderPresenter_Factory create(
      Provider<AppHolder> appHolderProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PaletteExtractor> paletteExtractorProvider) {
    return new ReorderPresenter_Factory(
        appHolderProvider,
        collectionHelperProvider,
        cloudSyncManagerProvider,
        sharedPreferencesProvider,
        paletteExtractorProvider);
  }

  /**
   * Argument order mirrors the ReorderPresenter constructor, and get() relies on that order after
   * resolving the providers.
   */
  public static ReorderPresenter newInstance(
      AppHolder appHolder,
      CollectionHelper collectionHelper,
      CloudSyncManager cloudSyncManager,
      SharedPreferences sharedPreferences,
      PaletteExtractor paletteExtractor) {
    return new ReorderPresenter(
        appHolder,
        collectionHelper,
        cloudSyncManager,
        sharedPreferences,
        paletteExtractor);
  }
}
