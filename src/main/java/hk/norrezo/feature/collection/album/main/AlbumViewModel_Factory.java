/*
 * Builds AlbumViewModel objects from four providers. get resolves one value from each provider and
 * passes them to newInstance, which calls the constructor, while create wraps the providers in a
 * new factory. Compared with AlbumEditViewModel_Factory, there is no Context, the qualifier
 * metadata is empty, and an ActionDispatcher replaces the SyncManager.
 */
package hk.norrezo.feature.collection.album.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.AlbumRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  /**
   * Each provider is only queried inside get, so a factory built early does not force its
   * dependencies to resolve early.
   */
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AlbumRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public AlbumViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<AlbumRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public AlbumViewModel get() {
    // The provider calls follow newInstance's parameter order. Every type is distinct, so
    // reordering them breaks compilation instead of silently swapping arguments.
    return newInstance(languageManagerProvider.get(), sourceProvider.get(), navControllerProvider.get(), actionDispatcherProvider.get());
  }

  public static AlbumViewModel_Factory create(Provider<LanguageManager> languageManagerProvider,
      Provider<AlbumRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new AlbumViewModel_Factory(languageManagerProvider, sourceProvider, navControllerProvider, actionDispatcherProvider);
  }

  /**
   * This bypasses the providers for callers that already have the four dependencies.
   */
  public static AlbumViewModel newInstance(LanguageManager languageManager,
      AlbumRepository source, NavControllerProvider navControllerProvider,
      ActionDispatcher actionDispatcher) {
    return new AlbumViewModel(languageManager, source, navControllerProvider, actionDispatcher);
  }
}
