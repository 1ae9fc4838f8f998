/*
 * Builds PagerMenuGridViewModel instances: get() resolves a ProfileListAPI from the held provider
 * and passes it through newInstance. The static create wraps a provider in a new factory, and
 * newInstance builds the view model directly from an API.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.network.api.profile.ProfileListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerMenuGridViewModel_Factory implements Factory<PagerMenuGridViewModel> {
  private final Provider<ProfileListAPI> profileListAPIProvider;

  public PagerMenuGridViewModel_Factory(Provider<ProfileListAPI> profileListAPIProvider) {
    this.profileListAPIProvider = profileListAPIProvider;
  }

  @Override
  public PagerMenuGridViewModel get() {
    // Each get() constructs a new PagerMenuGridViewModel; nothing is cached here.
    return newInstance(profileListAPIProvider.get());
  }

  public static PagerMenuGridViewModel_Factory create(
      Provider<ProfileListAPI> profileListAPIProvider) {
    return new PagerMenuGridViewModel_Factory(profileListAPIProvider);
  }

  public static PagerMenuGridViewModel newInstance(ProfileListAPI profileListAPI) {
    return new PagerMenuGridViewModel(profileListAPI);
  }
}
