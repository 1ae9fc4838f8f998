/*
 * Sets the one injectable member of a PlayQueueFragment, its ViewModelProvider.Factory. It takes a
 * value from the stored provider and passes it to IFragment_MembersInjector, so the member set is
 * the one reached through the IFragment injector.
 */
package com.ralvolin.moov.activity.playqueue;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayQueueFragment_MembersInjector implements MembersInjector<PlayQueueFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlayQueueFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayQueueFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlayQueueFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Resolves the provider afresh for each fragment, so each fragment gets whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(PlayQueueFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
