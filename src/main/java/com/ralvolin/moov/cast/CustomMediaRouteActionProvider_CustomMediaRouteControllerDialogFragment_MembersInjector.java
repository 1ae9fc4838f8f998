/*
 * Sets the view model factory field of the cast route controller dialog fragment for Dagger. The
 * injector stores a provider of ViewModelProvider.Factory, and each injectMembers call takes one
 * factory from it and writes it straight into the fragment through the static
 * injectViewModelFactory.
 */
package com.ralvolin.moov.cast;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector implements MembersInjector<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // create only wraps the given provider; no factory is requested until injectMembers runs.
    return new CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
    // Nothing is cached here, so each injection asks the provider again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment needs the fragment's field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
