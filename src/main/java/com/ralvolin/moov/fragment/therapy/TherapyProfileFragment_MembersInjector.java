/*
 * Injects only the view-model factory into a TherapyProfileFragment, using the same helper as the
 * other fragment injectors, and reads the provider once per injectMembers call.
 */
package com.ralvolin.moov.fragment.therapy;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapyProfileFragment_MembersInjector implements MembersInjector<TherapyProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TherapyProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TherapyProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TherapyProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TherapyProfileFragment instance) {
    // get() is called here at injection time, not when the injector is built.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
