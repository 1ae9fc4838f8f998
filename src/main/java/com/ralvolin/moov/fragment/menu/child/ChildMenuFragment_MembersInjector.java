/*
 * Dagger members injector for ChildMenuFragment. It holds one ViewModelProvider.Factory provider.
 * When injectMembers runs, it takes a factory from that provider and hands it to
 * IFragment_MembersInjector, which sets it on the fragment.
 */
package com.ralvolin.moov.fragment.menu.child;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildMenuFragment_MembersInjector implements MembersInjector<ChildMenuFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChildMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChildMenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChildMenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChildMenuFragment instance) {
    // The provider is asked at injection time, not at construction, so each fragment gets whatever
    // the provider returns at that moment.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
