/*
 * Builds PagerMenuViewModel instances: get() resolves a CategoryListAPI from the held provider and
 * passes it through newInstance. The static create wraps a provider in a new factory, and
 * newInstance builds the view model from an API.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.network.api.profile.CategoryListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerMenuViewModel_Factory implements Factory<PagerMenuViewModel> {
  private final Provider<CategoryListAPI> categoryListAPIProvider;

  public PagerMenuViewModel_Factory(Provider<CategoryListAPI> categoryListAPIProvider) {
    this.categoryListAPIProvider = categoryListAPIProvider;
  }

  @Override
  public PagerMenuViewModel get() {
    // Each get() constructs a new PagerMenuViewModel; nothing is cached here.
    return newInstance(categoryListAPIProvider.get());
  }

  public static PagerMenuViewModel_Factory create(
      Provider<CategoryListAPI> categoryListAPIProvider) {
    return new PagerMenuViewModel_Factory(categoryListAPIProvider);
  }

  public static PagerMenuViewModel newInstance(CategoryListAPI categoryListAPI) {
    return new PagerMenuViewModel(categoryListAPI);
  }
}
