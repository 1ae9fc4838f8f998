/*
 * Builds ProgramRunPlayerViewModel instances for Dagger from a ProductRepository provider and a
 * BookmarkManager provider. create wraps the providers once, and each get reads both and passes
 * the values to newInstance. newInstance can also be called directly when both dependencies are
 * already at hand.
 */
package com.ralvolin.moov.activities.running.ui.program;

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
public final class ProgramRunPlayerViewModel_Factory implements Factory<ProgramRunPlayerViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private ProgramRunPlayerViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public ProgramRunPlayerViewModel get() {
    // The factory caches nothing itself, so every call reads both providers again, in
    // constructor-argument order. Whether the same repository or manager comes back depends on how
    // the providers are scoped.
    return newInstance(productRepositoryProvider.get(), bookmarkManagerProvider.get());
  }

  public static ProgramRunPlayerViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ProgramRunPlayerViewModel_Factory(productRepositoryProvider, bookmarkManagerProvider);
  }

  /**
   * Takes the dependencies in the order the view model's constructor expects.
   */
  public static ProgramRunPlayerViewModel newInstance(ProductRepository productRepository,
      BookmarkManager bookmarkManager) {
    return new ProgramRunPlayerViewModel(productRepository, bookmarkManager);
  }
}
