/*
 * Sets the viewModelFactory field on an existing ContentBottomSheet. injectMembers takes a
 * ViewModelProvider.Factory from the stored Provider on every call and hands it to the static
 * injectViewModelFactory, which assigns the field. The sheet has no factory until one of these
 * runs.
 */
package com.ralvolin.moov.fragment.bottomsheet.content;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentBottomSheet_MembersInjector implements MembersInjector<ContentBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContentBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContentBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContentBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContentBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContentBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private for this same-package
    // class to reach it. A second injection overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
