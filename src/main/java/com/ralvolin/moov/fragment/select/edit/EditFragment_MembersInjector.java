/*
 * Injects an EditFragment by passing the view-model factory from its single provider to
 * IFragment_MembersInjector, and no other field is set. The provider is called once per
 * injectMembers call, never at construction or in create.
 */
package com.ralvolin.moov.fragment.select.edit;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFragment_MembersInjector implements MembersInjector<EditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
