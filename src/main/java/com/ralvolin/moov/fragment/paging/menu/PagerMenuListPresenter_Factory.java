/*
 * Dagger Factory that builds a PagerMenuListPresenter around a CategoryListRepo taken from its
 * provider on each get; newPagerMenuListPresenter does the same with a repo passed in.
 */
package com.ralvolin.moov.fragment.paging.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerMenuListPresenter_Factory implements Factory<PagerMenuListPresenter> {
  private final Provider<CategoryListRepo> categoryListRepoProvider;

  public PagerMenuListPresenter_Factory(Provider<CategoryListRepo> categoryListRepoProvider) {
    this.categoryListRepoProvider = categoryListRepoProvider;
  }

  @Override
  public PagerMenuListPresenter get() {
    // Each get yields a new presenter; whether the repo is shared depends on the provider.
    return new PagerMenuListPresenter(categoryListRepoProvider.get());
  }

  public static Factory<PagerMenuListPresenter> create(
      Provider<CategoryListRepo> categoryListRepoProvider) {
    return new PagerMenuListPresenter_Factory(categoryListRepoProvider);
  }

  public static PagerMenuListPresenter newPagerMenuListPresenter(CategoryListRepo repo) {
    return new PagerMenuListPresenter(repo);
  }
}
