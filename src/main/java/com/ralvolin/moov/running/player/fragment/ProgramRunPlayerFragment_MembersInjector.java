/*
 * Dagger member injector for ProgramRunPlayerFragment. It holds a provider of ViewModel factories,
 * and on each injectMembers call it takes one factory from the provider and hands it to the shared
 * fragment injector, which does the actual assignment.
 */
package com.ralvolin.moov.running.player.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramRunPlayerFragment_MembersInjector implements MembersInjector<ProgramRunPlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProgramRunPlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProgramRunPlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProgramRunPlayerFragment_MembersInjector(
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgramRunPlayerFragment instance) {
    // get() is called once per injected instance, so whether fragments share one factory depends
    // on how the provider is scoped.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
