/*
 * Assembles a LibraryViewModel from nine collaborators: the app, the network and session managers,
 * the media content provider, the profile and run APIs, and the bookmark, download and dialog
 * managers. Each collaborator sits behind its own provider. get resolves all nine on every call
 * and passes them to newInstance in constructor order. create is a static shortcut for building
 * the factory itself.
 */
package com.ralvolin.moov.fragment.profile;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Despite its name, this is a javax Provider wrapping MediaContentProvider, and it is resolved
   * with get() like the other eight.
   */
  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<RunAPI> runAPIProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public LibraryViewModel_Factory(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MediaContentProvider> contentProvider, Provider<ProfileAPI> profileAPIProvider,
      Provider<RunAPI> runAPIProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    // The constructor only stores the providers, so no dependency instance is created until get is
    // called.
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contentProvider = contentProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.runAPIProvider = runAPIProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public LibraryViewModel get() {
    // Java evaluates the arguments left to right. If one provider throws, those before it have
    // already been resolved and those after it are never asked. Each successful call returns a
    // fresh LibraryViewModel.
    return newInstance(appProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), contentProvider.get(), profileAPIProvider.get(), runAPIProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), dialogManagerProvider.get());
  }

  public static LibraryViewModel_Factory create(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MediaContentProvider> contentProvider, Provider<ProfileAPI> profileAPIProvider,
      Provider<RunAPI> runAPIProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    // All nine provider types differ in their type argument, so passing them out of order would
    // fail to compile instead of silently miswiring the factory.
    return new LibraryViewModel_Factory(appProvider, networkManagerProvider, sessionManagerProvider, contentProvider, profileAPIProvider, runAPIProvider, bookmarkManagerProvider, downloadManagerProvider, dialogManagerProvider);
  }

  public static LibraryViewModel newInstance(App app, NetworkManager networkManager,
      SessionManager sessionManager, MediaContentProvider contentProvider,
      ProfileAPI profileAPI, RunAPI runAPI, BookmarkManager bookmarkManager,
      DownloadManager downloadManager, DialogManager dialogManager) {
    // No checks are made on the arguments; the values go straight to the LibraryViewModel
    // constructor in the same order they arrive.
    return new LibraryViewModel(app, networkManager, sessionManager, contentProvider, profileAPI, runAPI, bookmarkManager, downloadManager, dialogManager);
  }
}
