/*
 * Creates ProfileListViewModel objects from a ProfileListAPI and a tablet flag. get draws both
 * values from their providers on every call and forwards them through newInstance to the
 * constructor.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import com.ralvolin.moov.network.api.profile.ProfileListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListViewModel_Factory implements Factory<ProfileListViewModel> {
  private final Provider<ProfileListAPI> profileListAPIProvider;

  /**
   * Yields a boxed Boolean that is unboxed when passed to newInstance's boolean parameter, so a
   * null value would throw NullPointerException inside get.
   */
  private final Provider<Boolean> isTabletProvider;

  public ProfileListViewModel_Factory(Provider<ProfileListAPI> profileListAPIProvider,
      Provider<Boolean> isTabletProvider) {
    this.profileListAPIProvider = profileListAPIProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ProfileListViewModel get() {
    return newInstance(profileListAPIProvider.get(), isTabletProvider.get());
  }

  public static ProfileListViewModel_Factory create(
      Provider<ProfileListAPI> profileListAPIProvider, Provider<Boolean> isTabletProvider) {
    return new ProfileListViewModel_Factory(profileListAPIProvider, isTabletProvider);
  }

  /**
   * Takes concrete values rather than providers, letting callers build the view model without any
   * provider wiring.
   */
  public static ProfileListViewModel newInstance(ProfileListAPI profileListAPI, boolean isTablet) {
    return new ProfileListViewModel(profileListAPI, isTablet);
  }
}
