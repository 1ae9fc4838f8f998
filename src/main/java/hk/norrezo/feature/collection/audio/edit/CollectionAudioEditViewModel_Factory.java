/*
 * Builds CollectionAudioEditViewModel for Dagger from an audio repository and a favourite
 * provider. Each dependency is fetched from its own injected Provider on every get call and passed
 * to newInstance, repository first, which calls the constructor. The static create and newInstance
 * methods allow building the factory, or the view model itself, directly.
 */
package hk.norrezo.feature.collection.audio.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IFavouriteProvider;
import hk.norrezo.core.data.collection.AudioRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionAudioEditViewModel_Factory implements Factory<CollectionAudioEditViewModel> {
  /**
   * Read on every get call; sharing between view models depends on the scope of the repository
   * binding.
   */
  private final Provider<AudioRepository> sourceProvider;

  private final Provider<IFavouriteProvider> favouriteProvider;

  public CollectionAudioEditViewModel_Factory(Provider<AudioRepository> sourceProvider,
      Provider<IFavouriteProvider> favouriteProvider) {
    this.sourceProvider = sourceProvider;
    this.favouriteProvider = favouriteProvider;
  }

  @Override
  public CollectionAudioEditViewModel get() {
    // A new view model is built on every call; the repository comes first and favourites second,
    // matching the constructor.
    return newInstance(sourceProvider.get(), favouriteProvider.get());
  }

  public static CollectionAudioEditViewModel_Factory create(
      Provider<AudioRepository> sourceProvider,
      Provider<IFavouriteProvider> favouriteProvider) {
    return new CollectionAudioEditViewModel_Factory(sourceProvider, favouriteProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static CollectionAudioEditViewModel newInstance(AudioRepository source,
      IFavouriteProvider favouriteProvider) {
    return new CollectionAudioEditViewModel(source, favouriteProvider);
  }
}
