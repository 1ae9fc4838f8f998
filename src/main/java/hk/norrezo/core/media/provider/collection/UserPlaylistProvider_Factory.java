/*
 * Dagger factory for UserPlaylistProvider. create keeps providers for the network manager and the
 * playlist detail repository; get asks each for a value in that order and passes them to
 * newInstance, which calls the constructor.
 */
package hk.norrezo.core.media.provider.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;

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
public final class UserPlaylistProvider_Factory implements Factory<UserPlaylistProvider> {
  // Resolved inside get rather than in the private constructor, so nothing is fetched until a
  // provider instance is actually asked for.
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<UserPlaylistDetailRepository> repositoryProvider;

  private UserPlaylistProvider_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<UserPlaylistDetailRepository> repositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPlaylistProvider get() {
    return newInstance(networkManagerProvider.get(), repositoryProvider.get());
  }

  // The only way to obtain this factory, since the constructor is private.
  public static UserPlaylistProvider_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<UserPlaylistDetailRepository> repositoryProvider) {
    return new UserPlaylistProvider_Factory(networkManagerProvider, repositoryProvider);
  }

  public static UserPlaylistProvider newInstance(INetworkManager networkManager,
      UserPlaylistDetailRepository repository) {
    return new UserPlaylistProvider(networkManager, repository);
  }
}
