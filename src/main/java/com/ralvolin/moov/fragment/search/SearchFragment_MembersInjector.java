/*
 * Sets the injectable fields of a SearchFragment from two providers. The view model factory goes
 * through the shared IFragment_MembersInjector setter, and the bookmark manager is written
 * straight to the fragment's bookmarkManager field. Scoping on the providers decides whether
 * fragments share these objects.
 */
package com.ralvolin.moov.fragment.search;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The view model factory is set first, then the bookmark manager. Each provider's get is
    // called once per injectMembers call.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Because it is static, this can set the field without an injector instance. It does no null
   * check, so a null manager is stored as is.
   */
  public static void injectBookmarkManager(SearchFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
