/*
 * Fills the five injected fields of a ContentBottomSheet from one Provider each. A caller builds
 * the injector through the constructor or create, then calls injectMembers, which asks every
 * provider for a value and stores it directly in the matching package-private field. The static
 * inject methods set a single field and can also be used on their own.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentBottomSheet_MembersInjector implements
        MembersInjector<ContentBottomSheet> {
  private final Provider<AppHolder> mAppHolderProvider;
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<PaletteExtractor> mPaletteExtractorProvider;
  private final Provider<BookmarkManager> mBookmarkManagerProvider;
  private final Provider<ObjectCache> mObjectCacheProvider;

  public ContentBottomSheet_MembersInjector(
      Provider<AppHolder> mAppHolderProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<ObjectCache> mObjectCacheProvider) {
    this.mAppHolderProvider = mAppHolderProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mObjectCacheProvider = mObjectCacheProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ContentBottomSheet> create(
      Provider<AppHolder> mAppHolderProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<ObjectCache> mObjectCacheProvider) {
    return new ContentBottomSheet_MembersInjector(
        mAppHolderProvider,
        mPicassoProvider,
        mPaletteExtractorProvider,
        mBookmarkManagerProvider,
        mObjectCacheProvider);
  }

  /**
   * Calls get on every provider at each injection, in the fixed order AppHolder, Picasso,
   * PaletteExtractor, BookmarkManager, ObjectCache. Whether two sheets share an instance depends
   * on how each provider is scoped.
   */
  @Override
  public void injectMembers(ContentBottomSheet instance) {
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPaletteExtractor(instance, mPaletteExtractorProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMObjectCache(instance, mObjectCacheProvider.get());
  }

  /**
   * Writes the field directly, which works only because it is package-private and this class
   * shares the package.
   */
  public static void injectMAppHolder(ContentBottomSheet instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMPicasso(ContentBottomSheet instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMPaletteExtractor(ContentBottomSheet instance,
      PaletteExtractor mPaletteExtractor) {
    instance.mPaletteExtractor = mPaletteExtractor;
  }

  public static void injectMBookmarkManager(ContentBottomSheet instance,
      BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMObjectCache(ContentBottomSheet instance, ObjectCache mObjectCache) {
    instance.mObjectCache = mObjectCache;
  }
}
