/*
 * Fills the view-model factory field of a LyricsTextFragment by delegating to
 * IFragment_MembersInjector, the same helper the other fragment injectors call.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricsTextFragment_MembersInjector implements MembersInjector<LyricsTextFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LyricsTextFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LyricsTextFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LyricsTextFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LyricsTextFragment instance) {
    // The provider is read on every injection, so two fragments share a factory only if the
    // provider itself returns the same one.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
