/*
 * Dagger factory that builds a new ProfileListRepo on every get call, taking an AppHolder and a
 * ProfileListAPI from its providers at that moment.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.network.api.profile.ProfileListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListRepo_Factory implements Factory<ProfileListRepo> {
  private final Provider<AppHolder> appHolderProvider;
  private final Provider<ProfileListAPI> apiProvider;

  public ProfileListRepo_Factory(
      Provider<AppHolder> appHolderProvider, Provider<ProfileListAPI> apiProvider) {
    this.appHolderProvider = appHolderProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileListRepo get() {
    return new ProfileListRepo(appHolderProvider.get(), apiProvider.get());
  }

  /**
   * Static shortcut that wraps the two providers in a new factory.
   */
  public static Factory<ProfileListRepo> create(
      Provider<AppHolder> appHolderProvider, Provider<ProfileListAPI> apiProvider) {
    return new ProfileListRepo_Factory(appHolderProvider, apiProvider);
  }
}
