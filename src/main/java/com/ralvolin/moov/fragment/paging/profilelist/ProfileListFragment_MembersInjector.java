/*
 * Fills in a ProfileListFragment's view-model factory. injectMembers takes one factory from the
 * provider and delegates to the IFragment injector, which performs the field assignment that is
 * common to the fragment's base type.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileListFragment_MembersInjector implements MembersInjector<ProfileListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileListFragment instance) {
    // The provider is asked on each call, so injecting twice may hand over two different factory
    // objects, depending on the provider.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
