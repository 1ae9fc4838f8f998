/*
 * Fills a SearchResultPagerFragment's injected members by taking one ViewModelProvider.Factory
 * from its provider and passing it to the shared IFragment_MembersInjector routine, so the
 * fragment gets its factory the same way other IFragment subclasses do.
 */
package com.ralvolin.moov.fragment.search.result;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultPagerFragment_MembersInjector
    implements MembersInjector<SearchResultPagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchResultPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchResultPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultPagerFragment instance) {
    // get() runs again on each injectMembers call, so whether fragments share one factory depends
    // on the provider's scope.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
