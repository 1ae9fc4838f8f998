/*
 * Builds DownloadProvider instances for Dagger. The factory keeps one provider per constructor
 * dependency. On each get() it pulls a network manager and a download repository from them and
 * passes both to newInstance, which calls the DownloadProvider constructor. newInstance can also
 * be called directly by code that already holds both dependencies.
 */
package hk.norrezo.core.media.provider.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.DownloadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadProvider_Factory implements Factory<DownloadProvider> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<DownloadRepository> repositoryProvider;

  private DownloadProvider_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadProvider get() {
    // Both providers are queried on every call, network manager first, so each get() returns a new
    // DownloadProvider.
    return newInstance(networkManagerProvider.get(), repositoryProvider.get());
  }

  public static DownloadProvider_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    // The constructor is private, so this static method is the only way to obtain a factory.
    return new DownloadProvider_Factory(networkManagerProvider, repositoryProvider);
  }

  public static DownloadProvider newInstance(INetworkManager networkManager,
      DownloadRepository repository) {
    return new DownloadProvider(networkManager, repository);
  }
}
