/*
 * Fills IFragment's viewModelFactory field for Dagger. Each injectMembers call resolves one
 * ViewModelProvider.Factory from the provider and assigns it straight to the field, so the field
 * must be visible within this package.
 */
package com.ralvolin.moov.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IFragment_MembersInjector implements MembersInjector<IFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment replaces any factory injected earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}
