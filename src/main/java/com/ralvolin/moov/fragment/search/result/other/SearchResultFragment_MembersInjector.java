/*
 * Supplies a SearchResultFragment's dependencies. injectMembers hands a ViewModelProvider.Factory
 * to the common IFragment_MembersInjector helper, then stores a BookmarkManager in the fragment's
 * own bookmarkManager field. Both providers are queried on every call, so a fragment injected
 * again receives whatever the providers return at that time.
 */
package com.ralvolin.moov.fragment.search.result.other;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector
    implements MembersInjector<SearchResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public SearchResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new SearchResultFragment_MembersInjector(viewModelFactoryProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Only assigns the field, with no null check, so a manager can be set directly without any
   * provider.
   */
  public static void injectBookmarkManager(SearchResultFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
