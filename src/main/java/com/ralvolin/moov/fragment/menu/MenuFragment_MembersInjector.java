/*
 * Injects a MenuFragment by handing the provider's ViewModelProvider.Factory to
 * IFragment_MembersInjector, the same route the lyric fragments use.
 */
package com.ralvolin.moov.fragment.menu;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The provider is queried on each call, so every injected fragment gets whatever the provider
    // returns at that moment.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
