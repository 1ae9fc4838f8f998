/*
 * Builds MainViewModel instances for dependency injection from eleven providers, one for each
 * constructor argument. create stores the providers, and get resolves every provider at call time
 * and passes the results in a fixed order to newInstance, which calls the view model constructor.
 * Nothing is cached here, so each get call builds a new view model and asks each provider again.
 * Any sharing of dependencies depends on how the providers themselves are scoped.
 */
package hk.norrezo.ui.screen.setting.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.domain.CustomTabsUseCase;
import hk.norrezo.domain.account.SignUpLoginUseCase;
import hk.norrezo.domain.navigation.StartActivityUseCase;
import hk.norrezo.domain.setting.DarkModeUseCase;
import hk.norrezo.domain.setting.ResetTutorialUseCase;
import hk.norrezo.domain.setting.VideoQualityUseCase;

/**
 * The qualifier metadata records that the Context argument is bound to the application-context
 * qualifier rather than to any Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * There is one field for each constructor dependency, and each one is read only inside get.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider;

  private final Provider<StartActivityUseCase> startActivityUseCaseProvider;

  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  private final Provider<ResetTutorialUseCase> resetTutorialUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<DarkModeUseCase> darkModeUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create, and it stores the providers
   * without resolving any of them.
   */
  private MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<ResetTutorialUseCase> resetTutorialUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<DarkModeUseCase> darkModeUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.signUpLoginUseCaseProvider = signUpLoginUseCaseProvider;
    this.startActivityUseCaseProvider = startActivityUseCaseProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
    this.resetTutorialUseCaseProvider = resetTutorialUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.darkModeUseCaseProvider = darkModeUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so each provider is asked once per call in
    // argument order, and a provider that throws stops construction before the later providers are
    // queried.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), clientInfoProvider.get(), signUpLoginUseCaseProvider.get(), startActivityUseCaseProvider.get(), customTabsUseCaseProvider.get(), resetTutorialUseCaseProvider.get(), videoQualityUseCaseProvider.get(), darkModeUseCaseProvider.get());
  }

  /**
   * This is the entry point for the injection graph, and the returned factory keeps the providers
   * so get can be called repeatedly.
   */
  public static MainViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<ResetTutorialUseCase> resetTutorialUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<DarkModeUseCase> darkModeUseCaseProvider) {
    return new MainViewModel_Factory(applicationContextProvider, repositoryProvider, sessionManagerProvider, languageManagerProvider, clientInfoProvider, signUpLoginUseCaseProvider, startActivityUseCaseProvider, customTabsUseCaseProvider, resetTutorialUseCaseProvider, videoQualityUseCaseProvider, darkModeUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers. The
   * parameter order mirrors the MainViewModel constructor, so adding or reordering a constructor
   * argument means changing this method, get, create, the constructor and the fields together.
   */
  public static MainViewModel newInstance(Context applicationContext,
      PreferencesRepository repository, SessionManagerProvider sessionManager,
      LanguageManager languageManager, ClientInfo clientInfo, SignUpLoginUseCase signUpLoginUseCase,
      StartActivityUseCase startActivityUseCase, CustomTabsUseCase customTabsUseCase,
      ResetTutorialUseCase resetTutorialUseCase, VideoQualityUseCase videoQualityUseCase,
      DarkModeUseCase darkModeUseCase) {
    // The arguments pass through unchanged with no null checks, so a null dependency reaches the
    // MainViewModel constructor as it is.
    return new MainViewModel(applicationContext, repository, sessionManager, languageManager, clientInfo, signUpLoginUseCase, startActivityUseCase, customTabsUseCase, resetTutorialUseCase, videoQualityUseCase, darkModeUseCase);
  }
}
