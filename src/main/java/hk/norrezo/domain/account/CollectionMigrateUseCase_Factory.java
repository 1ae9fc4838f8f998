/*
 * Produces CollectionMigrateUseCase objects for Dagger from a language provider and a navigation
 * provider. create stores the two providers in a new factory, and get fetches one value from each
 * and passes them to newInstance, which invokes the constructor. Every get therefore returns a
 * separate instance.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionMigrateUseCase_Factory implements Factory<CollectionMigrateUseCase> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private CollectionMigrateUseCase_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public CollectionMigrateUseCase get() {
    // The language manager is requested first, then the navigation use case, matching the
    // constructor's parameter order.
    return newInstance(languageManagerProvider.get(), navigationUseCaseProvider.get());
  }

  public static CollectionMigrateUseCase_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new CollectionMigrateUseCase_Factory(languageManagerProvider, navigationUseCaseProvider);
  }

  /**
   * Takes already built dependencies, so tests or other factories can skip the providers.
   */
  public static CollectionMigrateUseCase newInstance(LanguageManager languageManager,
      NavigationUseCase navigationUseCase) {
    return new CollectionMigrateUseCase(languageManager, navigationUseCase);
  }
}
