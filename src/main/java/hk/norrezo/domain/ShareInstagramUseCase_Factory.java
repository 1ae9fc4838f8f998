/*
 * Dagger factory that builds ShareInstagramUseCase from a LanguageManager and an ActionDispatcher.
 * create stores both providers; get reads them in constructor order and passes the values to
 * newInstance, which always calls the constructor, so each get returns a new use case. No
 * qualifiers apply to either dependency.
 */
package hk.norrezo.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareInstagramUseCase_Factory implements Factory<ShareInstagramUseCase> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private ShareInstagramUseCase_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public ShareInstagramUseCase get() {
    // Both providers are queried again on every get, so the use case receives what they return at
    // that moment.
    return newInstance(languageManagerProvider.get(), actionDispatcherProvider.get());
  }

  public static ShareInstagramUseCase_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ShareInstagramUseCase_Factory(languageManagerProvider, actionDispatcherProvider);
  }

  /**
   * Builds the use case from a LanguageManager and ActionDispatcher the caller already holds.
   */
  public static ShareInstagramUseCase newInstance(LanguageManager languageManager,
      ActionDispatcher actionDispatcher) {
    return new ShareInstagramUseCase(languageManager, actionDispatcher);
  }
}
