/*
 * Builds LyricSnapPresenter instances for dependency injection from three providers: the app
 * holder, the lyrics repository and the media content provider.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LyricSnapPresenter_Factory implements Factory<LyricSnapPresenter> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<LyricsRepo> repoProvider;

  private final Provider<MediaContentProvider> mediaContentProvider;

  public LyricSnapPresenter_Factory(
      Provider<AppHolder> appHolderProvider,
      Provider<LyricsRepo> repoProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    this.appHolderProvider = appHolderProvider;
    this.repoProvider = repoProvider;
    this.mediaContentProvider = mediaContentProvider;
  }

  /**
   * Each call asks every provider once and constructs a new presenter, so any sharing of instances
   * must come from the providers, not from this factory.
   */
  @Override
  public LyricSnapPresenter get() {
    return newInstance(
        appHolderProvider.get(),
        repoProvider.get(),
        mediaContentProvider.get());
  }

  public static LyricSnapPresenter_Factory create(
      Provider<AppHolder> appHolderProvider,
      Provider<LyricsRepo> repoProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    return new LyricSnapPresenter_Factory(appHolderProvider, repoProvider, mediaContentProvider);
  }

  /**
   * Constructs a presenter directly from ready values; get() uses it, and it works without
   * providers.
   */
  public static LyricSnapPresenter newInstance(
      AppHolder appHolder, LyricsRepo repo, MediaContentProvider mediaContentProvider) {
    return new LyricSnapPresenter(appHolder, repo, mediaContentProvider);
  }
}
