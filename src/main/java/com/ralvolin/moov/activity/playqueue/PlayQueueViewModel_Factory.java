/*
 * Builds PlayQueueViewModel instances for Dagger from six providers kept since construction. get()
 * resolves all six on every call and passes concrete objects to the constructor, so the view model
 * gets its App, PlayQueueRepository, BookmarkManager, DownloadManager, SharedPreferences and
 * MediaContentProvider up front, with nothing deferred. create() wraps the constructor, and
 * newInstance() takes the same six objects already resolved.
 */
package com.ralvolin.moov.activity.playqueue;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.database.repo.PlayQueueRepository;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayQueueViewModel_Factory implements Factory<PlayQueueViewModel> {
  private final Provider<App> appProvider;

  private final Provider<PlayQueueRepository> playQueueRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Despite its short name, this field holds the provider for MediaContentProvider; get() resolves
   * it for the last constructor argument.
   */
  private final Provider<MediaContentProvider> contentProvider;

  public PlayQueueViewModel_Factory(Provider<App> appProvider,
      Provider<PlayQueueRepository> playQueueRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MediaContentProvider> contentProvider) {
    this.appProvider = appProvider;
    this.playQueueRepositoryProvider = playQueueRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Creates a new view model on every call. Java evaluates the arguments left to right, so if a
   * later provider throws, the earlier ones have already been resolved and no view model is built.
   */
  @Override
  public PlayQueueViewModel get() {
    return new PlayQueueViewModel(appProvider.get(), playQueueRepositoryProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), sharedPreferencesProvider.get(), contentProvider.get());
  }

  public static PlayQueueViewModel_Factory create(Provider<App> appProvider,
      Provider<PlayQueueRepository> playQueueRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MediaContentProvider> contentProvider) {
    return new PlayQueueViewModel_Factory(appProvider, playQueueRepositoryProvider, bookmarkManagerProvider, downloadManagerProvider, sharedPreferencesProvider, contentProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller supplies each object already built, in the
   * constructor's parameter order.
   */
  public static PlayQueueViewModel newInstance(App app, PlayQueueRepository playQueueRepository,
      BookmarkManager bookmarkManager, DownloadManager downloadManager,
      SharedPreferences sharedPreferences, MediaContentProvider contentProvider) {
    return new PlayQueueViewModel(app, playQueueRepository, bookmarkManager, downloadManager, sharedPreferences, contentProvider);
  }
}
