/*
 * Dagger members injector for RatingDialog: it keeps a provider of RatingManager, and each
 * injectMembers call takes one value from that provider and writes it into the dialog's
 * mRatingManager field.
 */
package com.ralvolin.moov.fragment.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingDialog_MembersInjector implements MembersInjector<RatingDialog> {
  private final Provider<RatingManager> mRatingManagerProvider;

  public RatingDialog_MembersInjector(Provider<RatingManager> mRatingManagerProvider) {
    this.mRatingManagerProvider = mRatingManagerProvider;
  }

  @Override
  public void injectMembers(RatingDialog instance) {
    injectMRatingManager(instance, mRatingManagerProvider.get());
  }

  public static MembersInjector<RatingDialog> create(
      Provider<RatingManager> mRatingManagerProvider) {
    return new RatingDialog_MembersInjector(mRatingManagerProvider);
  }

  /**
   * Static, so the same field assignment can run without an injector instance; it does no null
   * check on either argument.
   */
  public static void injectMRatingManager(
      RatingDialog instance, RatingManager mRatingManager) {
    instance.mRatingManager = mRatingManager;
  }
}
