/*
 * Injects the ViewModelProvider.Factory into a DownloadQualityDialog. injectMembers() resolves the
 * provider on each call and passes the value to the static injectViewModelFactory(), which writes
 * the dialog's field directly. That static method can also be used on its own with a factory that
 * is already built.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadQualityDialog_MembersInjector implements
    MembersInjector<DownloadQualityDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DownloadQualityDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadQualityDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DownloadQualityDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadQualityDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DownloadQualityDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the dialog's viewModelFactory field must stay visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
