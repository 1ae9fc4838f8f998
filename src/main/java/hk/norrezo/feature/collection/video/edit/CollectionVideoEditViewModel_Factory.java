/*
 * Builds CollectionVideoEditViewModel from a video repository and a favourites provider. create
 * stores the two providers once, and each get asks both for a value and passes them to
 * newInstance, which calls the constructor.
 */
package hk.norrezo.feature.collection.video.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IFavouriteProvider;
import hk.norrezo.core.data.collection.VideoRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionVideoEditViewModel_Factory implements Factory<CollectionVideoEditViewModel> {
  private final Provider<VideoRepository> sourceProvider;

  private final Provider<IFavouriteProvider> favouriteProvider;

  public CollectionVideoEditViewModel_Factory(Provider<VideoRepository> sourceProvider,
      Provider<IFavouriteProvider> favouriteProvider) {
    this.sourceProvider = sourceProvider;
    this.favouriteProvider = favouriteProvider;
  }

  @Override
  public CollectionVideoEditViewModel get() {
    // Repository first, favourites second, which is the order newInstance and the constructor
    // expect; both providers are queried on every get, not when the factory is built.
    return newInstance(sourceProvider.get(), favouriteProvider.get());
  }

  public static CollectionVideoEditViewModel_Factory create(
      Provider<VideoRepository> sourceProvider, Provider<IFavouriteProvider> favouriteProvider) {
    return new CollectionVideoEditViewModel_Factory(sourceProvider, favouriteProvider);
  }

  public static CollectionVideoEditViewModel newInstance(VideoRepository source,
      IFavouriteProvider favouriteProvider) {
    return new CollectionVideoEditViewModel(source, favouriteProvider);
  }
}
