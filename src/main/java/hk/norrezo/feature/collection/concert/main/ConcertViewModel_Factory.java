/*
 * Builds ConcertViewModel instances for Dagger from four injected providers. The constructor and
 * create only store the providers. Each get reads one value from every provider and forwards them
 * to newInstance, which invokes the view model constructor. It follows the same path as the edit
 * screen's factory, except that an ActionDispatcher takes the sync manager's place.
 */
package hk.norrezo.feature.collection.concert.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.ConcertRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConcertViewModel_Factory implements Factory<ConcertViewModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Named sourceProvider; its ConcertRepository fills the constructor's source parameter.
   */
  private final Provider<ConcertRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public ConcertViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<ConcertRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public ConcertViewModel get() {
    // Providers are read in constructor order: language manager, repository, nav controller
    // provider, then action dispatcher. Nothing is cached here, so every call builds a new view
    // model.
    return newInstance(languageManagerProvider.get(), sourceProvider.get(), navControllerProvider.get(), actionDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter order.
   */
  public static ConcertViewModel_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<ConcertRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ConcertViewModel_Factory(languageManagerProvider, sourceProvider, navControllerProvider, actionDispatcherProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies without going through any provider.
   */
  public static ConcertViewModel newInstance(LanguageManager languageManager,
      ConcertRepository source, NavControllerProvider navControllerProvider,
      ActionDispatcher actionDispatcher) {
    return new ConcertViewModel(languageManager, source, navControllerProvider, actionDispatcher);
  }
}
