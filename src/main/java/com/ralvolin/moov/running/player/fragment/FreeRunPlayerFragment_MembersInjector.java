/*
 * Injects the view-model factory into a FreeRunPlayerFragment through the base fragment's
 * injector. This fragment declares no injected fields of its own.
 */
package com.ralvolin.moov.running.player.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeRunPlayerFragment_MembersInjector implements MembersInjector<FreeRunPlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FreeRunPlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FreeRunPlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreeRunPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FreeRunPlayerFragment instance) {
    // A new value is taken from the provider on every call, so any reuse of one instance is up to
    // the provider.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
