/*
 * Builds CardViewModel instances: get() resolves a ProfileListAPI from the held provider and
 * passes it through newInstance. The static create wraps a provider in a new factory, and
 * newInstance builds the view model directly from an API.
 */
package com.ralvolin.moov.fragment.paging.card;

import com.ralvolin.moov.network.api.profile.ProfileListAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<ProfileListAPI> profileListAPIProvider;

  public CardViewModel_Factory(Provider<ProfileListAPI> profileListAPIProvider) {
    this.profileListAPIProvider = profileListAPIProvider;
  }

  @Override
  public CardViewModel get() {
    // Each get() constructs a new CardViewModel; nothing is cached here.
    return newInstance(profileListAPIProvider.get());
  }

  public static CardViewModel_Factory create(Provider<ProfileListAPI> profileListAPIProvider) {
    return new CardViewModel_Factory(profileListAPIProvider);
  }

  public static CardViewModel newInstance(ProfileListAPI profileListAPI) {
    return new CardViewModel(profileListAPI);
  }
}
