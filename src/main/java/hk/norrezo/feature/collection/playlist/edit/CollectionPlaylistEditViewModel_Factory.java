/*
 * Builds CollectionPlaylistEditViewModel for the dependency graph. The graph calls create once
 * with three providers, and each get pulls one value from every provider and hands them to
 * newInstance, which calls the constructor. Because the providers themselves are kept rather than
 * their values, each dependency is looked up at every get and not when the factory is built.
 */
package hk.norrezo.feature.collection.playlist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.data.collection.PlaylistRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionPlaylistEditViewModel_Factory implements Factory<CollectionPlaylistEditViewModel> {
  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<PlaylistRepository> sourceProvider;

  public CollectionPlaylistEditViewModel_Factory(Provider<ActionDispatcher> dispatcherProvider,
      Provider<ILanguageProvider> languageProvider, Provider<PlaylistRepository> sourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.languageProvider = languageProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CollectionPlaylistEditViewModel get() {
    // The argument order must match newInstance and the constructor: dispatcher, language
    // provider, then repository.
    return newInstance(dispatcherProvider.get(), languageProvider.get(), sourceProvider.get());
  }

  public static CollectionPlaylistEditViewModel_Factory create(
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ILanguageProvider> languageProvider, Provider<PlaylistRepository> sourceProvider) {
    return new CollectionPlaylistEditViewModel_Factory(dispatcherProvider, languageProvider, sourceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without a
   * factory or any providers.
   */
  public static CollectionPlaylistEditViewModel newInstance(ActionDispatcher dispatcher,
      ILanguageProvider languageProvider, PlaylistRepository source) {
    return new CollectionPlaylistEditViewModel(dispatcher, languageProvider, source);
  }
}
