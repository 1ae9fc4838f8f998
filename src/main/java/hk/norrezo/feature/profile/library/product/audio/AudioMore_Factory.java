/*
 * Builds AudioMore objects from four dependencies held as providers. The constructor and create
 * only store the providers. get() resolves each provider once, in the order product repository,
 * bookmark manager provider, download manager, share manager, and passes the values to
 * newInstance, which calls the AudioMore constructor. No instance is cached, so each get() returns
 * a new AudioMore.
 */
package hk.norrezo.feature.profile.library.product.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

/**
 * Empty qualifier metadata means none of the four dependencies is requested under a qualifier, so
 * plain bindings of each type are used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioMore_Factory implements Factory<AudioMore> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public AudioMore_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  // A provider that throws stops construction before any provider listed after it is called.
  @Override
  public AudioMore get() {
    return newInstance(productRepositoryProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), shareManagerProvider.get());
  }

  public static AudioMore_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new AudioMore_Factory(productRepositoryProvider, bookmarkManagerProvider, downloadManagerProvider, shareManagerProvider);
  }

  // Creates an AudioMore from values already in hand, bypassing the providers; the values are
  // passed unchanged to the constructor in the same order.
  public static AudioMore newInstance(ProductRepository productRepository,
      BookmarkManagerProvider bookmarkManagerProvider, IDownloadManager downloadManager,
      ShareManager shareManager) {
    return new AudioMore(productRepository, bookmarkManagerProvider, downloadManager, shareManager);
  }
}
