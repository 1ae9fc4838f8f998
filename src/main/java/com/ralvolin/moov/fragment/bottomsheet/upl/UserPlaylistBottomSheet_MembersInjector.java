/*
 * Fills the viewModelFactory field of a UserPlaylistBottomSheet. injectMembers fetches a
 * ViewModelProvider.Factory from the stored Provider each time it runs and hands it to the static
 * injectViewModelFactory, which writes the field. The sheet holds no factory until one of these
 * methods is called.
 */
package com.ralvolin.moov.fragment.bottomsheet.upl;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPlaylistBottomSheet_MembersInjector implements MembersInjector<UserPlaylistBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserPlaylistBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserPlaylistBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserPlaylistBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserPlaylistBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserPlaylistBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the field must stay non-private. Calling it again replaces
    // the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
