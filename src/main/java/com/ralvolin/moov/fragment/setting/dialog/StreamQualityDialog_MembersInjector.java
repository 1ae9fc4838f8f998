/*
 * Injects the ViewModelProvider.Factory into a StreamQualityDialog. injectMembers() resolves the
 * provider on each call and passes the value to the static injectViewModelFactory(), which writes
 * the dialog's field directly. That static method can also be called on its own with a ready
 * factory.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamQualityDialog_MembersInjector implements
    MembersInjector<StreamQualityDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamQualityDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamQualityDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StreamQualityDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamQualityDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StreamQualityDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the dialog's viewModelFactory field must stay visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
