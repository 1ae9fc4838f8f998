/*
 * Dagger members injector for the generic MVPFragment. It stores one ViewModelProvider.Factory
 * provider, and on injectMembers it sets a value from that provider through
 * IFragment_MembersInjector. ChildMenuFragment and CannedLyricsFragment are injected the same way.
 * V and P are only carried through to the target type.
 */
package com.ralvolin.moov.fragment.mvp;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVPFragment_MembersInjector<V, P extends AbsPresenter<V>> implements MembersInjector<MVPFragment<V, P>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MVPFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point so that V and P are inferred from the caller's target type; each call
   * builds a new injector.
   */
  public static <V, P extends AbsPresenter<V>> MembersInjector<MVPFragment<V, P>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MVPFragment_MembersInjector<V, P>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MVPFragment<V, P> instance) {
    // The provider is queried at injection time for each fragment, not once when the injector is
    // built.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
