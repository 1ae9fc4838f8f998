/*
 * Injects any ISelectFragment, whatever its view and presenter types, by fetching a
 * ViewModelProvider.Factory and passing it to IFragment_MembersInjector.injectViewModelFactory.
 * The type parameters only carry the fragment's generics through create and injectMembers.
 */
package com.ralvolin.moov.fragment.select;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ISelectFragment_MembersInjector<V, P extends AbsPresenter<V>> implements
    MembersInjector<ISelectFragment<V, P>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ISelectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V, P extends AbsPresenter<V>> MembersInjector<ISelectFragment<V, P>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ISelectFragment_MembersInjector<V, P>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ISelectFragment<V, P> instance) {
    // There is one get() per injection, so the provider's scope decides whether fragments share a
    // factory.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
