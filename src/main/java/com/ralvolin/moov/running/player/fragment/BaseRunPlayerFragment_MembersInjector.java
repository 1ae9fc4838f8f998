/*
 * Injects the view-model factory into a BaseRunPlayerFragment by delegating to the base fragment's
 * injector. A new value is fetched from the provider on each injectMembers call.
 */
package com.ralvolin.moov.running.player.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRunPlayerFragment_MembersInjector implements MembersInjector<BaseRunPlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseRunPlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory matching the constructor, for callers that build injectors from providers
   * alone.
   */
  public static MembersInjector<BaseRunPlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseRunPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseRunPlayerFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
