/*
 * A Dagger factory that builds StarredSongImpl from three providers: the app, the download manager
 * and the media content provider. get() asks each provider for a value on every call and passes
 * the values to newInstance, so each call constructs a new StarredSongImpl. create wraps the
 * providers into a factory, and newInstance is the plain constructor call for values already in
 * hand.
 */
package com.ralvolin.moov.fragment.collections.manager;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarredSongImpl_Factory implements Factory<StarredSongImpl> {
  private final Provider<App> appProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<MediaContentProvider> mediaContentProvider;

  public StarredSongImpl_Factory(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    this.appProvider = appProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.mediaContentProvider = mediaContentProvider;
  }

  @Override
  public StarredSongImpl get() {
    // The providers are read in constructor order: app, then download manager, then content
    // provider.
    return newInstance(appProvider.get(), downloadManagerProvider.get(), mediaContentProvider.get());
  }

  public static StarredSongImpl_Factory create(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    return new StarredSongImpl_Factory(appProvider, downloadManagerProvider, mediaContentProvider);
  }

  public static StarredSongImpl newInstance(App app, DownloadManager downloadManager,
      MediaContentProvider contentProvider) {
    return new StarredSongImpl(app, downloadManager, contentProvider);
  }
}
