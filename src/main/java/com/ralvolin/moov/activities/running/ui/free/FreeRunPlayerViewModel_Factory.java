/*
 * Builds FreeRunPlayerViewModel instances for Dagger from two providers, one for a
 * ProductRepository and one for a BookmarkManager. create wraps the providers once, and each get
 * then reads both and passes the values to newInstance. newInstance can also be called directly
 * when both dependencies are already at hand.
 */
package com.ralvolin.moov.activities.running.ui.free;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.core.data.profile.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreeRunPlayerViewModel_Factory implements Factory<FreeRunPlayerViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private FreeRunPlayerViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public FreeRunPlayerViewModel get() {
    // The factory caches nothing itself, so every call reads both providers again, in
    // constructor-argument order. Whether the same repository or manager comes back depends on how
    // the providers are scoped.
    return newInstance(productRepositoryProvider.get(), bookmarkManagerProvider.get());
  }

  public static FreeRunPlayerViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new FreeRunPlayerViewModel_Factory(productRepositoryProvider, bookmarkManagerProvider);
  }

  /**
   * Takes the dependencies in the same order the view model's constructor does.
   */
  public static FreeRunPlayerViewModel newInstance(ProductRepository productRepository,
      BookmarkManager bookmarkManager) {
    return new FreeRunPlayerViewModel(productRepository, bookmarkManager);
  }
}
