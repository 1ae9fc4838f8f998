/*
 * Builds InactiveViewModel instances for Dagger from Providers for the app-config preferences, the
 * session manager, the language manager and the nav controller. create wraps the four Providers in
 * a factory. get then takes one value from each Provider and passes them to newInstance, which
 * calls the view model constructor. Each get call constructs a new InactiveViewModel.
 */
package hk.norrezo.feature.account.dialog.inactive;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

/**
 * The qualifier named here applies to the SharedPreferences dependency, so appConfigProvider must
 * supply the preferences bound under that qualifier rather than an unqualified instance.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InactiveViewModel_Factory implements Factory<InactiveViewModel> {
  // The name matches the qualified appConfig constructor parameter that this Provider feeds.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public InactiveViewModel_Factory(Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public InactiveViewModel get() {
    // Providers are read only here, once each and in constructor parameter order, so building the
    // factory creates no dependency.
    return newInstance(appConfigProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), navControllerProvider.get());
  }

  public static InactiveViewModel_Factory create(
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new InactiveViewModel_Factory(appConfigProvider, sessionManagerProvider, languageManagerProvider, navControllerProvider);
  }

  // Can be called directly with ready values, bypassing the Providers; its argument order must
  // match the InactiveViewModel constructor.
  public static InactiveViewModel newInstance(SharedPreferences appConfig,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      NavControllerProvider navControllerProvider) {
    return new InactiveViewModel(appConfig, sessionManagerProvider, languageManager, navControllerProvider);
  }
}
