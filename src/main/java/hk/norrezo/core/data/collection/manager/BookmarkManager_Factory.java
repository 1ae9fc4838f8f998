/*
 * Dagger factory for BookmarkManager, which is assembled from the application context, a
 * SessionManagerProvider and five collection implementations: FavouriteAudioImpl,
 * FavouriteVideoImpl, BookmarkImpl, PlaylistImpl and UserPlaylistImpl. The ScopeMetadata names
 * javax.inject.Singleton, but the factory itself does not cache, and each get() builds a new
 * manager. Single-instance behaviour comes from the caching provider Dagger wraps around scoped
 * bindings.
 */
package hk.norrezo.core.data.collection.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkManager_Factory implements Factory<BookmarkManager> {
  // Qualified with ApplicationContext, as the class metadata records.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<FavouriteAudioImpl> favouriteAudioImplProvider;

  private final Provider<FavouriteVideoImpl> favouriteVideoImplProvider;

  private final Provider<BookmarkImpl> bookmarkImplProvider;

  private final Provider<PlaylistImpl> playlistImplProvider;

  private final Provider<UserPlaylistImpl> userPlaylistImplProvider;

  // Takes seven providers in a fixed order that create(), get() and newInstance() all repeat;
  // adding or removing a dependency means changing all four signatures together.
  private BookmarkManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<FavouriteAudioImpl> favouriteAudioImplProvider,
      Provider<FavouriteVideoImpl> favouriteVideoImplProvider,
      Provider<BookmarkImpl> bookmarkImplProvider, Provider<PlaylistImpl> playlistImplProvider,
      Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.favouriteAudioImplProvider = favouriteAudioImplProvider;
    this.favouriteVideoImplProvider = favouriteVideoImplProvider;
    this.bookmarkImplProvider = bookmarkImplProvider;
    this.playlistImplProvider = playlistImplProvider;
    this.userPlaylistImplProvider = userPlaylistImplProvider;
  }

  @Override
  public BookmarkManager get() {
    // Resolves all seven providers on each call, left to right. Dagger wraps singleton-scoped
    // bindings in a caching provider, so inside a component this runs once; called directly, it
    // builds a new manager every time.
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), favouriteAudioImplProvider.get(), favouriteVideoImplProvider.get(), bookmarkImplProvider.get(), playlistImplProvider.get(), userPlaylistImplProvider.get());
  }

  public static BookmarkManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<FavouriteAudioImpl> favouriteAudioImplProvider,
      Provider<FavouriteVideoImpl> favouriteVideoImplProvider,
      Provider<BookmarkImpl> bookmarkImplProvider, Provider<PlaylistImpl> playlistImplProvider,
      Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    return new BookmarkManager_Factory(applicationContextProvider, sessionManagerProvider, favouriteAudioImplProvider, favouriteVideoImplProvider, bookmarkImplProvider, playlistImplProvider, userPlaylistImplProvider);
  }

  // Plain constructor call that takes the seven resolved values in the same order get() supplies
  // them.
  public static BookmarkManager newInstance(Context applicationContext,
      SessionManagerProvider sessionManager, FavouriteAudioImpl favouriteAudioImpl,
      FavouriteVideoImpl favouriteVideoImpl, BookmarkImpl bookmarkImpl, PlaylistImpl playlistImpl,
      UserPlaylistImpl userPlaylistImpl) {
    return new BookmarkManager(applicationContext, sessionManager, favouriteAudioImpl, favouriteVideoImpl, bookmarkImpl, playlistImpl, userPlaylistImpl);
  }
}
