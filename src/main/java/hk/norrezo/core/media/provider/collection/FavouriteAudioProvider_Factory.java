/*
 * Dagger factory for FavouriteAudioProvider. create keeps one provider for the network manager and
 * one for the audio repository; get asks each for a value, network manager first, then passes both
 * to newInstance, which calls the constructor.
 */
package hk.norrezo.core.media.provider.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.AudioRepository;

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
public final class FavouriteAudioProvider_Factory implements Factory<FavouriteAudioProvider> {
  // Held rather than resolved at creation, so the dependency is fetched on each get call instead
  // of once in create.
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<AudioRepository> repositoryProvider;

  private FavouriteAudioProvider_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<AudioRepository> repositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouriteAudioProvider get() {
    return newInstance(networkManagerProvider.get(), repositoryProvider.get());
  }

  public static FavouriteAudioProvider_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<AudioRepository> repositoryProvider) {
    return new FavouriteAudioProvider_Factory(networkManagerProvider, repositoryProvider);
  }

  // Used by get and also callable with instances already in hand; it adds no checks, so null
  // arguments go straight to the constructor.
  public static FavouriteAudioProvider newInstance(INetworkManager networkManager,
      AudioRepository repository) {
    return new FavouriteAudioProvider(networkManager, repository);
  }
}
