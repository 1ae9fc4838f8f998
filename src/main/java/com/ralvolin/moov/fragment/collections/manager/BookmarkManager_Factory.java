/*
 * Dagger factory for BookmarkManager. It holds a provider for each of the five stores, and each
 * get pulls one instance from every provider, in constructor order, and passes them to
 * newInstance.
 */
package com.ralvolin.moov.fragment.collections.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkManager_Factory implements Factory<BookmarkManager> {
  private final Provider<StarredSongImpl> starredSongImplProvider;

  private final Provider<StarredVideoImpl> starredVideoImplProvider;

  private final Provider<BookmarkImpl> bookmarkImplProvider;

  private final Provider<PlaylistImpl> playlistImplProvider;

  private final Provider<UserPlaylistImpl> userPlaylistImplProvider;

  public BookmarkManager_Factory(Provider<StarredSongImpl> starredSongImplProvider,
      Provider<StarredVideoImpl> starredVideoImplProvider,
      Provider<BookmarkImpl> bookmarkImplProvider, Provider<PlaylistImpl> playlistImplProvider,
      Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    this.starredSongImplProvider = starredSongImplProvider;
    this.starredVideoImplProvider = starredVideoImplProvider;
    this.bookmarkImplProvider = bookmarkImplProvider;
    this.playlistImplProvider = playlistImplProvider;
    this.userPlaylistImplProvider = userPlaylistImplProvider;
  }

  /**
   * Nothing here caches, so each get builds a new BookmarkManager and a new set of stores.
   */
  @Override
  public BookmarkManager get() {
    return newInstance(starredSongImplProvider.get(), starredVideoImplProvider.get(), bookmarkImplProvider.get(), playlistImplProvider.get(), userPlaylistImplProvider.get());
  }

  public static BookmarkManager_Factory create(
      Provider<StarredSongImpl> starredSongImplProvider,
      Provider<StarredVideoImpl> starredVideoImplProvider,
      Provider<BookmarkImpl> bookmarkImplProvider, Provider<PlaylistImpl> playlistImplProvider,
      Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    return new BookmarkManager_Factory(starredSongImplProvider, starredVideoImplProvider, bookmarkImplProvider, playlistImplProvider, userPlaylistImplProvider);
  }

  /**
   * Takes the last four stores as Object and casts each one to its concrete class before calling
   * the constructor. A value of any other type therefore fails with ClassCastException at this
   * call rather than at compile time.
   */
  public static BookmarkManager newInstance(StarredSongImpl starredSongImpl,
      Object starredVideoImpl, Object bookmarkImpl, Object playlistImpl,
      Object userPlaylistImpl) {
    return new BookmarkManager(starredSongImpl, (StarredVideoImpl) starredVideoImpl, (BookmarkImpl) bookmarkImpl,
        (PlaylistImpl) playlistImpl, (UserPlaylistImpl) userPlaylistImpl);
  }
}
