/*
 * Dagger Factory for ProfileListPresenter. It holds providers for the tablet flag, ScreenName,
 * ProfileListRepo and ProfileListExtractor, and each get() reads all four and calls the
 * presenter's package-private constructor, which it can reach because it is in the same package.
 * create() wraps the providers, and newProfileListPresenter builds a presenter straight from ready
 * values.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import com.ralvolin.moov.fragment.ScreenName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListPresenter_Factory implements Factory<ProfileListPresenter> {
  /**
   * The Boolean is unboxed when passed to the constructor, so a provider that returns null makes
   * get() throw a NullPointerException.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ScreenName> screenNameProvider;

  private final Provider<ProfileListRepo> profileListRepoProvider;

  private final Provider<ProfileListExtractor> profileListExtractorProvider;

  public ProfileListPresenter_Factory(
      Provider<Boolean> isTabletProvider,
      Provider<ScreenName> screenNameProvider,
      Provider<ProfileListRepo> profileListRepoProvider,
      Provider<ProfileListExtractor> profileListExtractorProvider) {
    this.isTabletProvider = isTabletProvider;
    this.screenNameProvider = screenNameProvider;
    this.profileListRepoProvider = profileListRepoProvider;
    this.profileListExtractorProvider = profileListExtractorProvider;
  }

  @Override
  public ProfileListPresenter get() {
    return new ProfileListPresenter(
        isTabletProvider.get(),
        screenNameProvider.get(),
        profileListRepoProvider.get(),
        profileListExtractorProvider.get());
  }

  public static Factory<ProfileListPresenter> create(
      Provider<Boolean> isTabletProvider,
      Provider<ScreenName> screenNameProvider,
      Provider<ProfileListRepo> profileListRepoProvider,
      Provider<ProfileListExtractor> profileListExtractorProvider) {
    return new ProfileListPresenter_Factory(
        isTabletProvider,
        screenNameProvider,
        profileListRepoProvider,
        profileListExtractorProvider);
  }

  public static ProfileListPresenter newProfileListPresenter(
      boolean isTablet,
      ScreenName screenName,
      ProfileListRepo profileListRepo,
      ProfileListExtractor profileListExtractor) {
    return new ProfileListPresenter(isTablet, screenName, profileListRepo, profileListExtractor);
  }
}
