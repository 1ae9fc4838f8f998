/*
 * Fills the AppHolder and Picasso fields of a PermissionNeverAskDialog from two providers.
 * injectMembers asks both providers for values on each call, AppHolder first. The static inject
 * methods each set one field, so a component can call them directly.
 */
package com.ralvolin.moov.fragment.dialog;

import com.ralvolin.moov.AppHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionNeverAskDialog_MembersInjector implements MembersInjector<PermissionNeverAskDialog> {
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<Picasso> mPicassoProvider;

  public PermissionNeverAskDialog_MembersInjector(Provider<AppHolder> mAppHolderProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mAppHolderProvider = mAppHolderProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PermissionNeverAskDialog> create(
      Provider<AppHolder> mAppHolderProvider, Provider<Picasso> mPicassoProvider) {
    return new PermissionNeverAskDialog_MembersInjector(mAppHolderProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(PermissionNeverAskDialog instance) {
    // If the AppHolder provider throws, the Picasso field is never set.
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMAppHolder(PermissionNeverAskDialog instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMPicasso(PermissionNeverAskDialog instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
