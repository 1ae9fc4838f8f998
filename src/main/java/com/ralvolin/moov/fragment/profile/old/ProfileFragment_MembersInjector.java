/*
 * Supplies a ProfileFragment with its RxBus, AppHolder and Picasso by writing the m-prefixed
 * fields directly. On every call, injectMembers pulls an instance from each stored provider. It
 * delegates to the three static setters: bus first, then app holder, then Picasso.
 */
package com.ralvolin.moov.fragment.profile.old;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxBus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ProfileFragment_MembersInjector(
      Provider<RxBus> mRxBusProvider,
      Provider<AppHolder> mAppHolderProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mRxBusProvider = mRxBusProvider;
    this.mAppHolderProvider = mAppHolderProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<RxBus> mRxBusProvider,
      Provider<AppHolder> mAppHolderProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ProfileFragment_MembersInjector(mRxBusProvider, mAppHolderProvider, mPicassoProvider);
  }

  /**
   * Nothing checks for null, so a provider that returns null leaves the matching fragment field
   * null. Every call overwrites all three fields.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    injectMRxBus(instance, mRxBusProvider.get());
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMRxBus(ProfileFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }

  public static void injectMAppHolder(ProfileFragment instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMPicasso(ProfileFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
