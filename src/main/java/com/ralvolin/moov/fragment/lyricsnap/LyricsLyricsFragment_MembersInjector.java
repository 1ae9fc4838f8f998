/*
 * Injects a LyricsLyricsFragment's only dependency, the view model factory, taken from its
 * provider on each injectMembers call and passed to IFragment_MembersInjector.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricsLyricsFragment_MembersInjector implements MembersInjector<LyricsLyricsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LyricsLyricsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LyricsLyricsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LyricsLyricsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * No field specific to this fragment is set here; everything comes from the base fragment's
   * injector.
   */
  @Override
  public void injectMembers(LyricsLyricsFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
