/*
 * Dagger factory that builds a CollectionChildPresenter. On each get it pulls a ContentProvider,
 * DownloadManager, CollectionHelper and SharedPreferences from their providers, in that order, and
 * passes them to the presenter's constructor. create is a static way to build the factory from the
 * same four providers.
 */
package com.ralvolin.moov.fragment.collections.child;

import android.content.SharedPreferences;

import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.ContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionChildPresenter_Factory implements Factory<CollectionChildPresenter> {
  private final Provider<ContentProvider> contentProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CollectionChildPresenter_Factory(Provider<ContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contentProvider = contentProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.collectionHelperProvider = collectionHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CollectionChildPresenter get() {
    // Builds a new presenter on every call and resolves all four dependencies again. Whether those
    // dependencies are shared between presenters depends on how their providers are scoped.
    return new CollectionChildPresenter(contentProvider.get(), downloadManagerProvider.get(), collectionHelperProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CollectionChildPresenter_Factory create(
      Provider<ContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CollectionChildPresenter_Factory(contentProvider, downloadManagerProvider, collectionHelperProvider, sharedPreferencesProvider);
  }
}
