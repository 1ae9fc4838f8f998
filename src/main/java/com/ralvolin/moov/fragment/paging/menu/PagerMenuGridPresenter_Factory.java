/*
 * Dagger Factory for PagerMenuGridPresenter. get builds a new presenter from the current values of
 * a ProfileListRepo provider and a ProfileListExtractor provider, and create wraps two such
 * providers in a factory. newPagerMenuGridPresenter builds one directly from instances the caller
 * already has.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.fragment.paging.profilelist.ProfileListExtractor;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerMenuGridPresenter_Factory implements Factory<PagerMenuGridPresenter> {
  private final Provider<ProfileListRepo> profileListRepoProvider;

  private final Provider<ProfileListExtractor> profileListExtractorProvider;

  public PagerMenuGridPresenter_Factory(
      Provider<ProfileListRepo> profileListRepoProvider,
      Provider<ProfileListExtractor> profileListExtractorProvider) {
    this.profileListRepoProvider = profileListRepoProvider;
    this.profileListExtractorProvider = profileListExtractorProvider;
  }

  @Override
  public PagerMenuGridPresenter get() {
    // Both providers are asked again on every get, so each presenter receives whatever instances
    // they return at that time.
    return new PagerMenuGridPresenter(
        profileListRepoProvider.get(), profileListExtractorProvider.get());
  }

  public static Factory<PagerMenuGridPresenter> create(
      Provider<ProfileListRepo> profileListRepoProvider,
      Provider<ProfileListExtractor> profileListExtractorProvider) {
    return new PagerMenuGridPresenter_Factory(
        profileListRepoProvider, profileListExtractorProvider);
  }

  /**
   * Skips the providers entirely and uses the given instances as they are.
   */
  public static PagerMenuGridPresenter newPagerMenuGridPresenter(
      ProfileListRepo profileListRepo, ProfileListExtractor profileListExtractor) {
    return new PagerMenuGridPresenter(profileListRepo, profileListExtractor);
  }
}
