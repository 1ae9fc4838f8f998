/*
 * Dagger factory for RatingProvider from one rating repository: create keeps its provider, get
 * fetches the repository on each call, and newInstance calls the constructor with it.
 */
package hk.norrezo.core.media.provider.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.rating.RatingRepository;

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
public final class RatingProvider_Factory implements Factory<RatingProvider> {
  // The sole dependency; read only in get, never in the constructor.
  private final Provider<RatingRepository> ratingRepositoryProvider;

  private RatingProvider_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public RatingProvider get() {
    return newInstance(ratingRepositoryProvider.get());
  }

  // The constructor is private, so this is the only way to make the factory.
  public static RatingProvider_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new RatingProvider_Factory(ratingRepositoryProvider);
  }

  public static RatingProvider newInstance(RatingRepository ratingRepository) {
    return new RatingProvider(ratingRepository);
  }
}
