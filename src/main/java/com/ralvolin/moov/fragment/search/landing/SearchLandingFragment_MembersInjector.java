/*
 * Sets three fields on a SearchLandingFragment: the view model factory through the shared
 * IFragment helper, then the bookmark manager, then the search session holder. Each comes from its
 * own provider, queried once per injectMembers call. The two type-specific setters are static and
 * assign the fragment's fields directly, so they can be used without an injector instance.
 */
package com.ralvolin.moov.fragment.search.landing;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLandingFragment_MembersInjector implements MembersInjector<SearchLandingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<SearchSessionHolder> searchSessionHolderProvider;

  public SearchLandingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<SearchSessionHolder> searchSessionHolderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.searchSessionHolderProvider = searchSessionHolderProvider;
  }

  public static MembersInjector<SearchLandingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<SearchSessionHolder> searchSessionHolderProvider) {
    return new SearchLandingFragment_MembersInjector(viewModelFactoryProvider, bookmarkManagerProvider, searchSessionHolderProvider);
  }

  @Override
  public void injectMembers(SearchLandingFragment instance) {
    // The order is factory, bookmark manager, then session holder. Repeated injection replaces all
    // three values.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectSearchSessionHolder(instance, searchSessionHolderProvider.get());
  }

  public static void injectBookmarkManager(SearchLandingFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  /**
   * Writes the holder straight into the fragment's searchSessionHolder field. A null value is
   * stored as is.
   */
  public static void injectSearchSessionHolder(SearchLandingFragment instance,
      SearchSessionHolder searchSessionHolder) {
    instance.searchSessionHolder = searchSessionHolder;
  }
}
