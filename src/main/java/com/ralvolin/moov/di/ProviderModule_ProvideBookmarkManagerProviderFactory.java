/*
 * Builds a BookmarkManagerProvider from the same seven kinds of dependency that the bookmark
 * manager factory in this package uses. Unlike that factory, it works through a ProviderModule
 * instance passed in at construction rather than a shared module object. get reads each provider
 * once, in parameter order, and calls provideBookmarkManagerProvider on that module, rejecting a
 * null result. The create overloads differ only in whether the providers are wrapped with
 * Providers.asDaggerProvider; the module is passed through unchanged in both. No scope is recorded
 * and no result is kept, so each get call runs the module method again.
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

import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.collection.manager.BookmarkImpl;
import hk.norrezo.core.data.collection.manager.FavouriteAudioImpl;
import hk.norrezo.core.data.collection.manager.FavouriteVideoImpl;
import hk.norrezo.core.data.collection.manager.PlaylistImpl;
import hk.norrezo.core.data.collection.manager.UserPlaylistImpl;

/**
 * The empty scope value records no scope, and the qualifier entry names ApplicationContext; both
 * are metadata only and are not checked by this class.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProviderModule_ProvideBookmarkManagerProviderFactory implements Factory<BookmarkManagerProvider> {
  /**
   * The same module object serves every get call; if it is null, construction still succeeds and
   * the failure shows up as a NullPointerException at the first get.
   */
  private final ProviderModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FavouriteAudioImpl> favouriteAudioImplProvider;

  private final Provider<FavouriteVideoImpl> favouriteVideoImplProvider;

  private final Provider<BookmarkImpl> bookmarkImplProvider;

  private final Provider<PlaylistImpl> playlistImplProvider;

  private final Provider<UserPlaylistImpl> userPlaylistImplProvider;

  public ProviderModule_ProvideBookmarkManagerProviderFactory(ProviderModule module,
      Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FavouriteAudioImpl> favouriteAudioImplProvider,
      Provider<FavouriteVideoImpl> favouriteVideoImplProvider,
      Provider<BookmarkImpl> bookmarkImplProvider, Provider<PlaylistImpl> playlistImplProvider,
      Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.favouriteAudioImplProvider = favouriteAudioImplProvider;
    this.favouriteVideoImplProvider = favouriteVideoImplProvider;
    this.bookmarkImplProvider = bookmarkImplProvider;
    this.playlistImplProvider = playlistImplProvider;
    this.userPlaylistImplProvider = userPlaylistImplProvider;
  }

  @Override
  public BookmarkManagerProvider get() {
    // Arguments are evaluated left to right, so the module goes first and the providers are called
    // in field order; an exception from any provider stops the call before the module method runs.
    return provideBookmarkManagerProvider(module, applicationContextProvider.get(), sessionManagerProvider.get(), favouriteAudioImplProvider.get(), favouriteVideoImplProvider.get(), bookmarkImplProvider.get(), playlistImplProvider.get(), userPlaylistImplProvider.get());
  }

  public static ProviderModule_ProvideBookmarkManagerProviderFactory create(ProviderModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FavouriteAudioImpl> favouriteAudioImplProvider,
      javax.inject.Provider<FavouriteVideoImpl> favouriteVideoImplProvider,
      javax.inject.Provider<BookmarkImpl> bookmarkImplProvider,
      javax.inject.Provider<PlaylistImpl> playlistImplProvider,
      javax.inject.Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    // Only the providers are wrapped; the module is stored as given.
    return new ProviderModule_ProvideBookmarkManagerProviderFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(favouriteAudioImplProvider), Providers.asDaggerProvider(favouriteVideoImplProvider), Providers.asDaggerProvider(bookmarkImplProvider), Providers.asDaggerProvider(playlistImplProvider), Providers.asDaggerProvider(userPlaylistImplProvider));
  }

  public static ProviderModule_ProvideBookmarkManagerProviderFactory create(ProviderModule module,
      Provider<Context> applicationContextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FavouriteAudioImpl> favouriteAudioImplProvider,
      Provider<FavouriteVideoImpl> favouriteVideoImplProvider,
      Provider<BookmarkImpl> bookmarkImplProvider, Provider<PlaylistImpl> playlistImplProvider,
      Provider<UserPlaylistImpl> userPlaylistImplProvider) {
    // Stores the dagger providers unchanged, since they already have the field type.
    return new ProviderModule_ProvideBookmarkManagerProviderFactory(module, applicationContextProvider, sessionManagerProvider, favouriteAudioImplProvider, favouriteVideoImplProvider, bookmarkImplProvider, playlistImplProvider, userPlaylistImplProvider);
  }

  /**
   * Static, so callers can supply both the module and the values directly;
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static BookmarkManagerProvider provideBookmarkManagerProvider(ProviderModule instance,
      Context applicationContext, SessionManager sessionManager,
      FavouriteAudioImpl favouriteAudioImpl, FavouriteVideoImpl favouriteVideoImpl,
      BookmarkImpl bookmarkImpl, PlaylistImpl playlistImpl, UserPlaylistImpl userPlaylistImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkManagerProvider(applicationContext, sessionManager, favouriteAudioImpl, favouriteVideoImpl, bookmarkImpl, playlistImpl, userPlaylistImpl));
  }
}
