/*
 * Dagger factory for FavouriteVideoProvider, which needs only a video repository: create stores
 * its provider, and each get call fetches the repository and builds a new provider through
 * newInstance.
 */
package hk.norrezo.core.media.provider.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.VideoRepository;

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
public final class FavouriteVideoProvider_Factory implements Factory<FavouriteVideoProvider> {
  private final Provider<VideoRepository> repositoryProvider;

  private FavouriteVideoProvider_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No network manager is passed here, unlike the audio factory in this package; newInstance takes
  // the repository alone, and each call yields a separate instance.
  @Override
  public FavouriteVideoProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static FavouriteVideoProvider_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new FavouriteVideoProvider_Factory(repositoryProvider);
  }

  public static FavouriteVideoProvider newInstance(VideoRepository repository) {
    return new FavouriteVideoProvider(repository);
  }
}
