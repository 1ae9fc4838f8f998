/*
 * Gives a LibraryFragment its view-model factory. injectMembers obtains one factory from the
 * provider and passes it to the IFragment injector, which sets the field that is shared by the
 * fragment's base type.
 */
package com.ralvolin.moov.fragment.profile;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LibraryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    // Resolved per call rather than at construction, so the provider decides whether repeated
    // injections share one factory.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
