/*
 * Builds CollectionHelper objects for Dagger from a single AppHolder Provider. get() resolves the
 * AppHolder and passes it to newInstance, which calls the constructor. A new helper is made on
 * every call.
 */
package com.ralvolin.moov.fragment.collections;

import com.ralvolin.moov.AppHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionHelper_Factory implements Factory<CollectionHelper> {
  private final Provider<AppHolder> appHolderProvider;

  public CollectionHelper_Factory(Provider<AppHolder> appHolderProvider) {
    this.appHolderProvider = appHolderProvider;
  }

  @Override
  public CollectionHelper get() {
    return newInstance(appHolderProvider.get());
  }

  public static CollectionHelper_Factory create(Provider<AppHolder> appHolderProvider) {
    return new CollectionHelper_Factory(appHolderProvider);
  }

  /**
   * Usable without Dagger. The helper reads the application context from the given AppHolder
   * immediately.
   */
  public static CollectionHelper newInstance(AppHolder appHolder) {
    return new CollectionHelper(appHolder);
  }
}
