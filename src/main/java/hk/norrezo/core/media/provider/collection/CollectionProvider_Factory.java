/*
 * Dagger factory that builds a CollectionProvider from a network manager and a collection
 * repository. create stores a provider for each; every get call asks both providers for a value,
 * network manager first, and hands them to newInstance, which calls the constructor directly.
 */
package hk.norrezo.core.media.provider.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.CollectionRepository;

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
public final class CollectionProvider_Factory implements Factory<CollectionProvider> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<CollectionRepository> repositoryProvider;

  private CollectionProvider_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<CollectionRepository> repositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Constructs a new CollectionProvider on every call; whether the two dependencies are shared
  // between calls depends on the providers given to create.
  @Override
  public CollectionProvider get() {
    return newInstance(networkManagerProvider.get(), repositoryProvider.get());
  }

  public static CollectionProvider_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<CollectionRepository> repositoryProvider) {
    return new CollectionProvider_Factory(networkManagerProvider, repositoryProvider);
  }

  // Builds the provider from dependencies already in hand, without the Provider wrappers; get also
  // routes through here.
  public static CollectionProvider newInstance(INetworkManager networkManager,
      CollectionRepository repository) {
    return new CollectionProvider(networkManager, repository);
  }
}
