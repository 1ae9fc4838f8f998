/*
 * Builds TherapyViewModel instances for Dagger from five providers: a SharedPreferences qualified
 * as TherapyConfig, the therapy repository, the language manager, and the custom tabs and
 * navigation use cases. Each get() call takes one value from every provider and passes them, in
 * constructor order, to the static newInstance, which creates the view model. A factory can only
 * be had through create(), because the constructor is private.
 */
package hk.norrezo.ui.screen.profile.therapy;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.TherapyRepository;
import hk.norrezo.domain.CustomTabsUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.TherapyConfig")
@DaggerGenerated
public final class TherapyViewModel_Factory implements Factory<TherapyViewModel> {
  private final Provider<SharedPreferences> therapyConfigProvider;

  private final Provider<TherapyRepository> repositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private TherapyViewModel_Factory(Provider<SharedPreferences> therapyConfigProvider,
      Provider<TherapyRepository> repositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.therapyConfigProvider = therapyConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public TherapyViewModel get() {
    // Providers are called left to right in argument order, so the preferences are resolved before
    // the repository and the later dependencies; every call builds a new view model.
    return newInstance(therapyConfigProvider.get(), repositoryProvider.get(), languageManagerProvider.get(), customTabsUseCaseProvider.get(), navigationUseCaseProvider.get());
  }

  public static TherapyViewModel_Factory create(
      Provider<SharedPreferences> therapyConfigProvider,
      Provider<TherapyRepository> repositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new TherapyViewModel_Factory(therapyConfigProvider, repositoryProvider, languageManagerProvider, customTabsUseCaseProvider, navigationUseCaseProvider);
  }

  /**
   * Can be called directly with hand-built dependencies, skipping the providers; the argument
   * order must match the TherapyViewModel constructor.
   */
  public static TherapyViewModel newInstance(SharedPreferences therapyConfig,
      TherapyRepository repository, LanguageManager languageManager,
      CustomTabsUseCase customTabsUseCase, NavigationUseCase navigationUseCase) {
    return new TherapyViewModel(therapyConfig, repository, languageManager, customTabsUseCase, navigationUseCase);
  }
}
