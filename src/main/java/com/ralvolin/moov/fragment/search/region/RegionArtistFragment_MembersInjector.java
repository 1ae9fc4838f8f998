/*
 * Sets the injectable fields of a RegionArtistFragment. The view model factory goes through the
 * IFragment_MembersInjector helper, and the bookmark manager is assigned to the fragment's field.
 * Each provider is queried once per injectMembers call.
 */
package com.ralvolin.moov.fragment.search.region;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionArtistFragment_MembersInjector implements MembersInjector<RegionArtistFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public RegionArtistFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<RegionArtistFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new RegionArtistFragment_MembersInjector(viewModelFactoryProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(RegionArtistFragment instance) {
    // The factory is set before the bookmark manager. Calling this again on the same fragment
    // overwrites both fields.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector. The manager is stored without a
   * null check.
   */
  public static void injectBookmarkManager(RegionArtistFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
