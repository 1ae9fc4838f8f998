/*
 * Builds CollectionArtistViewModel instances for Dagger. On each get call it pulls a language
 * provider and an artist repository from the two injected Provider objects and passes them, in
 * that order, to the view model's constructor. The static create and newInstance methods let
 * callers build the factory, or the view model itself, without going through a component.
 */
package hk.norrezo.feature.collection.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.data.collection.ArtistRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionArtistViewModel_Factory implements Factory<CollectionArtistViewModel> {
  /**
   * Read on every get call, so each new view model receives whatever instance this provider
   * returns at that moment.
   */
  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<ArtistRepository> sourceProvider;

  public CollectionArtistViewModel_Factory(Provider<ILanguageProvider> languageProvider,
      Provider<ArtistRepository> sourceProvider) {
    this.languageProvider = languageProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CollectionArtistViewModel get() {
    // Both providers are queried on every call, so a fresh view model is built each time and
    // nothing is cached here.
    return newInstance(languageProvider.get(), sourceProvider.get());
  }

  public static CollectionArtistViewModel_Factory create(
      Provider<ILanguageProvider> languageProvider,
      Provider<ArtistRepository> sourceProvider) {
    return new CollectionArtistViewModel_Factory(languageProvider, sourceProvider);
  }

  /**
   * Language provider comes first and repository second, the same order as the view model
   * constructor.
   */
  public static CollectionArtistViewModel newInstance(ILanguageProvider languageProvider,
      ArtistRepository source) {
    return new CollectionArtistViewModel(languageProvider, source);
  }
}
