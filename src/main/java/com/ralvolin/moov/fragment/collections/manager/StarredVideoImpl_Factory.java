/*
 * A Dagger factory for StarredVideoImpl that reads the App provider on every get() call and
 * constructs a new instance. create and newInstance are static shortcuts that build the factory or
 * the object directly.
 */
package com.ralvolin.moov.fragment.collections.manager;

import com.ralvolin.moov.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarredVideoImpl_Factory implements Factory<StarredVideoImpl> {
  private final Provider<App> appProvider;

  public StarredVideoImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StarredVideoImpl get() {
    return newInstance(appProvider.get());
  }

  public static StarredVideoImpl_Factory create(Provider<App> appProvider) {
    return new StarredVideoImpl_Factory(appProvider);
  }

  public static StarredVideoImpl newInstance(App app) {
    return new StarredVideoImpl(app);
  }
}
