/*
 * Injects the view-model factory into a PlaybackControlFragment after the fragment exists. It
 * reads a value from the stored provider on each injectMembers call.
 */
package com.ralvolin.moov.music;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackControlFragment_MembersInjector implements MembersInjector<PlaybackControlFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlaybackControlFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlaybackControlFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlaybackControlFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlaybackControlFragment instance) {
    // A fresh value is taken from the provider for each injection. The assignment itself is
    // delegated to IFragment_MembersInjector, and this is the only member filled here.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
