/*
 * Supplies ProfileProvider instances to Dagger from three dependency providers: a network manager,
 * a profile repository and a download repository. get() resolves all three in that order and
 * forwards them to newInstance, which calls the ProfileProvider constructor. Because the
 * constructor is private, create is the only way to build the factory. The three arguments keep
 * the same order through create, the constructor and newInstance.
 */
package hk.norrezo.core.media.provider.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.core.data.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileProvider_Factory implements Factory<ProfileProvider> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private ProfileProvider_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public ProfileProvider get() {
    // All three providers are queried afresh on each call, and a new ProfileProvider is built
    // every time. The DownloadRepository type is also injected into DownloadProvider through its
    // own factory.
    return newInstance(networkManagerProvider.get(), profileRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static ProfileProvider_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new ProfileProvider_Factory(networkManagerProvider, profileRepositoryProvider, downloadRepositoryProvider);
  }

  public static ProfileProvider newInstance(INetworkManager networkManager,
      ProfileRepository profileRepository, DownloadRepository downloadRepository) {
    // Callers that already hold all three dependencies can build a ProfileProvider here without
    // going through a factory.
    return new ProfileProvider(networkManager, profileRepository, downloadRepository);
  }
}
