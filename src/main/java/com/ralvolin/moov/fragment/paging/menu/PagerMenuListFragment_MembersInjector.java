/*
 * Fills the injectable members of a PagerMenuListFragment. Each injectMembers call takes a value
 * from the held ViewModelProvider.Factory provider and passes it, with the fragment, to
 * IFragment_MembersInjector.injectViewModelFactory.
 */
package com.ralvolin.moov.fragment.paging.menu;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagerMenuListFragment_MembersInjector implements MembersInjector<PagerMenuListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PagerMenuListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PagerMenuListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PagerMenuListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PagerMenuListFragment instance) {
    // The provider is read once per injection, not stored, so reinjecting the same fragment
    // performs another lookup and may hand over a different factory.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
