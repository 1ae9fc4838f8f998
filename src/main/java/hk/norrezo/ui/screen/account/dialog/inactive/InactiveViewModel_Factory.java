/*
 * Builds InactiveViewModel instances for dependency injection: create wraps four providers in a
 * factory, and each get call pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. The SharedPreferences dependency is the one bound under
 * the AppConfig qualifier. No scope is recorded, so each get returns a new view model.
 */
package hk.norrezo.ui.screen.account.dialog.inactive;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@SuppressWarnings("unchecked")
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
public final class InactiveViewModel_Factory implements Factory<InactiveViewModel> {
  /**
   * Supplies the SharedPreferences bound under the AppConfig qualifier, used as the first
   * constructor argument.
   */
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Private, so instances come only through create; it stores the providers without calling them,
   * so no dependency is resolved until get runs.
   */
  private InactiveViewModel_Factory(Provider<SharedPreferences> appConfigProvider,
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
    // Providers are read in constructor-argument order on every call; whether a provider hands
    // back a shared or a fresh object depends on its own binding, not on this factory.
    return newInstance(appConfigProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), navControllerProvider.get());
  }

  public static InactiveViewModel_Factory create(
      Provider<SharedPreferences> appConfigProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new InactiveViewModel_Factory(appConfigProvider, sessionManagerProvider, languageManagerProvider, navControllerProvider);
  }

  public static InactiveViewModel newInstance(SharedPreferences appConfig,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      NavControllerProvider navControllerProvider) {
    return new InactiveViewModel(appConfig, sessionManagerProvider, languageManager, navControllerProvider);
  }
}
