/*
 * Dagger factory for BannerRepo. get() fetches a BannerAPI and a SessionManager from their
 * providers and builds a new BannerRepo on every call. create builds the factory from the two
 * providers.
 */
package com.ralvolin.moov.fragment.menu;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.menu.BannerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepo_Factory implements Factory<BannerRepo> {
  private final Provider<BannerAPI> mAPIProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public BannerRepo_Factory(
      Provider<BannerAPI> mAPIProvider, Provider<SessionManager> mSessionManagerProvider) {
    this.mAPIProvider = mAPIProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  @Override
  public BannerRepo get() {
    // Arguments are passed API first, then session manager, matching the constructor's order.
    return new BannerRepo(mAPIProvider.get(), mSessionManagerProvider.get());
  }

  public static Factory<BannerRepo> create(
      Provider<BannerAPI> mAPIProvider, Provider<SessionManager> mSessionManagerProvider) {
    return new BannerRepo_Factory(mAPIProvider, mSessionManagerProvider);
  }
}
