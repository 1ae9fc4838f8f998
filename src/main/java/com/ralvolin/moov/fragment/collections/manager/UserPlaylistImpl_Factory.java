/*
 * A Dagger factory for UserPlaylistImpl that reads the App provider on every get() call and
 * constructs a new instance. create and newInstance are static shortcuts that build the factory or
 * the object directly.
 */
package com.ralvolin.moov.fragment.collections.manager;

import com.ralvolin.moov.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaylistImpl_Factory implements Factory<UserPlaylistImpl> {
  private final Provider<App> appProvider;

  public UserPlaylistImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserPlaylistImpl get() {
    return newInstance(appProvider.get());
  }

  public static UserPlaylistImpl_Factory create(Provider<App> appProvider) {
    return new UserPlaylistImpl_Factory(appProvider);
  }

  public static UserPlaylistImpl newInstance(App app) {
    return new UserPlaylistImpl(app);
  }
}
