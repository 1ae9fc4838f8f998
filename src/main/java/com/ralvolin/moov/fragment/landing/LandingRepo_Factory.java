/*
 * Dagger factory for LandingRepo: get() takes a LandingAPI from the provider and builds a new repo
 * on every call. create wraps a provider in a factory, and newLandingRepo builds a repo directly
 * from a given API.
 */
package com.ralvolin.moov.fragment.landing;

import com.ralvolin.moov.network.api.profile.LandingAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingRepo_Factory implements Factory<LandingRepo> {
  private final Provider<LandingAPI> apiProvider;

  public LandingRepo_Factory(Provider<LandingAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LandingRepo get() {
    return new LandingRepo(apiProvider.get());
  }

  public static Factory<LandingRepo> create(Provider<LandingAPI> apiProvider) {
    return new LandingRepo_Factory(apiProvider);
  }

  public static LandingRepo newLandingRepo(LandingAPI api) {
    return new LandingRepo(api);
  }
}
