/*
 * Injects a ViewModelProvider.Factory into a HelpFragment under Dagger's MembersInjector contract.
 * It hands the assignment to IFragment_MembersInjector, the same path the disk space fragment's
 * injector uses.
 */
package com.ralvolin.moov.fragment.setting.help;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HelpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HelpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The factory is resolved on each call, not at construction, so the provider is queried only
    // when a fragment is actually injected.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
