/*
 * Injects a SelectItemFragment by taking one ViewModelProvider.Factory from its provider and
 * passing it to IFragment_MembersInjector, which sets it on the fragment; no other field is set.
 */
package com.ralvolin.moov.fragment.select.add.item;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectItemFragment_MembersInjector
    implements MembersInjector<SelectItemFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that returns the injector; it stores the provider without calling it.
   */
  public static MembersInjector<SelectItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectItemFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
