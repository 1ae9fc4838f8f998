/*
 * Builds a BookmarkManager on request from seven dependency providers: the application context,
 * the session manager and five collection implementations. get pulls one value from each provider
 * in parameter order and passes them to provideBookmarkManager on the AppModule.INSTANCE object,
 * which must not return null. The two create overloads differ only in provider type: javax.inject
 * providers are wrapped with Providers.asDaggerProvider, and dagger providers are stored as they
 * are. The class keeps no result, so every get call runs the module method again.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.manager.BookmarkImpl;
import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.core.data.collection.manager.FavouriteAudioImpl;
import hk.norrezo.core.data.collection.manager.FavouriteVideoImpl;
import hk.norrezo.core.data.collection.manager.PlaylistImpl;
import hk.norrezo.core.data.collection.manager.UserPlaylistImpl;

/**
 * Singleton scope and the ApplicationContext qualifier appear here only as annotation strings; no
 * code in this class checks or enforces them.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  /**
   * Each provider is read once per get call; whether it returns a shared object or a fresh one
   * depends on that provider, not on this class.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FavouriteAudioImpl> favouriteAudioImplProvider;

  private final Provider<FavouriteVideoImpl> favouriteVideoImplProvider;

  private final Provider<BookmarkImpl> bookmarkImplProvider;

  private final Provider<PlaylistImpl> playlistImplProvider;

  private final Provider<UserPlaylistImpl> userPlaylistImplProvider;

  public AppModule_ProvideBookmarkManagerFactory(Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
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
    // Arguments are evaluated left to right, so the providers are called in field order; if one
    // throws, the later providers and the module method are not reached.
    return provideBookmarkManager(applicationContextProvider.get(), sessionManagerProvider.get(), favouriteAudioImplProvider.get(), favouriteVideoImplProvider.get(), bookmarkImplProvider.get(), playlistImplProvider.get(), userPlaylistImplProvider.get());
  }

  /**
   * Wraps each javax.inject provider so the fields hold a single provider type, whichever overload
   * built the factory.
   */
  public static AppModule_ProvideBookmarkManagerFactory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FavouriteAudioImpl> favouriteAudioImplProvider,
      javax.inject.Provider<FavouriteVideoImpl> favouriteVideoImplProvider,
      javax.inject.Provider<BookmarkImpl> bookmarkImplProvider,
      javax.inject.Provider<PlaylistImpl> playlistImplProvider,
      javax.inject.Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    return new AppModule_ProvideBookmarkManagerFactory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(favouriteAudioImplProvider), Providers.asDaggerProvider(favouriteVideoImplProvider), Providers.asDaggerProvider(bookmarkImplProvider), Providers.asDaggerProvider(playlistImplProvider), Providers.asDaggerProvider(userPlaylistImplProvider));
  }

  /**
   * Stores the given providers unchanged, since they already have the field type.
   */
  public static AppModule_ProvideBookmarkManagerFactory create(
      Provider<Context> applicationContextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FavouriteAudioImpl> favouriteAudioImplProvider,
      Provider<FavouriteVideoImpl> favouriteVideoImplProvider,
      Provider<BookmarkImpl> bookmarkImplProvider, Provider<PlaylistImpl> playlistImplProvider,
      Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    return new AppModule_ProvideBookmarkManagerFactory(applicationContextProvider, sessionManagerProvider, favouriteAudioImplProvider, favouriteVideoImplProvider, bookmarkImplProvider, playlistImplProvider, userPlaylistImplProvider);
  }

  /**
   * Static, so a value can be built without a factory instance; checkNotNullFromProvides throws
   * NullPointerException when the module method returns null.
   */
  public static BookmarkManager provideBookmarkManager(Context applicationContext,
      SessionManager sessionManager, FavouriteAudioImpl favouriteAudioImpl,
      FavouriteVideoImpl favouriteVideoImpl, BookmarkImpl bookmarkImpl, PlaylistImpl playlistImpl,
      UserPlaylistImpl userPlaylistImpl) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBookmarkManager(applicationContext, sessionManager, favouriteAudioImpl, favouriteVideoImpl, bookmarkImpl, playlistImpl, userPlaylistImpl));
  }
}
