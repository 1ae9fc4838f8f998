/*
 * Builds OUserPlaylistViewModel instances for dependency injection. The constructor stores seven
 * providers. get pulls one value from each and passes them to the view model constructor, while
 * the static newInstance takes values already resolved by the caller. Nothing but the providers is
 * kept between calls, so every get returns a new view model.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OUserPlaylistViewModel_Factory
  implements Factory<OUserPlaylistViewModel>
{
  private final Provider<App> appProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<MediaContentProvider> contentProvider;
  private final Provider<DialogManager> dialogManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  /**
   * This is a boxed Boolean provider that get unboxes with booleanValue, so a provider yielding
   * null throws a NullPointerException at that point.
   */
  private final Provider<Boolean> isTabletProvider;
  private final Provider<ProfileAPI> profileAPIProvider;
  
  /**
   * The parameters are not in field declaration order; they follow the OUserPlaylistViewModel
   * constructor order used by get and newInstance, and callers must pass them in that order.
   */
  public OUserPlaylistViewModel_Factory(Provider<App> appProvider, Provider<Boolean> isTabletProvider, Provider<ProfileAPI> profileAPIProvider, Provider<MediaContentProvider> contentProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<DialogManager> dialogManagerProvider)
  {
    this.appProvider = appProvider;
    this.isTabletProvider = isTabletProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.contentProvider = contentProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }
  
  public static OUserPlaylistViewModel_Factory create(Provider<App> appProvider, Provider<Boolean> isTabletProvider, Provider<ProfileAPI> profileAPIProvider, Provider<MediaContentProvider> contentProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<DialogManager> dialogManagerProvider)
  {
    return new OUserPlaylistViewModel_Factory(appProvider, isTabletProvider, profileAPIProvider, contentProvider, bookmarkManagerProvider, downloadManagerProvider, dialogManagerProvider);
  }
  
  /**
   * This builds the view model directly from resolved values with no provider involved, so
   * isTablet arrives here as a primitive and needs no unboxing.
   */
  public static OUserPlaylistViewModel newInstance(App app, boolean isTablet, ProfileAPI profileAPI, MediaContentProvider contentProvider, BookmarkManager bookmarkManager, DownloadManager downloadManager, DialogManager dialogManager)
  {
    return new OUserPlaylistViewModel(app, isTablet, profileAPI, contentProvider, bookmarkManager, downloadManager, dialogManager);
  }
  
  @Override
  public OUserPlaylistViewModel get()
  {
    // Each provider is asked exactly once per call, in constructor order: app, isTablet,
    // profileAPI, content, bookmark, download, dialog.
    return new OUserPlaylistViewModel(this.appProvider.get(), this.isTabletProvider.get().booleanValue(), this.profileAPIProvider.get(), this.contentProvider.get(), this.bookmarkManagerProvider.get(), this.downloadManagerProvider.get(), this.dialogManagerProvider.get());
  }
}
