/*
 * Creates ProfileRepo objects from an AppHolder and a ProfileHelper, each fetched from its
 * provider at the moment a repo is requested.
 */
package com.ralvolin.moov.fragment.profile;

import com.ralvolin.moov.AppHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<ProfileHelper> profileHelperProvider;

  public ProfileRepo_Factory(
      Provider<AppHolder> appHolderProvider, Provider<ProfileHelper> profileHelperProvider) {
    this.appHolderProvider = appHolderProvider;
    this.profileHelperProvider = profileHelperProvider;
  }

  @Override
  public ProfileRepo get() {
    // Both providers are queried on every call, AppHolder first and then ProfileHelper, so each
    // get() yields a distinct repo.
    return new ProfileRepo(appHolderProvider.get(), profileHelperProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the two providers and instantiates
   * nothing until get() runs.
   */
  public static Factory<ProfileRepo> create(
      Provider<AppHolder> appHolderProvider, Provider<ProfileHelper> profileHelperProvider) {
    return new ProfileRepo_Factory(appHolderProvider, profileHelperProvider);
  }
}
