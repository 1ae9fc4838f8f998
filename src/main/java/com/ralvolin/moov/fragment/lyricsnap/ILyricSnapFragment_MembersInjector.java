/*
 * Injects an ILyricSnapFragment by taking one ViewModelProvider.Factory from its provider and
 * handing it to IFragment_MembersInjector, which sets the field the base fragment type declares.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ILyricSnapFragment_MembersInjector implements MembersInjector<ILyricSnapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ILyricSnapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ILyricSnapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ILyricSnapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ILyricSnapFragment instance) {
    // The provider is asked again on every injectMembers call, so each injected fragment gets
    // whatever the provider yields at that moment.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
