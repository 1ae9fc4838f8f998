/*
 * Builds PagerMenuListViewModel instances: get() resolves a CategoryListAPI from the held provider
 * and passes it through newInstance. The static create wraps a provider in a new factory, and
 * newInstance builds the view model directly from an API.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.network.api.profile.CategoryListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerMenuListViewModel_Factory implements Factory<PagerMenuListViewModel> {
  private final Provider<CategoryListAPI> categoryListAPIProvider;

  public PagerMenuListViewModel_Factory(Provider<CategoryListAPI> categoryListAPIProvider) {
    this.categoryListAPIProvider = categoryListAPIProvider;
  }

  @Override
  public PagerMenuListViewModel get() {
    // Each get() constructs a new PagerMenuListViewModel, so callers that need one shared instance
    // must keep it themselves.
    return newInstance(categoryListAPIProvider.get());
  }

  public static PagerMenuListViewModel_Factory create(
      Provider<CategoryListAPI> categoryListAPIProvider) {
    return new PagerMenuListViewModel_Factory(categoryListAPIProvider);
  }

  public static PagerMenuListViewModel newInstance(CategoryListAPI categoryListAPI) {
    return new PagerMenuListViewModel(categoryListAPI);
  }
}
