/*
 * Supplies a DiskSpaceManagementFragment with its ViewModelProvider.Factory under Dagger's
 * MembersInjector contract. The provider given to create or the constructor is kept. Each
 * injectMembers call fetches a factory from it and hands the assignment to
 * IFragment_MembersInjector.
 */
package com.ralvolin.moov.fragment.setting.disk;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiskSpaceManagementFragment_MembersInjector implements MembersInjector<DiskSpaceManagementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DiskSpaceManagementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiskSpaceManagementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DiskSpaceManagementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiskSpaceManagementFragment instance) {
    // The factory is fetched on every injection rather than once, so fragments share a factory
    // only if the provider is scoped.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
