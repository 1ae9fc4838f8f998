/*
 * Dagger factory for MenuRepo: get() builds a new repo on every call from a MenuAPI taken from the
 * provider. newMenuRepo takes the API directly instead.
 */
package com.ralvolin.moov.fragment.menu;

import com.ralvolin.moov.network.api.menu.MenuAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepo_Factory implements Factory<MenuRepo> {
  private final Provider<MenuAPI> apiProvider;

  public MenuRepo_Factory(Provider<MenuAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MenuRepo get() {
    return new MenuRepo(apiProvider.get());
  }

  public static Factory<MenuRepo> create(Provider<MenuAPI> apiProvider) {
    return new MenuRepo_Factory(apiProvider);
  }

  public static MenuRepo newMenuRepo(MenuAPI api) {
    return new MenuRepo(api);
  }
}
