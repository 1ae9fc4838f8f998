/*
 * Injects the ViewModelProvider.Factory into a VideoQualityDialog. injectMembers() resolves the
 * provider on each call and passes the value to the static injectViewModelFactory(), which writes
 * the dialog's field directly. That static method can also be called on its own with a ready
 * factory.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoQualityDialog_MembersInjector implements MembersInjector<VideoQualityDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoQualityDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoQualityDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoQualityDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoQualityDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoQualityDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the dialog's viewModelFactory field must stay visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
