/*
 * Supplies a UserPlaylistFragment with its ViewModelProvider.Factory. create wraps the provider,
 * and injectMembers fetches one factory from it and hands it to
 * IFragment_MembersInjector.injectViewModelFactory.
 */
package com.ralvolin.moov.fragment.profile.userplaylist;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPlaylistFragment_MembersInjector
  implements MembersInjector<UserPlaylistFragment>
{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  
  public UserPlaylistFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
  {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  
  public static MembersInjector<UserPlaylistFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
  {
    return new UserPlaylistFragment_MembersInjector(viewModelFactoryProvider);
  }
  
  @Override
  public void injectMembers(UserPlaylistFragment fragment)
  {
    // Provider.get runs on each injection, so each fragment receives whatever factory the provider
    // yields at that moment, not one stored by this class.
    IFragment_MembersInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
  }
}
