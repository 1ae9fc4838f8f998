/*
 * Sets the Picasso field of a CreatePlaylistDialog from a provider. injectMembers asks the
 * provider for a value on every call. The static injectMPicasso lets a component set the field
 * without an injector instance.
 */
package com.ralvolin.moov.fragment.dialog;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePlaylistDialog_MembersInjector implements MembersInjector<CreatePlaylistDialog> {
  private final Provider<Picasso> mPicassoProvider;

  public CreatePlaylistDialog_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<CreatePlaylistDialog> create(Provider<Picasso> mPicassoProvider) {
    return new CreatePlaylistDialog_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(CreatePlaylistDialog instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(CreatePlaylistDialog instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
