/*
 * Fills five fields of a UserPlaylistBottomSheet from Dagger providers: Picasso, PaletteExtractor,
 * BookmarkManager, SessionManager and NetworkManager. create or the constructor stores the
 * providers, and injectMembers later reads each one and hands the value to a matching static
 * inject method. The static methods only assign a field on the instance, so they also work with a
 * value that is already in hand and need no provider at all.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.NetworkManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPlaylistBottomSheet_MembersInjector implements MembersInjector<UserPlaylistBottomSheet> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<PaletteExtractor> paletteExtractorProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public UserPlaylistBottomSheet_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.paletteExtractorProvider = paletteExtractorProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<UserPlaylistBottomSheet> create(
      Provider<Picasso> picassoProvider, Provider<PaletteExtractor> paletteExtractorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new UserPlaylistBottomSheet_MembersInjector(picassoProvider, paletteExtractorProvider, bookmarkManagerProvider, sessionManagerProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(UserPlaylistBottomSheet instance) {
    injectPicasso(instance, picassoProvider.get());
    injectPaletteExtractor(instance, paletteExtractorProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectPicasso(UserPlaylistBottomSheet instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPaletteExtractor(UserPlaylistBottomSheet instance,
      PaletteExtractor paletteExtractor) {
    instance.paletteExtractor = paletteExtractor;
  }

  public static void injectBookmarkManager(UserPlaylistBottomSheet instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectSessionManager(UserPlaylistBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNetworkManager(UserPlaylistBottomSheet instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
