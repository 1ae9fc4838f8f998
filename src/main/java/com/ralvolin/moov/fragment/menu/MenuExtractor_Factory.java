/*
 * Dagger factory for MenuExtractor: get() pulls an AppHolder from its provider and constructs a
 * new extractor on every call. newMenuExtractor builds one directly from a given AppHolder.
 */
package com.ralvolin.moov.fragment.menu;

import com.ralvolin.moov.AppHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuExtractor_Factory implements Factory<MenuExtractor> {
  private final Provider<AppHolder> appHolderProvider;

  public MenuExtractor_Factory(Provider<AppHolder> appHolderProvider) {
    this.appHolderProvider = appHolderProvider;
  }

  @Override
  public MenuExtractor get() {
    return new MenuExtractor(appHolderProvider.get());
  }

  public static Factory<MenuExtractor> create(Provider<AppHolder> appHolderProvider) {
    return new MenuExtractor_Factory(appHolderProvider);
  }

  public static MenuExtractor newMenuExtractor(AppHolder appHolder) {
    return new MenuExtractor(appHolder);
  }
}
