/*
 * Dagger factory for BookmarkImpl. get pulls an App and a ProfileAPI from the providers given to
 * create and builds a new BookmarkImpl on every call, because nothing here caches the result.
 * newInstance does the same from values passed in directly.
 */
package com.ralvolin.moov.fragment.collections.manager;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkImpl_Factory implements Factory<BookmarkImpl> {
  private final Provider<App> appProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  public BookmarkImpl_Factory(Provider<App> appProvider,
      Provider<ProfileAPI> profileAPIProvider) {
    this.appProvider = appProvider;
    this.profileAPIProvider = profileAPIProvider;
  }

  @Override
  public BookmarkImpl get() {
    return newInstance(appProvider.get(), profileAPIProvider.get());
  }

  public static BookmarkImpl_Factory create(Provider<App> appProvider,
      Provider<ProfileAPI> profileAPIProvider) {
    return new BookmarkImpl_Factory(appProvider, profileAPIProvider);
  }

  public static BookmarkImpl newInstance(App app, ProfileAPI profileAPI) {
    return new BookmarkImpl(app, profileAPI);
  }
}
