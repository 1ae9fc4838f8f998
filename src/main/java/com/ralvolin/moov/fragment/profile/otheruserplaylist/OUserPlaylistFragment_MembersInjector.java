/*
 * Supplies an OUserPlaylistFragment with its ViewModelProvider.Factory. create wraps the provider,
 * and injectMembers fetches one factory from it and hands it to
 * IFragment_MembersInjector.injectViewModelFactory.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OUserPlaylistFragment_MembersInjector
  implements MembersInjector<OUserPlaylistFragment>
{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  
  public OUserPlaylistFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
  {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  
  public static MembersInjector<OUserPlaylistFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
  {
    return new OUserPlaylistFragment_MembersInjector(viewModelFactoryProvider);
  }
  
  @Override
  public void injectMembers(OUserPlaylistFragment fragment)
  {
    // Provider.get runs on each injection, so each fragment receives whatever factory the provider
    // yields at that moment, not one stored by this class.
    IFragment_MembersInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
  }
}
