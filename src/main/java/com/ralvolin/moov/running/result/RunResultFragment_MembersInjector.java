/*
 * Sets the ViewModelProvider.Factory on a RunResultFragment, the only member injected here.
 * injectMembers fetches it from the provider and passes it to IFragment_MembersInjector's shared
 * setter.
 */
package com.ralvolin.moov.running.result;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunResultFragment_MembersInjector implements MembersInjector<RunResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RunResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RunResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RunResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RunResultFragment instance) {
    // The provider is read once per injection, so each fragment gets whatever instance the
    // provider yields at that moment.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
