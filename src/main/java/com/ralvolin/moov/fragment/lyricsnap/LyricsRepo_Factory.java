/*
 * Builds LyricsRepo instances for Dagger from providers of the app holder, API client and media
 * content provider. get() asks each provider for a value at call time and passes them in
 * constructor order, so each call yields a new LyricsRepo. create() only wraps providers, while
 * newInstance() takes objects that already exist.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LyricsRepo_Factory implements Factory<LyricsRepo> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<APIClient> mAPIClientProvider;

  private final Provider<MediaContentProvider> mediaContentProvider;

  public LyricsRepo_Factory(Provider<AppHolder> appHolderProvider,
      Provider<APIClient> mAPIClientProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    this.appHolderProvider = appHolderProvider;
    this.mAPIClientProvider = mAPIClientProvider;
    this.mediaContentProvider = mediaContentProvider;
  }

  @Override
  public LyricsRepo get() {
    // Values are fetched here rather than in the constructor, so each provider's own scoping
    // decides whether repos share a dependency.
    return new LyricsRepo(appHolderProvider.get(), mAPIClientProvider.get(), mediaContentProvider.get());
  }

  public static LyricsRepo_Factory create(Provider<AppHolder> appHolderProvider,
      Provider<APIClient> mAPIClientProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    return new LyricsRepo_Factory(appHolderProvider, mAPIClientProvider, mediaContentProvider);
  }

  public static LyricsRepo newInstance(AppHolder appHolder, APIClient mAPIClient,
      MediaContentProvider mediaContentProvider) {
    return new LyricsRepo(appHolder, mAPIClient, mediaContentProvider);
  }
}
