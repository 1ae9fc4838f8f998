/*
 * Fills the injected fields of a MyLyricSnapDetailFragment for Dagger. It follows the same pattern
 * as the canned-lyrics injector but handles four dependencies. The constructor stores providers
 * for the content provider, palette extractor, bookmark manager and Picasso. injectMembers takes
 * one instance from each and assigns it to the fragment's matching m-prefixed field in that order.
 * Each static per-field setter can also be called alone to set a single dependency.
 */
package com.ralvolin.moov.fragment.lyrics;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLyricSnapDetailFragment_MembersInjector implements MembersInjector<MyLyricSnapDetailFragment> {
  /**
   * The provider fields keep the fragment's m prefix, and the setter names below carry it too, as
   * in injectMContentProvider.
   */
  private final Provider<ContentProvider> mContentProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  public MyLyricSnapDetailFragment_MembersInjector(Provider<ContentProvider> mContentProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider, Provider<Picasso> mPicassoProvider) {
    this.mContentProvider = mContentProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Static factory that takes the providers in constructor order.
   */
  public static MembersInjector<MyLyricSnapDetailFragment> create(
      Provider<ContentProvider> mContentProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider, Provider<Picasso> mPicassoProvider) {
    return new MyLyricSnapDetailFragment_MembersInjector(mContentProvider, mPaletteExtractorProvider, mBookmarkManagerProvider, mPicassoProvider);
  }

  /**
   * Each call pulls new values from the providers, so injecting the same fragment twice replaces
   * all four fields.
   */
  @Override
  public void injectMembers(MyLyricSnapDetailFragment instance) {
    injectMContentProvider(instance, mContentProvider.get());
    injectMPaletteExtractor(instance, mPaletteExtractorProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMContentProvider(MyLyricSnapDetailFragment instance,
      ContentProvider mContentProvider) {
    instance.mContentProvider = mContentProvider;
  }

  public static void injectMPaletteExtractor(MyLyricSnapDetailFragment instance,
      PaletteExtractor mPaletteExtractor) {
    instance.mPaletteExtractor = mPaletteExtractor;
  }

  public static void injectMBookmarkManager(MyLyricSnapDetailFragment instance,
      BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMPicasso(MyLyricSnapDetailFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
