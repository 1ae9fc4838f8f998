/*
 * Builds CollectionPlaylistViewModel objects for Dagger from two injected providers, one for the
 * language config and one for the playlist repository. create() stores the providers in a new
 * factory. Each get() reads one value from each provider and passes them, in constructor order, to
 * newInstance. newInstance calls the constructor and can also be used directly when both arguments
 * are already at hand.
 */
package com.ralvolin.moov.activities.library.ui.collection.playlist;

import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.PlaylistRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionPlaylistViewModel_Factory implements Factory<CollectionPlaylistViewModel> {
  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<PlaylistRepository> sourceProvider;

  public CollectionPlaylistViewModel_Factory(Provider<LanguageConfig> languageConfigProvider,
      Provider<PlaylistRepository> sourceProvider) {
    this.languageConfigProvider = languageConfigProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CollectionPlaylistViewModel get() {
    // Every call constructs a new view model. Whether the two arguments are shared or fresh
    // depends on how each provider is scoped, not on this factory.
    return newInstance(languageConfigProvider.get(), sourceProvider.get());
  }

  public static CollectionPlaylistViewModel_Factory create(
      Provider<LanguageConfig> languageConfigProvider,
      Provider<PlaylistRepository> sourceProvider) {
    return new CollectionPlaylistViewModel_Factory(languageConfigProvider, sourceProvider);
  }

  public static CollectionPlaylistViewModel newInstance(LanguageConfig languageConfig,
      PlaylistRepository source) {
    return new CollectionPlaylistViewModel(languageConfig, source);
  }
}
