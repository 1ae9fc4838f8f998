/*
 * Builds ArtistViewModel instances for dependency injection by keeping one Provider for each
 * constructor dependency and resolving them on each request. The framework calls create once to
 * get the factory, then calls get whenever it needs a view model. get takes a value from each
 * provider and passes them to newInstance, which calls the constructor. The factory holds only its
 * four final providers and never caches the view model it returns.
 */
package hk.norrezo.feature.collection.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.ArtistRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  /**
   * Each provider is asked again on every get call, so whether the same LanguageManager is reused
   * depends on how that provider is scoped, not on this class.
   */
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public ArtistViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // language manager, repository, navigation controller, then dispatcher.
    return newInstance(languageManagerProvider.get(), artistRepositoryProvider.get(), navControllerProvider.get(), actionDispatcherProvider.get());
  }

  public static ArtistViewModel_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ArtistViewModel_Factory(languageManagerProvider, artistRepositoryProvider, navControllerProvider, actionDispatcherProvider);
  }

  public static ArtistViewModel newInstance(LanguageManager languageManager,
      ArtistRepository artistRepository, NavControllerProvider navController,
      ActionDispatcher actionDispatcher) {
    return new ArtistViewModel(languageManager, artistRepository, navController, actionDispatcher);
  }
}
