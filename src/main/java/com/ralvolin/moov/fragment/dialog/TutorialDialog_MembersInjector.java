/*
 * Sets a tutorial dialog's AppHolder and Picasso fields from two providers. injectMembers fetches
 * one instance from each provider per call, AppHolder first. The static inject methods assign a
 * given instance directly, with no provider involved.
 */
package com.ralvolin.moov.fragment.dialog;

import com.ralvolin.moov.AppHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialDialog_MembersInjector implements MembersInjector<TutorialDialog> {
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<Picasso> mPicassoProvider;

  public TutorialDialog_MembersInjector(Provider<AppHolder> mAppHolderProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mAppHolderProvider = mAppHolderProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TutorialDialog> create(Provider<AppHolder> mAppHolderProvider,
      Provider<Picasso> mPicassoProvider) {
    return new TutorialDialog_MembersInjector(mAppHolderProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TutorialDialog instance) {
    // Each call asks the providers again, so whether dialogs share instances depends on how the
    // providers are scoped.
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMAppHolder(TutorialDialog instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMPicasso(TutorialDialog instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
