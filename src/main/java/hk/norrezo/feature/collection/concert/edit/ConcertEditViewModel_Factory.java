/*
 * Builds ConcertEditViewModel instances for Dagger from four injected providers. The constructor
 * and create only store the providers. Each call to get reads one value from every provider and
 * passes them to newInstance, which calls the view model constructor, so the providers are
 * consulted on every get rather than once.
 */
package hk.norrezo.feature.collection.concert.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.ConcertRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConcertEditViewModel_Factory implements Factory<ConcertEditViewModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Named sourceProvider, but it supplies the ConcertRepository that fills the constructor's
   * source parameter.
   */
  private final Provider<ConcertRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public ConcertEditViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<ConcertRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ConcertEditViewModel get() {
    // Values are read in constructor-argument order: language manager, repository, nav controller
    // provider, then sync manager. Each get yields a new view model, while whether its
    // dependencies are shared depends on each provider's own binding.
    return newInstance(languageManagerProvider.get(), sourceProvider.get(), navControllerProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static ConcertEditViewModel_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<ConcertRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ConcertEditViewModel_Factory(languageManagerProvider, sourceProvider, navControllerProvider, syncManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers.
   */
  public static ConcertEditViewModel newInstance(LanguageManager languageManager,
      ConcertRepository source, NavControllerProvider navControllerProvider,
      SyncManager syncManager) {
    return new ConcertEditViewModel(languageManager, source, navControllerProvider, syncManager);
  }
}
