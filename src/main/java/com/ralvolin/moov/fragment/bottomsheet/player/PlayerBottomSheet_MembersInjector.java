/*
 * Assigns a ViewModelProvider.Factory to a PlayerBottomSheet's viewModelFactory field.
 * injectMembers reads the stored Provider each time it is called and delegates to the static
 * injectViewModelFactory, which performs the plain field assignment. The sheet gets no factory
 * until one of these methods runs.
 */
package com.ralvolin.moov.fragment.bottomsheet.player;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerBottomSheet_MembersInjector implements MembersInjector<PlayerBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlayerBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlayerBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlayerBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This assignment needs viewModelFactory to be visible at package level. Injecting the same
    // instance again replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
