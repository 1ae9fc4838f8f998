/*
 * Builds CollectionAlbumViewModel objects for Dagger. The factory keeps one provider for each
 * constructor dependency: a language provider and an album repository. Each get() pulls a value
 * from both providers and hands them to the static newInstance, which calls the constructor.
 * create and newInstance let callers wire the factory, or build the view model directly, without
 * going through an instance.
 */
package hk.norrezo.feature.collection.album.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.data.collection.AlbumRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionAlbumViewModel_Factory implements Factory<CollectionAlbumViewModel> {
  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<AlbumRepository> sourceProvider;

  public CollectionAlbumViewModel_Factory(Provider<ILanguageProvider> languageProvider,
      Provider<AlbumRepository> sourceProvider) {
    this.languageProvider = languageProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CollectionAlbumViewModel get() {
    // The providers are asked again on every call, so this factory caches nothing. Whether two
    // calls share a repository depends only on how that provider is scoped.
    return newInstance(languageProvider.get(), sourceProvider.get());
  }

  public static CollectionAlbumViewModel_Factory create(
      Provider<ILanguageProvider> languageProvider, Provider<AlbumRepository> sourceProvider) {
    return new CollectionAlbumViewModel_Factory(languageProvider, sourceProvider);
  }

  // Skips the providers entirely, so whatever objects the caller passes, including null, go
  // straight to the constructor.
  public static CollectionAlbumViewModel newInstance(ILanguageProvider languageProvider,
      AlbumRepository source) {
    return new CollectionAlbumViewModel(languageProvider, source);
  }
}
