/*
 * Injects an AllResultFragment in two steps: the view-model factory goes in through the shared
 * IFragment_MembersInjector helper, then a BookmarkManager is written straight into the fragment's
 * bookmarkManager field. Each injectMembers call asks both providers for fresh values.
 */
package com.ralvolin.moov.fragment.search.result.all;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllResultFragment_MembersInjector
    implements MembersInjector<AllResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public AllResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<AllResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new AllResultFragment_MembersInjector(viewModelFactoryProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(AllResultFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Neither step reads the other's field, so both fields end up set whichever runs first.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Static and public so the field can be set without building an injector; it only assigns, and a
   * null manager is stored as is.
   */
  public static void injectBookmarkManager(AllResultFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
