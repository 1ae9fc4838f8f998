/*
 * Builds AddToPlaylistUseCase objects for Dagger's dependency graph from two providers, one for
 * LanguageManager and one for NavigationUseCase. The graph obtains the factory through create,
 * since the constructor is private, and then calls get, which draws one value from each provider
 * and passes both to newInstance.
 */
package hk.norrezo.domain.collection;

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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AddToPlaylistUseCase_Factory implements Factory<AddToPlaylistUseCase> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private AddToPlaylistUseCase_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public AddToPlaylistUseCase get() {
    // Both providers are resolved again on every call and a new use case is constructed each time,
    // so any sharing of LanguageManager or NavigationUseCase comes only from what the providers
    // return.
    return newInstance(languageManagerProvider.get(), navigationUseCaseProvider.get());
  }

  public static AddToPlaylistUseCase_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new AddToPlaylistUseCase_Factory(languageManagerProvider, navigationUseCaseProvider);
  }

  // Can also be called directly with ready-made dependencies; they reach the constructor in this
  // order.
  public static AddToPlaylistUseCase newInstance(LanguageManager languageManager,
      NavigationUseCase navigationUseCase) {
    return new AddToPlaylistUseCase(languageManager, navigationUseCase);
  }
}
