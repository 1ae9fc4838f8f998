/*
 * Dagger factory for CardPresenter. get builds a new presenter from the current ProfileListRepo
 * and CardExtractor providers, create wraps those providers, and newCardPresenter builds one
 * directly from instances it is given.
 */
package com.ralvolin.moov.fragment.paging.card;

import com.ralvolin.moov.fragment.paging.profilelist.ProfileListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<ProfileListRepo> profileListRepoProvider;

  private final Provider<CardExtractor> cardExtractorProvider;

  public CardPresenter_Factory(
      Provider<ProfileListRepo> profileListRepoProvider,
      Provider<CardExtractor> cardExtractorProvider) {
    this.profileListRepoProvider = profileListRepoProvider;
    this.cardExtractorProvider = cardExtractorProvider;
  }

  @Override
  public CardPresenter get() {
    return new CardPresenter(profileListRepoProvider.get(), cardExtractorProvider.get());
  }

  public static Factory<CardPresenter> create(
      Provider<ProfileListRepo> profileListRepoProvider,
      Provider<CardExtractor> cardExtractorProvider) {
    return new CardPresenter_Factory(profileListRepoProvider, cardExtractorProvider);
  }

  public static CardPresenter newCardPresenter(
      ProfileListRepo profileListRepo, CardExtractor cardExtractor) {
    return new CardPresenter(profileListRepo, cardExtractor);
  }
}
