/*
 * Sets four dependencies on a LyricsShareFragment: a data repository, a palette extractor, an
 * object cache and a Picasso image loader. The injector keeps one Provider for each dependency.
 * injectMembers takes a value from each provider and hands it to a static helper, which writes the
 * matching field on the fragment. The static helpers can also be called alone to set a single
 * field, and create just wraps the constructor.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricsShareFragment_MembersInjector implements MembersInjector<LyricsShareFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so whether the fragment gets a
   * shared or a fresh instance depends on how the provider was built.
   */
  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<ObjectCache> mObjectCacheProvider;

  private final Provider<Picasso> mPicassoProvider;

  public LyricsShareFragment_MembersInjector(Provider<DataRepository> mDataRepositoryProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<ObjectCache> mObjectCacheProvider, Provider<Picasso> mPicassoProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mObjectCacheProvider = mObjectCacheProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<LyricsShareFragment> create(
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<ObjectCache> mObjectCacheProvider, Provider<Picasso> mPicassoProvider) {
    return new LyricsShareFragment_MembersInjector(mDataRepositoryProvider,
        mPaletteExtractorProvider, mObjectCacheProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(LyricsShareFragment instance) {
    // Fields are filled in a fixed order: repository, palette extractor, cache, then Picasso. If a
    // provider throws, the fields after it stay unset.
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMPaletteExtractor(instance, mPaletteExtractorProvider.get());
    injectMObjectCache(instance, mObjectCacheProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must not be private and this class must
   * stay in the fragment's package.
   */
  public static void injectMDataRepository(LyricsShareFragment instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMPaletteExtractor(LyricsShareFragment instance,
      PaletteExtractor mPaletteExtractor) {
    instance.mPaletteExtractor = mPaletteExtractor;
  }

  public static void injectMObjectCache(LyricsShareFragment instance, ObjectCache mObjectCache) {
    instance.mObjectCache = mObjectCache;
  }

  public static void injectMPicasso(LyricsShareFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
