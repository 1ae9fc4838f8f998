/*
 * Injects the single dependency of a DebugToolsFragment. On each call, injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and leaves the field write to
 * IFragment_MembersInjector. That helper fills the field, so this class has no inject method of
 * its own and nothing to store besides the provider.
 */
package com.ralvolin.moov.activity.debug.tools;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugToolsFragment_MembersInjector implements MembersInjector<DebugToolsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DebugToolsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DebugToolsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DebugToolsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DebugToolsFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
