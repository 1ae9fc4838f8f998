/*
 * Injects the ViewModelProvider.Factory into a LanguageDialog. injectMembers() resolves the
 * provider on each call and passes the value to the static injectViewModelFactory(), which writes
 * the dialog's field directly. That static method can also be used without a provider.
 */
package com.ralvolin.moov.fragment.setting.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LanguageDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LanguageDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LanguageDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the dialog's viewModelFactory field must stay visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
