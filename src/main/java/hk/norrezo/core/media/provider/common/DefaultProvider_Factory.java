/*
 * Dagger factory for DefaultProvider, which needs three dependencies: a network manager, a product
 * repository and a download repository. create stores a provider for each; get asks all three for
 * a value in argument order and passes them to newInstance, which calls the constructor and adds
 * no checks of its own.
 */
package hk.norrezo.core.media.provider.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.core.data.profile.ProductRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultProvider_Factory implements Factory<DefaultProvider> {
  // Each of the three Provider fields is read only inside get, so dependencies are resolved per
  // call rather than when the factory is made.
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private DefaultProvider_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DefaultProvider get() {
    // Argument order must match newInstance and the constructor: network manager, then product
    // repository, then download repository; swapping the two repositories would not compile, since
    // their types differ.
    return newInstance(networkManagerProvider.get(), productRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static DefaultProvider_Factory create(Provider<INetworkManager> networkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DefaultProvider_Factory(networkManagerProvider, productRepositoryProvider, downloadRepositoryProvider);
  }

  public static DefaultProvider newInstance(INetworkManager networkManager,
      ProductRepository productRepository, DownloadRepository downloadRepository) {
    return new DefaultProvider(networkManager, productRepository, downloadRepository);
  }
}
