/*
 * Builds RunResultViewModel instances from five dependency providers: the application, the run
 * API, the media content provider, the bookmark manager and the download manager. get draws one
 * value from each provider and passes them to the constructor, so each call creates a new view
 * model. create wraps the providers in a factory, and newInstance builds a view model straight
 * from values that are already resolved.
 */
package com.ralvolin.moov.running.result;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunResultViewModel_Factory implements Factory<RunResultViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RunAPI> runAPIProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public RunResultViewModel_Factory(
      Provider<App> appProvider,
      Provider<RunAPI> runAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.appProvider = appProvider;
    this.runAPIProvider = runAPIProvider;
    this.contentProvider = contentProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public RunResultViewModel get() {
    // The arguments follow the constructor's parameter order, and each provider is read again on
    // every call.
    return new RunResultViewModel(
        appProvider.get(),
        runAPIProvider.get(),
        contentProvider.get(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the five providers and resolves none of them.
   */
  public static RunResultViewModel_Factory create(
      Provider<App> appProvider,
      Provider<RunAPI> runAPIProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new RunResultViewModel_Factory(
        appProvider, runAPIProvider, contentProvider, bookmarkManagerProvider,
        downloadManagerProvider);
  }

  /**
   * Takes ready values rather than providers, so no lookup happens here.
   */
  public static RunResultViewModel newInstance(App app, RunAPI runAPI,
      MediaContentProvider contentProvider, BookmarkManager bookmarkManager,
      DownloadManager downloadManager) {
    return new RunResultViewModel(app, runAPI, contentProvider, bookmarkManager, downloadManager);
  }
}
