/*
 * Assembles LoginSuccessUseCase objects for Dagger from six providers, one of which supplies an
 * AccountPopupUseCase, so this use case sits on top of another use case in the graph. create
 * stores the providers, get pulls one value from each in constructor order, and newInstance runs
 * the constructor. The factory keeps only its final provider fields and caches nothing.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.login.AutoLoginRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.domain.RequireOnlineUseCase;
import hk.norrezo.domain.navigation.GoToRootUseCase;
import hk.norrezo.domain.navigation.StaticDeeplinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSuccessUseCase_Factory implements Factory<LoginSuccessUseCase> {
  private final Provider<AutoLoginRepository> autoLoginRepositoryProvider;

  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  private final Provider<GoToRootUseCase> goToRootUseCaseProvider;

  /**
   * If this provider is an unscoped AccountPopupUseCase_Factory, each LoginSuccessUseCase built
   * here gets its own AccountPopupUseCase, and that factory's six providers are asked again on
   * every get.
   */
  private final Provider<AccountPopupUseCase> accountPopupUseCaseProvider;

  private final Provider<StaticDeeplinkUseCase> staticDeeplinkUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so the graph reaches it only through create. No provider is checked for null here.
   */
  private LoginSuccessUseCase_Factory(Provider<AutoLoginRepository> autoLoginRepositoryProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<AccountPopupUseCase> accountPopupUseCaseProvider,
      Provider<StaticDeeplinkUseCase> staticDeeplinkUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.autoLoginRepositoryProvider = autoLoginRepositoryProvider;
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.goToRootUseCaseProvider = goToRootUseCaseProvider;
    this.accountPopupUseCaseProvider = accountPopupUseCaseProvider;
    this.staticDeeplinkUseCaseProvider = staticDeeplinkUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LoginSuccessUseCase get() {
    // Providers are called left to right, the auto login repository first and preferences last, so
    // any work one provider does runs before the next one is asked.
    return newInstance(autoLoginRepositoryProvider.get(), requireOnlineUseCaseProvider.get(), goToRootUseCaseProvider.get(), accountPopupUseCaseProvider.get(), staticDeeplinkUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LoginSuccessUseCase_Factory create(
      Provider<AutoLoginRepository> autoLoginRepositoryProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<AccountPopupUseCase> accountPopupUseCaseProvider,
      Provider<StaticDeeplinkUseCase> staticDeeplinkUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new LoginSuccessUseCase_Factory(autoLoginRepositoryProvider, requireOnlineUseCaseProvider, goToRootUseCaseProvider, accountPopupUseCaseProvider, staticDeeplinkUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Skips the providers and builds directly from finished objects, for example an
   * AccountPopupUseCase made by AccountPopupUseCase_Factory.newInstance.
   */
  public static LoginSuccessUseCase newInstance(AutoLoginRepository autoLoginRepository,
      RequireOnlineUseCase requireOnlineUseCase, GoToRootUseCase goToRootUseCase,
      AccountPopupUseCase accountPopupUseCase, StaticDeeplinkUseCase staticDeeplinkUseCase,
      PreferencesRepository preferencesRepository) {
    return new LoginSuccessUseCase(autoLoginRepository, requireOnlineUseCase, goToRootUseCase, accountPopupUseCase, staticDeeplinkUseCase, preferencesRepository);
  }
}
