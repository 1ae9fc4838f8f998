/*
 * Sets the Picasso field of a PermissionRationaleDialog from a provider, asking it again on each
 * injectMembers call. injectMPicasso sets the field directly when the caller already holds a
 * Picasso.
 */
package com.ralvolin.moov.fragment.dialog;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionRationaleDialog_MembersInjector implements MembersInjector<PermissionRationaleDialog> {
  private final Provider<Picasso> mPicassoProvider;

  public PermissionRationaleDialog_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PermissionRationaleDialog> create(
      Provider<Picasso> mPicassoProvider) {
    return new PermissionRationaleDialog_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(PermissionRationaleDialog instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(PermissionRationaleDialog instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
