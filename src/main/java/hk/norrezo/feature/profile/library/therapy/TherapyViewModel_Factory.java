/*
 * Builds TherapyViewModel instances for Dagger/Hilt. The four providers are stored at
 * construction, and get() resolves each one in order before passing the values to newInstance(),
 * which calls the view model constructor. Every get() call produces a new view model. Any change
 * to the TherapyViewModel constructor must be reflected in all three parameter lists, because
 * arguments are passed positionally.
 */
package hk.norrezo.feature.profile.library.therapy;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.TherapyRepository;

import javax.inject.Provider;

/**
 * The metadata names the TherapyConfig qualifier, so the SharedPreferences injected here is the
 * one bound under that qualifier rather than any unqualified SharedPreferences binding.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.TherapyConfig")
@DaggerGenerated
public final class TherapyViewModel_Factory implements Factory<TherapyViewModel> {
  /**
   * Resolved only inside get(), so the qualified preferences are looked up each time a view model
   * is built.
   */
  private final Provider<SharedPreferences> therapyConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<TherapyRepository> repositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public TherapyViewModel_Factory(Provider<SharedPreferences> therapyConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TherapyRepository> repositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.therapyConfigProvider = therapyConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public TherapyViewModel get() {
    return newInstance(therapyConfigProvider.get(), actionDispatcherProvider.get(), repositoryProvider.get(), languageManagerProvider.get());
  }

  public static TherapyViewModel_Factory create(
      Provider<SharedPreferences> therapyConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TherapyRepository> repositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new TherapyViewModel_Factory(therapyConfigProvider, actionDispatcherProvider, repositoryProvider, languageManagerProvider);
  }

  /**
   * Constructs the view model from already-resolved values without touching any provider.
   */
  public static TherapyViewModel newInstance(SharedPreferences therapyConfig,
      ActionDispatcher actionDispatcher, TherapyRepository repository,
      LanguageManager languageManager) {
    return new TherapyViewModel(therapyConfig, actionDispatcher, repository, languageManager);
  }
}
