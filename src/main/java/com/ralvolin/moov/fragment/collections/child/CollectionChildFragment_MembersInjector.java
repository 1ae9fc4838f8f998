/*
 * Dagger members injector for CollectionChildFragment. create wraps a provider of the ViewModel
 * factory. Each injectMembers call asks that provider for a value and hands it to the shared
 * IFragment injector, so the fragment receives only the field that its base type declares.
 */
package com.ralvolin.moov.fragment.collections.child;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionChildFragment_MembersInjector implements MembersInjector<CollectionChildFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollectionChildFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollectionChildFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollectionChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionChildFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
