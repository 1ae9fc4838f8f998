/*
 * Supplies LanguageViewModel instances to Dagger from a language manager provider and a navigation
 * controller provider. create stores both providers. Each get resolves them in constructor order,
 * language manager first, and then newInstance calls the constructor. The factory caches nothing,
 * so every get returns a new view model, and the providers alone decide whether the manager and
 * navigation access are shared.
 */
package hk.norrezo.feature.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency exists until get runs.
   */
  public LanguageViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The language manager provider is called first; if it throws, the navigation provider is
    // never asked and no view model is built.
    return newInstance(languageManagerProvider.get(), navControllerProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new LanguageViewModel_Factory(languageManagerProvider, navControllerProvider);
  }

  /**
   * Static constructor route for dependencies that are already resolved; get goes through it, so
   * both paths build the view model the same way.
   */
  public static LanguageViewModel newInstance(LanguageManager languageManager,
      NavControllerProvider navControllerProvider) {
    return new LanguageViewModel(languageManager, navControllerProvider);
  }
}
