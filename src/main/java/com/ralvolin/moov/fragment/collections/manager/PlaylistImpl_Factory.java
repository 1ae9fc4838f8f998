/*
 * Dagger factory for PlaylistImpl. get pulls an App and a ProfileAPI from the providers given to
 * create and builds a new PlaylistImpl on every call, because nothing here caches the result.
 * newInstance does the same from values passed in directly.
 */
package com.ralvolin.moov.fragment.collections.manager;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistImpl_Factory implements Factory<PlaylistImpl> {
  private final Provider<App> appProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  public PlaylistImpl_Factory(Provider<App> appProvider, Provider<ProfileAPI> profileAPIProvider) {
    this.appProvider = appProvider;
    this.profileAPIProvider = profileAPIProvider;
  }

  @Override
  public PlaylistImpl get() {
    return newInstance(appProvider.get(), profileAPIProvider.get());
  }

  public static PlaylistImpl_Factory create(Provider<App> appProvider,
      Provider<ProfileAPI> profileAPIProvider) {
    return new PlaylistImpl_Factory(appProvider, profileAPIProvider);
  }

  public static PlaylistImpl newInstance(App app, ProfileAPI profileAPI) {
    return new PlaylistImpl(app, profileAPI);
  }
}
