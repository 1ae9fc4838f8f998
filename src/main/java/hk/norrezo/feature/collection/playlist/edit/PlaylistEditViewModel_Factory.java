/*
 * Builds a PlaylistEditViewModel by pulling one value from each of four injected providers and
 * passing them to its constructor. The providers are stored once, when the factory is constructed,
 * and are read again on every get call. Each call therefore builds a new view model, while whether
 * the dependencies themselves are shared depends on how their own providers are scoped. The static
 * create and newInstance methods let callers build the factory, or the view model, without an
 * existing factory instance.
 */
package hk.norrezo.feature.collection.playlist.edit;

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
public final class PlaylistEditViewModel_Factory implements Factory<PlaylistEditViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<PlaylistRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public PlaylistEditViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<PlaylistRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PlaylistEditViewModel get() {
    // Nothing is cached here: all four providers are invoked in field order on each call and the
    // results go straight to newInstance.
    return newInstance(actionDispatcherProvider.get(), languageManagerProvider.get(), sourceProvider.get(), navControllerProvider.get());
  }

  public static PlaylistEditViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<PlaylistRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new PlaylistEditViewModel_Factory(actionDispatcherProvider, languageManagerProvider, sourceProvider, navControllerProvider);
  }

  public static PlaylistEditViewModel newInstance(ActionDispatcher actionDispatcher,
      LanguageManager languageManager, PlaylistRepository source, NavControllerProvider navController) {
    // Arguments follow the view model constructor's order: dispatcher, language manager,
    // repository (named source), navigation provider.
    return new PlaylistEditViewModel(actionDispatcher, languageManager, source, navController);
  }
}
