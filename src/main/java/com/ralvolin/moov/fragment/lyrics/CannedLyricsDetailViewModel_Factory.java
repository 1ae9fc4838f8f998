/*
 * Builds a CannedLyricsDetailViewModel for Dagger. Each time get() is called, it takes a
 * ContentProvider and a BookmarkManager from the stored providers and passes them to the view
 * model's constructor in that order.
 */
package com.ralvolin.moov.fragment.lyrics;

import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.music.impl.ContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannedLyricsDetailViewModel_Factory implements Factory<CannedLyricsDetailViewModel> {
  private final Provider<ContentProvider> contentProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public CannedLyricsDetailViewModel_Factory(Provider<ContentProvider> contentProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.contentProvider = contentProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  /**
   * Each call creates a new view model; this factory caches nothing.
   */
  @Override
  public CannedLyricsDetailViewModel get() {
    return new CannedLyricsDetailViewModel(contentProvider.get(), bookmarkManagerProvider.get());
  }

  /**
   * Static factory that matches the constructor and takes the providers in the same order.
   */
  public static CannedLyricsDetailViewModel_Factory create(
      Provider<ContentProvider> contentProvider, Provider<BookmarkManager> bookmarkManagerProvider) {
    return new CannedLyricsDetailViewModel_Factory(contentProvider, bookmarkManagerProvider);
  }
}
