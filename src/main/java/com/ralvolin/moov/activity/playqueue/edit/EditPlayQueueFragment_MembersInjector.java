/*
 * Sets the view-model factory on an EditPlayQueueFragment after the fragment exists. It takes the
 * value from a Dagger provider and passes it to the static setter on IFragment_MembersInjector.
 */
package com.ralvolin.moov.activity.playqueue.edit;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPlayQueueFragment_MembersInjector implements MembersInjector<EditPlayQueueFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditPlayQueueFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditPlayQueueFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditPlayQueueFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditPlayQueueFragment instance) {
    // get() runs again on every injection, so whether fragments share one factory depends on how
    // the provider is scoped.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
