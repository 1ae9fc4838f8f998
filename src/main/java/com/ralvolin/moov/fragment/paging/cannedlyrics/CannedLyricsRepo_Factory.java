/*
 * Dagger factory that builds a CannedLyricsRepo around a CannedLyricAPI. get constructs a new
 * repository on every call using whatever apiProvider returns, and create wraps a provider.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics;

import com.ralvolin.moov.network.api.profile.CannedLyricAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannedLyricsRepo_Factory implements Factory<CannedLyricsRepo> {
  private final Provider<CannedLyricAPI> apiProvider;

  public CannedLyricsRepo_Factory(Provider<CannedLyricAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CannedLyricsRepo get() {
    return new CannedLyricsRepo(apiProvider.get());
  }

  public static Factory<CannedLyricsRepo> create(Provider<CannedLyricAPI> apiProvider) {
    return new CannedLyricsRepo_Factory(apiProvider);
  }
}
