/*
 * Supplies a MyLyricSnapFragment with its view-model factory. It takes one factory from the held
 * provider and hands it to the shared IFragment injector, so this fragment receives the same field
 * that its base fragment type declares.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLyricSnapFragment_MembersInjector implements MembersInjector<MyLyricSnapFragment> {
  /**
   * Not resolved when the injector is built; it is queried again on every injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyLyricSnapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyLyricSnapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyLyricSnapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyLyricSnapFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
