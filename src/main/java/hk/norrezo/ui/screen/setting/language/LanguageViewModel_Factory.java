/*
 * Builds LanguageViewModel instances for Dagger: get asks both providers for their values on each
 * call and hands them to newInstance, which calls the constructor directly. The constructor is
 * private, so the static create is the only way to obtain a factory. This class caches nothing, so
 * each get produces a new view model.
 */
package hk.norrezo.ui.screen.setting.language;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  /**
   * Supplies the Context marked with the ApplicationContext qualifier listed in the class
   * annotations.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private LanguageViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Queries the providers in constructor-argument order, context first.
    return newInstance(applicationContextProvider.get(), languageManagerProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new LanguageViewModel_Factory(applicationContextProvider, languageManagerProvider);
  }

  /**
   * Static so the view model can be built from ready values without a factory or providers.
   */
  public static LanguageViewModel newInstance(Context applicationContext,
      LanguageManager languageManager) {
    return new LanguageViewModel(applicationContext, languageManager);
  }
}
