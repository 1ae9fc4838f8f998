/*
 * Builds UserPlaylistRepo instances from five providers: the app holder, data repository, bookmark
 * manager, download manager and collection helper. Get makes a new repo on each call from fresh
 * provider values. Create wraps providers in a new factory, and newUserPlaylistRepo builds a repo
 * directly from values already in hand, using the same argument order.
 */
package com.ralvolin.moov.fragment.profile.userplaylist;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaylistRepo_Factory implements Factory<UserPlaylistRepo> {
  /**
   * All five providers are final and set once in the constructor. They are the factory's only
   * state.
   */
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  public UserPlaylistRepo_Factory(
      Provider<AppHolder> appHolderProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider) {
    // Stored without null checks. A null provider only causes a NullPointerException once get
    // runs.
    this.appHolderProvider = appHolderProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.collectionHelperProvider = collectionHelperProvider;
  }

  @Override
  public UserPlaylistRepo get() {
    // Each call makes a new repo. The providers are invoked left to right and matched by position
    // to the UserPlaylistRepo constructor, so the order must follow that constructor.
    return new UserPlaylistRepo(
        appHolderProvider.get(),
        dataRepositoryProvider.get(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get(),
        collectionHelperProvider.get());
  }

  /**
   * Same as the constructor, but the result is exposed only as Factory<UserPlaylistRepo>.
   */
  public static Factory<UserPlaylistRepo> create(
      Provider<AppHolder> appHolderProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CollectionHelper> collectionHelperProvider) {
    return new UserPlaylistRepo_Factory(
        appHolderProvider,
        dataRepositoryProvider,
        bookmarkManagerProvider,
        downloadManagerProvider,
        collectionHelperProvider);
  }

  /**
   * Unlike newUserPlaylistPresenter, every parameter here is fully typed, so a wrong argument type
   * is caught at compile time and no cast is needed.
   */
  public static UserPlaylistRepo newUserPlaylistRepo(AppHolder appHolder,
      DataRepository dataRepository, BookmarkManager bookmarkManager,
      DownloadManager downloadManager, CollectionHelper collectionHelper) {
    return new UserPlaylistRepo(appHolder, dataRepository, bookmarkManager, downloadManager, collectionHelper);
  }
}
