/*
 * Builds a PlaylistViewModel from four injected providers, reading each one afresh on every get
 * call and passing the results to the view model's constructor. The providers are fixed when the
 * factory is constructed, so repeated get calls yield new view models that may or may not share
 * dependencies, depending on each provider's scope. The static create and newInstance methods
 * build the factory, or the view model, directly.
 */
package hk.norrezo.feature.collection.playlist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.PlaylistRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<PlaylistRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public PlaylistViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<PlaylistRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // The providers are read in constructor order: language manager, repository, navigation
    // provider, dispatcher. This order differs from the edit screen's factory.
    return newInstance(languageManagerProvider.get(), sourceProvider.get(), navControllerProvider.get(), actionDispatcherProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<PlaylistRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new PlaylistViewModel_Factory(languageManagerProvider, sourceProvider, navControllerProvider, actionDispatcherProvider);
  }

  public static PlaylistViewModel newInstance(LanguageManager languageManager,
      PlaylistRepository source, NavControllerProvider navController,
      ActionDispatcher actionDispatcher) {
    // No instance is kept, so each call returns a distinct PlaylistViewModel.
    return new PlaylistViewModel(languageManager, source, navController, actionDispatcher);
  }
}
