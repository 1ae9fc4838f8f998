/*
 * Sets the view-model factory on a LyricsShareFragment through the shared
 * IFragment_MembersInjector helper, taking it from the held provider.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricsShareFragment_MembersInjector implements MembersInjector<LyricsShareFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LyricsShareFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LyricsShareFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LyricsShareFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LyricsShareFragment instance) {
    // A fresh provider lookup is made per injection; this injector caches neither the factory nor
    // the fragment.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
