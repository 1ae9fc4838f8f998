/*
 * Dagger Factory that builds a new CategoryListRepo on each get call, taking an AppHolder and a
 * CategoryListAPI from their providers at that moment.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.network.api.profile.CategoryListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListRepo_Factory implements Factory<CategoryListRepo> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<CategoryListAPI> apiProvider;

  public CategoryListRepo_Factory(
      Provider<AppHolder> appHolderProvider, Provider<CategoryListAPI> apiProvider) {
    this.appHolderProvider = appHolderProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoryListRepo get() {
    // The providers are asked on every get, so whether repos share their dependencies depends on
    // how those providers are scoped.
    return new CategoryListRepo(appHolderProvider.get(), apiProvider.get());
  }

  public static Factory<CategoryListRepo> create(
      Provider<AppHolder> appHolderProvider, Provider<CategoryListAPI> apiProvider) {
    return new CategoryListRepo_Factory(appHolderProvider, apiProvider);
  }
}
