/*
 * Sets a permission-denied dialog's Picasso field from a provider. injectMembers asks the provider
 * for an instance on each call, while the static injectMPicasso assigns a given instance directly,
 * with no provider involved.
 */
package com.ralvolin.moov.fragment.dialog;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionDeniedDialog_MembersInjector implements MembersInjector<PermissionDeniedDialog> {
  private final Provider<Picasso> mPicassoProvider;

  public PermissionDeniedDialog_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PermissionDeniedDialog> create(Provider<Picasso> mPicassoProvider) {
    return new PermissionDeniedDialog_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(PermissionDeniedDialog instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(PermissionDeniedDialog instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
