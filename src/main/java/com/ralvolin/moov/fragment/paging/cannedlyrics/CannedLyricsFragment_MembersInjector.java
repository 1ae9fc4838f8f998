/*
 * Dagger members injector for CannedLyricsFragment. It holds a ViewModelProvider.Factory provider
 * and, on each injectMembers call, passes a fresh value from it to IFragment_MembersInjector. That
 * static method sets the factory on the fragment.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CannedLyricsFragment_MembersInjector implements MembersInjector<CannedLyricsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CannedLyricsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CannedLyricsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each call wraps the given provider in a new injector; no instance is shared between calls.
    return new CannedLyricsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CannedLyricsFragment instance) {
    // The factory is resolved here, at injection time, rather than when the injector is created.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
