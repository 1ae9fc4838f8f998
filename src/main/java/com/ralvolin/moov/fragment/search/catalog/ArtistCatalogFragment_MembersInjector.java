/*
 * Sets the injectable fields of an ArtistCatalogFragment from a ViewModelProvider.Factory provider
 * and a BookmarkManager provider. The factory goes through the helper shared with other IFragment
 * subclasses, and the bookmark manager is assigned to the fragment's field.
 */
package com.ralvolin.moov.fragment.search.catalog;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistCatalogFragment_MembersInjector implements MembersInjector<ArtistCatalogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public ArtistCatalogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<ArtistCatalogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ArtistCatalogFragment_MembersInjector(viewModelFactoryProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(ArtistCatalogFragment instance) {
    // Both providers are queried once per call, factory first. Injecting the same fragment again
    // overwrites both fields.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector. A null manager is stored without any
   * check.
   */
  public static void injectBookmarkManager(ArtistCatalogFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
