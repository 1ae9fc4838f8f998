/*
 * Builds UserPlaylistViewModel instances for dependency injection. The constructor stores eight
 * providers. get resolves each one and passes the results to the view model constructor, while the
 * static newInstance does the same from values the caller already holds. Only the providers are
 * stored, so each get call creates a new UserPlaylistViewModel with freshly requested
 * dependencies.
 */
package com.ralvolin.moov.fragment.profile.userplaylist;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaylistViewModel_Factory
  implements Factory<UserPlaylistViewModel>
{
  private final Provider<App> appProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<MediaContentProvider> contentProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<NetworkManager> networkManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  /**
   * This provider supplies a SharedPreferences instance that the view model receives as an
   * ordinary constructor argument.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ShortenUrlAPI> shortenUrlAPIProvider;
  
  /**
   * The parameters are not in field declaration order; they follow the UserPlaylistViewModel
   * constructor order: app, network, preferences, session, content, bookmark, download,
   * shortenUrl. Anyone changing the constructor must keep create, newInstance and get in that same
   * order.
   */
  public UserPlaylistViewModel_Factory(Provider<App> appProvider, Provider<NetworkManager> networkManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<MediaContentProvider> contentProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ShortenUrlAPI> shortenUrlAPIProvider)
  {
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contentProvider = contentProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shortenUrlAPIProvider = shortenUrlAPIProvider;
  }
  
  public static UserPlaylistViewModel_Factory create(Provider<App> appProvider, Provider<NetworkManager> networkManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<MediaContentProvider> contentProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ShortenUrlAPI> shortenUrlAPIProvider)
  {
    return new UserPlaylistViewModel_Factory(appProvider, networkManagerProvider, sharedPreferencesProvider, sessionManagerProvider, contentProvider, bookmarkManagerProvider, downloadManagerProvider, shortenUrlAPIProvider);
  }
  
  /**
   * This bypasses the providers entirely, so the caller decides which instances are shared, for
   * example by passing one SharedPreferences it already holds.
   */
  public static UserPlaylistViewModel newInstance(App app, NetworkManager networkManager, SharedPreferences sharedPreferences, SessionManager sessionManager, MediaContentProvider contentProvider, BookmarkManager bookmarkManager, DownloadManager downloadManager, ShortenUrlAPI shortenUrlAPI)
  {
    return new UserPlaylistViewModel(app, networkManager, sharedPreferences, sessionManager, contentProvider, bookmarkManager, downloadManager, shortenUrlAPI);
  }
  
  @Override
  public UserPlaylistViewModel get()
  {
    // Each of the eight providers is asked exactly once per call. Whether two view models share a
    // dependency depends only on what each provider returns.
    return new UserPlaylistViewModel(this.appProvider.get(), this.networkManagerProvider.get(), this.sharedPreferencesProvider.get(), this.sessionManagerProvider.get(), this.contentProvider.get(), this.bookmarkManagerProvider.get(), this.downloadManagerProvider.get(), this.shortenUrlAPIProvider.get());
  }
}
