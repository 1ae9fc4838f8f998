/*
 * Builds VideoMore objects from three provider-held dependencies, the same pattern as the audio
 * factory but without a download manager. The constructor and create store the providers. get()
 * resolves the product repository, bookmark manager provider and share manager in that order and
 * hands them to newInstance, which calls the VideoMore constructor, giving a new object per call.
 */
package hk.norrezo.feature.profile.library.product.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoMore_Factory implements Factory<VideoMore> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public VideoMore_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  // Each call asks all three providers again, so a provider that returns fresh objects yields
  // fresh dependencies for each VideoMore.
  @Override
  public VideoMore get() {
    return newInstance(productRepositoryProvider.get(), bookmarkManagerProvider.get(), shareManagerProvider.get());
  }

  public static VideoMore_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new VideoMore_Factory(productRepositoryProvider, bookmarkManagerProvider, shareManagerProvider);
  }

  // Direct construction path for callers that already hold the three values; nothing is checked on
  // the way.
  public static VideoMore newInstance(ProductRepository productRepository,
      BookmarkManagerProvider bookmarkManagerProvider, ShareManager shareManager) {
    return new VideoMore(productRepository, bookmarkManagerProvider, shareManager);
  }
}
