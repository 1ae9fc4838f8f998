/*
 * Fills a WebFragment's injectable fields from two providers. The view model factory is set
 * through the base fragment injector, and then iabManager is assigned directly on the fragment by
 * this class's own static setter.
 */
package com.ralvolin.moov.fragment.web;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.iab.IabManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IabManager> iabManagerProvider;

  public WebFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IabManager> iabManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.iabManagerProvider = iabManagerProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IabManager> iabManagerProvider) {
    return new WebFragment_MembersInjector(viewModelFactoryProvider, iabManagerProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // Base-type field first, then the fragment's own field; both providers are read at injection
    // time.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIabManager(instance, iabManagerProvider.get());
  }

  /**
   * Writes the field directly, so iabManager must stay accessible from this class; callers may use
   * this with an existing IabManager, bypassing the provider.
   */
  public static void injectIabManager(WebFragment instance, IabManager iabManager) {
    instance.iabManager = iabManager;
  }
}
