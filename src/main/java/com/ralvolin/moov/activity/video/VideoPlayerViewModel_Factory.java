/*
 * Builds VideoPlayerViewModel instances through constructor injection. Six providers are stored at
 * construction, and each get() call resolves all six and passes them by position to the view
 * model's constructor via newInstance. The factory caches no result, so every get() returns a new
 * view model.
 */
package com.ralvolin.moov.activity.video;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<App> appProvider;

  private final Provider<SharedPreferences> settingProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Named contentProvider rather than after its type; it yields the MediaContentProvider passed
   * fifth to the constructor.
   */
  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<LastPlaybackState> lastPlaybackStateProvider;

  public VideoPlayerViewModel_Factory(Provider<App> appProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
    this.appProvider = appProvider;
    this.settingProvider = settingProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.contentProvider = contentProvider;
    this.lastPlaybackStateProvider = lastPlaybackStateProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are asked in constructor parameter
   * order; if one get() throws, later providers are not asked and no view model is built.
   */
  @Override
  public VideoPlayerViewModel get() {
    return newInstance(appProvider.get(), settingProvider.get(), bookmarkManagerProvider.get(), dialogManagerProvider.get(), contentProvider.get(), lastPlaybackStateProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<App> appProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
    return new VideoPlayerViewModel_Factory(appProvider, settingProvider, bookmarkManagerProvider, dialogManagerProvider, contentProvider, lastPlaybackStateProvider);
  }

  /**
   * Static and provider-free, so a caller with ready values can build the view model directly; it
   * passes its arguments unchanged and in the same order, with no null checks of its own.
   */
  public static VideoPlayerViewModel newInstance(App app, SharedPreferences setting,
      BookmarkManager bookmarkManager, DialogManager dialogManager,
      MediaContentProvider contentProvider, LastPlaybackState lastPlaybackState) {
    return new VideoPlayerViewModel(app, setting, bookmarkManager, dialogManager, contentProvider, lastPlaybackState);
  }
}
